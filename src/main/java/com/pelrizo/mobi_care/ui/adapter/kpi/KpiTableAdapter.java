/*
 * Base of the per-period KPI tables. Subclasses give only a period's name and its four numbers.
 * This class lays them into the five-column level_detail_2_row layout that
 * Level_Detail_2_Adapter's ViewHolder holds. Row 0 is built from resources, and each later row
 * from periods.get(position - 1).
 */
package com.pelrizo.mobi_care.ui.adapter.kpi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ui.adapter.Level_Detail_2_Adapter;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Table of a KPI by period: row 0 is the header, row n the period n - 1 (name, value, target,
 * upper target, difference).
 */
abstract class KpiTableAdapter<T> extends RecyclerView.Adapter<Level_Detail_2_Adapter.ViewHolder> {
    /**
     * At most two decimals with grouping, so 1234.567 shows as 1,234.57. The separators follow the
     * device's default locale.
     */
    private static final DecimalFormat NUMBER = new DecimalFormat("#,##0.##");
    protected Context context;
    private List<T> periods;
    /**
     * A string resource id, set as text of the header's first cell.
     */
    private int periodHeader;

    KpiTableAdapter(List<T> periods, Context context, int periodHeader) {
        this.periods = periods;
        this.context = context;
        this.periodHeader = periodHeader;
    }

    /** The period's name, then its value, target, upper target and difference. */
    abstract String name(T period, boolean english);

    /**
     * Must return at least four numbers, one for each cell after the name. Index i goes to column
     * i + 1.
     */
    abstract double[] values(T period);

    @Override
    public Level_Detail_2_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Level_Detail_2_Adapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.level_detail_2_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Level_Detail_2_Adapter.ViewHolder holder, int position) {
        if (position == 0) {
            String[] header = context.getResources().getStringArray(R.array.kpiTableHeader);
            // setText(int) loads the string resource that the id names.
            holder.values[0].setText(periodHeader);
            // kpiTableHeader must hold at least four entries. Entry i - 1 labels column i.
            for (int i = 1; i < holder.values.length; i++) holder.values[i].setText(header[i - 1]);
        } else {
            // The header takes row 0, so every later row is shifted down by one.
            T period = periods.get(position - 1);
            holder.values[0].setText(name(period, MobiCareApp.getInstance().getAppLanguage(context).equals("en")));
            double[] values = values(period);
            for (int i = 1; i < holder.values.length; i++) holder.values[i].setText(NUMBER.format(values[i - 1]));
        }
        // Set on every bind because holders are recycled. Otherwise a former header holder would
        // stay bold when it shows a period.
        for (TextView cell : holder.values) cell.setTypeface(null, position == 0 ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        // The +1 is the header. An empty list shows the header alone. The list must not be null.
        return periods.size() + 1;
    }
}
