/*
 * Tests the renal dialysis dashboard reached from the home screen: overview tiles come from the
 * bundled DASHBOARD_OVERVIEW.json asset, while the pie comes from loadDashBoardDetail for the
 * saved branches. The renal helper waits for the overview fragment and a drawn pie, so every test
 * starts from a loaded overview. The period tabs and the custom range dialog must send their FLAG
 * and dates to loadDashBoardDetail, and picking branches must bring the user back to this
 * dashboard.
 */
package com.pelrizo.mobi_care.ui.activitys.RenalDialsis;

import static com.pelrizo.mobi_care.Screens.drawn;
import static com.pelrizo.mobi_care.Screens.pane;
import static com.pelrizo.mobi_care.Screens.pie;
import static com.pelrizo.mobi_care.Screens.text;
import static com.pelrizo.mobi_care.Screens.tickBranch;
import static com.pelrizo.mobi_care.Screens.tile;
import static com.pelrizo.mobi_care.ServerRule.next;
import static com.pelrizo.mobi_care.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ServerRule;
import com.pelrizo.mobi_care.ui.activitys.DashBoard.PeriodDialog;
import com.pelrizo.mobi_care.ui.activitys.HomeActivity;
import com.pelrizo.mobi_care.ui.fragments.overview.OverviewGraphFragment;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RenalDialsisActivityTest {
    @Rule
    public ServerRule api = new ServerRule();

    /** Opens the renal dialysis dashboard from the home screen and waits for its overview pie. */
    private static RenalDialsisActivity renal() {
        HomeActivity home = ServerRule.home();
        home.findViewById(R.id.renalButton).performClick();
        RenalDialsisActivity renal = next(home, RenalDialsisActivity.class);
        // Both conditions are needed: the overview fragment is in the pane and its pie has been
        // drawn.
        waitFor(() -> pane(renal, R.id.contentGraphesLayout) instanceof OverviewGraphFragment && drawn(pie(renal)));
        return renal;
    }

    private static JsonObject asset(RenalDialsisActivity renal) throws Exception {
        // The asset ships with the app and is read as UTF-8; try-with-resources closes the reader
        // even when parsing throws.
        try (InputStreamReader in = new InputStreamReader(renal.getAssets().open("data/DASHBOARD_OVERVIEW.json"),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void theOverviewShowsTheAssetsTilesAndThePieTheServerComputesForTheSavedBranches() throws Exception {
        // Branches 2 and 3 are saved before the dashboard opens, so its first detail request must
        // already carry them.
        MobiCareApp.getInstance().saveBranches(RuntimeEnvironment.getApplication(),
                new HashSet<>(Arrays.asList("2", "3")));
        RenalDialsisActivity renal = renal();

        JsonObject asset = asset(renal);
        // Tiles 3 and 8 of the asset feed the first and third value views.
        assertEquals(tile(asset, 3).get("RESULT_VAL").getAsString(), text(renal, R.id.txt1firstValue));
        assertEquals(tile(asset, 8).get("RESULT_VAL").getAsString(), text(renal, R.id.txt2valThird));

        Map<String, String> request = api.server.lastRequest("loadDashBoardDetail");
        // Comparing as sets ignores order, so "3,2" passes as well as "2,3".
        assertEquals(new HashSet<>(Arrays.asList("2", "3")), new HashSet<>(Arrays.asList(request.get("BranchID").split(","))));
        String code = request.get("parentCode");
        // The pie's parentCode is the detail code of the asset's second indicator row.
        assertEquals(asset.getAsJsonObject("Root").getAsJsonObject("INDICATORS").getAsJsonArray("INDICATORS_ROW").get(1)
                .getAsJsonObject().getAsJsonObject("INDECATOR_DETAILS").getAsJsonObject("INDECATOR_DETAILS_ROW")
                .get("I_CODE_DET").getAsString(), code);

        // The second graph tab draws the details loadDashBoardDetail gave.
        TabLayout graphTabs = pane(renal, R.id.contentGraphesLayout).getView().findViewById(R.id.tab_layout_graphs);
        graphTabs.getTabAt(1).select();
        // The answer lists the details under Root in an array named by the parentCode.
        JsonArray details = api.post("loadDashBoardDetail", request).getAsJsonObject("Root").getAsJsonArray(code);
        PieChart pie = pie(renal);
        // The pie is redrawn after the tab change, so the entry count is awaited before values are
        // read.
        waitFor(() -> pie.getData().getDataSet().getEntryCount() == details.size());
        // Each slice must hold the matching RESULT_VALUE, within 0.001.
        for (int i = 0; i < details.size(); i++)
            assertEquals(details.get(i).getAsJsonObject().get("RESULT_VALUE").getAsFloat(),
                    pie.getData().getDataSet().getEntryForIndex(i).getY(), 0.001);
    }

    @Test
    public void aPeriodTabAndTheCustomRangeSendThatPeriodToLoadDashBoardDetail() {
        RenalDialsisActivity renal = renal();
        TabLayout periods = renal.findViewById(R.id.tab_layout);

        // The current fragment is kept so its replacement by the new period's overview can be
        // detected.
        Fragment before = pane(renal, R.id.contentGraphesLayout);
        // The tab at index 3 sends FLAG 4 and the one at index 8 sends FLAG 9, one above the tab
        // index in both cases.
        periods.getTabAt(3).select();
        waitFor(() -> "4".equals(api.server.lastRequest("loadDashBoardDetail").get("FLAG")));
        // The period's overview is drawn anew before the user picks the next period.
        waitFor(() -> pane(renal, R.id.contentGraphesLayout) != before && drawn(pie(renal)));

        // The tab at index 8 is the custom range, which opens a PeriodDialog instead of loading at
        // once.
        periods.getTabAt(8).select();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PeriodDialog);
        ((EditText) dialog.findViewById(R.id.fromEditText)).setText("1/11/2026");
        ((EditText) dialog.findViewById(R.id.toEditText)).setText("30/11/2026");
        // OK sends the range; the request must carry both dates exactly as typed.
        dialog.findViewById(R.id.okButton).performClick();
        waitFor(() -> "9".equals(api.server.lastRequest("loadDashBoardDetail").get("FLAG")));
        Map<String, String> request = api.server.lastRequest("loadDashBoardDetail");
        assertEquals("1/11/2026", request.get("FromDate"));
        assertEquals("30/11/2026", request.get("ToDate"));
    }

    @Test
    public void branchesPickedFromTheRenalDashboardBringItBackWithThem() {
        // After tickBranch ticks branch 2, the app must reopen RenalDialsisActivity rather than
        // another dashboard.
        next(tickBranch(renal(), 2), RenalDialsisActivity.class);
        // The reloaded request must carry exactly branches 1 and 3, compared as a set.
        waitFor(() -> new HashSet<>(Arrays.asList("1", "3")).equals(new HashSet<>(Arrays.asList(
                api.server.lastRequest("loadDashBoardDetail").get("BranchID").split(",")))));
    }
}
