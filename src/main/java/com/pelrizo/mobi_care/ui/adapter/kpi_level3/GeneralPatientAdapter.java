/*
 * Feeds a RecyclerView with one row per GeneralPatient record, inflated from
 * item_kpi_general_patient. ItemViewHolder caches the six TextViews when a row is created, and
 * onBindViewHolder fills them each time RecyclerView reuses that row for a new position. The lang
 * code given at construction chooses, on every bind, whether the patient, speciality, contract and
 * doctor names come from the EN or AR getters. The visit dates are shown unchanged in both cases.
 */
package com.pelrizo.mobi_care.ui.adapter.kpi_level3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.level3.json.GeneralPatient;

import java.util.List;

public class GeneralPatientAdapter extends RecyclerView.Adapter<GeneralPatientAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private Context context ;
    private List<GeneralPatient> generalPatients;
    private String lang;

    public GeneralPatientAdapter(Context context, String lang, List<GeneralPatient> generalPatients) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.generalPatients = generalPatients;
        this.lang = lang;
    }


    @NonNull
    @Override
    public GeneralPatientAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = inflater.inflate(R.layout.item_kpi_general_patient, parent, false);
        return new GeneralPatientAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralPatientAdapter.ItemViewHolder holder, int position) {

        GeneralPatient generalPatient = generalPatients.get(position);

        // The four name fields switch together, so a row never mixes EN and AR names; any lang
        // other than exactly "en", including "EN", takes the AR branch, and a null lang throws
        // here.
        if (lang.equals("en")) {
            holder.patientNameTxt.setText(generalPatient.getCOMPLETEPATNAMEEN());
            holder.speciality.setText(generalPatient.getSPECIALITYNAMEEN());
            holder.contract.setText(generalPatient.getCONTRACTNAMEEN());
            holder.doctorName.setText(generalPatient.getEMPNAMEEN());
        } else {
            holder.patientNameTxt.setText(generalPatient.getCOMPLETEPATNAMEAR());
            holder.speciality.setText(generalPatient.getSPECIALITYNAMEAR());
            holder.contract.setText(generalPatient.getCONTRACTNAMEAR());
            holder.doctorName.setText(generalPatient.getEMPNAMEAR());
        }


        // The start and end dates go straight to setText with no parsing or formatting, so they
        // show exactly as the model holds them.
        holder.fromDate.setText(generalPatient.getVISITSTARTDATE());
        holder.endDate.setText(generalPatient.getVISITENDDATE());


    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder and its
        // get(position) is never reached on null.
        return generalPatients != null ? generalPatients.size() : 0;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView patientNameTxt,speciality,contract,fromDate,endDate,doctorName;

        /**
         * Views are found once per inflated row, so rebinding during scrolling only calls setText.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            patientNameTxt  = itemView.findViewById(R.id.generalpatient_patient_name);
            speciality      = itemView.findViewById(R.id.generalpatient_spaeciality);
            contract        = itemView.findViewById(R.id.generalpatient_contract);
            fromDate        = itemView.findViewById(R.id.generalpatient_from_date);
            endDate         = itemView.findViewById(R.id.generalpatient_end_date);
            doctorName      = itemView.findViewById(R.id.generalpatient_doctor_name);
        }


    }
}
