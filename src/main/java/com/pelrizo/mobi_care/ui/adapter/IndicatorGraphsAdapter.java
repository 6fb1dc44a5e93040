/*
 * Pages through the major indicators of one MajorIndicatorCategory and creates a
 * GrapheItemFragment for each indicator. Each fragment's arguments carry its indicator and the
 * category's English and Arabic descriptions. The page count is read from the category's list on
 * every call. getItemPosition reports every page as gone, so notifyDataSetChanged rebuilds all
 * pages from the current list.
 */
package com.pelrizo.mobi_care.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.fragments.GrapheItemFragment;

public class IndicatorGraphsAdapter extends FragmentStatePagerAdapter {


    private MajorIndicatorCategory majorIndicatorCategory;

    public IndicatorGraphsAdapter(FragmentManager fm, MajorIndicatorCategory indicatorCategory) {
        super(fm);
        this.majorIndicatorCategory = indicatorCategory;
    }

    @Override
    public int getCount() {
        return majorIndicatorCategory.getMajorIndicators().size();
    }

    @Override
    public Fragment getItem(int position) {
        MajorIndicator majorIndicator = majorIndicatorCategory.getMajorIndicators().get(position);
        GrapheItemFragment grapheItemFragment = new GrapheItemFragment();
        // Data goes in fragment arguments rather than fields because arguments are kept when the
        // state pager destroys a page and later restores it.
        Bundle b = new Bundle();
        b.putSerializable("indicator_details", majorIndicator);
        b.putString("nameOfselectedIndicatorIndex_en", majorIndicatorCategory.getI_PREVIEW_DESC_EN());
        b.putString("nameOfselectedIndicatorIndex_ar", majorIndicatorCategory.getI_PREVIEW_DESC_AR());
        grapheItemFragment.setArguments(b);
        return grapheItemFragment;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.e("ins", "instantiateItem");
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every existing page on each data change,
        // instead of keeping pages it already holds.
        return POSITION_NONE;
    }
}
