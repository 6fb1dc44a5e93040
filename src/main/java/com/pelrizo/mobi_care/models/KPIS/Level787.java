/*
 * Holds one result row that Gson fills from JSON through the @SerializedName keys; it implements
 * Serializable, and its fields are only Long, Double and String, which are all serializable.
 */
package com.pelrizo.mobi_care.models.KPIS;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Level787 implements Serializable {

    /**
     * Each count comes from its own key; nothing here checks that ATT_INFECT and ATT_NOT_INFECT
     * add up to COUNT_ALL.
     */
    @SerializedName("ATT_INFECT")
    private Long mATTINFECT;
    @SerializedName("ATT_NOT_INFECT")
    private Long mATTNOTINFECT;
    @SerializedName("COUNT_ALL")
    private Long mCOUNTALL;
    @SerializedName("ID")
    private Long mID;
    @SerializedName("NAME_AR")
    private String mNAMEAR;
    @SerializedName("NAME_EN")
    private String mNAMEEN;
    /**
     * RESULT_VALUE is a Double here, so a fractional value such as 0.75 is kept; like every field
     * it stays null when the key is missing.
     */
    @SerializedName("RESULT_VALUE")
    private Double mRESULTVALUE;

    public Long getATTINFECT() {
        return mATTINFECT;
    }

    public void setATTINFECT(Long aTTINFECT) {
        mATTINFECT = aTTINFECT;
    }

    public Long getATTNOTINFECT() {
        return mATTNOTINFECT;
    }

    public void setATTNOTINFECT(Long aTTNOTINFECT) {
        mATTNOTINFECT = aTTNOTINFECT;
    }

    public Long getCOUNTALL() {
        return mCOUNTALL;
    }

    public void setCOUNTALL(Long cOUNTALL) {
        mCOUNTALL = cOUNTALL;
    }

    public Long getID() {
        return mID;
    }

    public void setID(Long iD) {
        mID = iD;
    }

    public String getNAMEAR() {
        return mNAMEAR;
    }

    public void setNAMEAR(String nAMEAR) {
        mNAMEAR = nAMEAR;
    }

    public String getNAMEEN() {
        return mNAMEEN;
    }

    public void setNAMEEN(String nAMEEN) {
        mNAMEEN = nAMEEN;
    }

    public Double getRESULTVALUE() {
        return mRESULTVALUE;
    }

    public void setRESULTVALUE(Double rESULTVALUE) {
        mRESULTVALUE = rESULTVALUE;
    }

}
