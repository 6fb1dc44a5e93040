/*
 * Holds one record with an id, two name strings, a date range and a set of numeric values, filled
 * from a JSONObject or through the setters. The JSON constructor reads a key only when it is
 * present. It passes both dates through Utilities.dateFromate before storing them. It reads
 * COUNT_CAT_TYPE_CASH and COUNT_CAT_TYPE_CREDIT as floats and every other number as an int. All
 * reads share one try block, so the first key that fails leaves that field and all later fields at
 * 0 or null, and the error is only printed.
 */
package com.pelrizo.mobi_care.models;

import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;

import org.json.JSONObject;

public class Level_Detail_2 implements Serializable {


    /**
     * Leaves every number at 0 and every string null until the setters run.
     */
    public Level_Detail_2() {

    }

    public Level_Detail_2(JSONObject jsonObject) {
        try {
            // A missing ID key leaves ID at 0; a value that cannot be read as an int throws and
            // skips every field below.
            if (jsonObject.has("ID")) {
                setID(jsonObject.getInt("ID"));
            }
            if (jsonObject.has("NAME_AR")) {
                if (jsonObject.getString("NAME_AR") != null) {
                    setNAME_AR(jsonObject.getString("NAME_AR"));
                }
            }
            if (jsonObject.has("NAME_EN")) {
                if (jsonObject.getString("NAME_EN") != null) {
                    setNAME_EN(jsonObject.getString("NAME_EN"));
                }
            }
            if (jsonObject.has("RESULT_VALUE")) {
                setRESULT_VALUE(jsonObject.getInt("RESULT_VALUE"));
            }
            if (jsonObject.has("P_FROM_DATE")) {
                if (jsonObject.getString("P_FROM_DATE") != null) {
                    // The stored date is the string Utilities.dateFromate returns, not the raw
                    // JSON value. If that call throws, the catch skips P_TO_DATE and all the
                    // numeric fields after it.
                    setP_FROM_DATE(Utilities.dateFromate(jsonObject.getString("P_FROM_DATE")));
                }
            }
            if (jsonObject.has("P_TO_DATE")) {
                if (jsonObject.getString("P_TO_DATE") != null) {
                    setP_TO_DATE(Utilities.dateFromate(jsonObject.getString("P_TO_DATE")));
                }
            }
            if (jsonObject.has("COUNT_VALUE")) {
                setCOUNT_VALUE(jsonObject.getInt("COUNT_VALUE"));
            }
            if (jsonObject.has("COUNT_PATIENT")) {
                setCOUNT_PATIENT(jsonObject.getInt("COUNT_PATIENT"));
            }
            if (jsonObject.has("COUNT_NAT_LOCAL")) {
                setCOUNT_NAT_LOCAL(jsonObject.getInt("COUNT_NAT_LOCAL"));
            }
            // This key must match the server's JSON key exactly. Renaming the field or setter
            // alone does not change which key is read.
            if (jsonObject.has("COUNT_NAT_FORGEIGN")) {
                setCOUNT_NAT_FORGEIGN(jsonObject.getInt("COUNT_NAT_FORGEIGN"));
            }

            if (jsonObject.has("COUNT_CAT_TYPE_CASH")) {
                // Read as a double, so 12.75 is stored as 12.75 in the float field.
                setCOUNT_CAT_TYPE_CASH((float) jsonObject.getDouble("COUNT_CAT_TYPE_CASH"));
            }
            if (jsonObject.has("COUNT_CAT_TYPE_INSURANCE")) {
                // Read with getInt, unlike the cash and credit values on either side of it, so an
                // insurance value of 3.5 is stored as 3.
                setCOUNT_CAT_TYPE_INSURANCE(jsonObject.getInt("COUNT_CAT_TYPE_INSURANCE"));
            }
            if (jsonObject.has("COUNT_CAT_TYPE_CREDIT")) {
                // Read as a double, as COUNT_CAT_TYPE_CASH is.
                setCOUNT_CAT_TYPE_CREDIT((float) jsonObject.getDouble("COUNT_CAT_TYPE_CREDIT"));
            }
        }catch (Exception e){
            // The error is logged and swallowed, so the object is returned with whatever fields
            // were set before the failure.
            e.printStackTrace();
        }
    }

