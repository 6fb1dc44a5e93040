/*
 * Feeds a RecyclerView with one row per OutPatient record, inflated from item_kpi_outpatient. The
 * constructor fixes the list and a lang code. Each ItemViewHolder looks up its row's views once.
 * On every bind, onBindViewHolder copies the record at the given position into seven TextViews:
 * five through EN or AR getters, chosen by lang, and the visit start and end dates unchanged.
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
import com.pelrizo.mobi_care.models.level3.json.OutPatient;

import java.util.List;

public class OutPatientAdapter extends RecyclerView.Adapter<OutPatientAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private Context context ;
    private List<OutPatient> outPatients;
    private String lang;

    public OutPatientAdapter(Context context, String lang, List<OutPatient> outPatients) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.outPatients = outPatients;
        this.lang = lang;
    }


    @NonNull
    @Override
    public OutPatientAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row's layout params resolve against it.
        View v = inflater.inflate(R.layout.item_kpi_outpatient, parent, false);
        return new OutPatientAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OutPatientAdapter.ItemViewHolder holder, int position) {

        OutPatient outPatient = outPatients.get(position);

        // The match is exact and case-sensitive: "en" selects the EN getters, and anything else,
        // for example "ar" or "EN", selects the AR getters. The five fields switch together, so
        // one row never mixes the two. A null lang throws here.
        if (lang.equals("en")) {
            holder.outpatientNameTxt.setText(outPatient.getCOMPLETEPATNAMEEN());
            holder.reservationTypeTxt.setText(outPatient.getRESTYPENAMEEN());
            holder.contractTxt.setText(outPatient.getCONTRACTNAMEEN());
            holder.docNameTxt.setText(outPatient.getEMPNAMEEN());
            holder.clinicTxt.setText(outPatient.getCLINICNAMEEN());
        } else {
            holder.outpatientNameTxt.setText(outPatient.getCOMPLETEPATNAMEAR());
            holder.reservationTypeTxt.setText(outPatient.getRESTYPENAMEAR());
            holder.contractTxt.setText(outPatient.getCONTRACTNAMEAR());
            holder.docNameTxt.setText(outPatient.getEMPNAMEAR());
            holder.clinicTxt.setText(outPatient.getCLINICNAMEAR());
        }


        // The dates skip the language branch and reach setText as the model holds them, with no
        // parsing or formatting.
        holder.startDate.setText(outPatient.getVISITSTARTDATE());
        holder.endDate.setText(outPatient.getVISITENDDATE());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and
        // get(position) never runs on null.
        return outPatients != null ? outPatients.size() : 0;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView outpatientNameTxt,reservationTypeTxt,contractTxt,docNameTxt,clinicTxt,startDate,endDate;
        ImageView patientNation;
        /**
         * findViewById runs once per inflated row; after that, each rebind for a new position only
         * calls setText on the cached views.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            outpatientNameTxt   = itemView.findViewById(R.id.outpatient_name);
            patientNation       = itemView.findViewById(R.id.outpatient_nationimg);
            reservationTypeTxt  = itemView.findViewById(R.id.outpatient_reservation_type);
            contractTxt         = itemView.findViewById(R.id.outpatient_contarct);
            docNameTxt          = itemView.findViewById(R.id.outpatient_doctor_name);
            clinicTxt           = itemView.findViewById(R.id.outpatient_clinic_name);
            startDate           = itemView.findViewById(R.id.outpatient_visit_start);
            endDate             = itemView.findViewById(R.id.outpatient_visit_end);
        }


    }
}
