/*
 * Feeds a RecyclerView with one row per Inpatient record, inflated from item_kpi_inpatient. The
 * constructor fixes the list and a lang code. onCreateViewHolder builds an ItemViewHolder that
 * looks up the row's views once. onBindViewHolder then copies the record at each position into
 * those views, using EN or AR getters for the patient, speciality, contract, room and doctor
 * fields according to lang. The admission and end dates are shown the same in either language.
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
import com.pelrizo.mobi_care.models.level3.json.Inpatient;

import java.util.List;

public class InpatientAdapter extends RecyclerView.Adapter<InpatientAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private Context context ;
    private List<Inpatient> inpatients;
    private String lang;

    public InpatientAdapter(Context context, String lang, List<Inpatient> inpatients) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.inpatients = inpatients;
        this.lang = lang;
    }


    @NonNull
    @Override
    public InpatientAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row on its own; the
        // parent is passed only so the layout params resolve.
        View v = inflater.inflate(R.layout.item_kpi_inpatient, parent, false);
        return new InpatientAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InpatientAdapter.ItemViewHolder holder, int position) {
        Inpatient inpatient = inpatients.get(position);

        // The choice is an exact, case-sensitive match on "en": "en" shows the EN getters, while
        // any other code such as "ar" or "EN" shows the AR getters. lang must be non-null, or
        // equals throws on the first bind.
        if (lang.equals("en")) {
            holder.inpatientNameTxt.setText(inpatient.getCOMPLETEPATNAMEEN());
            holder.specialityTxt.setText(inpatient.getSPECIALITYNAMEEN());
            holder.contractTxt.setText(inpatient.getCONTRACTNAMEEN());
            // The room text comes from the BEDFULLDESC getters, so the value the model holds in
            // that field is what appears under the room view.
            holder.roomTxt.setText(inpatient.getBEDFULLDESCEN());
            holder.docNameTxt.setText(inpatient.getEMPNAMEEN());
        } else {
            holder.inpatientNameTxt.setText(inpatient.getCOMPLETEPATNAMEAR());
            holder.specialityTxt.setText(inpatient.getSPECIALITYNAMEAR());
            holder.contractTxt.setText(inpatient.getCONTRACTNAMEAR());
            holder.roomTxt.setText(inpatient.getBEDFULLDESCAR());
            holder.docNameTxt.setText(inpatient.getEMPNAMEAR());
        }

        // The visit dates bypass the language branch and are passed to setText unchanged, with no
        // parsing or formatting.
        holder.startDate.setText(inpatient.getVISITSTARTDATE());
        holder.endDate.setText(inpatient.getVISITENDDATE());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // indexes into null.
        return inpatients != null ? inpatients.size() : 0;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView inpatientNameTxt,specialityTxt,contractTxt,docNameTxt,roomTxt,startDate,endDate;
        ImageView patientNation;
        /**
         * Each view is looked up once when the row is created, so later rebinds for new positions
         * only call setText on the cached views.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            inpatientNameTxt    = itemView.findViewById(R.id.inpatient_patient_name);
            patientNation       = itemView.findViewById(R.id.inpatient_patient_nation);
            specialityTxt       = itemView.findViewById(R.id.inpatient_patient_speciality);
            contractTxt         = itemView.findViewById(R.id.inpatient_patient_contract);
            docNameTxt          = itemView.findViewById(R.id.inpatient_doctor_name);
            roomTxt             = itemView.findViewById(R.id.inpatient_patient_room);
            startDate           = itemView.findViewById(R.id.inpatient_admission_date);
            endDate             = itemView.findViewById(R.id.inpatient_end_date);
        }


    }
}
