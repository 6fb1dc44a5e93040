/*
 * Shows six minor-indicator tiles in two rows of three, filled from fixed positions 3 to 8 of a
 * serialized indicator list, and opens DetailActivityLevel2 for a tapped tile. onCreateView first
 * binds the views through intitView, then reads the "moduleIndcator" list and the optional
 * "moduleName" title from the arguments and passes both to fillData. The same list is kept in
 * items so that onClick can read the tapped tile's codes and names into the extras it starts the
 * detail screen with.
 */
package com.pelrizo.mobi_care.ui.fragments.overview.minorindicator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.overview.OverviewIndecator;
import com.pelrizo.mobi_care.ui.activitys.DetailActivityLevel2;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.Arrays;

public class OverviewMinorIndicatorItem extends Fragment implements View.OnClickListener {

    /**
     * Kept after onCreateView so that onClick reads the same list that fillData displayed; it
     * stays null when no arguments were given.
     */
    private ArrayList<OverviewIndecator> items;
    /**
     * The six tappable tiles, layout through layout5, bound to rel1 through rel6, all using this
     * fragment as their click listener.
     */
    private RelativeLayout layout, layout1, layout2, layout3, layout4, layout5;
    /**
     * First row of tiles: each tile has a value text and a label text, filled from list items 3, 4
     * and 5.
     */
    private TextView txt1ValueFirst, txt1First, txt1ValueSecond, txt1Second, txt1ValueThird, txt1Third;
    private TextView txtNameOfIndicator;
    /**
     * Second row of tiles, filled from list items 6, 7 and 8.
     */
    private TextView txt2ValueFirst, txt2First, txt2ValueSecond, txt2Second, txt2ValueThird, txt2Third;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview_data, container, false);
        intitView(view);

        Bundle bundel = getArguments();
        if (bundel != null) {
            String moduleName = bundel.getString("moduleName");
            items = (ArrayList<OverviewIndecator>) bundel.getSerializable("moduleIndcator");
            // fillData runs only when arguments exist; without them the tiles keep their inflated
            // text and every click returns early because items is null.
            fillData(items, moduleName);
        }
        return view;
    }


    /**
     * Every view must exist in fragment_overview_data, since setOnClickListener is called on each
     * layout with no null check.
     */
    private void intitView(View view) {
        txtNameOfIndicator = view.findViewById(R.id.moduleName);


        txt1ValueFirst = view.findViewById(R.id.txt1firstValue);
        txt1First = view.findViewById(R.id.txt1First);

        txt1ValueSecond = view.findViewById(R.id.txt1valSecond);
        txt1Second = view.findViewById(R.id.txt1Second);

        txt1ValueThird = view.findViewById(R.id.txt1valThird);
        txt1Third = view.findViewById(R.id.txt1Third);


        txt2ValueFirst = view.findViewById(R.id.txt2firstValue);
        txt2First = view.findViewById(R.id.txt2First);

        txt2ValueSecond = view.findViewById(R.id.txt2valSecond);
        txt2Second = view.findViewById(R.id.txt2Second);

        txt2ValueThird = view.findViewById(R.id.txt2valThird);
        txt2Third = view.findViewById(R.id.txt2Third);

        layout = view.findViewById(R.id.rel1);
        layout1 = view.findViewById(R.id.rel2);
        layout2 = view.findViewById(R.id.rel3);
        layout3 = view.findViewById(R.id.rel4);
        layout4 = view.findViewById(R.id.rel5);
        layout5 = view.findViewById(R.id.rel6);

        layout.setOnClickListener(this);
        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout3.setOnClickListener(this);
        layout4.setOnClickListener(this);
        layout5.setOnClickListener(this);
    }

    private void fillData(ArrayList<OverviewIndecator> items, String moduleName) {

        // A null name leaves the title as inflated, which is the case for pages built by
        // OverviewMinorIndicatorFragment.
        if (moduleName != null) {
            txtNameOfIndicator.setText(moduleName);
        }

        if (items != null && items.size() > 0) {
            // Items 0 to 2 are never shown. The loop stops at the list's end, so a list of 5 fills
            // only items 3 and 4 (the first two tiles of row one) and leaves the rest as inflated.
            // Index 9 passes the loop bound but matches no case.
            for (int i = 3; i < items.size() && i <= 9; i++) {
                switch (i) {
                    case 3:
                        // The server's text "null" is shown as "0". The label uses the English
                        // description when the app language is "en" and the Arabic one otherwise.
                        txt1ValueFirst.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                        txt1First.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());
                        break;
                    case 4:
                        txt1ValueSecond.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                        txt1Second.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());

                        break;
                    case 5:
                        txt1ValueThird.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                        txt1Third.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());

                        break;
                    case 6:
                        txt2ValueFirst.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                        txt2First.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());

                        break;
                    case 7:
                        txt2ValueSecond.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                        txt2Second.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());

                        break;
                    case 8:
                        txt2ValueThird.setText(items.get(i).getRESULT_VAL().equals("null") ? "0" : items.get(i).getRESULT_VAL());
                        txt2Third.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getI_PREVIEW_DESC_EN() : items.get(i).getI_PREVIEW_DESC_AR());

                        break;
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Each tile reads a fixed index (rel1 is item 3 through rel6 is item 8). A tile past the end
        // of the list shows no indicator and opens nothing. The "indicator" number differs per
        // tile and is passed to the detail screen as given.
        int tile = Arrays.asList(R.id.rel1, R.id.rel2, R.id.rel3, R.id.rel4, R.id.rel5, R.id.rel6).indexOf(v.getId());
        if (items == null || tile + 3 >= items.size()) {
            return;
        }
        // Past the guard, the list has an item at this tile's index, so the get calls in the
        // switch stay within bounds.
        Intent intent = new Intent(getActivity(), DetailActivityLevel2.class);
        Bundle bundle = new Bundle();
        // An id outside rel1 to rel6 still starts the activity (if the list has three items), with
        // an empty bundle.
        switch (v.getId()) {
            case R.id.rel1:
                // Each case sends the same four string extras from its tile's item: TABS_CODE as
                // "i_code", the mapped KPI code, and both descriptions, so the detail screen can
                // choose a language itself.
                bundle.putString("i_code", items.get(3).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(3).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(3).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(3).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 1);
                break;
            case R.id.rel2:
                bundle.putString("i_code", items.get(4).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(4).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(4).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(4).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 0);
                break;
            case R.id.rel3:
                bundle.putString("i_code", items.get(5).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(5).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(5).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(5).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 3);
                break;
            case R.id.rel4:
                bundle.putString("i_code", items.get(6).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(6).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(6).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(6).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 3);
                break;
            case R.id.rel5:
                bundle.putString("i_code", items.get(7).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(7).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(7).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(7).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 0);
                break;
            case R.id.rel6:
                bundle.putString("i_code", items.get(8).getTABS_CODE());
                bundle.putString("KPI_MAPPED_CODE", items.get(8).getKPI_MAPPED_CODE());
                bundle.putString("name_en", items.get(8).getI_PREVIEW_DESC_EN());
                bundle.putString("name_ar", items.get(8).getI_PREVIEW_DESC_AR());
                bundle.putInt("indicator", 0);
                break;

        }
        // putExtras copies the bundle's entries into the intent, and the new activity reads them
        // from its own intent extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
