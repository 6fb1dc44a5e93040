/*
 * Drives the app's screens as a user would and reads back what they show, for the dashboard tests.
 * Every action is followed by ServerRule.waitFor on visible state, because Volley answers only
 * arrive while the main looper runs. dashboard() logs in through ServerRule.home and reaches the
 * overview. openModule, tapSlice, tapRow and tickBranch then act on the screens it returns. The
 * readers (pane, pie, drawn, find, text) inspect views and fragments. tile and root pull values
 * out of the server's own JSON answers, which tests compare with what the screens show.
 */
package com.pelrizo.mobi_care;

import static com.pelrizo.mobi_care.ServerRule.next;
import static com.pelrizo.mobi_care.ServerRule.started;
import static com.pelrizo.mobi_care.ServerRule.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.activitys.DashBoard.DashBoardActivity;
import com.pelrizo.mobi_care.ui.activitys.HomeActivity;
import com.pelrizo.mobi_care.ui.activitys.SelectBrancheActivity;
import com.pelrizo.mobi_care.ui.fragments.NewIndicatorGraphesPagerFragment;
import com.pelrizo.mobi_care.ui.fragments.overview.OverviewGraphFragment;

import java.util.List;

import org.robolectric.android.controller.ActivityController;

/** What a user does on the screens, and what the tests read off them. */
public final class Screens {

    /** Opens the dashboard from the home screen and waits for its overview pie. */
    public static DashBoardActivity dashboard() {
        HomeActivity home = ServerRule.home();
        home.findViewById(R.id.dashboardButton).performClick();
        // The click only records the start intent under Robolectric; next waits for that intent
        // and builds the dashboard from it.
        DashBoardActivity dashboard = next(home, DashBoardActivity.class);
        // The fragment type alone is not enough, because the pie's data comes later from the
        // server; drawn also requires at least one entry.
        waitFor(() -> pane(dashboard, R.id.contentGraphesLayout) instanceof OverviewGraphFragment
                && drawn(pie(dashboard)));
        return dashboard;
    }

    /** Swipes the module cards one page at a time up to module n, each once its indicators are in. */
    public static void openModule(DashBoardActivity dashboard, int n) {
        String code = null;
        // Page 0 of the module pager is the overview, so swiping starts at page 1. Each page is
        // shown only after that module's indicators are in the map. For n = 2 it waits for module
        // 1's code, shows page 1, waits for module 2's code, then shows page 2.
        for (int page = 1; page <= n; page++) {
            // pageCode is a fresh effectively final copy for the lambda, while code keeps the last
            // page's module for after the loop. Index page of getModulesList is assumed to be
            // pager page page.
            String pageCode = code = dashboard.getModulesList().get(page).getI_CODE();
            waitFor(() -> dashboard.getIndicatorHashMap().containsKey(pageCode));
            modules(dashboard).setCurrentItem(page);
        }
        // With n below 1 the loop never runs and module stays null, so showsGraphsOf is always
        // false and the wait can only end in the timed-out assertion.
        String module = code;
        waitFor(() -> showsGraphsOf(dashboard, module) && drawn(pie(dashboard)));
    }

    /** Whether the graph pane holds the graphs of the module with that code. */
    @SuppressWarnings("unchecked")
    public static boolean showsGraphsOf(DashBoardActivity dashboard, String module) {
        Fragment graphs = pane(dashboard, R.id.contentGraphesLayout);
        // The first category's parent code names the module. A missing argument bundle or an empty
        // list throws here instead of returning false.
        return graphs instanceof NewIndicatorGraphesPagerFragment && ((List<MajorIndicatorCategory>) graphs
                .getArguments().getSerializable("majorindicatorcategory")).get(0).getI_PARENTCODE().equals(module);
    }

    /**
     * The pager holding the module cards; its page index is used as the module list index.
     */
    public static ViewPager modules(DashBoardActivity dashboard) {
        return dashboard.findViewById(R.id.pageModules);
    }

