/*
 * Feeds a RecyclerView with one row per DocApplogize record. onCreateViewHolder inflates
 * item_kpi_applogise, ItemViewHolder looks up its five TextViews once per inflated row, and
 * onBindViewHolder fills them from the record at the given position. The list and the lang code
 * are fixed at construction and read on every bind: lang picks the EN or AR name getter, while the
 * time, reason and remarks fields are the same in both cases.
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
import com.pelrizo.mobi_care.models.level3.json.DocApplogize;

import java.util.List;

public class DocApplogizeAdapter extends RecyclerView.Adapter<DocApplogizeAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private Context context ;
    private List<DocApplogize> docApplogizes;
    private String lang;

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list appear only
     * after the owner calls one of RecyclerView's notify methods.
     */
    public DocApplogizeAdapter(Context context, String lang, List<DocApplogize> docApplogizes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.docApplogizes = docApplogizes;
        this.lang = lang;
    }


    @NonNull
    @Override
    public DocApplogizeAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View v = inflater.inflate(R.layout.item_kpi_applogise, parent, false);
        return new DocApplogizeAdapter.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DocApplogizeAdapter.ItemViewHolder holder, int position) {

        DocApplogize docApplogize = docApplogizes.get(position);

        // Only an exact, case-sensitive "en" selects the EN name, so "EN" or "ar" both fall to the
        // AR getter; lang must be non-null or equals throws.
        if (lang.equals("en")) {
            holder.docNameTxt.setText(docApplogize.getEMPNAMEEN());
        } else {
            holder.docNameTxt.setText(docApplogize.getEMPNAMEAR());
        }

        holder.startDateTxt.setText(docApplogize.getTIMEFROM());
        holder.toDateTxt.setText(docApplogize.getTIMETO());
        holder.reasonTxt.setText(docApplogize.getREASON());
        holder.remarksTxt.setText(docApplogize.getREMARKS());
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list passed to the constructor must not be null.
        return docApplogizes.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView docNameTxt,startDateTxt,toDateTxt,reasonTxt,remarksTxt;

        public ItemViewHolder(View itemView) {
            super(itemView);
            docNameTxt      = itemView.findViewById(R.id.kpi_doctor_name);
            startDateTxt    = itemView.findViewById(R.id.applogize_start_date);
            toDateTxt       = itemView.findViewById(R.id.applogize_end_date);
            reasonTxt       = itemView.findViewById(R.id.applogize_applogize_reason);
            remarksTxt      = itemView.findViewById(R.id.applogize_applogize_remarks);
        }


    }
}
