/*
 * Feeds a RecyclerView with one row per Operation record, inflated from item_kpi_operation.
 * ItemViewHolder finds the row's views once, and onBindViewHolder fills seven TextViews from the
 * record at each position. The lang code fixed at construction selects, on every bind, between the
 * EN and AR getters for every one of those seven fields. The rows carry no dates, so nothing is
 * shown independently of the language.
 */
package com.pelrizo.mobi_care.ui.adapter.kpi_level3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.level3.json.Operation;

import java.util.List;

public class OperationAdapter extends RecyclerView.Adapter<OperationAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private Context context ;
    private List<Operation> operations;
    private String lang;

    /**
     * The list reference is kept as given; if the caller later changes it, RecyclerView shows the
     * change only after one of its notify methods is called.
     */
    public OperationAdapter(Context context, String lang, List<Operation> operations) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.operations = operations;
        this.lang = lang;
    }


    @NonNull
    @Override
    public OperationAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = inflater.inflate(R.layout.item_kpi_operation, parent, false);
        return new OperationAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OperationAdapter.ItemViewHolder holder, int position) {

        Operation operation = operations.get(position);

        // Unlike the other row types, every shown field depends on lang, so each branch sets all
        // seven views and a reused row keeps no text from its previous position. Only an exact
        // "en" takes the EN branch; "EN", "ar" or any other code takes the AR branch, and a null
        // lang throws.
        if (lang.equals("en")) {
            holder.patientNameTxt.setText(operation.getCOMPLETEPATNAMEEN());
            holder.specialityName.setText(operation.getSPECIALITYNAMEEN());
            holder.contract.setText(operation.getCONTRACTNAMEEN());
            holder.surgeonName.setText(operation.getSURGEONNAMEEN());
            // The operation name is read from getSRVENNAME here and from getSRVARNAME in the other
            // branch.
            holder.operationName.setText(operation.getSRVENNAME());
            holder.operationDuration.setText(operation.getOPERDURATIONDESCEN());
            holder.patientAge.setText(operation.getAGEDESCROUNDEN());
        } else {
            holder.patientNameTxt.setText(operation.getCOMPLETEPATNAMEAR());
            holder.specialityName.setText(operation.getSPECIALITYNAMEAR());
            holder.contract.setText(operation.getCONTRACTNAMEAR());
            holder.surgeonName.setText(operation.getSURGEONNAMEAR());
            holder.operationName.setText(operation.getSRVARNAME());
            holder.operationDuration.setText(operation.getOPERDURATIONDESCAR());
            holder.patientAge.setText(operation.getAGEDESCROUNDAR());
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called and get(position)
        // never runs on null.
        return operations != null ? operations.size() : 0;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView patientNameTxt,specialityName,contract,surgeonName,operationName,operationDuration,patientAge;
        ImageView patientNation;
        /**
         * Views are found once per inflated row, so binding a new position only calls setText on
         * the cached views.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            patientNameTxt      = itemView.findViewById(R.id.operation_patient_name);
            patientNation       = itemView.findViewById(R.id.operatio_patient_nation);
            specialityName      = itemView.findViewById(R.id.operation_speciality_name);
            contract            = itemView.findViewById(R.id.operation_contract);
            surgeonName         = itemView.findViewById(R.id.operation_surgeon_name);
            operationName       = itemView.findViewById(R.id.operation_name);
            operationDuration   = itemView.findViewById(R.id.operation_perform_duration);
            patientAge          = itemView.findViewById(R.id.operation_patient_age);
        }


    }
}
