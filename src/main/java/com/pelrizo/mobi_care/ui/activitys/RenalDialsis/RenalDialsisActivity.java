/*
 * Runs the renal dialysis dashboard as the view half of a presenter pair. onCreate builds
 * RenalDialsisPresenterImp around a RenalDialsisTask, attaches itself, builds the period tabs, and
 * hands the intent extras, saved branches and user to the presenter. User input from the period
 * tabs, the toolbar module spinner and fragments (through ModuleInteraction) becomes presenter
 * calls. The presenter calls back through RenalDialsisView to fill the spinner, pick a tab or swap
 * fragments into the layout containers. The selected module and period live in static fields of
 * Utilities; they survive a language restart and are reset when the activity is destroyed any
 * other way.
 */
package com.pelrizo.mobi_care.ui.activitys.RenalDialsis;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.RenalDialsis.RenalDialsisTask;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.activitys.DashBoard.PeriodDialog;
import com.pelrizo.mobi_care.ui.activitys.LoginActivity;
import com.pelrizo.mobi_care.ui.activitys.RenalDashCommunication;
import com.pelrizo.mobi_care.ui.activitys.SelectBrancheActivity;
import com.pelrizo.mobi_care.ui.fragments.NewIndicatorGraphesPagerFragment;
import com.pelrizo.mobi_care.ui.fragments.indicator.MinorIndicatorFragments;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleInteraction;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;
import com.pelrizo.mobi_care.ui.fragments.modules.ModulesPagerFragment;
import com.pelrizo.mobi_care.ui.fragments.overview.OverviewGraphFragment;
import com.pelrizo.mobi_care.ui.fragments.overview.minorindicator.OverviewMinorIndicatorFragment;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class RenalDialsisActivity extends MVPBaseActivity implements RenalDialsisView, ModuleInteraction, RenalDashCommunication {
    private static final String TAG = "RenalDialsisActivity";
    private Toolbar toolbar;
    private TabLayout tabLayout;

    /**
     * Toolbar action view taken from the menu. It stays null until onCreateOptionsMenu runs, which
     * is why setupsnipperAdapter and setSelection check it first.
     */
    private Spinner spinner;


    private OverviewGraphFragment overviewGraphFragment;
    private OverviewMinorIndicatorFragment overviewMinorIndicatorFragment;
    private MinorIndicatorFragments minorIndicatorFragments;
    private NewIndicatorGraphesPagerFragment indicatorGraphsPagerFragment;
    private ModulesPagerFragment modulesPagerFragment;
     /**
      * Period picker, shown by reselecting the ninth tab or by the presenter through
      * showPeriodDialog. It is built with the presenter as an argument.
      */
     PeriodDialog periodDialog;
    RenalDialsisPresenterImp presenter;
    /**
     * Set just before a language restart so that onDestroy keeps the static module and period
     * state for the new instance.
     */
    private boolean isClicableLanguage;

    /**
     * Fragments reach the presenter's data through these RenalDashCommunication getters, which
     * return whatever the presenter holds at call time. The null check in onCreateOptionsMenu
     * shows the modules list can be null.
     */
    @Override
    public ArrayList<Modules> getModulesList() {
        return presenter.getModulesList();
    }

    @Override
    public HashMap<String, Indicator> getIndicatorHashMap() {
        return presenter.getIndicatorHashMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
         // The presenter must exist before the period dialog, which receives it, and onAttach
         // binds this view before any later presenter call.
         presenter=new RenalDialsisPresenterImp(new RenalDialsisTask(this));
        periodDialog = new PeriodDialog(this,presenter, getFragmentManager());
        presenter.onAttach(this);

        initView();
        setUpTabs();
        // A stored server address rewrites the API links before onViewPrepared runs.
        if (MobiCareApp.getInstance().getString(this, "serverIp") != null) {
            String ip = MobiCareApp.getInstance().getString(this, "serverIp");
            APIURLS.updateLinks(ip);
        }


        overviewGraphFragment = new OverviewGraphFragment();
        modulesPagerFragment = new ModulesPagerFragment();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        intializeDateDialog();


        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.registerBackground));

        // Tab positions index the period string array in the order setUpTabs added them, so
        // position 0 is the array's first entry.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                    presenter.onPeriodTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only a second tap on the ninth tab (index 8, since 8 + 1 == 9) opens the period
                // dialog; reselecting any other tab does nothing.
                if (tab.getPosition() + 1 == 9) {
                    periodDialog.show();
                }
            }
        });

        Set<String> savedBranches = MobiCareApp.getInstance().getBranches(this);
        User user = MobiCareApp.getInstance().getUserData(this);
        Bundle bundle = getIntent().getExtras();
        // Runs last, once the tabs, their listener and the fragments exist. The extras are null
        // when the activity was started without any.
        presenter.onViewPrepared(bundle , savedBranches  , user);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.setting_menue, menu);
        MenuItem item = menu.findItem(R.id.spinner);
        // One listener object handles both touch and selection, so it can tell a user's pick from
        // a selection made in code.
        spinner = (Spinner) MenuItemCompat.getActionView(item);
        SpinnerInteractionListener listner = new SpinnerInteractionListener();
        spinner.setOnItemSelectedListener(listner);
        spinner.setOnTouchListener(listner);
        try {
            // Limit the height of the spinner's dropdown popup
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow window = (ListPopupWindow) popup.get(spinner);
            // ListPopupWindow takes this height in pixels.
            window.setHeight(500);
        } catch (Exception | NoClassDefFoundError e) {
            e.printStackTrace();
        }
        // Modules that arrived before the menu existed are listed now.
        if (presenter.getModulesList() != null) {
            setupsnipperAdapter(presenter.getModulesList());
            setSelection();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.branchMenu:
                Intent intent = new Intent(RenalDialsisActivity.this, SelectBrancheActivity.class);
                intent.putExtra("opener", RenalDialsisActivity.class);
                startActivity(intent);


                break;

            case R.id.languageMenu:
                AlertDialog.Builder builder = new AlertDialog.Builder(RenalDialsisActivity.this);
                builder.setTitle("Select Language ");

                builder.setPositiveButton("English", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Switches the process default locale and the base context's resources to
                        // English and saves the choice. It then restarts this activity with the
                        // current module and period in the extras, so the new instance loads its
                        // strings in that language.
                        String languageToLoad = "en";
                        Locale locale = new Locale(languageToLoad);
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

                        dialog.dismiss();
                        MobiCareApp.getInstance().setAppLanguage(RenalDialsisActivity.this, "en");
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", Utilities.currentModule);
                        bundle.putInt("flag", Utilities.flagePeriod);
                        Intent refresh = new Intent(RenalDialsisActivity.this, RenalDialsisActivity.class);
                        // Set before finish so that onDestroy does not reset
                        // Utilities.currentModule and Utilities.flagePeriod.
                        isClicableLanguage = true;
                        refresh.putExtras(bundle);
                        startActivity(refresh);
                        finish();

                    }
                });
                builder.setNegativeButton("Arabic", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Same restart path as the English button, with Arabic.
                        String languageToLoad = "ar";
                        Locale locale = new Locale(languageToLoad);
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

                        dialog.dismiss();
                        MobiCareApp.getInstance().setAppLanguage(RenalDialsisActivity.this, "ar");
                        Intent refresh = new Intent(RenalDialsisActivity.this, RenalDialsisActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", Utilities.currentModule);
                        bundle.putInt("flag", Utilities.flagePeriod);
                        isClicableLanguage = true;
                        refresh.putExtras(bundle);
                        startActivity(refresh);
                        finish();

                    }
                });
                builder.create().show();


                break;
            case R.id.signOut:
                // The saved login is cleared before the login screen opens, and finish removes the
                // dashboard from the back stack.
                MobiCareApp.getInstance().clearLogin(RenalDialsisActivity.this);


                startActivity(new Intent(RenalDialsisActivity.this, LoginActivity.class));
                finish();
                break;
            default:

                break;

        }


        // Every case, handled or not, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }


    private void setUpTabs() {
        // Adds one tab per period string, in array order; the tab count follows this resource.
        String[] tabTittle = getResources().getStringArray(R.array.period);
        for (int i = 0; i < tabTittle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTittle[i]));
        }


    }

    @Override
    public HospitalStatisicsOverView getOverView() {
        return presenter.getOverView();

    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        // Outside a language restart, leaving the screen resets the shared static state to period
        // flag 1 and module 0.
        if (!isClicableLanguage) {
            Utilities.flagePeriod = 1;
            Utilities.currentModule = 0;
        }
        super.onDestroy();


    }


    /**
     * UI
     */


    @Override
    public void setupsnipperAdapter(ArrayList<Modules> modulesList) {
        // Before the menu exists there is no spinner yet; onCreateOptionsMenu fills it.
        if (spinner == null) return;
        // Views for the closed spinner are set to GONE, so nothing shows in the toolbar itself;
        // only the dropdown rows, built from spinner_layout, are visible.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this,
                android.R.layout.simple_spinner_item) {

            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                v.setVisibility(View.GONE);
                return v;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        // Labels follow the saved app language: English descriptions for "en", Arabic for any
        // other value. Each label is trimmed, and adapter position i is module i in the list.
        if (MobiCareApp.getInstance().getAppLanguage(this).equals("en")) {
            adapter.clear();
            for (int i = 0; i < modulesList.size(); i++) {

                adapter.add(modulesList.get(i).getI_PREVIEW_DESC_EN().trim());  // if response model values changed so i need to change that also here........
            }
        } else {
            adapter.clear();
            for (int i = 0; i < modulesList.size(); i++) {

                adapter.add(modulesList.get(i).getI_PREVIEW_DESC_AR().trim());   // if response model values changed so i need to change that also here........
            }

        }


        // Any selection event that setting the adapter causes is ignored by the listener unless a
        // touch came first.
        spinner.setAdapter(adapter);

    }

    @Override
    public void onRetryClick() {

    }


    /**************************************************************************************************
     * Listeners
     ********************************************************************************************/
    @Override
    public void onModuleChanged(int position) {
        // Fragments report page changes through ModuleInteraction, and the activity only forwards
        // them.
        presenter.onModuleChanged(position);
    }

    @Override
    public void onCreateEmptyModule(ModuleItemListner listner, Modules modules) {
        presenter.onCreateEmptyModule(listner, modules);
    }

    @Override
    public void setTabSelected(int position) {
        // Selecting a tab in code fires the same listener as a tap, so a newly chosen tab reaches
        // onPeriodTabSelected. The position must be a valid tab index.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.select();

    }


    /**************************************************************************************************************************************************************************************************
     *Generic Implemetation Section                                                                                                                                                                          *
     **************************************************************************************************************************************************************************************************/

    public class SpinnerInteractionListener implements
            AdapterView.OnItemSelectedListener, View.OnTouchListener {
        /**
         * Set by any touch on the spinner and cleared by the next selection, so selections made by
         * setSelection or setAdapter without a touch are ignored.
         */
        boolean userSelect = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            userSelect = true;
            // Returning false lets the spinner still handle the touch and open its dropdown.
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            if (userSelect) {
                userSelect = false;
                Log.e(TAG, pos + "clickpos");
                // The index goes into shared static state before the presenter is told, so a later
                // restart or setSelection uses it. For example, picking the third row stores 2.
                Utilities.currentModule = pos;

                presenter.showModule(pos);


            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Empty
        }
    }

    private void intializeDateDialog() {

    }

    @Override
    public void saveBranches(Set<String> savedBranches) {
        // Persists the branch set through the same app object that onCreate reads branches from.
        MobiCareApp.getInstance().saveBranches(this, savedBranches);

    }

    @Override
    public void showPeriodDialog() {
        periodDialog.show();
    }

    @Override
    public void disMissPeriodDialog() {
        periodDialog.dismiss();
    }

    @Override
    public void showModulesPagerFragment() {
        FragmentManager fm;
        // Builds a fresh pager on each call that opens at Utilities.currentModule through the
        // currentPage argument, then tells the presenter which module is current.
        fm = getSupportFragmentManager();
        fm.beginTransaction().remove(modulesPagerFragment);
        modulesPagerFragment = new ModulesPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentPage", Utilities.currentModule);
        modulesPagerFragment.setArguments(bundle);
        fm.beginTransaction().replace(R.id.contentModulesLayout, modulesPagerFragment).commit();

        presenter.onModuleChanged(Utilities.currentModule);
    }

    @Override
    public void setSelection() {
        // Reapplies the stored module to the spinner. Before the menu exists it does nothing, and
        // onCreateOptionsMenu calls it again once the spinner is built. No touch precedes it, so
        // it does not trigger showModule.
        if (spinner != null) spinner.setSelection(Utilities.currentModule);
    }

    @Override
    public void showIndicatorGraphsPager(Bundle resourceBundel, ArrayList<MajorIndicatorCategory> majorIndicatorCategories) {


    }

    @Override
    public void showmodulesDataIndicatorPager(Bundle resourceBundel, Bundle moduleBundle) {
        FragmentManager fm;
      fm = getSupportFragmentManager();
        // Module view: the indicator list and graph pager fill the same two containers the
        // overview uses, each from its own bundle, in two separate transactions.
        minorIndicatorFragments = new MinorIndicatorFragments();
        indicatorGraphsPagerFragment = new NewIndicatorGraphesPagerFragment();
        minorIndicatorFragments.setArguments(resourceBundel);
        indicatorGraphsPagerFragment.setArguments(moduleBundle);
        fm.beginTransaction().replace(R.id.content_minor_indicator_layout, minorIndicatorFragments).commit();
        fm.beginTransaction().replace(R.id.contentGraphesLayout, indicatorGraphsPagerFragment).commit();

    }

    @Override
    public void showgraphOverviewPagerFragment(Bundle resourceBundel) {


        // Overview view: both overview fragments get the same bundle and replace whatever holds
        // the two containers. The module graph pager reference is dropped because it is no longer
        // shown.
        overviewMinorIndicatorFragment = new OverviewMinorIndicatorFragment();
        overviewGraphFragment = new OverviewGraphFragment();
        overviewMinorIndicatorFragment.setArguments(resourceBundel);
        overviewGraphFragment.setArguments(resourceBundel);
        FragmentManager fm;
        fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.content_minor_indicator_layout, overviewMinorIndicatorFragment).commit();
        fm.beginTransaction().replace(R.id.contentGraphesLayout, overviewGraphFragment).commit();
        indicatorGraphsPagerFragment = null;

    }

    /**************************************************************************************************************************************************************************************************
     *AUTO UI Section                                                                                                                                                                             *
     **************************************************************************************************************************************************************************************************/

    private void initView() {
        // Bind view here
        this.tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title comes from the custom toolbar_title view instead of the action bar's own
        // title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        final TextView toolbarTextview = (TextView) findViewById(R.id.toolbar_title);
        toolbarTextview.setText(getResources().getString(R.string.dashboardTittle));


    }


}
