package com.pelrizo.mobi_care.models.overview;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The overview cards show the VIP indicators first: the parse puts them in front, in their order. */
@RunWith(RobolectricTestRunner.class)
public class HospitalStatisicsOverViewTest {

    private static String row(String code, String vip) {
        return "{\"I_CODE\":\"" + code + "\",\"I_PREVIEW_DESC_AR\":\"a\",\"I_PREVIEW_DESC_EN\":\"e\",\"KPI_MAPPED_CODE\":\"1\","
                + "\"MOBILE_VIP\":" + vip + ",\"RESULT_VAL\":\"5\",\"TABS_CODE\":\"1\"}";
    }

    @Test
    public void vipRowsComeFirstInTheirOrderAndTheOthersFollowInTheirs() throws Exception {
        JSONObject root = new JSONObject("{\"INDICATORS\":{\"INDICATORS_ROW\":[]},\"OTHER_INDICATORS\":{\"OTHER_INDICATORS_ROW\":["
                + row("A", "null") + "," + row("B", "\"1\"") + "," + row("C", "null") + "," + row("D", "\"1\"") + "]}}");
        List<String> codes = new ArrayList<>();
        for (OverviewIndecator indicator : new HospitalStatisicsOverView(root).getOverviewIndecators())
            codes.add(indicator.getI_CODE());
        assertEquals(List.of("B", "D", "A", "C"), codes);
    }
}
