/*
 * Lists a module's KPIs by name, one TextView per row, in English or Arabic according to the app
 * language. A null list counts as zero rows, so the list shows nothing.
 */
package com.pelrizo.mobi_care.ui.adapter.kpi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.List;

/**
 * Rows of a module's KPIs, by name. A module may come without KPIs (a null list). Taps come from
 * RecyclerTouchListener.
 */
public class KpiAdpter extends RecyclerView.Adapter<KpiAdpter.KpiViewHolder> {
    private Context context;
    private List<KPIItem> kpiItems;

    public KpiAdpter(Context context, List<KPIItem> kpiItems) {
        this.context = context;
        this.kpiItems = kpiItems;
    }

    @Override
    public KpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_kpi must itself be a TextView, or this cast throws ClassCastException.
        return new KpiViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_kpi, parent, false));
    }

    @Override
    public void onBindViewHolder(KpiViewHolder holder, int position) {
        KPIItem kpi = kpiItems.get(position);
        // The language is checked on each bind. Any language other than "en" shows the Arabic
        // name.
        holder.name.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")
                ? kpi.getNAME_EN() : kpi.getNAME_AR());
    }

    @Override
    public int getItemCount() {
        // When the count is zero, onBindViewHolder is never called, so its get never meets the
        // null list.
        return kpiItems == null ? 0 : kpiItems.size();
    }

    class KpiViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        KpiViewHolder(TextView itemView) {
            super(itemView);
            // The whole row is the text view, so no lookup by id is needed.
            name = itemView;
        }
    }
}
