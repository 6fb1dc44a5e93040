/*
 * Builds HospitalStatisicsOverView from hand-made Get-Overview Root objects and checks its two
 * lists. OTHER_INDICATORS rows are reordered so that rows with MOBILE_VIP set come first.
 * INDICATORS rows become the major indicator categories, and null or single-object sections are
 * handled without losing the other section.
 */
package com.pelrizo.mobi_care.models.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelrizo.mobi_care.models.MajorIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How Get-Overview's Root is read: VIP indicators in front for the cards, JSON nulls left out. */
@RunWith(RobolectricTestRunner.class)
public class HospitalStatisicsOverViewTest {

    /**
     * vip is pasted into the JSON as is, so callers pass "null" for a JSON null or a quoted "1"
     * for the string 1; every other field is fixed.
     */
    private static String row(String code, String vip) {
        return "{\"I_CODE\":\"" + code + "\",\"I_PREVIEW_DESC_AR\":\"a\",\"I_PREVIEW_DESC_EN\":\"e\",\"KPI_MAPPED_CODE\":\"1\","
                + "\"MOBILE_VIP\":" + vip + ",\"RESULT_VAL\":\"5\",\"TABS_CODE\":\"1\"}";
    }

    @Test
    public void vipRowsComeFirstInTheirOrderAndTheOthersFollowInTheirs() throws Exception {
        // A and C have no VIP flag and B and D have "1". The expected B, D, A, C shows a stable
        // split: VIP rows first in their own order, then the rest in theirs.
        JSONObject root = new JSONObject("{\"INDICATORS\":{\"INDICATORS_ROW\":[]},\"OTHER_INDICATORS\":{\"OTHER_INDICATORS_ROW\":["
                + row("A", "null") + "," + row("B", "\"1\"") + "," + row("C", "null") + "," + row("D", "\"1\"") + "]}}");
        List<String> codes = new ArrayList<>();
        for (OverviewIndecator indicator : new HospitalStatisicsOverView(root).getOverviewIndecators())
            codes.add(indicator.getI_CODE());
        assertEquals(List.of("B", "D", "A", "C"), codes);
    }

    @Test
    public void jsonNullsAreLeftOutAndTheOtherSectionIsStillRead() throws Exception {
        // A null INDICATORS_ROW gives zero categories while OTHER_INDICATORS is still read.
        HospitalStatisicsOverView overView = new HospitalStatisicsOverView(new JSONObject(
                "{\"INDICATORS\":{\"INDICATORS_ROW\":null},\"OTHER_INDICATORS\":{\"OTHER_INDICATORS_ROW\":[" + row("A", "null") + "]}}"));
        assertEquals(0, overView.getMajorIndicatorCategories().size());
        assertEquals("A", overView.getOverviewIndecators().get(0).getI_CODE());

        // Both the category row and its detail row are single objects; the detail's null
        // description comes back as a null getter value.
        MajorIndicator detail = new HospitalStatisicsOverView(new JSONObject("{\"INDICATORS\":{\"INDICATORS_ROW\":{\"I_CODE\":\"1\","
                + "\"INDECATOR_DETAILS\":{\"INDECATOR_DETAILS_ROW\":{\"I_CODE_DET\":\"11\",\"I_PREVIEW_DESC_EN_DET\":null}}}}}"))
                .getMajorIndicatorCategories().get(0).getMajorIndicators().get(0);
        assertEquals("11", detail.getI_CODE_DET());
        assertNull(detail.getI_PREVIEW_DESC_EN_DET());
    }
}
