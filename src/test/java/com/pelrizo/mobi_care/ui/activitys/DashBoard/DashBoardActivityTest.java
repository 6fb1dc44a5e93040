/*
 * End-to-end dashboard tests against the local server that ServerRule starts for each test. Each
 * test opens the dashboard through Screens, then acts through tabs, the pager, the spinner, menus
 * and dialogs. It checks the outcome in two ways. One is to compare the shown values with the
 * server's own answer to the same request, fetched with api.get or api.post. The other is to read
 * the parameters the app sent through api.server.lastRequest. Server answers arrive on the main
 * looper, so results are awaited with waitFor rather than read straight after an action.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

import static com.pelrizo.mobi_care.Screens.dashboard;
import static com.pelrizo.mobi_care.Screens.drawn;
import static com.pelrizo.mobi_care.Screens.find;
import static com.pelrizo.mobi_care.Screens.modules;
import static com.pelrizo.mobi_care.Screens.pane;
import static com.pelrizo.mobi_care.Screens.pie;
import static com.pelrizo.mobi_care.Screens.root;
import static com.pelrizo.mobi_care.Screens.showsGraphsOf;
import static com.pelrizo.mobi_care.Screens.text;
import static com.pelrizo.mobi_care.Screens.tickBranch;
import static com.pelrizo.mobi_care.Screens.tile;
import static com.pelrizo.mobi_care.ServerRule.next;
import static com.pelrizo.mobi_care.ServerRule.started;
import static com.pelrizo.mobi_care.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.android.volley.RequestQueue;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ServerRule;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.activitys.DetailActivityLevel2;
import com.pelrizo.mobi_care.ui.activitys.HomeActivity;
import com.pelrizo.mobi_care.ui.activitys.LoginActivity;
import com.pelrizo.mobi_care.ui.activitys.SelectBrancheActivity;
import com.pelrizo.mobi_care.ui.fragments.NewIndicatorGraphesPagerFragment;
import com.pelrizo.mobi_care.ui.fragments.indicator.MinorIndicatorFragments;
import com.pelrizo.mobi_care.ui.fragments.overview.OverviewGraphFragment;
import com.pelrizo.mobi_care.ui.fragments.overview.minorindicator.OverviewMinorIndicatorItem;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * ServerRule resets the app's shared period, module and date state before each test, so every
 * dashboard opens on period flag 1.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
    /**
     * JUnit needs the rule field to be public to find and run it.
     */
    @Rule
    public ServerRule api = new ServerRule();

    /** The value the server gives the first tile below the cards (row 3 of OTHER_INDICATORS_ROW). */
    private static String firstTile(JsonObject answer) {
        // RESULT_VAL is read as a string so it can be compared directly with the TextView's text.
        return tile(answer, 3).get("RESULT_VAL").getAsString();
    }

    /**
     * The period tabs; the tests expect tab 2 to send FLAG 3 and tab 8 to send FLAG 9.
     */
    private static TabLayout periods(DashBoardActivity dashboard) {
        return dashboard.findViewById(R.id.tab_layout);
    }

    @Test
    public void aPeriodTabLoadsThatPeriodsOverview() {
        DashBoardActivity dashboard = dashboard();
        // Both answers are fetched first. Checking that they differ makes the later wait
        // meaningful: it can only pass once the tile really changes.
        String today = firstTile(api.get("Get-Overview", "BranchID=1&FLAG=1&DEVICE_TYPE=2"));
        String lastWeek = firstTile(api.get("Get-Overview", "BranchID=1&FLAG=3&DEVICE_TYPE=2"));
        assertNotEquals(today, lastWeek);
        // The dashboard opens on FLAG 1, so it first shows today's value.
        assertEquals(today, text(dashboard, R.id.txt1firstValue));

        periods(dashboard).getTabAt(2).select();
        waitFor(() -> lastWeek.equals(text(dashboard, R.id.txt1firstValue)));
        assertEquals("3", api.server.lastRequest("Get-Overview").get("FLAG"));
    }

    @Test
    public void theCustomRangeIsSentAsFlag9WithItsDates() {
        DashBoardActivity dashboard = dashboard();
        // The dates are relative to today so the range always lies in the past.
        LocalDate today = LocalDate.now();
        String from = dMyyyy(today.minusDays(20)), to = dMyyyy(today.minusDays(5));
        String rangeTile = firstTile(api.get("Get-Overview",
                "BranchID=1&FLAG=9&DEVICE_TYPE=2&FromDate=" + from + "&ToDate=" + to));
        // The range value must differ from the one shown now, so the final wait proves the screen
        // was reloaded.
        assertNotEquals(text(dashboard, R.id.txt1firstValue), rangeTile);

        // The custom-range tab opens a PeriodDialog instead of loading straight away.
        periods(dashboard).getTabAt(8).select();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PeriodDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.fromEditText)).setText(from);
        ((EditText) dialog.findViewById(R.id.toEditText)).setText(to);
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());

        // Once the flag-9 detail request has arrived, both endpoint spellings are checked for the
        // flag and the exact date strings typed in the dialog.
        waitFor(() -> sent(api, "Load-DashBoard-Detail", "9"));
        for (String endpoint : new String[]{"loadDashBoardDetail", "Load-DashBoard-Detail"}) {
            Map<String, String> request = api.server.lastRequest(endpoint);
            assertEquals("9", request.get("FLAG"));
            assertEquals(from, request.get("FromDate"));
            assertEquals(to, request.get("ToDate"));
        }
        waitFor(() -> drawn(pie(dashboard)) && rangeTile.equals(text(dashboard, R.id.txt1firstValue)));
    }

    private static String dMyyyy(LocalDate date) {
        // Day and month are not zero-padded, so day 5 of month 3 gives "5/3/" followed by the
        // year.
        return date.getDayOfMonth() + "/" + date.getMonthValue() + "/" + date.getYear();
    }

    /**
     * Returns false while the endpoint has not been called yet, because lastRequest is then null.
     */
    private static boolean sent(ServerRule api, String endpoint, String flag) {
        Map<String, String> request = api.server.lastRequest(endpoint);
        return request != null && flag.equals(request.get("FLAG"));
    }

    @Test
    public void swipingToAModuleOrPickingItInTheSpinnerShowsItsIndicatorsAndGraphs() {
        DashBoardActivity dashboard = dashboard();
        // The pager builds the inpatient card (module 1, code 100) beside the overview and loads it.
        waitFor(() -> dashboard.getIndicatorHashMap().containsKey("100"));
        // The server's answer for module code 100 with FLAG 1 gives the tile value that the module
        // page should show.
        String inpatientTile = firstTile(api.get("Load-Dashboard-Indicators", "parentCode=100&BranchID=1&FLAG=1"));

        // Swiping to page 1 should switch the indicator pane to MinorIndicatorFragments and the
        // graph pane to the module's graph pager.
        modules(dashboard).setCurrentItem(1);
        waitFor(() -> showsModule(dashboard, inpatientTile));

        // Going back to the overview first means the spinner selection alone has to move the
        // pager.
        modules(dashboard).setCurrentItem(0);
        waitFor(() -> pane(dashboard, R.id.contentGraphesLayout) instanceof OverviewGraphFragment);
        Spinner spinner = find(dashboard.findViewById(R.id.toolbar), Spinner.class);
        // A touch reaches the spinner before each selection, as a user's would.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        spinner.setSelection(1);
        // Spinner position 1 should move the pager to page 1 and show the same module as swiping
        // did.
        waitFor(() -> modules(dashboard).getCurrentItem() == 1 && showsModule(dashboard, inpatientTile));

        // A far module's indicators load only once the spinner has moved the cards there.
        String far = dashboard.getModulesList().get(6).getI_CODE();
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        spinner.setSelection(6);
        // Module 6 is far from the visible cards; its graphs appear only after its indicators have
        // loaded.
        waitFor(() -> showsGraphsOf(dashboard, far));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aModuleGraphTabPickedBeforeTheFirstTabsFiguresArriveShowsItsOwnFigures() {
        DashBoardActivity dashboard = dashboard();
        String module = dashboard.getModulesList().get(1).getI_CODE();
        waitFor(() -> dashboard.getIndicatorHashMap().containsKey(module));
        // The graph pane is built and asks for its first tab's figures; no answer is taken in before the second tab is picked.
        modules(dashboard).setCurrentItem(1);
        // Running pending transactions attaches the graph pane without running the looper, so no
        // server answer is delivered yet.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        assertTrue(showsGraphsOf(dashboard, module));
        Fragment graphs = pane(dashboard, R.id.contentGraphesLayout);
        ((TabLayout) graphs.getView().findViewById(R.id.tab_layout_graphs)).getTabAt(1).select();

        // parentCode is replaced with the first detail code of category 1, the second tab. The
        // server's answer to that request then gives the second tab's slices, whichever tab's
        // request came last.
        Map<String, String> request = new HashMap<>(api.server.lastRequest("Load-DashBoard-Detail"));
        request.put("parentCode", ((List<MajorIndicatorCategory>) graphs.getArguments().getSerializable("majorindicatorcategory"))
                .get(1).getMajorIndicators().get(0).getI_CODE_DET());
        JsonArray slices = root(api.post("Load-DashBoard-Detail", request));
        // Both the slice count and each value (within 0.001) must match the second tab's answer,
        // so a late first-tab answer shown instead would fail.
        waitFor(() -> drawn(pie(dashboard)) && pie(dashboard).getData().getDataSet().getEntryCount() == slices.size());
        for (int i = 0; i < slices.size(); i++)
            assertEquals(slices.get(i).getAsJsonObject().get("RESULT_VALUE").getAsFloat(),
                    pie(dashboard).getData().getDataSet().getEntryForIndex(i).getY(), 0.001);
    }

    private static TabLayout overviewGraphTabs(DashBoardActivity dashboard) {
        return pane(dashboard, R.id.contentGraphesLayout).getView().findViewById(R.id.tab_layout_graphs);
    }

    @Test
    public void anOverviewGraphTabPickedTwiceBeforeItsFiguresArriveShowsEachSliceOnce() {
        DashBoardActivity dashboard = dashboard();
        // The counter is atomic because the lambda needs an effectively final holder; it counts
        // finished requests whose URL ends in Load-DashBoard-Detail.
        AtomicInteger answered = new AtomicInteger();
        MobiCareApp.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("Load-DashBoard-Detail"))
                answered.incrementAndGet();
        });
        TabLayout tabs = overviewGraphTabs(dashboard);
        // The looper does not run between these selections, so the tab is left and picked again
        // before any figures arrive.
        tabs.getTabAt(2).select();
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
        waitFor(() -> answered.get() == 2);
        // Idling runs whatever the two answers posted, so the pie holds their final result before
        // it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        JsonArray slices = root(api.post("Load-DashBoard-Detail", api.server.lastRequest("Load-DashBoard-Detail")));
        // If the second answer's slices were added on top of the first's, the entry count would
        // exceed the answer's size.
        assertEquals(slices.size(), pie(dashboard).getData().getDataSet().getEntryCount());
    }

    @Test
    public void anOverviewGraphTabWhoseFiguresFailToLoadShowsNoData() {
        DashBoardActivity dashboard = dashboard();
        // With the server stopped, the tab's detail request fails.
        api.server.stop();
        overviewGraphTabs(dashboard).getTabAt(2).select();
        // The expected failure state is a single entry of 100.
        waitFor(() -> pie(dashboard).getData().getDataSet().getEntryCount() == 1
                && pie(dashboard).getData().getDataSet().getEntryForIndex(0).getY() == 100);
    }

    @Test
    public void aTilePastTheEndOfAShortIndicatorListOpensNothing() {
        DashBoardActivity dashboard = dashboard();
        // The tile fragment is built directly with only the first five overview indicators, so
        // some tiles have no indicator behind them.
        OverviewMinorIndicatorItem tiles = new OverviewMinorIndicatorItem();
        Bundle arguments = new Bundle();
        arguments.putSerializable("moduleIndcator",
                new ArrayList<>(dashboard.presenter.getOverView().getOverviewIndecators().subList(0, 5)));
        tiles.setArguments(arguments);
        // commitNow attaches the fragment at once, so its view exists for the clicks below.
        dashboard.getSupportFragmentManager().beginTransaction().replace(R.id.content_minor_indicator_layout, tiles).commitNow();

        tiles.getView().findViewById(R.id.rel3).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        tiles.getView().findViewById(R.id.rel2).performClick();
        // An in-range tile still opens the level-2 detail screen, so the silence on rel3 is not a
        // general failure to navigate.
        assertEquals(DetailActivityLevel2.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * All four must hold together: the module's two panes, the expected first tile value, and a
     * drawn pie.
     */
    private static boolean showsModule(DashBoardActivity dashboard, String firstTile) {
        return pane(dashboard, R.id.content_minor_indicator_layout) instanceof MinorIndicatorFragments
                && pane(dashboard, R.id.contentGraphesLayout) instanceof NewIndicatorGraphesPagerFragment
                && firstTile.equals(text(dashboard, R.id.txt1firstValue)) && drawn(pie(dashboard));
    }

    @Test
    public void branchesTickedInSelectBrancheActivityAreTheBranchIdSentNext() {
        DashBoardActivity dashboard = dashboard();
        // Before any branch is ticked, the dashboard asks for branch 1 only.
        assertEquals("1", api.server.lastRequest("Get-Overview").get("BranchID"));

        // Ticking row 2 adds a branch, and leaving the branch screen relaunches the dashboard.
        // BranchID is a comma-separated list, compared as a set so its order does not matter.
        DashBoardActivity again = next(tickBranch(dashboard, 2), DashBoardActivity.class);
        waitFor(() -> drawn(pie(again)));
        assertEquals(new HashSet<>(Arrays.asList("1", "3")),
                new HashSet<>(Arrays.asList(api.server.lastRequest("Get-Overview").get("BranchID").split(","))));
    }

    @Test
    public void aUserWithOneBranchFindsItOnTheBranchScreen() {
        // This user is expected to have a single branch.
        HomeActivity home = ServerRule.home("nurse", "nurse123");
        home.findViewById(R.id.dashboardButton).performClick();
        DashBoardActivity dashboard = next(home, DashBoardActivity.class);
        shadowOf(dashboard).clickMenuItem(R.id.branchMenu);
        ListView list = started(dashboard, SelectBrancheActivity.class).get().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void englishAndArabicRelaunchTheDashboardInThatLanguage() {
        DashBoardActivity dashboard = dashboard();
        // The negative button picks Arabic and the positive one English; each relaunches the
        // dashboard.
        DashBoardActivity arabic = relaunchIn(dashboard, DialogInterface.BUTTON_NEGATIVE);
        // The expected title is read from the app's resources under that locale rather than
        // written out.
        assertEquals(string(arabic, "ar", R.string.dashboardTittle), text(arabic, R.id.toolbar_title));
        assertEquals("ar", MobiCareApp.getInstance().getAppLanguage(arabic));

        DashBoardActivity english = relaunchIn(arabic, DialogInterface.BUTTON_POSITIVE);
        assertEquals(string(english, "en", R.string.dashboardTittle), text(english, R.id.toolbar_title));
        assertEquals("Overview", text(english, R.id.moduleName));
    }

    private static DashBoardActivity relaunchIn(DashBoardActivity dashboard, int button) {
        shadowOf(dashboard).clickMenuItem(R.id.languageMenu);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets the posted finish and restart run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
        DashBoardActivity relaunched = next(dashboard, DashBoardActivity.class);
        waitFor(() -> drawn(pie(relaunched)));
        return relaunched;
    }

    private static String string(Context context, String language, int id) {
        // The configuration is copied so the activity's own configuration is left as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getString(id);
    }

    @Test
    public void signOutReturnsToTheLoginScreen() {
        DashBoardActivity dashboard = dashboard();
        shadowOf(dashboard).clickMenuItem(R.id.signOut);
        assertTrue(dashboard.isFinishing());
        // Signing out finishes the dashboard, starts the login screen, and marks the next login as
        // a first one.
        next(dashboard, LoginActivity.class);
        assertTrue(MobiCareApp.getInstance().getIsFirstLogin(dashboard));
    }

    @Test
    public void withTheServerStoppedTheErrorDialogShows() {
        HomeActivity home = ServerRule.home();
        // The server is stopped after login but before the dashboard opens, so the dashboard's
        // first load fails.
        api.server.stop();
        home.findViewById(R.id.dashboardButton).performClick();
        next(home, DashBoardActivity.class);
        // The failure should surface as a SweetAlertDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
