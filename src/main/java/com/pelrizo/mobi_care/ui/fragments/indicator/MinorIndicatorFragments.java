/*
 * Pages the minor indicators that follow the first three into groups of six, with one child page
 * per group. onCreateView inflates the pager and passes the "minorindicators" argument to setData.
 * setData fills listMap, which maps each page index to its item list, and installs a fresh
 * adapter. The inner adapter reads listMap and creates one MinorIndicatorItem per page, passing
 * that page's list under "moduleIndcator".
 */
package com.pelrizo.mobi_care.ui.fragments.indicator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.OverView;
import com.pelrizo.mobi_care.models.overview.MinorIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinorIndicatorFragments extends Fragment {


    private ViewPager pager;
    /**
     * Maps each page index to the up-to-six items shown on that page; keys run 0, 1, 2 with no
     * gaps, so get(position) matches adapter positions.
     */
    private Map<Integer, List<OverView.Item>> listMap = new HashMap<Integer, List<OverView.Item>>();

    public MinorIndicatorFragments() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modules_data_indicator_pager, container, false);
        pager = (ViewPager) view.findViewById(R.id.pagerIndecatorData);
        pager.setClipToPadding(false);
        pager.setPageMargin(5);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<MinorIndicator> minorindicators = (ArrayList<MinorIndicator>) bundle.getSerializable("minorindicators");
            if (minorindicators != null)
                setData(minorindicators);
        }
        return view;
    }

    /**
     * Needs pager to be set, so it must run after onCreateView has inflated the view. Example: ten
     * indicators give seven items, at indices 3 to 9; the first six fill page 0 and the seventh
     * starts page 1.
     */
    public void setData(ArrayList<MinorIndicator> minorIndicators) {


        List<OverView.Item> items = new ArrayList<>();
        if (minorIndicators.size() > 3) {
            int count = 0;
            int indexMap = 0;
            // the first three indicators are shown elsewhere; the rest are paged six at a time
            for (int i = 3; i < minorIndicators.size(); i++) {
                items.add(new OverView.Item(minorIndicators.get(i).getI_PREVIEW_DESC_AR(),
                        minorIndicators.get(i).getI_PREVIEW_DESC_EN(),
                        minorIndicators.get(i).getRESULT_VAL()));
                // count is 5 once the sixth item of a group has been added; that full list is
                // stored and a new one begun.
                if (count == 5) {
                    listMap.put(indexMap, items);
                    items = new ArrayList<>();
                    count = 0;
                    indexMap++;
                } else
                    count++;
            }
            // After a full group, items is a fresh empty list, so only a partial last group of 1
            // to 5 items is stored here; with three or fewer indicators the map stays empty.
            if (items.size() % 6 != 0)
                listMap.put(indexMap, items);

        }
        FragmentManager fragmentManager = getChildFragmentManager();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
        pager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {

            // An empty map still yields one page; listMap.get(0) is then null, and
            // MinorIndicatorItem leaves its slots untouched.
            return listMap.size() > 0 ? listMap.size() : 1;
        }

        @Override
        public Fragment getItem(int position) {

            MinorIndicatorItem fragment = new MinorIndicatorItem();
            Bundle bundle = new Bundle();
            bundle.putSerializable("moduleIndcator", (ArrayList<OverView.Item>) listMap.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        public float getPageWidth(int position) {
            // Each page takes slightly less than the full width: 0.99 when it is the only page,
            // 0.98 when there are several.
            return getCount() == 1 ? (float) 0.99 : (float) 0.98;
        }
    }
}
