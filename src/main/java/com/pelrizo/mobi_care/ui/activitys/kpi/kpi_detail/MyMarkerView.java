/*
 * Marker shown over a tapped point of the KPI charts. Before each draw, refreshContent puts the
 * entry's y value into tvContent. getOffset then shifts the marker so that it sits centred above
 * the point.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelrizo.mobi_care.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Marker of the KPI charts: shows the tapped entry's value, centred above its point. The layout
 * (R.layout.custom_marker_view) holds a TextView with id tvContent.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    /**
     * English symbols keep the comma and the point on any device locale. The pattern keeps at most
     * two decimals and drops trailing zeros, so 1234.5 shows as 1,234.5 and 1234 as 1,234.
     */
    private final DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The super call comes after the text is set, so the marker measures and lays itself out
        // with the new value.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the marker's bottom centre
        // on the point. For a 120×60 px marker the offset is (-60, -60).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
