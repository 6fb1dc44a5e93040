/*
 * Shows one KPI's monthly and quarterly details in two tabs and passes user actions to a
 * presenter. onCreate creates the presenter, attaches this view and hands it the launching
 * intent's extras and the stored user. The presenter then calls back showMonthsKpis with the
 * loaded data. Clicks on the branches icon and on month rows are forwarded to the presenter, which
 * answers through showBranches or showKpiLevel2.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.models.Branch;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.BranchesDialog;
import com.pelrizo.mobi_care.ui.activitys.kpi.KpiLevel2.KpiLevel2Activity;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.Month.MonthsFragment;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.Quarter.QuarterFragment;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class KpiDetailsActivity extends MVPBaseActivity implements KpiDetailsView, MonthsFragment.MonthCallBack {

    ImageView branches;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private KpiPagerAdapter adapter;
    KpiDetailsPresenterImp presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar while this activity is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_barchart);

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        branches = findViewById(R.id.branches);
        branches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the presenter field only when clicked, so it works even
                // though the field is assigned below.
                presenter.onClickBranches();
            }
        });

        presenter = new KpiDetailsPresenterImp();
        // The view must be attached before onViewPrepared, because that method calls
        // getMvpView().showLoading() right away.
        presenter.onAttach(this);
        User user = MobiCareApp.getInstance().getUserData(this);
        // The extras must hold a serializable "kpi_item". The presenter also reads the user's
        // default branch for the first load.
        presenter.onViewPrepared(getIntent().getExtras(), user);

    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void showMonthsKpis(ArrayList<MonthKpi> monthKpis, ArrayList<Quarter> quarters) {


        // The TabLayout follows the pager's adapter, so the tabs are filled once setAdapter runs
        // below.
        tabLayout.setupWithViewPager(viewPager);
        // Each call builds a new adapter and new fragments, so a reload after a branch selection
        // replaces both tabs with fresh fragments holding the new lists.
        adapter = new KpiPagerAdapter(getSupportFragmentManager());
        // fragment
        MonthsFragment monthsFragment = new MonthsFragment();
        //add data
        Bundle bundle = new Bundle();
        // The key must match the one MonthsFragment.onCreateView reads.
        bundle.putSerializable("month_kpis", monthKpis);
        monthsFragment.setArguments(bundle);
        adapter.addFragment(monthsFragment, "Months");

        //fragment
        QuarterFragment quarterFragment = new QuarterFragment();
        //add data
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("quarters", quarters);
        quarterFragment.setArguments(bundle2);
        adapter.addFragment(quarterFragment, "Quarter");
        viewPager.setAdapter(adapter);

        // With only two pages, a limit of 2 keeps both fragments created while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);


    }

    @Override
    public void showKpiLevel2(KPIItem kpiItem, MonthKpi monthKpi, String year) {
        Intent intent = new Intent(this, KpiLevel2Activity.class);
        Bundle bundle = new Bundle();
        // The keys "kpi_item", "month_kpi" and "year" carry the KPI, the clicked month and the
        // current year to the next-level screen.
        bundle.putSerializable("kpi_item", kpiItem);
        bundle.putSerializable("month_kpi", monthKpi);
        bundle.putSerializable("year", year);
        intent.putExtras(bundle);
        startActivity(intent);


    }

    @Override
    public void saveBranches(Set<String> savedBranches) {
        // Persists the given branch IDs through the app singleton.
        MobiCareApp.getInstance().saveBranches(this, savedBranches);
    }

    @Override
    public void showBranches(List<Branch> branches) {
        // The dialog is given the presenter, which implements BranchesAdapter.SelectingBranches
        // and reloads the details in onSelectingBranch.
        BranchesDialog dialog = new BranchesDialog(this, presenter, branches);
        dialog.show();
    }


    @Override
    public void onClickMonth(int position) {
        // MonthsFragment has already removed the header row from the position, so it indexes the
        // presenter's month list directly.
        presenter.onClickMonth(position);
    }
}
