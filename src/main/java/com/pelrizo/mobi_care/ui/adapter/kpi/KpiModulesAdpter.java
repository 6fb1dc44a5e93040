/*
 * Fills the KPI module grid. Each cell of item_kpi_module gets the module's drawable and its name,
 * in English or Arabic according to the app language. The list is read directly at each count and
 * bind, so later changes to it show once the adapter is notified.
 */
package com.pelrizo.mobi_care.ui.adapter.kpi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.List;

/**
 * Grid cells of the KPI modules: the module's icon and name. Taps come from RecyclerTouchListener.
 */
public class KpiModulesAdpter extends RecyclerView.Adapter<KpiModulesAdpter.ModuleViewHolder> {
    private Context context;
    private List<KPIModule> kpiModules;

    public KpiModulesAdpter(Context context, List<KPIModule> kpiModules) {
        this.context = context;
        this.kpiModules = kpiModules;
    }

    @Override
    public ModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModuleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kpi_module, parent, false));
    }

    @Override
    public void onBindViewHolder(ModuleViewHolder holder, int position) {
        KPIModule module = kpiModules.get(position);
        // getImage is taken as a drawable resource id and passed straight to setImageResource.
        holder.icon.setImageResource(module.getImage());
        // Any app language other than "en" shows the Arabic name.
        holder.name.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")
                ? module.getNAME_EN() : module.getNAME_AR());
    }

    @Override
    public int getItemCount() {
        // The list must not be null: its size is read without a check, unlike in KpiAdpter.
        return kpiModules.size();
    }

    class ModuleViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ModuleViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder. The ids must exist in item_kpi_module, or
            // the fields stay null and binding throws.
            icon = itemView.findViewById(R.id.kpi_module_icon);
            name = itemView.findViewById(R.id.kpi_module_name);
        }
    }
}
