/*
 * Hosts the dashboard screen: a toolbar with a module spinner and menu, a row of period tabs, and
 * fragment containers whose content is driven by DashBoardPresenterImp. User actions (tab
 * selection, spinner picks, menu items) go to the presenter, and the presenter calls back through
 * DashBoardView to swap fragments, select tabs, fill the spinner or show the period dialog. The
 * selected module and period live in the static fields Utilities.currentModule and
 * Utilities.flagePeriod, which are read when fragments are built and carried across a language
 * restart. The spinner exists only after onCreateOptionsMenu, so callbacks that touch it depend on
 * the menu having been created.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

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
import com.pelrizo.mobi_care.api_feacher.dashboard.DashBoardTask;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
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

public class DashBoardActivity extends MVPBaseActivity implements DashBoardView, ModuleInteraction, RenalDashCommunication {
    private static final String TAG = "RenalDialsisActivity";
    private TabLayout tabLayout;
    PeriodDialog periodDialog;
    private Spinner spinner;
    private Toolbar toolbar;

    private ModulesPagerFragment modulesPagerFragment;
    private OverviewGraphFragment overviewGraphFragment;
    private OverviewMinorIndicatorFragment overviewMinorIndicatorFragment;
    DashBoardPresenterImp presenter;
    /**
     * Set just before a language restart so that onDestroy keeps the shared module and period
     * values for the new instance.
     */
    private boolean isClicableLanguage;
    private  MinorIndicatorFragments minorIndicatorFragments;
    private  NewIndicatorGraphesPagerFragment indicatorGraphsPagerFragment;



    /**
     * Returns the presenter's module list; each call goes straight to the presenter, so nothing is
     * cached here.
     */
    public ArrayList<Modules> getModulesList()
    {
        return presenter.getModulesList();
    }

    public HashMap<String,Indicator> getIndicatorHashMap()
    {
        return presenter.getIndicatorHashMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        presenter= new DashBoardPresenterImp(new DashBoardTask());
        periodDialog = new PeriodDialog(this,presenter,getFragmentManager());
        presenter.onAttach(this);
        initView();
        setUpTabs();




        // Update Apis
        if ((MobiCareApp.getInstance().getString(this, "serverIp")) != null) {
            String ip = MobiCareApp.getInstance().getString(this, "serverIp");
            APIURLS.updateLinks(ip);
        }
        overviewGraphFragment =new OverviewGraphFragment();

        modulesPagerFragment = new ModulesPagerFragment();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        intializeDateDialog();

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.registerBackground));
        // The listener is attached after setUpTabs, so selections made while the tabs are being
        // added never reach the presenter.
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
                // Only the tab at position 8 (8 + 1 == 9) reopens the period dialog when tapped
                // again; reselecting any other tab does nothing.
                int custom_period_pos_index = 9;
                if ((tab.getPosition()+1)==custom_period_pos_index)
                    periodDialog.show();
            }
        });
        // Saved branches, the stored user and any restart extras ("page", "flag") are passed
        // together to the presenter, which decides what to load first.
        Set<String> savedBranches = MobiCareApp.getInstance().getBranches(this);
        User user = MobiCareApp.getInstance().getUserData(this);
        Bundle bundle = getIntent().getExtras();
        presenter.onViewPrepared(bundle,savedBranches,user);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menue, menu);
        MenuItem item = menu.findItem(R.id.spinner);
        spinner = (Spinner) MenuItemCompat.getActionView(item);
        DashBoardActivity.SpinnerInteractionListener listner = new DashBoardActivity.SpinnerInteractionListener();
        spinner.setOnItemSelectedListener(listner);
        spinner.setOnTouchListener(listner);
        // Increase dropdown height
        try {
            // Reads Spinner's private mPopup field by reflection to set the dropdown height; any
            // failure is only printed, so the menu is still built.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ((ListPopupWindow)popup.get(spinner)).setHeight(500);
        }

        catch (Exception  | NoClassDefFoundError e) {
            e.printStackTrace();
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
                Intent intent = new Intent(this, SelectBrancheActivity.class);
                // Passes this activity's class as the "opener" extra so the branch screen knows
                // who started it.
                intent.putExtra("opener", DashBoardActivity.class);
                startActivity(intent);
                break;
            case R.id.languageMenu:
                // Both language buttons follow the same steps: set the default locale, update the
                // base resources, save the choice, then restart this activity with the current
                // module and period in the extras and finish this instance.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Select Language ");
                builder.setPositiveButton("English", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String languageToLoad = "en";
                        Locale locale = new Locale(languageToLoad);
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getBaseContext().getResources().updateConfiguration(config,
                                getBaseContext().getResources().getDisplayMetrics());
                        dialog.dismiss();
                        MobiCareApp.getInstance().setAppLanguage(DashBoardActivity.this, "en");
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", Utilities.currentModule);
                        bundle.putInt("flag", Utilities.flagePeriod);
                        Intent refresh = new Intent(DashBoardActivity.this, DashBoardActivity.class);
                        isClicableLanguage = true;
                        refresh.putExtras(bundle);
                        startActivity(refresh);
                        finish();
                    }
                });
                builder.setNegativeButton("Arabic", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String languageToLoad = "ar";
                        Locale locale = new Locale(languageToLoad);
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        getBaseContext().getResources().updateConfiguration(config,
                                getBaseContext().getResources().getDisplayMetrics());
                        dialog.dismiss();
                        MobiCareApp.getInstance().setAppLanguage(DashBoardActivity.this, "ar");
                        Intent refresh = new Intent(DashBoardActivity.this, DashBoardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", Utilities.currentModule);
                        bundle.putInt("flag", Utilities.flagePeriod);
                        isClicableLanguage = true;
                        refresh.putExtras(bundle);
                        startActivity(refresh);
                        finish();
                    }
                });
                AlertDialog alert1 = builder.create();
                alert1.show();
                break;
            case R.id.signOut:
                // Login data is cleared before LoginActivity starts, and finish removes the
                // dashboard from the back stack.
                MobiCareApp.getInstance().clearLogin(this);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void setUpTabs() {
        // One tab is added per entry in R.array.period, so tab positions match array indexes, and
        // those are the values passed to onPeriodTabSelected.
        String[] tabTittle = getResources().getStringArray(R.array.period);
        for (int i = 0; i < tabTittle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTittle[i]));
        }
    }
    public HospitalStatisicsOverView getOverView()
    {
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
        // On an ordinary close the shared state goes back to period 1 and module 0; after a
        // language switch the restarted activity still needs the old values.
        if (!isClicableLanguage) {
            Utilities.flagePeriod = 1;
            Utilities.currentModule = 0;
        }
        super.onDestroy();
    }


    @Override
    public void setupsnipperAdapter(ArrayList<Modules> modulesList) {
        ArrayAdapter<CharSequence> adapter =
                new ArrayAdapter<CharSequence>(DashBoardActivity.this,
                        android.R.layout.simple_spinner_item) {
                    @Override
                    @NonNull
                    public View getView(final int position, @Nullable final View convertView, @NonNull final ViewGroup parent) {
                        final View view = super.getView(position, convertView, parent);
                        view.setVisibility(View.GONE);
                        return view;
                    }
                };
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        if (MobiCareApp.getInstance().getAppLanguage(this).equals("en")) {
            adapter.clear();
            for (int i = 0; i < modulesList.size(); i++) {
                adapter.add(modulesList.get(i).getI_PREVIEW_DESC_EN().trim());
            }
        } else {
            adapter.clear();
            for (int i = 0; i < modulesList.size(); i++) {
                adapter.add(modulesList.get(i).getI_PREVIEW_DESC_AR().trim());
            }
        }
        spinner.setAdapter(adapter);

    }
    
    @Override
    public void onRetryClick() {

    }

    @Override
    public void onModuleChanged( int position) {
        this.presenter.onModuleChanged(position);
    }

    @Override
    public void onCreateEmptyModule(ModuleItemListner listner,Modules module) {
        this.presenter.onCreateEmptyModule(listner,module);
    }

    @Override
    public void setTabSelected(int position) {
        // Selecting a different tab triggers onTabSelected and so calls the presenter again;
        // selecting the current tab triggers onTabReselected instead. The position must be within
        // the added tabs, because getTabAt returns null outside that range.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.select();
    }

    private void intializeDateDialog() {

    }


    @Override
    public void saveBranches(Set<String> set) {
        // Persists the branch set through MobiCareApp, the same store onCreate reads with
        // getBranches.
        MobiCareApp.getInstance().saveBranches(this,set);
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
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().remove(modulesPagerFragment);
         modulesPagerFragment = new ModulesPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentPage", Utilities.currentModule);
        modulesPagerFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.contentModulesLayout, modulesPagerFragment).commit();
        presenter.onModuleChanged(Utilities.currentModule);
    }

    @Override
    public void setSelection() {
        // Because no touch comes before this call, SpinnerInteractionListener ignores the
        // selection it causes and showModule is not called again.
        spinner.setSelection(Utilities.currentModule);
    }

    @Override
    public void showIndicatorGraphsPager(Bundle modulebunle, ArrayList<MajorIndicatorCategory> majorIndicatorCategories) {

    }




    @Override
    public void showmodulesDataIndicatorPager(Bundle minorIndicatorBundle,Bundle majorIndicatorBundle)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        minorIndicatorFragments = new MinorIndicatorFragments();
        indicatorGraphsPagerFragment = new NewIndicatorGraphesPagerFragment();
        minorIndicatorFragments.setArguments(minorIndicatorBundle);
        indicatorGraphsPagerFragment.setArguments(majorIndicatorBundle);
        fragmentManager.beginTransaction().replace(R.id.content_minor_indicator_layout, minorIndicatorFragments).commit();
        fragmentManager.beginTransaction().replace(R.id.contentGraphesLayout, indicatorGraphsPagerFragment).commit();

    }

    @Override
    public void showgraphOverviewPagerFragment(Bundle bundle) {
        overviewMinorIndicatorFragment = new OverviewMinorIndicatorFragment();
        overviewGraphFragment = new OverviewGraphFragment();
        overviewMinorIndicatorFragment.setArguments(bundle);
        overviewGraphFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content_minor_indicator_layout, overviewMinorIndicatorFragment).commit();
        fragmentManager.beginTransaction().replace(R.id.contentGraphesLayout, overviewGraphFragment).commit();
        indicatorGraphsPagerFragment =null;

    }

    // Spanner Lisnter to be only clicked by user
    public class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {

        /**
         * Set only by a touch and cleared on the next selection, so one touch allows exactly one
         * call to showModule.
         */
        boolean userSelect = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            userSelect = true;
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            return false;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            if (userSelect) {
                userSelect = false;
                Log.e(TAG, pos + "clickpos");
                // The shared module index is updated before the presenter loads the module, so
                // fragments built afterwards read the new value.
                Utilities.currentModule = pos;
                presenter.showModule(pos);

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    }

    private void initView() {
        // Centers the tabs, installs the toolbar as the action bar with its default title hidden,
        // and shows the dashboard title in the toolbar's own TextView.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText(getResources().getString(R.string.dashboardTittle));
    }
}
