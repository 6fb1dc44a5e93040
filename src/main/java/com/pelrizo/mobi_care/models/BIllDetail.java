/*
 * Holds one bill line read from a JSON object. The constructor copies each known key into a string
 * field through its setter, and getters expose the fields afterwards. Names and dates are copied
 * as given, with no reformatting. The four prices go through String.valueOf, so numeric JSON
 * values become their text. A key missing from the object leaves its field null.
 */
package com.pelrizo.mobi_care.models;

import org.json.JSONObject;

public class BIllDetail {
    /**
     * Every field is text, including dates and prices, so callers compare or add values only after
     * parsing them.
     */
    private String BILLSERIAL;
    private String P_FROM_DATE;
    private String P_TO_DATE;
    private String PAT_NAME_AR;
    private String PAT_NAME_EN;
    private String TRANSDATE;
    private String GROUP_NAME_AR;
    private String GROUP_NAME_EN;
    private String GROSS_PRICE;
    private String PAT_PRICE;
    private String NET_PRICE;
    private String FINAN_PRICE;


    /**
     * Gives an instance with every field null, to be filled through the setters.
     */
    public BIllDetail() {
    }

    /**
     * Reads keys in a fixed order. Any exception is printed and swallowed, so the object keeps the
     * fields set before the failing key, leaves the rest null, and gives the caller no sign that
     * parsing failed.
     */
    public BIllDetail(JSONObject jsonObject) {
        try {

            // has() guards each read, because getString throws when the key is absent.
            if (jsonObject.has("BILLSERIAL") && (jsonObject.getString("BILLSERIAL") != null)) {
                setBILLSERIAL(jsonObject.getString("BILLSERIAL"));
            }

            if (jsonObject.has("P_FROM_DATE") && (jsonObject.getString("P_FROM_DATE") != null)) {
                setP_FROM_DATE(jsonObject.getString("P_FROM_DATE"));
            }


            // Both ends of the period are kept as sent. CashierDetail, by contrast, passes its
            // period dates through Utilities.dateFromate.
            if (jsonObject.has("P_TO_DATE") && (jsonObject.getString("P_TO_DATE") != null)) {
                setP_TO_DATE(jsonObject.getString("P_TO_DATE"));
            }


            if (jsonObject.has("PAT_NAME_AR") && (jsonObject.getString("PAT_NAME_AR") != null)) {
                setPAT_NAME_AR(jsonObject.getString("PAT_NAME_AR"));
            }

            if (jsonObject.has("PAT_NAME_EN") && (jsonObject.getString("PAT_NAME_EN") != null)) {
                setPAT_NAME_EN(jsonObject.getString("PAT_NAME_EN"));
            }


            // The transaction date is stored unformatted, as in CashierDetail.
            if (jsonObject.has("TRANSDATE") && (jsonObject.getString("TRANSDATE") != null)) {
                setTRANSDATE(jsonObject.getString("TRANSDATE"));
            }


            if (jsonObject.has("GROUP_NAME_AR") && (jsonObject.getString("GROUP_NAME_AR") != null)) {
                setGROUP_NAME_AR(jsonObject.getString("GROUP_NAME_AR"));
            }


            if (jsonObject.has("GROUP_NAME_EN") && (jsonObject.getString("GROUP_NAME_EN") != null)) {
                setGROUP_NAME_EN(jsonObject.getString("GROUP_NAME_EN"));
            }


            // get with String.valueOf keeps each price as sent, so 12.5 stays "12.5" and a JSON
            // null becomes "null".
            if (jsonObject.has("GROSS_PRICE")) {
                // There is no null check here, so any present key always sets the field, even when
                // its value is JSON null.
                setGROSS_PRICE(String.valueOf(jsonObject.get("GROSS_PRICE")));
            }

            if (jsonObject.has("PAT_PRICE")) {
                setPAT_PRICE(String.valueOf(jsonObject.get("PAT_PRICE")));
            }

            if (jsonObject.has("NET_PRICE")) {
                setNET_PRICE(String.valueOf(jsonObject.get("NET_PRICE")));
            }
            if (jsonObject.has("FINAN_PRICE")) {
                setFINAN_PRICE(String.valueOf(jsonObject.get("FINAN_PRICE")));
            }
        } catch (Exception ex) {
            // Only logs the failure; the half-filled object is still returned to the caller.
            ex.printStackTrace();
        }
    }


    public String getBILLSERIAL() {
        return BILLSERIAL;
    }

    public void setBILLSERIAL(String BILLSERIAL) {
        this.BILLSERIAL = BILLSERIAL;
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

    public String getPAT_NAME_AR() {
        return PAT_NAME_AR;
    }

    public void setPAT_NAME_AR(String PAT_NAME_AR) {
        this.PAT_NAME_AR = PAT_NAME_AR;
    }

    public String getPAT_NAME_EN() {
        return PAT_NAME_EN;
    }

    public void setPAT_NAME_EN(String PAT_NAME_EN) {
        this.PAT_NAME_EN = PAT_NAME_EN;
    }

    public String getTRANSDATE() {
        return TRANSDATE;
    }

    public void setTRANSDATE(String TRANSDATE) {
        this.TRANSDATE = TRANSDATE;
    }

    public String getGROUP_NAME_AR() {
        return GROUP_NAME_AR;
    }

    public void setGROUP_NAME_AR(String GROUP_NAME_AR) {
        this.GROUP_NAME_AR = GROUP_NAME_AR;
    }

    public String getGROUP_NAME_EN() {
        return GROUP_NAME_EN;
    }

    public void setGROUP_NAME_EN(String GROUP_NAME_EN) {
        this.GROUP_NAME_EN = GROUP_NAME_EN;
    }

    /**
     * Returns the text stored by the constructor or setter, or null if GROSS_PRICE was absent.
     */
    public String getGROSS_PRICE() {
        return GROSS_PRICE;
    }

    public void setGROSS_PRICE(String GROSS_PRICE) {
        this.GROSS_PRICE = GROSS_PRICE;
    }

    public String getPAT_PRICE() {
        return PAT_PRICE;
    }

    public void setPAT_PRICE(String PAT_PRICE) {
        this.PAT_PRICE = PAT_PRICE;
    }

    public String getNET_PRICE() {
        return NET_PRICE;
    }

    public void setNET_PRICE(String NET_PRICE) {
        this.NET_PRICE = NET_PRICE;
    }

    /**
     * Like the other prices, this is the text form of the JSON value and needs parsing before any
     * arithmetic.
     */
    public String getFINAN_PRICE() {
        return FINAN_PRICE;
    }

    public void setFINAN_PRICE(String FINAN_PRICE) {
        this.FINAN_PRICE = FINAN_PRICE;
    }
}
