/*
 * Hosts the minor-indicator tiles of the overview passed in the "overview" argument inside a
 * ViewPager. The inner adapter always has one page, an OverviewMinorIndicatorItem that receives
 * the overview's whole indicator list under "moduleIndcator".
 */
package com.pelrizo.mobi_care.ui.fragments.overview.minorindicator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.OverviewIndecator;

import java.util.ArrayList;

public class OverviewMinorIndicatorFragment extends Fragment {

    private ViewPager pager;
    private HospitalStatisicsOverView overView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview_data_pager, container, false);
        pager = view.findViewById(R.id.pagerOverview);
        pager.setClipToPadding(false);
        // The margin is in pixels. Combined with setClipToPadding(false), it lets the single page
        // sit inside the pager's padding.
        pager.setPageMargin(10);
        Bundle bundle = getArguments();
        if (bundle != null) {
            overView = (HospitalStatisicsOverView) bundle.getSerializable("overview");
        }
        FragmentManager childFm = getChildFragmentManager();
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(childFm);
        pager.setAdapter(pagerAdapter);

        return view;
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            OverviewMinorIndicatorItem fragment = new OverviewMinorIndicatorItem();
            Bundle bundle = new Bundle();
            // The cast to ArrayList requires getOverviewIndecators to return an ArrayList. No
            // "moduleName" key is put here, so the item fragment keeps its inflated title.
            bundle.putSerializable("moduleIndcator", (ArrayList<OverviewIndecator>) overView.getOverviewIndecators());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page fills 99% of the pager width instead of the full width.
            return (0.99f);
        }

    }
}
