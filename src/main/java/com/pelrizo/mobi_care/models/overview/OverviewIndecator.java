/*
 * Holds one overview indicator read from an OTHER_INDICATORS_ROW entry: code, preview
 * descriptions, mapped KPI code, VIP flag, result, tab code and a date range.
 * HospitalStatisicsOverView checks getMOBILE_VIP for null to decide whether the indicator goes in
 * the VIP block at the front of its list. Dates are stored as whatever Utilities.dateFromate
 * returns for the raw text.
 */
package com.pelrizo.mobi_care.models.overview;

import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;

import org.json.JSONObject;

public class OverviewIndecator implements Serializable {
    private String I_CODE;
    private String I_PREVIEW_DESC_AR;
    private String I_PREVIEW_DESC_EN;
    private String KPI_MAPPED_CODE;
    /**
     * Null unless the JSON carried a value other than the text null in any letter case. Any
     * non-null value, even an empty string, marks the indicator as VIP.
     */
    private String MOBILE_VIP;

    public OverviewIndecator() {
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

    private String P_FROM_DATE;
    private String P_TO_DATE;
    private String RESULT_VAL;
    private String TABS_CODE;

    /**
     * Unlike the category parsers, this constructor stores empty strings as they are. MOBILE_VIP
     * is the only field whose value is filtered.
     */
    public OverviewIndecator(JSONObject jsonObject) {
        try {
            if (jsonObject.has("I_CODE") && jsonObject.getString("I_CODE") != null) {
                setI_CODE(jsonObject.getString("I_CODE"));
            }
            if (jsonObject.has("I_PREVIEW_DESC_AR") && jsonObject.getString("I_PREVIEW_DESC_AR") != null) {
                setI_PREVIEW_DESC_AR(jsonObject.getString("I_PREVIEW_DESC_AR"));
            }
            if (jsonObject.has("I_PREVIEW_DESC_EN") && jsonObject.getString("I_PREVIEW_DESC_EN") != null) {
                setI_PREVIEW_DESC_EN(jsonObject.getString("I_PREVIEW_DESC_EN"));
            }
            if (jsonObject.has("KPI_MAPPED_CODE") && jsonObject.getString("KPI_MAPPED_CODE") != null) {
                setKPI_MAPPED_CODE(jsonObject.getString("KPI_MAPPED_CODE"));
            }
            // The equalsIgnoreCase check makes null, NULL and similar text count as absent, so
            // such rows are not moved to the VIP block.
            if (jsonObject.has("MOBILE_VIP") && jsonObject.getString("MOBILE_VIP") != null && !jsonObject.getString("MOBILE_VIP").equalsIgnoreCase("null")) {
                setMOBILE_VIP(jsonObject.getString("MOBILE_VIP"));
            }
            if (jsonObject.has("RESULT_VAL") && jsonObject.getString("RESULT_VAL") != null) {
                setRESULT_VAL(jsonObject.getString("RESULT_VAL"));
            }
            if (jsonObject.has("TABS_CODE") && jsonObject.getString("TABS_CODE") != null) {
                setTABS_CODE(jsonObject.getString("TABS_CODE"));
            }
            // The dates are read last, so an exception from Utilities.dateFromate leaves every
            // other field already set.
            if (jsonObject.has("P_FROM_DATE") && jsonObject.getString("P_FROM_DATE") != null) {
                setP_FROM_DATE(Utilities.dateFromate(jsonObject.getString("P_FROM_DATE")));
            }
            if (jsonObject.has("P_TO_DATE") && jsonObject.getString("P_TO_DATE") != null) {
                setP_TO_DATE(Utilities.dateFromate(jsonObject.getString("P_TO_DATE")));
            }
        } catch (Exception e) {
            // Errors are printed, and the partly filled indicator still reaches the caller, which
            // adds it to the list.
            e.printStackTrace();
        }
    }

    public String getTABS_CODE() {
        return TABS_CODE;
    }

    public void setTABS_CODE(String TABS_CODE) {
        this.TABS_CODE = TABS_CODE;
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public void setI_CODE(String i_CODE) {
        I_CODE = i_CODE;
    }

    public String getI_PREVIEW_DESC_AR() {
        return I_PREVIEW_DESC_AR;
    }

    public void setI_PREVIEW_DESC_AR(String i_PREVIEW_DESC_AR) {
        I_PREVIEW_DESC_AR = i_PREVIEW_DESC_AR;
    }

    public String getI_PREVIEW_DESC_EN() {
        return I_PREVIEW_DESC_EN;
    }

    public void setI_PREVIEW_DESC_EN(String i_PREVIEW_DESC_EN) {
        I_PREVIEW_DESC_EN = i_PREVIEW_DESC_EN;
    }

    public String getKPI_MAPPED_CODE() {
        return KPI_MAPPED_CODE;
    }

    public void setKPI_MAPPED_CODE(String KPI_MAPPED_CODE) {
        this.KPI_MAPPED_CODE = KPI_MAPPED_CODE;
    }

    public String getMOBILE_VIP() {
        return MOBILE_VIP;
    }

    public void setMOBILE_VIP(String MOBILE_VIP) {
        this.MOBILE_VIP = MOBILE_VIP;
    }

    public String getRESULT_VAL() {
        return RESULT_VAL;
    }

    public void setRESULT_VAL(String RESULT_VAL) {
        this.RESULT_VAL = RESULT_VAL;
    }
}
