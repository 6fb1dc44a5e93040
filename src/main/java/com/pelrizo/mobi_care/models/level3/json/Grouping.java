/*
 * Maps one JSON record onto private fields through Gson's @SerializedName keys, exposing each
 * through a getter and setter that only read or assign it. Gson fills the fields reflectively,
 * bypassing the setters, and leaves null for any key not present. Several keys match those in
 * GeneralPatient, but VISIT_ID is added and the types of GROUP_ID and VISIT_END_DATE differ, so
 * the two classes cannot be swapped for the same JSON without checking.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one; editing the fields changes it and older
 * serialized instances then fail to deserialize.
 */
public class Grouping implements Serializable {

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
     * GROUP_ID is a String here, so Gson accepts either a quoted value or a bare number, storing
     * the number as its literal text.
     */
    @SerializedName("GROUP_ID")
    private String mGROUPID;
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
     * Typed as Object, so Gson picks the Java type from the JSON token: a string gives String, a
     * number gives Double by default, an object gives a map, an array gives a list, and null stays
     * null.
     */
    @SerializedName("VISIT_END_DATE")
    private Object mVISITENDDATE;
    /**
     * Boxed Long, so a missing VISIT_ID is null; a non-numeric value makes Gson throw
     * JsonSyntaxException for the whole record.
     */
    @SerializedName("VISIT_ID")
    private Long mVISITID;
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;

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

    public String getGROUPID() {
        return mGROUPID;
    }

    public void setGROUPID(String GROUPID) {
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

    /**
     * Callers must test the runtime type before casting; for example a JSON value of 5 comes back
     * as Double 5.0, not as a String or Long.
     */
    public Object getVISITENDDATE() {
        return mVISITENDDATE;
    }

    public void setVISITENDDATE(Object VISITENDDATE) {
        mVISITENDDATE = VISITENDDATE;
    }

    public Long getVISITID() {
        return mVISITID;
    }

    public void setVISITID(Long VISITID) {
        mVISITID = VISITID;
    }

    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

    public void setVISITSTARTDATE(String VISITSTARTDATE) {
        mVISITSTARTDATE = VISITSTARTDATE;
    }


}
