/*
 * Fills a list of detail cards for either HR employees or patients, choosing layout and data by
 * the global Utilities.currentModule. Module 11 reads hrDetails and shows four captions over job,
 * section and contract values. Any other module reads patientDetails and shows six captions and an
 * icon chosen by getSpecificDrawablwImage. It shows a room line only for module 1. Text values
 * switch between English and Arabic fields by app language. getCount counts patientDetails
 * whenever that list is non-null, so in module 11 patientDetails must be null for the count to
 * follow hrDetails.
 */
package com.pelrizo.mobi_care.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.HRDetail;
import com.pelrizo.mobi_care.models.PatientDetail;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.List;

public class DetailActivityAdapter extends BaseAdapter {
    private Context context;
    private List<PatientDetail> patientDetails;
    private List<HRDetail> hrDetails;
    /**
     * Caption texts by index: module 11 uses indexes 0 to 3 and other modules use 0 to 5, so the
     * array needs at least that many entries.
     */
    private String[] nameOfHeaders;

    public DetailActivityAdapter(Context context,List<PatientDetail> patientDetails
            ,List<HRDetail> hrDetails , String[] nameOfHeaders ){
        this.context = context;
        this.patientDetails = patientDetails;
        this.nameOfHeaders = nameOfHeaders;
        this.hrDetails=hrDetails;
    }

