package com.pelrizo.mobi_care.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.support.v7.app.AlertDialog;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelrizo.mobi_care.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared state of the dashboard screens and small helpers used across the app.
 */
public class Utilities {

    /**
     * Selected period: the period tab index + 1, 9 being the custom range.
     */
    public static int flagePeriod = 1;
    /**
     * Index of the selected dashboard module page, 0 being the overview.
     */
    public static int currentModule = 0;
    /**
     * Custom range as PeriodDialog writes it (d/M/yyyy), sent while flagePeriod is 9.
     */
    public static String fromDate, toDate;
    public static boolean isStartActivity;

    /**
     * Turns a server date (yyyy-MM-dd'T'HH:mm:ss) into d/M/yyyy, the form shown on screen and sent
     * back as P_FROM_DATE / P_TO_DATE. Text in any other form is returned unchanged.
     */
    public static String dateFromate(String date) {
        try {
            return new SimpleDateFormat("d/M/yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }

    public static void createAlertDialogue(Context context, String title, String message, String positiveText,
                                           DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, listener)
                .show();
    }

    /**
     * Shows entries as the pie's only data set, slice i in colour i of R.array.colorsGraph (the
     * colours LegendAdapter gives its rows), and reports slice taps to listener (may be null).
     * isOverview true: a ring without names on the slices (summary chart beside its legend); false: a
     * full pie with each slice's name on it (drill-down chart). Null entries clear the chart.
     */
    public static void drawPieChart(Context context, PieChart chart, List<PieEntry> entries, String label,
                                    OnChartValueSelectedListener listener, boolean isOverview) {
        chart.setOnChartValueSelectedListener(listener);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDrawHoleEnabled(isOverview);
        chart.setDrawEntryLabels(!isOverview);
        if (entries == null) {
            chart.clear();
            return;
        }
        // A fragment's handler can run after it is detached (context null): the chart's context still works.
        TypedArray palette = (context != null ? context : chart.getContext()).getResources()
                .obtainTypedArray(R.array.colorsGraph);
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < palette.length(); i++) {
            colors.add(palette.getColor(i, 0));
        }
        palette.recycle();
        PieDataSet dataSet = new PieDataSet(entries, label);
        dataSet.setColors(colors);
        chart.setData(new PieData(dataSet));
        chart.invalidate();
    }
}
