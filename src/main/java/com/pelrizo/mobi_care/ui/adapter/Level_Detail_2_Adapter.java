/*
 * Binds one of two row lists into the same five-column row layout. type decides which list
 * getItemCount sizes and onBindViewHolder reads. The other list is never touched. Each bind also
 * sets a striped background and picks English or Arabic names from the app language.
 */
package com.pelrizo.mobi_care.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Level_Detail_2;
import com.pelrizo.mobi_care.models.OutpationRevenueDetail;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.List;

/**
 * Rows of DetailActivityLevel2, five columns under its headers. Types 0 and 1 show Level_Detail_2
 * rows (name, count, patients, local, foreign); type 2 shows OutpationRevenueDetail rows (total,
 * name, cash, credit, outpatient revenue).
 */
public class Level_Detail_2_Adapter extends RecyclerView.Adapter<Level_Detail_2_Adapter.ViewHolder> {
    /**
     * Used to inflate rows and to read colours and the app language. The adapter keeps it for its
     * whole life.
     */
    private Context context;
    private List<Level_Detail_2> details;
    private List<OutpationRevenueDetail> revenueDetails;
    /**
     * 2 selects revenueDetails. Any other value, not only 0 or 1, selects details.
     */
    private int type;

    public Level_Detail_2_Adapter(Context context, List<Level_Detail_2> details,
                                  List<OutpationRevenueDetail> revenueDetails, int type) {
        this.context = context;
        this.details = details;
        this.revenueDetails = revenueDetails;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.level_detail_2_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even positions take raw_even and odd ones raw_odd, so row 0 is even. The colour is set
        // on every bind because a recycled holder keeps the one set for its last position.
        holder.itemView.setBackgroundColor(context.getResources()
                .getColor(position % 2 == 0 ? R.color.raw_even : R.color.raw_odd));
        // Read on each bind, so rows bound after a language change follow it. Any language other
        // than "en" shows the Arabic names.
        boolean english = MobiCareApp.getInstance().getAppLanguage(context).equals("en");
        if (type == 2) {
            OutpationRevenueDetail row = revenueDetails.get(position);
            holder.values[0].setText(String.valueOf(row.getTOTAL_REVENUE()));
            holder.values[1].setText(english ? row.getNAME_EN() : row.getNAME_AR());
            holder.values[2].setText(String.valueOf(row.getCASH_REVENUE()));
            holder.values[3].setText(String.valueOf(row.getCREDIT_REVENUE()));
            holder.values[4].setText(String.valueOf(row.getOUTPAT_REVENUE()));
        } else {
            // Positions come from getItemCount, so they always fall inside the list it sized.
            Level_Detail_2 row = details.get(position);
            holder.values[0].setText(english ? row.getNAME_EN() : row.getNAME_AR());
            holder.values[1].setText(String.valueOf(row.getCOUNT_VALUE()));
            holder.values[2].setText(String.valueOf(row.getCOUNT_PATIENT()));
            holder.values[3].setText(String.valueOf(row.getCOUNT_NAT_LOCAL()));
            holder.values[4].setText(String.valueOf(row.getCOUNT_NAT_FORGEIGN()));
        }
    }

    @Override
    public int getItemCount() {
        // Only the list that type selects is counted. A null list gives 0 rows, so
        // onBindViewHolder never reads it.
        List<?> rows = type == 2 ? revenueDetails : details;
        return rows == null ? 0 : rows.size();
    }

    /** A row of level_detail_2_row: its five columns. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * value1 to value5 in that order. Index i is column i + 1 of the row.
         */
        public TextView[] values;

        public ViewHolder(View itemView) {
            super(itemView);
            values = new TextView[]{itemView.findViewById(R.id.value1), itemView.findViewById(R.id.value2),
                    itemView.findViewById(R.id.value3), itemView.findViewById(R.id.value4),
                    itemView.findViewById(R.id.value5)};
        }
    }
}
