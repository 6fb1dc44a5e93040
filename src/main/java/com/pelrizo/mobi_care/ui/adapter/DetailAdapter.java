/*
 * Binds rows of the four-column custom_detail_view for bills, radiology and lab requests, and
 * cashier receipts, choosing the list by the global Utilities.currentModule. getItemCount takes
 * the size of the first non-null list in a fixed order. onBindViewHolder reads the list for the
 * current module at the same position, so only the list matching the module should be non-null.
 * Rows alternate between two background colours by position.
 */
package com.pelrizo.mobi_care.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.BIllDetail;
import com.pelrizo.mobi_care.models.CashierDetail;
import com.pelrizo.mobi_care.models.HRDetail;
import com.pelrizo.mobi_care.models.InpatientDetail;
import com.pelrizo.mobi_care.models.OperationAndEmergencyDetail;
import com.pelrizo.mobi_care.models.OutpatientDetails;
import com.pelrizo.mobi_care.models.RadiologyAndLAbDetail;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHoldeDetailAdapter> {
   private   List<InpatientDetail> inpatientDetails;
   private   List<OutpatientDetails> outpatientDetailses;
    private List<BIllDetail>bIllDetails;
   private List<OperationAndEmergencyDetail>operationAndEmergencyDetails;
   private List<RadiologyAndLAbDetail>radiologyAndLAbDetails;
   private List<HRDetail>hrDetails;
   private List<CashierDetail>cashierDetails;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Row container of the holder created or bound most recently; each bind reassigns it from the
     * holder being bound before setting the colour, so the colour lands on the right row.
     */
    private LinearLayout layout;

   public DetailAdapter(){

   }
    public DetailAdapter(
            List<BIllDetail>bIllDetails,
            List<RadiologyAndLAbDetail>radiologyAndLAbDetails,
            List<CashierDetail>cashierDetails,Context context) {
        inflater = LayoutInflater.from(context);
        this.inpatientDetails=inpatientDetails;
        this.outpatientDetailses=outpatientDetailses;
        this.bIllDetails=bIllDetails;
        this.operationAndEmergencyDetails=operationAndEmergencyDetails;
        this.radiologyAndLAbDetails=radiologyAndLAbDetails;
        this.hrDetails=hrDetails;
        this.cashierDetails=cashierDetails;
        this.context=context;
    }

    @Override
    public ViewHoldeDetailAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_detail_view, parent, false);
        return new ViewHoldeDetailAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewHoldeDetailAdapter holder, int position) {
        layout = (LinearLayout) holder.itemView.findViewById(R.id.item_detail);
        // Zebra striping: positions 0, 2 and 4 get raw_even, and 1, 3 and 5 get raw_odd. The
        // colour is set on every bind, so a recycled row takes its new position's colour.
        if(position % 2 == 0){
            layout.setBackgroundColor(context.getResources().getColor(R.color.raw_even));
        }else {
            layout.setBackgroundColor(context.getResources().getColor(R.color.raw_odd));
        }

        // Modules 5 and 6 share the radiology/lab list, 9 uses bills and 10 uses cashier receipts;
        // no text is set for any other module.
        switch (Utilities.currentModule){
            case 5:
            case 6:
                RadiologyAndLAbDetail radiologyAndLabDetail = radiologyAndLAbDetails.get(position);
                holder.txt2.setText(radiologyAndLabDetail.getPATIENTID());
                // Patient and service names fall back to the Arabic value only when the English
                // one is null, whatever the app language is.
                holder.txt3.setText(radiologyAndLabDetail.getPAT_NAME_EN() == null ? radiologyAndLabDetail.getPAT_NAME_AR():radiologyAndLabDetail.getPAT_NAME_EN());
                holder.txt4.setText(radiologyAndLabDetail.getSERV_NAME_EN()== null?radiologyAndLabDetail.getSERV_NAME_AR():radiologyAndLabDetail.getSERV_NAME_EN());
                holder.txt1.setText(radiologyAndLabDetail.getREQ_DATE());
                break;

            case 10:
                CashierDetail cashierDetail = cashierDetails.get(position);
                // Here txt1 to txt4 hold receipt number, formatted date, beneficiary and total, in
                // that order. Each value is trimmed of surrounding spaces.
                holder.txt2.setText(Utilities.dateFromate(cashierDetail.getTRANSDATE()).trim());
                holder.txt3.setText(cashierDetail.getBENEFICIALLY_NAME_EN()==null?cashierDetail.getBENEFICIALLY_NAME_AR():cashierDetail.getBENEFICIALLY_NAME_EN());
                holder.txt4.setText(cashierDetail.getTOTAL_AMOUNT().trim());
                holder.txt1.setText(cashierDetail.getRECEIPTNO().trim());
                break;
            case 9:
                BIllDetail billDetail = bIllDetails.get(position);
                holder.txt1.setText(billDetail.getBILLSERIAL());
                holder.txt2.setText(billDetail.getTRANSDATE());
                holder.txt3.setText(billDetail.getPAT_NAME_EN()==null?billDetail.getPAT_NAME_AR():billDetail.getPAT_NAME_EN());
                holder.txt4.setText(billDetail.getNET_PRICE());
                break;

        }
    }

    @Override
    public int getItemCount() {
        // The first non-null list in this order decides the count. For example, with a bill list
        // of 3 and a cashier list of 5, the count is 3 even in module 10.
        int count = 0;
        if (inpatientDetails != null){
            count = inpatientDetails.size();
        }else if(outpatientDetailses!=null){
            count = outpatientDetailses.size();
        }else if(bIllDetails!=null){
            count = bIllDetails.size();
        }else if(operationAndEmergencyDetails!=null){
            count = operationAndEmergencyDetails.size();
        }else if(radiologyAndLAbDetails!=null){
            count = radiologyAndLAbDetails.size();
        }else if(cashierDetails!=null){
            count = cashierDetails.size();
        }else if(hrDetails!=null){
            count = hrDetails.size();
        }

        return count;
    }

    /**
     * Holds the four text columns found by the ids patienName, speciality, startDate and outDate;
     * every module writes its own values into the same four views.
     */
    public class ViewHoldeDetailAdapter extends RecyclerView.ViewHolder {
        private TextView txt1;
        private TextView txt2;
        private TextView txt3;
        private TextView txt4;

        public ViewHoldeDetailAdapter(View itemView) {
            super(itemView);
            txt1 = (TextView) itemView.findViewById(R.id.patienName);

            txt2 = (TextView) itemView.findViewById(R.id.speciality);
            itemView.setClickable(true);

            txt3 = (TextView) itemView.findViewById(R.id.startDate);
            txt4 = (TextView) itemView.findViewById(R.id.outDate);
            layout = (LinearLayout) itemView.findViewById(R.id.item_detail);
        }

    }
}
