/*
 * Holds one detail value with an id, two names, a float RESULT_VALUE and a date range, parsed from
 * a JSONObject or set directly. It stores ID as a string whatever its JSON type. It keeps the
 * dates unformatted in p_date_from and p_date_to, where Level_Detail_2 passes its dates through
 * Utilities.dateFromate.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class MajorIndicatorDetail implements Serializable {

    public MajorIndicatorDetail() {

    }

    public MajorIndicatorDetail(JSONObject jsonObject) {
        try
        {
            // String.valueOf accepts any JSON type, so a numeric 42 becomes "42" and a JSON null
            // becomes "null".
            if(jsonObject.has("ID")){ setID(String.valueOf(jsonObject.get("ID")));}
            // The names have no extra guard; a value getString rejects throws and skips the
            // remaining keys.
            if(jsonObject.has("NAME_AR")){ setNAME_AR(jsonObject.getString("NAME_AR"));}
            if(jsonObject.has("NAME_EN")){ setNAME_EN(jsonObject.getString("NAME_EN"));}
            // getDouble followed by a float cast keeps 2.5 as 2.5, but digits beyond float
            // precision are rounded.
            if(jsonObject.has("RESULT_VALUE")){ setRESULT_VALUE((float)jsonObject.getDouble("RESULT_VALUE"));}
            if(jsonObject.has("P_FROM_DATE")){ if(jsonObject.getString("P_FROM_DATE") != null){
                p_date_from=jsonObject.getString("P_FROM_DATE");
            }}
            if(jsonObject.has("P_TO_DATE")){
                if(jsonObject.getString("P_TO_DATE") != null){
                    p_date_to=jsonObject.getString("P_TO_DATE");
                }}

        }catch (Exception e){
            // Only printed; any field after the failing key stays null or 0.
            e.printStackTrace();
        }
    }

    /**
     * Leaves both dates null.
     */
    public MajorIndicatorDetail(String ID, String NAME_AR, String NAME_EN, float RESULT_VALUE) {
        this.ID = ID;
        this.NAME_AR = NAME_AR;
        this.NAME_EN = NAME_EN;
        this.RESULT_VALUE = RESULT_VALUE;
    }


    private  String ID;
    private  String NAME_AR;
    private  String NAME_EN;
    private float RESULT_VALUE;



    private String p_date_from;
    private String p_date_to;

    public String getP_date_from() {
        return p_date_from;
    }

    public void setP_date_from(String p_date_from) {
        this.p_date_from = p_date_from;
    }

    public String getP_date_to() {
        return p_date_to;
    }

    public void setP_date_to(String p_date_to) {
        this.p_date_to = p_date_to;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME_AR() {
        return NAME_AR;
    }

    public void setNAME_AR(String NAME_AR) {
        this.NAME_AR = NAME_AR;
    }

    public String getNAME_EN() {
        return NAME_EN;
    }

    public void setNAME_EN(String NAME_EN) {
        this.NAME_EN = NAME_EN;
    }

    public float getRESULT_VALUE() {
        return RESULT_VALUE;
    }

    public void setRESULT_VALUE(float RESULT_VALUE) {
        this.RESULT_VALUE = RESULT_VALUE;
    }
}
