/*
 * Shows one module card: the module name and up to three headline indicators, each in a tappable
 * layout. onCreateView reads the "module" argument and chooses a path. The overview module fills
 * the slots from the "overViewIndicator" list and keeps that list in items. Other modules use the
 * "indicator" argument, or hand this fragment to the activity through ModuleInteraction when that
 * argument is absent. Taps open DetailActivityLevel2 only while Utilities.currentModule is 0,
 * using the entry saved in items for the tapped slot.
 */
package com.pelrizo.mobi_care.ui.fragments.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.OverviewIndecator;
import com.pelrizo.mobi_care.ui.activitys.DetailActivityLevel2;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ModuleItemFragment extends Fragment implements View.OnClickListener, ModuleItemListner {

    private LinearLayout firstIndicatorLayout, secondIndicatorLayout, thirdIndicatorLayout;
    private TextView moduleName;
    private TextView txtValueFirstIndicators, txtFirstIndicator;
    private TextView txtvalSecondIndicator, txtSecondIndicator;
    private TextView txtvalThirdIndicator, txtThirdIndicator;
    /**
     * The host activity, set in onAttach; it is asked for data when a module arrives without an
     * indicator.
     */
    private ModuleInteraction mListener;

    public ModuleItemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity that does not implement ModuleInteraction fails at once with a
        // RuntimeException.
        if (activity instanceof ModuleInteraction) {
            mListener = (ModuleInteraction) activity;

        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All views are bound before the argument paths below, because those paths write to them.
        View view = inflater.inflate(R.layout.fragment_module_detail_iteam2, container, false);
        moduleName = (TextView) view.findViewById(R.id.moduleName);
        txtValueFirstIndicators = (TextView) view.findViewById(R.id.txtValueFirstIndicators);
        txtFirstIndicator = (TextView) view.findViewById(R.id.txtFirstIndicator);
        txtvalSecondIndicator = (TextView) view.findViewById(R.id.txtvalSecondIndicator);
        txtSecondIndicator = (TextView) view.findViewById(R.id.txtSecondIndicator);
        txtvalThirdIndicator = (TextView) view.findViewById(R.id.txtvalThirdIndicator);
        txtThirdIndicator = (TextView) view.findViewById(R.id.txtThirdIndicator);
        thirdIndicatorLayout = (LinearLayout) view.findViewById(R.id.thirdIndicatorLayout);
        secondIndicatorLayout = (LinearLayout) view.findViewById(R.id.secondIndicatorLayout);
        firstIndicatorLayout = (LinearLayout) view.findViewById(R.id.firstIndicatorLayout);
        // All three layouts share this fragment as their listener, and onClick tells them apart by
        // view id.
        secondIndicatorLayout.setOnClickListener(this);
        thirdIndicatorLayout.setOnClickListener(this);
        firstIndicatorLayout.setOnClickListener(this);
        Bundle bundel = getArguments();
        if (bundel != null) {
            Modules module = (Modules) bundel.getSerializable("module");
            if (module != null)
                moduleName.setText(MobiCareApp.getInstance()
                        .getAppLanguage(getActivity()).equals("en") ? module.getI_DESC_EN() : module.getI_DESC_AR());
            Indicator indicator = (Indicator) bundel.getSerializable("indicator");
            // module code "0" is the overview module
            if (module.getI_CODE().equals("0")) {
                // The list is kept in items as well as displayed, because later taps read their
                // entry from it.
                items = (ArrayList<OverviewIndecator>) bundel.getSerializable("overViewIndicator");
                populateOverViewData(items);

            } else {
                if (indicator != null) {
                    populateIndicatorData(indicator);
                } else {
                    // Hands this fragment to the activity as a ModuleItemListner, whose one
                    // method, populateIndicatorData, fills the three slots.
                    mListener.onCreateEmptyModule(this, module);
                }
            }


        }
        return view;
    }

    /**
     * Set only on the overview path; showSecondLevelDetail reads entry 0, 1 or 2 from it,
     * according to the tapped slot.
     */
    ArrayList<OverviewIndecator> items;

    /**
     * Fills at most the first three slots. Entries without MOBILE_VIP (OverviewIndecator keeps the
     * text "null" out) leave their slot unchanged. A RESULT_VAL of the string "null" shows as zero.
     */
    private void populateOverViewData(ArrayList<OverviewIndecator> items) {
        if (items != null)
            for (int i = 0; i < items.size() && i <= 3; i++) {
                if (i == 0 && items.get(i).getMOBILE_VIP() != null
                        && !items.get(i).equals("0")) {
                    txtFirstIndicator.setText(MobiCareApp.getInstance()
                            .getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());
                    // Example: a RESULT_VAL of "45" shows as "45%", and "null" shows as "0%".
                    txtValueFirstIndicators.setText(items.get(i).getRESULT_VAL().equals("null") ? "0%" : items.get(i).getRESULT_VAL() + "%");
                }
                if (i == 1 && items.get(i).getMOBILE_VIP() != null
                        && !items.get(i).equals("0")) {
                    txtSecondIndicator.setText(MobiCareApp.getInstance()
                            .getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());
                    txtvalSecondIndicator.setText(items.get(i).getRESULT_VAL().equals("null") ? "0%" : items.get(i).getRESULT_VAL() + "%");
                }
                if (i == 2 && items.get(i).getMOBILE_VIP() != null
                        && !items.get(i).equals("0")) {
                    txtThirdIndicator.setText(MobiCareApp.getInstance()
                            .getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());
                    // Unlike the first two slots, the third adds no percent sign: "45" shows as
                    // "45" and "null" as "0".
                    txtvalThirdIndicator.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                }
            }

    }

    /**
     * Shows the first three minor indicators; MinorIndicatorFragments pages the ones from index 3
     * on. Values are written exactly as RESULT_VAL gives them, with no percent sign and no "null"
     * handling. An empty list leaves all slots unchanged.
     */
    @Override
    public void populateIndicatorData(Indicator indicator) {
        if (indicator.getMinorIndicators().size() > 0)
            for (int i = 0; i < indicator.getMinorIndicators().size() && i <= 3; i++) {
                if (i == 0) {
                    txtFirstIndicator.setText(MobiCareApp.getInstance()
                            .getAppLanguage(getActivity()).equals("en") ? indicator.getMinorIndicators().get(i).getI_PREVIEW_DESC_EN()
                            : indicator.getMinorIndicators().get(i).getI_PREVIEW_DESC_AR());
                    txtValueFirstIndicators.setText(indicator.getMinorIndicators().get(i).getRESULT_VAL());
                }
                if (i == 1) {
                    txtSecondIndicator.setText(MobiCareApp.getInstance()
                            .getAppLanguage(getActivity()).equals("en") ? indicator.getMinorIndicators().get(i).getI_PREVIEW_DESC_EN()
                            : indicator.getMinorIndicators().get(i).getI_PREVIEW_DESC_AR());
                    txtvalSecondIndicator.setText(indicator.getMinorIndicators().get(i).getRESULT_VAL());
                }
                if (i == 2) {
                    txtThirdIndicator.setText(MobiCareApp.getInstance()
                            .getAppLanguage(getActivity()).equals("en") ? indicator.getMinorIndicators().get(i).getI_PREVIEW_DESC_EN()
                            : indicator.getMinorIndicators().get(i).getI_PREVIEW_DESC_AR());
                    txtvalThirdIndicator.setText(indicator.getMinorIndicators().get(i).getRESULT_VAL());
                }
            }
    }

    /**
     * Utilities.currentModule is the static page index that ModulesPagerFragment writes when a
     * page is selected.
     */
    @Override
    public void onClick(View v) {
        // only the first module opens a second-level detail
        switch (Utilities.currentModule) {
            case 0:
                showSecondLevelDetail(v);
                break;
            default:
                break;
        }

    }

    /**
     * Each slot passes its entry's TABS_CODE as "i_code", along with its KPI_MAPPED_CODE, both
     * names and an indicator value of 0. The first two slots also set withDeviceType to true; the
     * third leaves it unset. The bundle is attached to the Intent as extras before the activity
     * starts.
     */
    private void showSecondLevelDetail(View v) {

        Intent intent = new Intent(getActivity(), DetailActivityLevel2.class);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.firstIndicatorLayout:
                bundle.putString("i_code", items.get(0).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(0).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(0).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(0).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 0);
                bundle.putBoolean("withDeviceType", true);
                break;
            case R.id.secondIndicatorLayout:
                bundle.putString("i_code", items.get(1).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(1).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(1).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(1).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 0);
                bundle.putBoolean("withDeviceType", true);
                break;
            case R.id.thirdIndicatorLayout:
                bundle.putString("i_code", items.get(2).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(2).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(2).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(2).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 0);
                break;
        }
        intent.putExtras(bundle);
        startActivity(intent);

    }


}
