/*
 * Hosts a horizontal pager of module pages that ModulesPagerAdapter builds from three inputs: the
 * module list, the indicator map and the hospital overview. These come from the host activity in
 * onAttach and can be replaced later through setData, which rebuilds the adapter. Selecting a page
 * reports its index to the activity and stores it in Utilities.currentModule, which
 * ModuleItemFragment checks before opening a detail screen.
 */
package com.pelrizo.mobi_care.ui.fragments.modules;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.ui.activitys.RenalDashCommunication;
import com.pelrizo.mobi_care.ui.adapter.modules.ModulesPagerAdapter;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class ModulesPagerFragment extends Fragment {

    private ViewPager modulesViewPager;
    private ModulesPagerAdapter modulesPagerAdapter;
    private ModuleInteraction mListener;
    private ArrayList<Modules> modulesArrayList;
    HashMap<String, Indicator> allIndicators;
    private HospitalStatisicsOverView overView;

    public ModulesPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement RenalDashCommunication, or this cast throws a
        // ClassCastException before the ModuleInteraction check runs. The data is read here,
        // before onCreateView builds the adapter from it.
        modulesArrayList = ((RenalDashCommunication) activity).getModulesList();
        allIndicators = ((RenalDashCommunication) activity).getIndicatorHashMap();
        overView = ((RenalDashCommunication) activity).getOverView();
        if (activity instanceof ModuleInteraction) {
            mListener = (ModuleInteraction) activity;

        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modules_pager, container, false);
        modulesViewPager = (ViewPager) view.findViewById(R.id.pageModules);
        modulesViewPager.setClipToPadding(false);
        modulesViewPager.setPageMargin(10);
        FragmentManager fragmentManager = getChildFragmentManager();
        modulesPagerAdapter = new ModulesPagerAdapter(fragmentManager, modulesArrayList, allIndicators, overView);
        modulesViewPager.setAdapter(modulesPagerAdapter);
        Bundle bundle = getArguments();
        int currentPage = 0;
        // With no arguments, or no "currentPage" key, the pager opens on page 0.
        if (bundle != null)
            currentPage = bundle.getInt("currentPage");
        // The page is set before the listener is registered, so this starting page is neither
        // reported to the activity nor written to Utilities.currentModule.
        modulesViewPager.setCurrentItem(currentPage);
        modulesViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mListener.onModuleChanged(position);
                // The field is static, so every ModuleItemFragment sees the same value when it
                // handles a click.
                Utilities.currentModule = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        mListener = null;
    }


    /**
     * Does nothing unless the fragment is added, because it needs modulesViewPager and the child
     * fragment manager. The adapter is replaced rather than updated, so all pages are rebuilt from
     * the new data.
     */
    public void setData(ArrayList<Modules> modulesArrayList, HashMap<String, Indicator> allIndicators, HospitalStatisicsOverView overView, int currentPage) {
        if (isAdded()) {
            this.allIndicators = allIndicators;
            this.overView = overView;
            this.modulesArrayList = modulesArrayList;
            FragmentManager fragmentManager = getChildFragmentManager();
            ModulesPagerAdapter modulesPagerAdapter = new ModulesPagerAdapter(fragmentManager, modulesArrayList, allIndicators, overView);
            modulesViewPager.setAdapter(modulesPagerAdapter);
            modulesPagerAdapter.notifyDataSetChanged();
        }
    }
}