    /**
     * Returns the fragment currently in that container, or null while nothing is attached.
     */
    public static Fragment pane(FragmentActivity dashboard, int id) {
        return dashboard.getSupportFragmentManager().findFragmentById(id);
    }

    /**
     * Returns the first PieChart found depth-first under the graph container, or null before one
     * is built.
     */
    public static PieChart pie(Activity dashboard) {
        return find(dashboard.findViewById(R.id.contentGraphesLayout), PieChart.class);
    }

    /**
     * Stays false while the chart is missing, has no data yet, or has an empty data set, so it can
     * be polled safely.
     */
    public static boolean drawn(PieChart pie) {
        return pie != null && pie.getData() != null && pie.getData().getDataSet().getEntryCount() > 0;
    }

    /** Taps the middle of slice i, as a finger does. */
    public static void tapSlice(PieChart pie, int i) {
        // getAbsoluteAngles holds each slice's cumulative end angle, so slice i runs from
        // ends[i-1] (0 for the first) to ends[i]. With ends {90, 210, 360} and i = 1, the midpoint
        // is (90 + 210) / 2 = 150 degrees, plus the chart's rotation.
        float[] ends = pie.getAbsoluteAngles();
        double angle = Math.toRadians(pie.getRotationAngle() + ((i == 0 ? 0 : ends[i - 1]) + ends[i]) / 2);
        MPPointF centre = pie.getCenterCircleBox();
        // At 0.8 of the radius the point lands well inside the slice, away from its rim. Screen y
        // grows downward, so the angles turn clockwise as the chart draws them.
        float x = (float) (centre.x + 0.8 * pie.getRadius() * Math.cos(angle));
        float y = (float) (centre.y + 0.8 * pie.getRadius() * Math.sin(angle));
        // A down and an up at the same point 50 ms apart reads as a tap to the chart's touch
        // handling.
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps row i of a list, as a finger does. */
    public static void tapRow(RecyclerView list, int i) {
        View row = row(list, i);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Both events carry the current uptime, with the up 50 ms after the down, so the pair
        // reads as one short tap.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Row i of a list, scrolled into view. */
    public static View row(RecyclerView list, int i) {
        // scrollToPosition only requests a layout; the view holder exists once the looper has run
        // it, hence the wait before reading it.
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Checks the view itself before its children, depth-first, and returns the first match or
     * null.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Opens the screen's Branches menu, ticks branch row i, goes Home and back, and leaves the branch screen. */
    public static SelectBrancheActivity tickBranch(Activity screen, int i) {
        // The shadow selects the menu item as if the user picked it; started then waits for the
        // branch screen's intent.
        shadowOf(screen).clickMenuItem(R.id.branchMenu);
        ActivityController<SelectBrancheActivity> select = started(screen, SelectBrancheActivity.class);
        ListView list = select.get().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        // populateItems makes the ListView create its rows now, so getChildAt(i) returns a row.
        shadowOf(list).populateItems();
        list.getChildAt(i).findViewById(R.id.simpleCheckedTextView).performClick();
        // Stopping then restarting stands for going Home and coming back; the assertion checks
        // that stopping starts no other screen. After the back press, the intent the screen starts
        // is left for the caller to read with next.
        select.pause().stop();
        assertNull(shadowOf(select.get()).getNextStartedActivity());
        select.restart().resume().get().onBackPressed();
        select.pause().stop();
        return select.get();
    }

    /** Row i of OTHER_INDICATORS_ROW in a Get-Overview or Load-Dashboard-Indicators answer. */
    public static JsonObject tile(JsonObject answer, int i) {
        // Fails with an exception if any step of the path is missing or of another JSON type, or
        // if i is past the end of the rows.
        return answer.getAsJsonObject("Root").getAsJsonObject("OTHER_INDICATORS")
                .getAsJsonArray("OTHER_INDICATORS_ROW").get(i).getAsJsonObject();
    }

    public static JsonArray root(JsonObject answer) {
        // For answers whose Root is an array, such as the Load-DashBoard-Detail slices.
        return answer.getAsJsonArray("Root");
    }
}
