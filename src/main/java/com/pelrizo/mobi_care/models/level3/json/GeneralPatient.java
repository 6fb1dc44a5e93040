/*
 * Carries one patient record parsed by Gson from JSON, each field bound to the exact key in its
 * @SerializedName annotation, so Java field names may change freely but altering an annotation
 * string breaks the mapping. Gson sets fields by reflection without calling the setters, and keys
 * absent from the input leave fields null. The getters and setters only read and write the fields,
 * with no checks or conversions.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization covers every non-transient field here; the serialVersionUID is computed from
 * the class, so any field change breaks reading copies serialized before it.
 */
public class GeneralPatient implements Serializable {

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
     * GROUP_ID is a Long here, so Gson needs a number or a numeric string for it; a value such as
     * "A1" fails the whole parse with a JsonSyntaxException. The same key is a String in
     * DocApplogize and Grouping.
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
    /**
     * PATIENTID is held as text; Gson stores a JSON number given here as its literal digits, so
     * callers compare it as a string.
     */
    @SerializedName("PATIENTID")
    private String mPATIENTID;
    @SerializedName("SPECIALITY_NAME_AR")
    private String mSPECIALITYNAMEAR;
    @SerializedName("SPECIALITY_NAME_EN")
    private String mSPECIALITYNAMEEN;
    /**
     * Visit dates stay raw strings in whatever form the JSON sends; nothing in this class parses
     * them or checks that the end follows the start.
     */
    @SerializedName("VISIT_END_DATE")
    private String mVISITENDDATE;
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;

    /**
     * Returns null whenever the JSON lacked the key or held null, so callers showing it must
     * handle null.
     */
    public String getAGEDESCROUNDAR() {
        return mAGEDESCROUNDAR;
    }

    public void setAGEDESCROUNDAR(String AGEDESCROUNDAR) {
        mAGEDESCROUNDAR = AGEDESCROUNDAR;
    }

    public String getAGEDESCROUNDEN() {
        return mAGEDESCROUNDEN;
    }

    public void setAGEDESCROUNDEN(String AGEDESCROUNDEN) {
        mAGEDESCROUNDEN = AGEDESCROUNDEN;
    }

    public String getCOMPLETEPATNAMEAR() {
        return mCOMPLETEPATNAMEAR;
    }

    public void setCOMPLETEPATNAMEAR(String COMPLETEPATNAMEAR) {
        mCOMPLETEPATNAMEAR = COMPLETEPATNAMEAR;
    }

    public String getCOMPLETEPATNAMEEN() {
        return mCOMPLETEPATNAMEEN;
    }

    public void setCOMPLETEPATNAMEEN(String COMPLETEPATNAMEEN) {
        mCOMPLETEPATNAMEEN = COMPLETEPATNAMEEN;
    }

    public String getCONTRACTNAMEAR() {
        return mCONTRACTNAMEAR;
    }

    public void setCONTRACTNAMEAR(String CONTRACTNAMEAR) {
        mCONTRACTNAMEAR = CONTRACTNAMEAR;
    }

    public String getCONTRACTNAMEEN() {
        return mCONTRACTNAMEEN;
    }

    public void setCONTRACTNAMEEN(String CONTRACTNAMEEN) {
        mCONTRACTNAMEEN = CONTRACTNAMEEN;
    }

    public String getEMPNAMEAR() {
        return mEMPNAMEAR;
    }

    public void setEMPNAMEAR(String EMPNAMEAR) {
        mEMPNAMEAR = EMPNAMEAR;
    }

    public String getEMPNAMEEN() {
        return mEMPNAMEEN;
    }

    public void setEMPNAMEEN(String EMPNAMEEN) {
        mEMPNAMEEN = EMPNAMEEN;
    }

    public Long getGROUPID() {
        return mGROUPID;
    }

    /**
     * Takes the boxed Long, so passing null clears the group id rather than defaulting it to 0.
     */
    public void setGROUPID(Long GROUPID) {
        mGROUPID = GROUPID;
    }

    public String getGROUPNAMEAR() {
        return mGROUPNAMEAR;
    }

    public void setGROUPNAMEAR(String GROUPNAMEAR) {
        mGROUPNAMEAR = GROUPNAMEAR;
    }

    public String getGROUPNAMEEN() {
        return mGROUPNAMEEN;
    }

    public void setGROUPNAMEEN(String GROUPNAMEEN) {
        mGROUPNAMEEN = GROUPNAMEEN;
    }

    public String getNATNAMEAR() {
        return mNATNAMEAR;
    }

    public void setNATNAMEAR(String NATNAMEAR) {
        mNATNAMEAR = NATNAMEAR;
    }

    public String getNATNAMEEN() {
        return mNATNAMEEN;
    }

    public void setNATNAMEEN(String NATNAMEEN) {
        mNATNAMEEN = NATNAMEEN;
    }

    public String getPATIENTID() {
        return mPATIENTID;
    }

    public void setPATIENTID(String PATIENTID) {
        mPATIENTID = PATIENTID;
    }

    public String getSPECIALITYNAMEAR() {
        return mSPECIALITYNAMEAR;
    }

    public void setSPECIALITYNAMEAR(String SPECIALITYNAMEAR) {
        mSPECIALITYNAMEAR = SPECIALITYNAMEAR;
    }

    public String getSPECIALITYNAMEEN() {
        return mSPECIALITYNAMEEN;
    }

    public void setSPECIALITYNAMEEN(String SPECIALITYNAMEEN) {
        mSPECIALITYNAMEEN = SPECIALITYNAMEEN;
    }

    public String getVISITENDDATE() {
        return mVISITENDDATE;
    }

    public void setVISITENDDATE(String VISITENDDATE) {
        mVISITENDDATE = VISITENDDATE;
    }

    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

    public void setVISITSTARTDATE(String VISITSTARTDATE) {
        mVISITSTARTDATE = VISITSTARTDATE;
    }

}
