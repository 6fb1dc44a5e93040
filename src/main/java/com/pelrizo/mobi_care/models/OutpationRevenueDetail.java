/*
 * Holds one revenue row read from a JSON object: an integer ID, Arabic and English names, and
 * integer amounts for RESULT_VALUE, cash, credit, total, inpatient, outpatient and ERPAT_REVENUE.
 * The JSON constructor reads the two names with getString and every other key with getInt. An
 * absent numeric key therefore leaves its field at 0 rather than null, and an absent name leaves
 * null.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class OutpationRevenueDetail implements Serializable {

    /**
     * The int fields default to 0, so 0 can mean either a missing key or an actual zero from the
     * JSON.
     */
    private int ID;
    private String NAME_AR;
    private String NAME_EN;
    private int RESULT_VALUE;
    private int CASH_REVENUE;
    private int CREDIT_REVENUE;
    /**
     * The total is read as given and is not computed from CASH_REVENUE and CREDIT_REVENUE, so the
     * three values agree only if the source data does.
     */
    private int TOTAL_REVENUE;
    private int INPAT_REVENUE;
    private int OUTPAT_REVENUE;
    private int ERPAT_REVENUE;

    public OutpationRevenueDetail() {
    }

    public OutpationRevenueDetail(JSONObject object) {

        try {

            // getInt truncates a fractional number, so 1250.75 is stored as 1250. A value getInt
            // cannot convert throws and ends the block, leaving that field and every later one at
            // 0 or null.
            if (object.has("ID")) setID(object.getInt("ID"));

            if (object.has("NAME_AR") && object.getString("NAME_AR") != null)
                setNAME_AR(object.getString("NAME_AR"));

            if (object.has("NAME_EN") && object.getString("NAME_EN") != null)
                setNAME_EN(object.getString("NAME_EN"));

            if (object.has("RESULT_VALUE"))
                setRESULT_VALUE(object.getInt("RESULT_VALUE"));

            if (object.has("CASH_REVENUE"))
                setCASH_REVENUE(object.getInt("CASH_REVENUE"));

            if (object.has("CREDIT_REVENUE"))
                setCREDIT_REVENUE(object.getInt("CREDIT_REVENUE"));

            if (object.has("TOTAL_REVENUE"))
                setTOTAL_REVENUE(object.getInt("TOTAL_REVENUE"));

            if (object.has("INPAT_REVENUE"))
                setINPAT_REVENUE(object.getInt("INPAT_REVENUE"));

            if (object.has("OUTPAT_REVENUE"))
                setOUTPAT_REVENUE(object.getInt("OUTPAT_REVENUE"));

            if (object.has("ERPAT_REVENUE"))
                setERPAT_REVENUE(object.getInt("ERPAT_REVENUE"));

        } catch (Exception e) {
            // Exceptions are printed and swallowed. A null object is caught here too and gives an
            // instance with ID and all amounts 0 and both names null.
            e.printStackTrace();
        }
    }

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

    public int getCASH_REVENUE() {
        return CASH_REVENUE;
    }

    public void setCASH_REVENUE(int CASH_REVENUE) {
        this.CASH_REVENUE = CASH_REVENUE;
    }

    public int getCREDIT_REVENUE() {
        return CREDIT_REVENUE;
    }

    public void setCREDIT_REVENUE(int CREDIT_REVENUE) {
        this.CREDIT_REVENUE = CREDIT_REVENUE;
    }

    public int getTOTAL_REVENUE() {
        return TOTAL_REVENUE;
    }

    public void setTOTAL_REVENUE(int TOTAL_REVENUE) {
        this.TOTAL_REVENUE = TOTAL_REVENUE;
    }

    public int getINPAT_REVENUE() {
        return INPAT_REVENUE;
    }

    public void setINPAT_REVENUE(int INPAT_REVENUE) {
        this.INPAT_REVENUE = INPAT_REVENUE;
    }

    public int getOUTPAT_REVENUE() {
        return OUTPAT_REVENUE;
    }

    public void setOUTPAT_REVENUE(int OUTPAT_REVENUE) {
        this.OUTPAT_REVENUE = OUTPAT_REVENUE;
    }

    public int getERPAT_REVENUE() {
        return ERPAT_REVENUE;
    }

    public void setERPAT_REVENUE(int ERPAT_REVENUE) {
        this.ERPAT_REVENUE = ERPAT_REVENUE;
    }
}
