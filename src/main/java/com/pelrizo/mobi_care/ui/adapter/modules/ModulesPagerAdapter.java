/*
 * Supplies one ModuleItemFragment page for each entry in the modules list. Page 0 receives its
 * module and the overview indicator list from the HospitalStatisicsOverView, and every later page
 * receives its module and the Indicator found in the map under that module's I_CODE. Each page
 * takes 96% of the pager width, so part of the neighbouring page stays visible.
 */
package com.pelrizo.mobi_care.ui.adapter.modules;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.OverviewIndecator;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ModulesPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Modules> modulesArrayList;
    private HashMap<String,Indicator> allIndicators;
    private HospitalStatisicsOverView overView;

    public ModulesPagerAdapter(FragmentManager fm, ArrayList<Modules> modulesArrayList, HashMap<String, Indicator> allIndicators, HospitalStatisicsOverView overView) {
        super(fm);
        this.modulesArrayList = modulesArrayList;
        this.allIndicators = allIndicators;
        this.overView = overView;
    }

    @Override
    public int getCount() {
        // One page per module, so the list must be non-null; an empty list gives a pager with no
        // pages.
        return modulesArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter may destroy and recreate pages, so all input goes through the
        // arguments Bundle, which survives that recreation.
        ModuleItemFragment moduleItemFragment = new ModuleItemFragment();
        Bundle b = new Bundle();

        if(position > 0){
            b.putSerializable("module",modulesArrayList.get(position));
            // A module whose I_CODE has no entry in the map gets null stored under "indicator".
            b.putSerializable("indicator",allIndicators.get(modulesArrayList.get(position).getI_CODE()));
        } else{
            b.putSerializable("module",modulesArrayList.get(position));
            // The cast holds only if getOverviewIndecators returns an ArrayList at run time; any
            // other List type throws ClassCastException here.
            ArrayList<OverviewIndecator> indicators = (ArrayList<OverviewIndecator>) overView.getOverviewIndecators();
            b.putSerializable("overViewIndicator", indicators);
        }

        moduleItemFragment.setArguments(b);
        return moduleItemFragment;
    }

    @Override
    public float getPageWidth(int position) {
        // 0.96f applies to every position, including the last page.
        return 0.96f;
    }
}