    private int ID;
    private String NAME_AR;
    private String NAME_EN;
    private int RESULT_VALUE;
    private String P_FROM_DATE;
    private String P_TO_DATE;
    private int COUNT_VALUE;
    private int COUNT_PATIENT;
    private int COUNT_NAT_LOCAL;
    private int COUNT_NAT_FORGEIGN;
    /**
     * These float fields keep the fractions that the int counts lose. A double with more precision
     * than a float holds is rounded by the cast in the constructor.
     */
    private float COUNT_CAT_TYPE_CASH;
    private float COUNT_CAT_TYPE_CREDIT;
    private int COUNT_CAT_TYPE_INSURANCE;
    public int getID() {
        return ID;
    }
    public void setID(int ID) {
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
    public int getRESULT_VALUE() {
        return RESULT_VALUE;
    }
    public void setRESULT_VALUE(int RESULT_VALUE) {
        this.RESULT_VALUE = RESULT_VALUE;
    }
    public String getP_FROM_DATE() {
        return P_FROM_DATE;
    }
    public void setP_FROM_DATE(String p_FROM_DATE) {
        P_FROM_DATE = p_FROM_DATE;
    }
    public String getP_TO_DATE() {
        return P_TO_DATE;
    }
    public void setP_TO_DATE(String p_TO_DATE) {
        P_TO_DATE = p_TO_DATE;
    }
    public int getCOUNT_VALUE() {
        return COUNT_VALUE;
    }
    public void setCOUNT_VALUE(int COUNT_VALUE) {
        this.COUNT_VALUE = COUNT_VALUE;
    }
    public int getCOUNT_PATIENT() {
        return COUNT_PATIENT;
    }
    public void setCOUNT_PATIENT(int COUNT_PATIENT) {
        this.COUNT_PATIENT = COUNT_PATIENT;
    }
    public int getCOUNT_NAT_LOCAL() {
        return COUNT_NAT_LOCAL;
    }
    public void setCOUNT_NAT_LOCAL(int COUNT_NAT_LOCAL) {
        this.COUNT_NAT_LOCAL = COUNT_NAT_LOCAL;
    }
    public int getCOUNT_NAT_FORGEIGN() {
        return COUNT_NAT_FORGEIGN;
    }
    public void setCOUNT_NAT_FORGEIGN(int COUNT_NAT_FORGEIGN) {
        this.COUNT_NAT_FORGEIGN = COUNT_NAT_FORGEIGN;
    }
    /**
     * Returns 0.0 when the key was missing or parsing stopped before it.
     */
    public float getCOUNT_CAT_TYPE_CASH() {
        return COUNT_CAT_TYPE_CASH;
    }
    public void setCOUNT_CAT_TYPE_CASH(float COUNT_CAT_TYPE_CASH) {
        this.COUNT_CAT_TYPE_CASH = COUNT_CAT_TYPE_CASH;
    }
    public float getCOUNT_CAT_TYPE_CREDIT() {
        return COUNT_CAT_TYPE_CREDIT;
    }
    public void setCOUNT_CAT_TYPE_CREDIT(float COUNT_CAT_TYPE_CREDIT) {
        this.COUNT_CAT_TYPE_CREDIT = COUNT_CAT_TYPE_CREDIT;
    }
    public int getCOUNT_CAT_TYPE_INSURANCE() {
        return COUNT_CAT_TYPE_INSURANCE;
    }
    public void setCOUNT_CAT_TYPE_INSURANCE(int COUNT_CAT_TYPE_INSURANCE) {
        this.COUNT_CAT_TYPE_INSURANCE = COUNT_CAT_TYPE_INSURANCE;
    }


}
