/*
 * Holds one JSON record that Gson fills by reflection, binding each private field to the
 * upper-case key named in its @SerializedName, so a Java field can be renamed freely but the
 * annotation string must match the incoming key exactly. Most keys come in pairs ending in _AR and
 * _EN, and each field has only a plain getter and setter with no checks or conversion. A key
 * missing from the JSON leaves its field null, and Gson by default skips JSON keys that match no
 * field. Gson can fill fields without a public constructor, and callers may also build or change
 * an instance through the setters.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

public class _498MAkeGrouping {

    @SerializedName("AGE_DESC_ROUND_AR")
    private String mAGEDESCROUNDAR;
    @SerializedName("AGE_DESC_ROUND_EN")
    private String mAGEDESCROUNDEN;
    @SerializedName("COMPLETEPATNAME_AR")
    private String mCOMPLETEPATNAMEAR;
    @SerializedName("COMPLETEPATNAME_EN")
    private String mCOMPLETEPATNAMEEN;
    @SerializedName("CONTRACT_NAME_AR")
    private String mCONTRACTNAMEAR;
    @SerializedName("CONTRACT_NAME_EN")
    private String mCONTRACTNAMEEN;
    @SerializedName("EMP_NAME_AR")
    private String mEMPNAMEAR;
    @SerializedName("EMP_NAME_EN")
    private String mEMPNAMEEN;
    /**
     * Boxed Long rather than long, so a missing or JSON-null GROUP_ID stays null instead of
     * turning into 0; Gson reads it as a whole number, so a value such as 12.5 makes the parse
     * fail.
     */
    @SerializedName("GROUP_ID")
    private Long mGROUPID;
    @SerializedName("GROUP_NAME_AR")
    private String mGROUPNAMEAR;
    @SerializedName("GROUP_NAME_EN")
    private String mGROUPNAMEEN;
    @SerializedName("NAT_NAME_AR")
    private String mNATNAMEAR;
    @SerializedName("NAT_NAME_EN")
    private String mNATNAMEEN;
    @SerializedName("PATIENTID")
    private String mPATIENTID;
    @SerializedName("SPECIALITY_NAME_AR")
    private String mSPECIALITYNAMEAR;
    @SerializedName("SPECIALITY_NAME_EN")
    private String mSPECIALITYNAMEEN;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a string becomes a String, a
     * number becomes a Double, an object becomes a map, and null stays null.
     */
    @SerializedName("VISIT_END_DATE")
    private Object mVISITENDDATE;
    /**
     * Kept as the raw text from the JSON; nothing here parses or checks its date format.
     */
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;

    public String getAGEDESCROUNDAR() {
        return mAGEDESCROUNDAR;
    }

    public void setAGEDESCROUNDAR(String aGEDESCROUNDAR) {
        this.mAGEDESCROUNDAR = aGEDESCROUNDAR;
    }

    public String getAGEDESCROUNDEN() {
        return mAGEDESCROUNDEN;
    }

    public void setAGEDESCROUNDEN(String aGEDESCROUNDEN) {
        this.mAGEDESCROUNDEN = aGEDESCROUNDEN;
    }

    public String getCOMPLETEPATNAMEAR() {
        return mCOMPLETEPATNAMEAR;
    }

    public void setCOMPLETEPATNAMEAR(String cOMPLETEPATNAMEAR) {
        this.mCOMPLETEPATNAMEAR = cOMPLETEPATNAMEAR;
    }

    public String getCOMPLETEPATNAMEEN() {
        return mCOMPLETEPATNAMEEN;
    }

    public void setCOMPLETEPATNAMEEN(String cOMPLETEPATNAMEEN) {
        this.mCOMPLETEPATNAMEEN = cOMPLETEPATNAMEEN;
    }

    public String getCONTRACTNAMEAR() {
        return mCONTRACTNAMEAR;
    }

    public void setCONTRACTNAMEAR(String cONTRACTNAMEAR) {
        this.mCONTRACTNAMEAR = cONTRACTNAMEAR;
    }

    public String getCONTRACTNAMEEN() {
        return mCONTRACTNAMEEN;
    }

    public void setCONTRACTNAMEEN(String cONTRACTNAMEEN) {
        this.mCONTRACTNAMEEN = cONTRACTNAMEEN;
    }

    public String getEMPNAMEAR() {
        return mEMPNAMEAR;
    }

    public void setEMPNAMEAR(String eMPNAMEAR) {
        this.mEMPNAMEAR = eMPNAMEAR;
    }

    public String getEMPNAMEEN() {
        return mEMPNAMEEN;
    }

    public void setEMPNAMEEN(String eMPNAMEEN) {
        this.mEMPNAMEEN = eMPNAMEEN;
    }

    /**
     * May return null, as with every getter here; assigning it straight to a primitive long throws
     * NullPointerException on unboxing.
     */
    public Long getGROUPID() {
        return mGROUPID;
    }

    public void setGROUPID(Long gROUPID) {
        this.mGROUPID = gROUPID;
    }

    public String getGROUPNAMEAR() {
        return mGROUPNAMEAR;
    }

    public void setGROUPNAMEAR(String gROUPNAMEAR) {
        this.mGROUPNAMEAR = gROUPNAMEAR;
    }

    public String getGROUPNAMEEN() {
        return mGROUPNAMEEN;
    }

    public void setGROUPNAMEEN(String gROUPNAMEEN) {
        this.mGROUPNAMEEN = gROUPNAMEEN;
    }

    public String getNATNAMEAR() {
        return mNATNAMEAR;
    }

    public void setNATNAMEAR(String nATNAMEAR) {
        this.mNATNAMEAR = nATNAMEAR;
    }

    public String getNATNAMEEN() {
        return mNATNAMEEN;
    }

    public void setNATNAMEEN(String nATNAMEEN) {
        this.mNATNAMEEN = nATNAMEEN;
    }

    public String getPATIENTID() {
        return mPATIENTID;
    }

    public void setPATIENTID(String pATIENTID) {
        this.mPATIENTID = pATIENTID;
    }

    public String getSPECIALITYNAMEAR() {
        return mSPECIALITYNAMEAR;
    }

    public void setSPECIALITYNAMEAR(String sPECIALITYNAMEAR) {
        this.mSPECIALITYNAMEAR = sPECIALITYNAMEAR;
    }

    public String getSPECIALITYNAMEEN() {
        return mSPECIALITYNAMEEN;
    }

    public void setSPECIALITYNAMEEN(String sPECIALITYNAMEEN) {
        this.mSPECIALITYNAMEEN = sPECIALITYNAMEEN;
    }

    /**
     * Callers must test the runtime type with instanceof before casting, because a String in one
     * response and a Double in another are both possible.
     */
    public Object getVISITENDDATE() {
        return mVISITENDDATE;
    }

    public void setVISITENDDATE(Object vISITENDDATE) {
        this.mVISITENDDATE = vISITENDDATE;
    }

    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

    public void setVISITSTARTDATE(String vISITSTARTDATE) {
        this.mVISITSTARTDATE = vISITSTARTDATE;
    }

}
