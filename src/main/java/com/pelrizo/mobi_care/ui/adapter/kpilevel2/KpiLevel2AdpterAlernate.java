/*
 * Binds a list of KpiLevel2 records to RecyclerView rows, one record per row, showing the English
 * name, the result value and nine breakdown counts. The list passed to the constructor is stored
 * as given, not copied, so later changes show up only after the caller notifies the adapter. Each
 * row is inflated from item_kpi_level2 and its view holder looks up every TextView once, leaving
 * onBindViewHolder to fill those cached views with the record at the requested position.
 */
package com.pelrizo.mobi_care.ui.adapter.kpilevel2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.KPIS.KpiLevel2;

import java.util.List;

public class KpiLevel2AdpterAlernate extends RecyclerView.Adapter<KpiLevel2AdpterAlernate.ItemViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<KpiLevel2> kpiLevel2s;

    public KpiLevel2AdpterAlernate(Context context, List<KpiLevel2> kpiLevel2s) {
        this.context = context;
        // Created once here and shared by every call to onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.kpiLevel2s = kpiLevel2s;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is given for layout params, while attachToRoot false leaves attaching the row
        // to the RecyclerView.
        View view = inflater.inflate(R.layout.item_kpi_level2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The RecyclerView only asks for positions below getItemCount(), so this get stays within
        // the list.
        KpiLevel2 kpiLevel2 = kpiLevel2s.get(position);
        holder.kpiName.setText(kpiLevel2.getNAME_EN());
        // The + "" turns each value into its text form, with a null object shown as "null"; an int
        // passed alone would go to setText(int) and be read as a string resource id.
        holder.kpiValue.setText(kpiLevel2.getRESULT_VALUE()+"");
        holder.totalCases.setText(kpiLevel2.getCOUNT_VALUE()+"");
        holder.males.setText(kpiLevel2.getCOUNT_MALE()+"");
        holder.females.setText(kpiLevel2.getCOUNT_FEMALE()+"");
        holder.cash.setText(kpiLevel2.getCOUNT_CAT_TYPE_CASH()+"");
        holder.credit.setText(kpiLevel2.getCOUNT_CAT_TYPE_CREDIT()+"");
        holder.insurance.setText(kpiLevel2.getCOUNT_CAT_TYPE_INSURANCE()+"");
        holder.local.setText(kpiLevel2.getCOUNT_NAT_LOCAL()+"");
        holder.foreginer.setText(kpiLevel2.getCOUNT_NAT_FORGEIGN()+"");

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the stored list, which therefore must be non-null.
        return kpiLevel2s.size();
    }

    /**
     * Caches the ten TextViews of one inflated row so rebinding does not search the view tree
     * again.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView kpiName, kpiValue, totalCases, males, females, cash, credit, insurance, local, foreginer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // These ids must all be present in item_kpi_level2; any one that is missing leaves a
            // null field that fails at bind time.
            kpiName = (TextView) itemView.findViewById(R.id.kpi_name);
            kpiValue = (TextView) itemView.findViewById(R.id.kpi_value);
            totalCases = (TextView) itemView.findViewById(R.id.total_cases);
            males = (TextView) itemView.findViewById(R.id.total_cases_male);
            females = (TextView) itemView.findViewById(R.id.total_cases_female);
            cash = (TextView) itemView.findViewById(R.id.total_cases_cash);
            credit = (TextView) itemView.findViewById(R.id.total_cases_credit);
            insurance = (TextView) itemView.findViewById(R.id.total_cases_insurance);
            local = (TextView) itemView.findViewById(R.id.total_cases_local);
            foreginer = (TextView) itemView.findViewById(R.id.total_cases_foreginer);
        }
    }
}