    public DetailActivityAdapter(){

    }
    @Override
    public int getCount() {
        // Counts patientDetails when present, otherwise hrDetails, otherwise zero; a non-null
        // patient list decides the count even in module 11.
        int count=0;
        if(patientDetails !=null) count=patientDetails.size();
        else {
            if(hrDetails !=null) count= hrDetails.size();
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled convertView is filled again with this position's record.
            grid = new View(context);

            if (Utilities.currentModule == 11) {
                  // A recycled row is reused as given, and every field below is set again for this
                  // position.
                  grid = convertView != null ? convertView : inflater.inflate(R.layout.hr_layout_detail, null);
                TextView nameOfPerson=(TextView)grid.findViewById(R.id.nameOfPerson);
                TextView nameOfDoctor=(TextView)grid.findViewById(R.id.textDoctor);
                TextView hrDetailID=(TextView)grid.findViewById(R.id.text1);
                TextView hrDetailJOb=(TextView)grid.findViewById(R.id.text2);
                TextView hrDetailSection=(TextView)grid.findViewById(R.id.text3);

                HRDetail hrDetail=hrDetails.get(position);

                nameOfDoctor.setText(this.nameOfHeaders[0]);
                hrDetailID.setText(this.nameOfHeaders[1]);
                hrDetailJOb.setText(this.nameOfHeaders[2]);
                hrDetailSection.setText(this.nameOfHeaders[3]);

                TextView doctorName = (TextView) grid.findViewById(R.id.textValDoctor);
                TextView jobName= (TextView) grid.findViewById(R.id.textVal1);
                TextView sectionName= (TextView) grid.findViewById(R.id.textVal2);
                TextView sotartContract= (TextView) grid.findViewById(R.id.textVal3);

                // CUSTOM_ID fills the first value slot under caption 0. The contract start date is
                // shown as received, without going through dateFromate.
                doctorName.setText(hrDetail.getCUSTOM_ID());
                jobName.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?hrDetail.getJOBNAME_EN() : hrDetail.getJOBNAME_AR());
                sectionName.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?hrDetail.getSECTION_NAME_EN():hrDetail.getSECTION_NAME_AR());
                sotartContract.setText(hrDetail.getCONTRACTSTDATE());
                nameOfPerson.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?hrDetail.getEMP_DATA_EN() : hrDetail.getEMP_DATA_AR());


            } else {
                grid = convertView != null ? convertView : inflater.inflate(R.layout.custom_detail_view2, null);
                ImageView view = (ImageView) grid.findViewById(R.id.personImage);
                TextView roomNum=(TextView)grid.findViewById(R.id.numberOfRoom);
                // The room line is hidden on every bind and shown again only for module 1, so a
                // reused row never keeps a room from an earlier record in other modules.
                roomNum.setVisibility(View.GONE);

                TextView nameOfPerson=(TextView)grid.findViewById(R.id.nameOfPerson);
                TextView docName=(TextView)grid.findViewById(R.id.textDoctor);
                TextView spName=(TextView)grid.findViewById(R.id.text1);
                TextView pfDate=(TextView)grid.findViewById(R.id.text2);
                TextView ptoDate=(TextView)grid.findViewById(R.id.text3);
                TextView pNation=(TextView)grid.findViewById(R.id.text4);
                TextView pFClass=(TextView)grid.findViewById(R.id.text5);


                TextView docName2 = (TextView) grid.findViewById(R.id.textValDoctor);
                TextView spName2 = (TextView) grid.findViewById(R.id.textVal1);
                TextView pfDate2= (TextView) grid.findViewById(R.id.textVal2);
                TextView ptoDate2= (TextView) grid.findViewById(R.id.textVal3);
                TextView pNation2= (TextView) grid.findViewById(R.id.textVal4);
                TextView pFClass2= (TextView) grid.findViewById(R.id.textVal5);
                PatientDetail patientDetail=patientDetails.get(position);

                // The icon is picked by the GENDER_AGE code alone; the English gender name is
                // passed but the method does not use it.
                view.setImageDrawable(getSpecificDrawablwImage(patientDetail.getGENDER_NAME_EN(),patientDetail.getGENDER_AGE()));

                docName.setText(nameOfHeaders[0]);
                spName.setText(nameOfHeaders[1]);
                pfDate.setText(nameOfHeaders[2]);
                ptoDate.setText(nameOfHeaders[3]);
                pNation.setText(nameOfHeaders[4]);
                pFClass.setText(nameOfHeaders[5]);

                nameOfPerson.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?patientDetail.getCOMPLETEPATNAME_EN() : patientDetail.getCOMPLETEPATNAME_AR());
                docName2.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?patientDetail.getEMP_NAME_EN() : patientDetail.getEMP_NAME_AR());
                spName2.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?patientDetail.getSPECIALITY_NAME_EN() : patientDetail.getSPECIALITY_NAME_AR());
                // Both patient dates go through Utilities.dateFromate before display.
                pfDate2.setText(Utilities.dateFromate(patientDetail.getP_FROM_DATE()));
                ptoDate2.setText(Utilities.dateFromate(patientDetail.getP_TO_DATE()));
                pNation2.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?patientDetail.getNAT_NAME_EN() : patientDetail.getNAT_NAME_AR());
                pFClass2.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?patientDetail.getFINAN_CLASS_NAME_EN() : patientDetail.getFINAN_CLASS_NAME_AR());

                // Room number is only shown for module 1
                if (Utilities.currentModule == 1) {
                    roomNum.setVisibility(View.VISIBLE);
                    roomNum.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?patientDetail.getROOM_NAME_EN() : patientDetail.getROOM_NAME_AR());
                }
            }


        return grid;
    }

    /**
     * Maps a GENDER_AGE code to an icon: 1 gives male_child, 2 female_child, 3 or 6 male_customer,
     * 4 or 7 female_customer, and 5 male_customer. Any other code returns null, and
     * setImageDrawable(null) leaves the image view empty. The key argument is not used.
     */
    public  Drawable getSpecificDrawablwImage(String key,int val) {
        context.getResources().getStringArray(R.array.gender);
        Drawable[] icons = new Drawable[6];
        icons[0] =   context.getResources().getDrawable(R.drawable.male_child);
        icons[1] =   context.getResources().getDrawable(R.drawable.female_child);
        icons[2] =   context.getResources().getDrawable(R.drawable.male_customer);
        icons[3] =   context.getResources().getDrawable(R.drawable.female_customer);
        icons[4] =   context.getResources().getDrawable(R.drawable.male_customer);
        icons[5] =   context.getResources().getDrawable(R.drawable.pregnant);

        if (val == 1) return icons[0];
        else if (val == 2) return icons[1];
        else if (val == 6|| val ==3) return icons[2];
        else if (val == 7|| val ==4) return icons[3];
        else if (val == 5) return icons[4];

        return null;
    }


}
