/*
 * Tests the KPI screens reached from the home screen: the module grid, a module's KPI list with
 * its category tabs, a KPI's months and quarters pages, the branches dialog, the level 2 chart and
 * table under several templates, and level 3 record lists. The helpers chain: kpiModules opens the
 * grid and stores the server's modules, kpi taps a module and a KPI, level2 taps a month row,
 * level2Rows selects a category tab, and level3 taps a table cell. Expected values come from
 * replaying the app's last recorded request with api.postJson or api.get, so they follow whatever
 * parameters the app sent. The rows helpers turn a member that may be a lone object into an array.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi;

import static com.pelrizo.mobi_care.Screens.root;
import static com.pelrizo.mobi_care.Screens.row;
import static com.pelrizo.mobi_care.Screens.tapRow;
import static com.pelrizo.mobi_care.Screens.text;
import static com.pelrizo.mobi_care.ServerRule.next;
import static com.pelrizo.mobi_care.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ServerRule;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.ui.BranchesDialog;
import com.pelrizo.mobi_care.ui.activitys.HomeActivity;
import com.pelrizo.mobi_care.ui.activitys.kpi.KpiLevel2.KpiLevel2Activity;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_level3.KpiLevel3Activity;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpiItems.KpiItemsActivity;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpiModules.KpiModuleActivity;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.KpiDetailsActivity;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The KPI screens as the home screen opens them: modules, a module's KPIs, a KPI by month and quarter. */
@RunWith(RobolectricTestRunner.class)
public class KpiScreensTest {
    @Rule
    public ServerRule api = new ServerRule();

    @Before
    public void english() {
        MobiCareApp.getInstance().setAppLanguage(RuntimeEnvironment.getApplication(), "en");
    }

    /** A JSON member that the server may give as one object or as an array. */
    private static JsonArray rows(JsonObject parent, String wrapper, String row) {
        // The wrapper object must exist; a missing wrapper throws before the row member is read.
        return rows(parent.getAsJsonObject(wrapper).get(row));
    }

    private static JsonArray rows(JsonElement rows) {
        // A lone object is wrapped in a one-element array, so {...} becomes [{...}]; a missing
        // member gives null here and throws.
        if (rows.isJsonArray()) return rows.getAsJsonArray();
        JsonArray one = new JsonArray();
        one.add(rows);
        return one;
    }

    /**
     * Set by kpiModules each time the grid opens and read by tests afterwards, so it always holds
     * the modules of the last grid opened.
     */
    private JsonArray modules;

    /** Opens the KPI modules from the home screen and waits for the grid. */
    private KpiModuleActivity kpiModules() {
        return kpiModules(ServerRule.home());
    }

