/*
 * Shows one page of up to six indicator items in two rows of three, each item as a value view and
 * a name view. onCreateView inflates the layout and binds the twelve views in intitView. It then
 * passes the "moduleIndcator" list from its arguments to fillData, which writes each item into the
 * slot that matches its index.
 */
package com.pelrizo.mobi_care.ui.fragments.indicator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.OverView;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;

public class MinorIndicatorItem extends Fragment {

    /**
     * Row one holds items 0 to 2 and row two holds items 3 to 5; each slot pairs a value view with
     * a name view.
     */
    private TextView txt1ValueFirst, txt1First, txt1ValueSecond, txt1Second, txt1ValueThird, txt1Third;
    private TextView txt2ValueFirst, txt2First, txt2ValueSecond, txt2Second, txt2ValueThird, txt2Third;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modules_data, container, false);
        // The views must be bound before fillData runs, because fillData writes to these fields.
        intitView(view);
        Bundle bundel = getArguments();
        if (bundel != null) {
            ArrayList<OverView.Item> items
                    = (ArrayList<OverView.Item>) bundel.getSerializable("moduleIndcator");
            // The list can be null when the parent pager has no groups; fillData checks for that.
            fillData(items);
        }
        return view;
    }

    private void intitView(View view) {
        txt1ValueFirst = (TextView) view.findViewById(R.id.txt1firstValue);
        txt1First = (TextView) view.findViewById(R.id.txt1First);
        txt1ValueSecond = (TextView) view.findViewById(R.id.txt1valSecond);
        txt1Second = (TextView) view.findViewById(R.id.txt1Second);
        txt1ValueThird = (TextView) view.findViewById(R.id.txt1valThird);
        txt1Third = (TextView) view.findViewById(R.id.txt1Third);
        txt2ValueFirst = (TextView) view.findViewById(R.id.txt2firstValue);
        txt2First = (TextView) view.findViewById(R.id.txt2First);
        txt2ValueSecond = (TextView) view.findViewById(R.id.txt2valSecond);
        txt2Second = (TextView) view.findViewById(R.id.txt2Second);
        txt2ValueThird = (TextView) view.findViewById(R.id.txt2valThird);
        txt2Third = (TextView) view.findViewById(R.id.txt2Third);


    }

    /**
     * Slots with no item keep whatever the layout gives them. Items after the sixth are not shown:
     * the loop stops at index 6, and index 6 matches no case.
     */
    private void fillData(ArrayList<OverView.Item> items) {
        if (items != null && items.size() > 0)
            for (int i = 0; i < items.size() && i <= 6; i++) {
                // The index alone picks the slot, so items must already be in display order.
                switch (i) {
                    case 0:
                        // getVal is shown as it is, with no unit added and no null handling.
                        txt1ValueFirst.setText(items.get(i).getVal());
                        // The app language is read again for each item: "en" picks the English
                        // name, and any other value picks the Arabic one.
                        txt1First.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getName_en() : items.get(i).getName_ar());
                        break;
                    case 1:
                        txt1ValueSecond.setText(items.get(i).getVal());
                        txt1Second.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getName_en() : items.get(i).getName_ar());
                        break;
                    case 2:
                        txt1ValueThird.setText(items.get(i).getVal());
                        txt1Third.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getName_en() : items.get(i).getName_ar());
                        break;
                    case 3:
                        txt2ValueFirst.setText(items.get(i).getVal());
                        txt2First.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getName_en() : items.get(i).getName_ar());
                        break;
                    case 4:
                        txt2ValueSecond.setText(items.get(i).getVal());
                        txt2Second.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getName_en() : items.get(i).getName_ar());
                        break;
                    case 5:
                        txt2ValueThird.setText(items.get(i).getVal());
                        txt2Third.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? items.get(i).getName_en() : items.get(i).getName_ar());
                        break;
                }
            }

    }
}
