/*
 * Robolectric tests that drive the dashboard into its detail screens and check what each screen
 * shows against the answer the rule's server gives to the same request the app sent. Each test
 * opens a screen by clicking and waits with waitFor until the views hold data. It then replays the
 * recorded request through api.post or api.get and compares counts, cells and headers with that
 * answer. The slice field is filled by openFirstSlice before the next screen opens, so tests that
 * compare a slice's value with a record count must go through that helper.
 */
package com.pelrizo.mobi_care.ui.activitys;

import static com.pelrizo.mobi_care.Screens.dashboard;
import static com.pelrizo.mobi_care.Screens.find;
import static com.pelrizo.mobi_care.Screens.openModule;
import static com.pelrizo.mobi_care.Screens.pane;
import static com.pelrizo.mobi_care.Screens.pie;
import static com.pelrizo.mobi_care.Screens.root;
import static com.pelrizo.mobi_care.Screens.tapSlice;
import static com.pelrizo.mobi_care.Screens.text;
import static com.pelrizo.mobi_care.Screens.tile;
import static com.pelrizo.mobi_care.ServerRule.next;
import static com.pelrizo.mobi_care.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ServerRule;
import com.pelrizo.mobi_care.ui.activitys.DashBoard.DashBoardActivity;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.HashMap;
import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens the dashboard opens: level 2 lists from the overview, level 3 cards and lists from the graphs. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    /**
     * A fresh server rule for each test; its server keeps the last request sent to each endpoint,
     * which the tests read with lastRequest and replay to get the expected rows.
     */
    @Rule
    public ServerRule api = new ServerRule();

    @Before
    public void english() {
        // Every assertion compares with the _EN fields or English text such as "By contract", so
        // the language must be English before each test opens a screen.
        MobiCareApp.getInstance().setAppLanguage(RuntimeEnvironment.getApplication(), "en");
    }

    /** The text of a column of a RecyclerView row, once laid out. */
    private static String cell(RecyclerView rows, int position, int id) {
        // The holder is null until the row has been laid out, so cell returns null and the waitFor
        // conditions treat that as not ready yet rather than failing.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : text(holder.itemView.findViewById(id));
    }

    private static String string(JsonArray rows, int i, String key) {
        // A missing key or row throws here, which fails the test instead of comparing with null.
        return rows.get(i).getAsJsonObject().get(key).getAsString();
    }

    /** The rows the server gives for the level 2 request the app sent last. */
    private JsonArray level2Rows() {
        // Replaying the app's own last request means the expected rows follow whatever KPI code
        // and tab ID the app chose, without the test rebuilding those parameters.
        return root(api.post("kpi_level_2", api.server.lastRequest("kpi_level_2")));
    }

    @Test
    public void anOverviewTileOpensLevel2WithItsTabsAndATabFillsItsRows() {
        DashBoardActivity dashboard = dashboard();
        // Tile 3 of the overview for branch 1 with FLAG=1 is taken as the one behind rel1; its
        // TABS_CODE and KPI_MAPPED_CODE are what level 2 must use.
        JsonObject tile = tile(api.get("Get-Overview", "BranchID=1&FLAG=1&DEVICE_TYPE=2"), 3);
        dashboard.findViewById(R.id.rel1).performClick();
        DetailActivityLevel2 level2 = next(dashboard, DetailActivityLevel2.class);

        JsonArray tabs = root(api.get("Load_Tabs", "i_code=" + tile.get("TABS_CODE").getAsString()));
        TabLayout tabLayout = level2.findViewById(R.id.tab_layout);
        RecyclerView rows = level2.findViewById(R.id.listOfdetail);
        // Only the first two tabs are checked, so Load_Tabs must give at least two.
        for (int tab = 0; tab < 2; tab++) {
            // The first tab is picked by itself as the tabs arrive.
            if (tab > 0) tabLayout.getTabAt(tab).select();
            String tabId = string(tabs, tab, "ID");
            // Waiting for this tab's ID in DB_SER keeps the previous tab's request, still recorded
            // as the last one, from being taken for this tab's.
            waitFor(() -> tabLayout.getTabCount() == tabs.size() && api.server.lastRequest("kpi_level_2") != null
                    && tabId.equals(api.server.lastRequest("kpi_level_2").get("DB_SER")));
            Map<String, String> request = api.server.lastRequest("kpi_level_2");
            assertEquals(tile.get("KPI_MAPPED_CODE").getAsString(), request.get("KPI_CODE"));
            JsonArray expected = level2Rows();
            // The count alone is not enough: the first row must also show its name, because the
            // view holders exist only after layout.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == expected.size()
                    && string(expected, 0, "NAME_EN").equals(cell(rows, 0, R.id.value1)));
            assertEquals(string(expected, 0, "COUNT_VALUE"), cell(rows, 0, R.id.value2));
            // The header follows the selected tab, so it changes on each pass of the loop.
            assertEquals(string(tabs, tab, "NAME_EN"), text(level2, R.id.txtheader1));
        }
    }

    @Test
    public void aRevenueTileShowsRevenueRowsWithTheTabNameInTheSecondColumn() {
        DashBoardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.rel3).performClick();
        DetailActivityLevel2 level2 = next(dashboard, DetailActivityLevel2.class);
        RecyclerView rows = level2.findViewById(R.id.listOfdetail);
        // No tab ID is known for this tile, so the test only waits for rows with a filled second
        // column before reading the expected answer.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && cell(rows, 0, R.id.value2) != null);

        JsonArray expected = level2Rows();
        assertEquals(expected.size(), rows.getAdapter().getItemCount());
        // The revenue layout swaps the columns: value1 holds TOTAL_REVENUE and value2 the row
        // name, whereas the overview tile puts NAME_EN in value1.
        assertEquals(string(expected, 0, "TOTAL_REVENUE"), cell(rows, 0, R.id.value1));
        assertEquals(string(expected, 0, "NAME_EN"), cell(rows, 0, R.id.value2));
        TabLayout tabLayout = level2.findViewById(R.id.tab_layout);
        // The second header shows the first tab's title.
        assertEquals(tabLayout.getTabAt(0).getText().toString(), text(level2, R.id.txtheader2));
    }

    /** What the tapped slice stands for. */
    private PieEntry slice;

    /** Opens module n on the dashboard and taps the first slice of its first graph. */
    private <T extends Activity> T openFirstSlice(int n, Class<T> screen) {
        DashBoardActivity dashboard = dashboard();
        openModule(dashboard, n);
        PieChart pie = pie(dashboard);
        // The entry is kept before the tap so a test can compare its value with the records
        // opened; a slice worth 7.0 must lead to 7 records.
        slice = pie.getData().getDataSet().getEntryForIndex(0);
        tapSlice(pie, 0);
        return next(dashboard, screen);
    }

    private static GridView cards(DetailActivity2 screen) {
        GridView grid = screen.findViewById(R.id.gridView2);
        // At least one child must exist because callers read getChildAt(0) straight away.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return grid;
    }

    private static String dMyyyy(String serverDate) {
        // Only the first ten characters are read, so any time part after the day is ignored; a
        // shorter string throws. Day and month go through parseInt, which drops leading zeros
        // ("05" becomes 5), while the year is kept as text.
        String[] ymd = serverDate.substring(0, 10).split("-");
        return Integer.parseInt(ymd[2]) + "/" + Integer.parseInt(ymd[1]) + "/" + ymd[0];
    }

    @Test
    public void anInpatientSliceOpensTheCardsOfThatSlicesPatients() {
        // Module 1 is the inpatient module; its first slice opens patient cards.
        GridView grid = cards(openFirstSlice(1, DetailActivity2.class));

        Map<String, String> request = api.server.lastRequest("Level_Detail_Inpatient");
        // The graph request is copied before parentCode is set to the level 3 request's DB_SER, so
        // the recorded request is left as it was; the answer holds the graph rows behind the
        // tapped slice.
        Map<String, String> graphRequest = new HashMap<>(api.server.lastRequest("Load-DashBoard-Detail"));
        graphRequest.put("parentCode", request.get("DB_SER"));
        JsonObject row = root(api.post("Load-DashBoard-Detail", graphRequest)).get(0).getAsJsonObject();
        // DB_KEY and both period dates of the level 3 request must come from the first graph row,
        // with the dates in the app's day/month/year form.
        assertEquals(row.get("ID").getAsString(), request.get("DB_KEY"));
        assertEquals(dMyyyy(row.get("P_FROM_DATE").getAsString()), request.get("P_FROM_DATE"));
        assertEquals(dMyyyy(row.get("P_TO_DATE").getAsString()), request.get("P_TO_DATE"));
        JsonArray patients = root(api.post("Level_Detail_Inpatient", request));
        // The cast drops any fraction of the slice value, which is the patient count.
        assertEquals((int) slice.getValue(), patients.size());
        assertEquals(patients.size(), grid.getAdapter().getCount());
        assertEquals(string(patients, 0, "COMPLETEPATNAME_EN"), text(grid.getChildAt(0).findViewById(R.id.nameOfPerson)));
        // Inpatient cards show the room number view.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.numberOfRoom).getVisibility());
    }

    @Test
    public void aLaboratorySliceOpensTheListOfItsRequests() {
        // Module 5 is the laboratory module, whose slice opens a list rather than cards.
        DetailsActivity details = openFirstSlice(5, DetailsActivity.class);
        RecyclerView rows = details.findViewById(R.id.listOfdetail);
        waitFor(() -> rows.getAdapter() != null && cell(rows, 0, R.id.speciality) != null);

        JsonArray requests = root(api.post("Laboratory_Level_3", api.server.lastRequest("Laboratory_Level_3")));
        assertEquals((int) slice.getValue(), requests.size());
        assertEquals(requests.size(), rows.getAdapter().getItemCount());
        // In this list the speciality view carries PATIENTID.
        assertEquals(string(requests, 0, "PATIENTID"), cell(rows, 0, R.id.speciality));
        // The name header shows the first entry of the radAndLabDetail string array.
        assertEquals(details.getResources().getStringArray(R.array.radAndLabDetail)[0], text(details, R.id.patienName));
    }

    @Test
    public void theHrModuleShowsStaffCards() {
        GridView grid = cards(openFirstSlice(11, DetailActivity2.class));

        Map<String, String> request = api.server.lastRequest("HR_Level_3");
        // The first HR slice asks for report type 1.
        assertEquals("1", request.get("P_REP_TYPE"));
        JsonArray staff = root(api.post("HR_Level_3", request));
        assertEquals(staff.size(), grid.getAdapter().getCount());
        assertEquals(string(staff, 0, "EMP_DATA_EN"), text(grid.getChildAt(0).findViewById(R.id.nameOfPerson)));
        assertEquals(string(staff, 0, "CUSTOM_ID"), text(grid.getChildAt(0).findViewById(R.id.textValDoctor)));

        // Scrolled past the first screen, each card (recycled ones too) shows its own record.
        assertTrue(grid.getLastVisiblePosition() < staff.size() - 1);
        // Scrolling by one grid height moves past the first screen; the assertion before it makes
        // sure there are more staff than fit.
        grid.scrollListBy(grid.getHeight());
        assertTrue(grid.getFirstVisiblePosition() > 0);
        // Each visible child is compared with the record at the first visible position plus its
        // index, so a recycled card still showing an old record fails the test.
        for (int i = 0; i < grid.getChildCount(); i++)
            assertEquals(string(staff, grid.getFirstVisiblePosition() + i, "CUSTOM_ID"),
                    text(grid.getChildAt(i).findViewById(R.id.textValDoctor)));
    }

    @Test
    public void aSliceWithNoRecordsShowsAnEmptyListNotAnError() {
        DashBoardActivity dashboard = dashboard();
        openModule(dashboard, 1);
        // The graphs pane holds the graph tabs and the pager of graph pages.
        View graphs = pane(dashboard, R.id.contentGraphesLayout).getView();
        ((TabLayout) graphs.findViewById(R.id.tab_layout_graphs)).getTabAt(1).select();
        ViewPager pages = graphs.findViewById(R.id.pagerGraphs);
        // Selecting the second graph tab must leave the pager with two pages before the second can
        // be shown.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        // The "By contract" graph lists every contract; the last one has no patients.
        RecyclerView[] legend = new RecyclerView[1];
        // The one-slot array lets the lambda keep the legend it found; byContractLegend returns
        // null until the "By contract" page is attached.
        waitFor(() -> (legend[0] = byContractLegend(pages)) != null && legend[0].getChildCount() > 0);
        int last = legend[0].getAdapter().getItemCount() - 1;
        // Scrolling to the last row makes the list lay it out, so its view holder can be found.
        legend[0].scrollToPosition(last);
        waitFor(() -> legend[0].findViewHolderForAdapterPosition(last) != null);
        // A legend value of 0.0 confirms the chosen contract has no patients.
        assertEquals("0.0", text(legend[0].findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.legendVal)));
        legend[0].findViewHolderForAdapterPosition(last).itemView.performClick();

        DetailActivity2 cards = next(dashboard, DetailActivity2.class);
        GridView grid = cards.findViewById(R.id.gridView2);
        waitFor(() -> grid.getAdapter() != null);
        // An empty answer must give an empty grid, with no SweetAlert error dialog.
        assertEquals(0, grid.getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // The replayed request confirms the server really gave no records for it.
        assertTrue(root(api.post("Level_Detail_Inpatient", api.server.lastRequest("Level_Detail_Inpatient"))).size() == 0);
    }

    private static RecyclerView byContractLegend(ViewPager pages) {
        // Only pages the pager currently has attached are searched; a page not yet created is not
        // found.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // Pages are matched by their English title, so the language set before each test
            // matters here.
            if ("By contract".equals(text(page.findViewById(R.id.descItem))))
                return find(page.findViewById(R.id.legends), RecyclerView.class);
        }
        return null;
    }
}