    private KpiModuleActivity kpiModules(HomeActivity home) {
        home.findViewById(R.id.kpiButton).performClick();
        KpiModuleActivity screen = next(home, KpiModuleActivity.class);
        RecyclerView grid = screen.findViewById(R.id.kpi_modules_recycle);
        // The request is awaited first because the expected modules come from replaying it.
        waitFor(() -> api.server.lastRequest("Load_Kpi") != null);
        modules = rows(api.postJson("Load_Kpi", api.server.lastRequest("Load_Kpi")).getAsJsonObject("Root"),
                "KPI_DATA", "KPI_DATA_ROW");
        // Waiting for the first view holder as well as the count makes sure a row can be tapped as
        // soon as this returns.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == modules.size()
                && grid.findViewHolderForAdapterPosition(0) != null);
        return screen;
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Only the first row is awaited; callers that read later rows rely on them being reachable
        // through row.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Every adapter position is read, in order, so the list compares position by position with
        // the server's order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(text(row(list, i)));
        return names;
    }

    /** Opens KPI k of module m. */
    private KpiDetailsActivity kpi(int m, int k) {
        return kpi(ServerRule.home(), m, k);
    }

    private KpiDetailsActivity kpi(HomeActivity home, int m, int k) {
        // m picks the module row and k the KPI row of that module.
        KpiModuleActivity screen = kpiModules(home);
        tapRow(screen.findViewById(R.id.kpi_modules_recycle), m);
        KpiItemsActivity items = next(screen, KpiItemsActivity.class);
        tapRow(list(items, R.id.kpi_recycle), k);
        return next(items, KpiDetailsActivity.class);
    }

    @Test
    public void theModulesGridOpensAModulesKpisAndACategoryTabKeepsOnlyItsKpis() {
        KpiModuleActivity screen = kpiModules();
        JsonObject module = modules.get(1).getAsJsonObject();
        tapRow(screen.findViewById(R.id.kpi_modules_recycle), 1);
        KpiItemsActivity items = next(screen, KpiItemsActivity.class);

        assertEquals(module.get("NAME_EN").getAsString(), text(items, R.id.kpi_category_name));
        // A module with one KPI gives it as a bare object, which rows wraps.
        JsonArray kpis = rows(module, "KPI_DETAILS", "KPI_DETAILS_ROW");
        List<String> all = new ArrayList<>();
        for (JsonElement kpi : kpis) all.add(kpi.getAsJsonObject().get("NAME_EN").getAsString());
        assertEquals(all, shown(list(items, R.id.kpi_recycle)));

        TabLayout tabs = items.findViewById(R.id.kpi_category_tabs);
        // Tab 0 is the all-KPIs tab, so the category loop starts at 1.
        assertEquals(items.getString(R.string.all_kpis), tabs.getTabAt(0).getText().toString());
        for (int t = 1; t < tabs.getTabCount(); t++) {
            tabs.getTabAt(t).select();
            List<String> inCategory = new ArrayList<>();
            for (JsonElement kpi : kpis)
                if (kpi.getAsJsonObject().get("KPI_CATEGORY").getAsInt() == (Integer) tabs.getTabAt(t).getTag())
                    inCategory.add(kpi.getAsJsonObject().get("NAME_EN").getAsString());
            RecyclerView list = items.findViewById(R.id.kpi_recycle);
            waitFor(() -> list.getAdapter().getItemCount() == inCategory.size());
            // A category with no KPIs is checked by its count alone.
            if (!inCategory.isEmpty()) assertEquals(inCategory, shown(list));
        }
        // After all the tab switches the list still has exactly one decoration, so switching tabs
        // does not add one each time.
        assertEquals(1, ((RecyclerView) items.findViewById(R.id.kpi_recycle)).getItemDecorationCount());
    }

    /** The months and quarters the server gives for the KPI request the app sent last. */
    private JsonObject figures() {
        // Months and quarters both come under Root in the answer to the replayed request.
        return api.postJson("DASHBOARD_KPI_KPI_main", api.server.lastRequest("DASHBOARD_KPI_KPI_main")).getAsJsonObject("Root");
    }

    private static Fragment page(KpiDetailsActivity details, int i) {
        ViewPager pager = details.findViewById(R.id.viewpager);
        // Asks the pager's adapter for the fragment of page i, which the tests use to reach that
        // page's view.
        return (Fragment) pager.getAdapter().instantiateItem(pager, i);
    }

    /**
     * Groups thousands and keeps at most two decimals, e.g. 1234.567 gives "1,234.57" and 3.0
     * gives "3"; separators follow the default locale.
     */
    private static final DecimalFormat NUMBER = new DecimalFormat("#,##0.##");

    /** Waits until the months table shows the server's months, and checks the chart's bars. */
    private void showsMonths(KpiDetailsActivity details, JsonArray months) {
        waitFor(() -> {
            ViewPager pager = details.findViewById(R.id.viewpager);
            // The condition is false until both the pager's adapter and the first page's view
            // exist.
            if (pager.getAdapter() == null || page(details, 0).getView() == null) return false;
            RecyclerView table = page(details, 0).getView().findViewById(R.id.month_details_recycle);
            // The table has one more row than there are months, with the first month at position
            // 1; its value must appear in the same form NUMBER gives.
            return table.getAdapter() != null && table.getAdapter().getItemCount() == months.size() + 1
                    && table.findViewHolderForAdapterPosition(1) != null
                    && NUMBER.format(months.get(0).getAsJsonObject().get("CURRENT_VALUE").getAsDouble())
                    .equals(text(table.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.value2)));
        });
        RecyclerView table = page(details, 0).getView().findViewById(R.id.month_details_recycle);
        assertEquals(months.get(0).getAsJsonObject().get("MONTH_NAME_EN").getAsString(),
                text(table.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.value1)));
        // The months page draws a combined chart whose bar data set 0 holds each month's
        // CURRENT_VALUE, in month order.
        CombinedChart chart = page(details, 0).getView().findViewById(R.id.chart1);
        for (int i = 0; i < months.size(); i++)
            assertEquals(months.get(i).getAsJsonObject().get("CURRENT_VALUE").getAsFloat(),
                    chart.getData().getBarData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.01);
    }

    @Test
    public void aKpiShowsItsMonthsAndQuarters() {
        KpiDetailsActivity details = kpi(0, 0);
        waitFor(() -> api.server.lastRequest("DASHBOARD_KPI_KPI_main") != null);
        JsonObject figures = figures();
        JsonArray months = figures.getAsJsonArray("months"), quarters = figures.getAsJsonArray("quarters");
        showsMonths(details, months);

        TabLayout tabs = details.findViewById(R.id.tabs);
        // The page tabs are titled Months and Quarter.
        assertEquals("Months", tabs.getTabAt(0).getText().toString());
        assertEquals("Quarter", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> page(details, 1).getView() != null);
        RecyclerView table = page(details, 1).getView().findViewById(R.id.month_details_recycle);
        waitFor(() -> table.getAdapter() != null && table.findViewHolderForAdapterPosition(1) != null);
        // The quarters table also has one row before the first quarter.
        assertEquals(quarters.size() + 1, table.getAdapter().getItemCount());
        assertEquals(quarters.get(0).getAsJsonObject().get("QUARTER_EN").getAsString(),
                text(table.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.value1)));
        // The quarters page uses a plain bar chart, unlike the combined chart of the months page.
        BarChart chart = page(details, 1).getView().findViewById(R.id.chart1);
        for (int i = 0; i < quarters.size(); i++)
            assertEquals(quarters.get(i).getAsJsonObject().get("CURRENT_VALUE").getAsFloat(),
                    chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.01);
    }

    @Test
    public void branchesAndAYearPickedInTheBranchesDialogReloadTheDetails() {
        KpiDetailsActivity details = kpi(0, 0);
        waitFor(() -> api.server.lastRequest("DASHBOARD_KPI_KPI_main") != null);
        // Before any choice the request asks for branch 1 and year 2018.
        assertEquals("1", api.server.lastRequest("DASHBOARD_KPI_KPI_main").get("BRANCH_ID"));
        assertEquals("2018", api.server.lastRequest("DASHBOARD_KPI_KPI_main").get("YEARCODE"));

        details.findViewById(R.id.branches).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BranchesDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView branches = dialog.findViewById(R.id.dialog_recycler);
        // Rows 0 and 2 of the dialog are tapped, and the spinner moves to its second entry, which
        // the request must then show as year 2019.
        row(branches, 0).performClick();
        row(branches, 2).performClick();
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        dialog.findViewById(R.id.branches_confirm).performClick();

        waitFor(() -> "2019".equals(api.server.lastRequest("DASHBOARD_KPI_KPI_main").get("YEARCODE")));
        // The branch IDs go out joined with a trailing comma, as "1,3,".
        assertEquals("1,3,", api.server.lastRequest("DASHBOARD_KPI_KPI_main").get("BRANCH_ID"));
        // After the reload the months table and chart must match the new answer.
        showsMonths(details, figures().getAsJsonArray("months"));
    }

    @Test
    public void aMonthRowOpensLevel2WithThatMonth() {
        KpiDetailsActivity details = kpi(0, 0);
        waitFor(() -> api.server.lastRequest("DASHBOARD_KPI_KPI_main") != null);
        JsonArray months = figures().getAsJsonArray("months");
        showsMonths(details, months);

        RecyclerView table = page(details, 0).getView().findViewById(R.id.month_details_recycle);
        // Table position 2 is the second month, months.get(1), because position 0 comes before the
        // months.
        tapRow(table, 2);
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(KpiLevel2Activity.class.getName(), intent.getComponent().getClassName());
        // The level 2 intent carries the tapped month as a serialized MonthKpi and the year as
        // text.
        MonthKpi month = (MonthKpi) intent.getExtras().getSerializable("month_kpi");
        assertEquals(months.get(1).getAsJsonObject().get("MONTH_ID").getAsInt(), month.getMONTH_ID());
        assertEquals("2018", intent.getExtras().getString("year"));
    }

    @Test
    public void aUserWithOneBranchFindsItInTheBranchesDialog() {
        // The nurse login has a single branch, so the dialog must list exactly one row.
        KpiDetailsActivity details = kpi(ServerRule.home("nurse", "nurse123"), 0, 0);
        details.findViewById(R.id.branches).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BranchesDialog);
        RecyclerView branches = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recycler);
        waitFor(() -> branches.getAdapter() != null);
        assertEquals(1, branches.getAdapter().getItemCount());
    }

    @Test
    public void cancellingTheBranchesDialogLeavesNoLoadingIndicatorAndAMonthStillOpensLevel2() {
        KpiDetailsActivity details = kpi(0, 0);
        waitFor(() -> api.server.lastRequest("DASHBOARD_KPI_KPI_main") != null);
        showsMonths(details, figures().getAsJsonArray("months"));
        details.findViewById(R.id.branches).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BranchesDialog);
        // Back cancels the dialog without confirming a choice.
        ShadowDialog.getLatestDialog().onBackPressed();

        // No dialog, including any loading dialog, may still be showing after the cancel.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
        tapRow(page(details, 0).getView().findViewById(R.id.month_details_recycle), 1);
        // next fails unless a month row still starts KpiLevel2Activity.
        next(details, KpiLevel2Activity.class);
    }

    /** Opens month row 1 (the first month) of KPI k of module m, as KpiDetailsActivity does. */
    private KpiLevel2Activity level2(int m, int k) {
        // Month row 1 is the first month, since the table's position 0 comes before the months.
        return level2(m, k, 1);
    }

    private KpiLevel2Activity level2(int m, int k, int monthRow) {
        KpiDetailsActivity details = kpi(m, k);
        waitFor(() -> api.server.lastRequest("DASHBOARD_KPI_KPI_main") != null);
        showsMonths(details, figures().getAsJsonArray("months"));
        tapRow(page(details, 0).getView().findViewById(R.id.month_details_recycle), monthRow);
        return next(details, KpiLevel2Activity.class);
    }

    /** Waits for the level 2 rows of tab t, and returns the server's answer to the request for them. */
    private JsonArray level2Rows(KpiLevel2Activity level2, int t) {
        TabLayout tabs = level2.findViewById(R.id.kpi_level2_categorization_type);
        // The tabs arrive from Load_Tabs after the screen opens, so tab t must exist before it can
        // be selected.
        waitFor(() -> tabs.getTabCount() > t);
        tabs.getTabAt(t).select();
        // The Load_Tabs request is replayed with the i_code the app sent, and tab t's ID is what
        // the next kpi_level_2 request must carry as DB_SER.
        String tab = root(api.get("Load_Tabs", "i_code=" + api.server.lastRequest("Load_Tabs").get("i_code")))
                .get(t).getAsJsonObject().get("ID").getAsString();
        waitFor(() -> api.server.lastRequest("kpi_level_2") != null
                && tab.equals(api.server.lastRequest("kpi_level_2").get("DB_SER")));
        // Root may be a lone object when there is one row, so it goes through rows.
        JsonArray rows = rows(api.postJson("kpi_level_2", api.server.lastRequest("kpi_level_2")).get("Root"));
        // The last row's name is awaited, not the first, so the whole table has been filled before
        // checks begin.
        waitFor(() -> tableTexts(level2).contains(rows.get(rows.size() - 1).getAsJsonObject().get("NAME_EN").getAsString()));
        return rows;
    }

    private static List<String> tableTexts(KpiLevel2Activity level2) {
        List<String> texts = new ArrayList<>();
        collect(level2.findViewById(R.id.table), texts);
        return texts;
    }

    /**
     * Collects the text of every TextView under the table depth first, headers included, so a
     * match can come from a header as well as a cell.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void aCategoryTabFillsTheChartAndTableWithItsItemsFigures() {
        KpiLevel2Activity level2 = level2(0, 0);
        // Only the first two category tabs are checked.
        for (int t = 0; t < 2; t++) {
            JsonArray rows = level2Rows(level2, t);
            BarChart chart = level2.findViewById(R.id.kpi_level2_grap);
            assertEquals(View.VISIBLE, chart.getVisibility());
            // The chart has one bar per row, in row order.
            assertEquals(rows.size(), chart.getData().getDataSetByIndex(0).getEntryCount());
            List<String> table = tableTexts(level2);
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                assertEquals(row.get("RESULT_VALUE").getAsFloat(), chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.01);
                assertTrue(table.contains(row.get("NAME_EN").getAsString()));
                // The value must appear in the table exactly as the server wrote it.
                assertTrue(table.contains(row.get("RESULT_VALUE").getAsString()));
            }
        }
    }

    /** A tab with several rows, then one whose single row comes as a bare object. */
    @Test
    public void the871TemplateShowsTheTableWithoutTheChart() {
        // Tabs 0 and 2 are checked, the second giving its single row as a bare object.
        KpiLevel2Activity level2 = level2(2, 1);
        for (int t : new int[]{0, 2}) {
            JsonArray rows = level2Rows(level2, t);
            // Templates starting with 871- show only the table and hide the chart.
            assertTrue(api.server.lastRequest("kpi_level_2").get("TEMPLATE_CODE").startsWith("871-"));
            assertEquals(View.GONE, level2.findViewById(R.id.kpi_level2_grap).getVisibility());
            for (JsonElement row : rows) assertTrue(tableTexts(level2).contains(row.getAsJsonObject().get("NAME_EN").getAsString()));
        }
    }

    /** The second month's device tab has one row, which comes as a bare object. */
    @Test
    public void the787TemplatesBarsKeepTheFractionOfEachPercent() {
        // The KPI is opened from month row 2, the second month.
        KpiLevel2Activity level2 = level2(3, 0, 2);
        JsonArray rows = level2Rows(level2, 0);
        assertTrue(api.server.lastRequest("kpi_level_2").get("TEMPLATE_CODE").startsWith("787-"));
        BarChart chart = level2.findViewById(R.id.kpi_level2_grap);
        boolean fraction = false;
        for (int i = 0; i < rows.size(); i++) {
            double percent = rows.get(i).getAsJsonObject().get("RESULT_VALUE").getAsDouble();
            // rint rounds to the nearest whole number, so 12.5 gives 12.0 and counts as a
            // fraction, while 12.0 does not.
            fraction |= percent != Math.rint(percent);
            assertEquals(percent, chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY(), 0.01);
        }
        // At least one fractional percent is needed, otherwise the check could not show that
        // fractions survive into the bars.
        assertTrue(fraction);
    }

    /** The gender tab has one row, which comes as a bare object. */
    @Test
    public void the498TemplateReadsFractionalAgesAndShowsTheAverage() {
        // Tab 1 of module 0's second KPI is the gender tab.
        KpiLevel2Activity level2 = level2(0, 1);
        JsonArray rows = level2Rows(level2, 1);
        assertTrue(api.server.lastRequest("kpi_level_2").get("TEMPLATE_CODE").startsWith("498-"));
        boolean fraction = false;
        for (JsonElement row : rows) {
            for (String key : new String[]{"AVG_AGE", "AVG_AGE_ALL", "STDDEV_AGE", "STDDEV_AGE_ALL"}) {
                // All four age fields of each row are scanned for a fractional value.
                double age = row.getAsJsonObject().get(key).getAsDouble();
                fraction |= age != Math.rint(age);
            }
            // "Female" is also a column header, so the table is waited for by its figures.
            waitFor(() -> tableTexts(level2).contains(String.valueOf(row.getAsJsonObject().get("AVG_AGE").getAsDouble())));
        }
        // At least one age must have a fraction, which shows the template reads ages as decimals.
        assertTrue(fraction);
    }

    /** Clicks the first body cell of the level 2 table's first row and opens level 3 from it. */
    private KpiLevel3Activity level3(KpiLevel2Activity level2) {
        // Tab 0's rows give the ID that level 3 must receive.
        JsonArray rows = level2Rows(level2, 0);
        ((ViewGroup) level2.findViewById(R.id.table)).getChildAt(0).performClick();
        KpiLevel3Activity level3 = next(level2, KpiLevel3Activity.class);
        // The first row's ID is passed to level 3 as the kpi_level2 extra.
        assertEquals(rows.get(0).getAsJsonObject().get("ID").getAsString(), level3.getIntent().getStringExtra("kpi_level2"));
        return level3;
    }

    /** The records the server gives for the level 3 request the app sent, once the list shows them all. */
    private JsonArray records(KpiLevel3Activity level3) {
        waitFor(() -> api.server.lastRequest("kpi_level_3") != null);
        Map<String, String> request = api.server.lastRequest("kpi_level_3");
        // The level 3 request sends that same ID as DB_KEY.
        assertEquals(level3.getIntent().getStringExtra("kpi_level2"), request.get("DB_KEY"));
        JsonArray records = root(api.postJson("kpi_level_3", request));
        // An empty answer would make the row checks meaningless, so at least one record is
        // required.
        assertTrue(records.size() > 0);
        RecyclerView list = level3.findViewById(R.id.patinets_recycle);
        // Waiting for the full count means every record is in the list before the first row is
        // read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == records.size());
        return records;
    }

    /** A body cell of KPI k of module m opens level 3 with the records behind that row, named in nameView. */
    private void level3ShowsTheRecordsOfTheRow(int m, int k, int nameView) {
        KpiLevel3Activity level3 = level3(level2(m, k));
        JsonArray records = records(level3);
        // The first row's name view must show the first record's patient name.
        View first = row(level3.findViewById(R.id.patinets_recycle), 0);
        assertEquals(records.get(0).getAsJsonObject().get("COMPLETEPATNAME_EN").getAsString(),
                text(first.findViewById(nameView)));
    }

    @Test
    public void aBodyCellOpensLevel3WithTheInpatientsOfThatRow() {
        // Module 0's first KPI opens inpatient records, named in the inpatient layout.
        level3ShowsTheRecordsOfTheRow(0, 0, R.id.inpatient_patient_name);
    }

    @Test
    public void aBodyCellOpensLevel3WithTheOperationsOfThatRow() {
        // Module 4's first KPI opens operation records, named in the operation layout.
        level3ShowsTheRecordsOfTheRow(4, 0, R.id.operation_patient_name);
    }
}
