/*
 * Holds one JSON record that Gson maps field by field through @SerializedName, and that can also
 * travel through Java serialization because the class implements Serializable. Each field is
 * declared just above its setter and getter, and none of them check, trim or convert values. It
 * covers every key of _498MAkeGrouping and adds gender, relation, telephone, picture path, period
 * dates and visit id keys. VISIT_END_DATE is typed differently in the two classes, so a maintainer
 * copying values between them must convert it. Keys absent from the JSON leave their fields null.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape; adding,
 * removing or retyping a field changes that id, and reading bytes written before the change throws
 * InvalidClassException. Every field is a String or Long, and both types are themselves
 * Serializable, so writing an instance does not fail on any field.
 */
public class _803_373 implements Serializable {

    @SerializedName("AGE_DESC_ROUND_AR")
    private String mAGEDESCROUNDAR;

    public void setAGEDESCROUNDAR(String AGE_DESC_ROUND_AR) {
        this.mAGEDESCROUNDAR = AGE_DESC_ROUND_AR;
    }

    public String getAGEDESCROUNDAR() {
        return mAGEDESCROUNDAR;
    }

    @SerializedName("AGE_DESC_ROUND_EN")
    private String mAGEDESCROUNDEN;

    public void setAGEDESCROUNDEN(String AGE_DESC_ROUND_EN) {
        this.mAGEDESCROUNDEN = AGE_DESC_ROUND_EN;
    }

    public String getAGEDESCROUNDEN() {
        return mAGEDESCROUNDEN;
    }

    @SerializedName("COMPLETEPATNAME_AR")
    private String mCOMPLETEPATNAMEAR;

    public void setCOMPLETEPATNAMEAR(String COMPLETEPATNAME_AR) {
        this.mCOMPLETEPATNAMEAR = COMPLETEPATNAME_AR;
    }

    public String getCOMPLETEPATNAMEAR() {
        return mCOMPLETEPATNAMEAR;
    }

    @SerializedName("COMPLETEPATNAME_EN")
    private String mCOMPLETEPATNAMEEN;

    public void setCOMPLETEPATNAMEEN(String COMPLETEPATNAME_EN) {
        this.mCOMPLETEPATNAMEEN = COMPLETEPATNAME_EN;
    }

    public String getCOMPLETEPATNAMEEN() {
        return mCOMPLETEPATNAMEEN;
    }

    @SerializedName("CONTRACT_NAME_AR")
    private String mCONTRACTNAMEAR;

    public void setCONTRACTNAMEAR(String CONTRACT_NAME_AR) {
        this.mCONTRACTNAMEAR = CONTRACT_NAME_AR;
    }

    public String getCONTRACTNAMEAR() {
        return mCONTRACTNAMEAR;
    }

    @SerializedName("CONTRACT_NAME_EN")
    private String mCONTRACTNAMEEN;

    public void setCONTRACTNAMEEN(String CONTRACT_NAME_EN) {
        this.mCONTRACTNAMEEN = CONTRACT_NAME_EN;
    }

    public String getCONTRACTNAMEEN() {
        return mCONTRACTNAMEEN;
    }

    @SerializedName("EMP_NAME_AR")
    private String mEMPNAMEAR;

    public void setEMPNAMEAR(String EMP_NAME_AR) {
        this.mEMPNAMEAR = EMP_NAME_AR;
    }

    public String getEMPNAMEAR() {
        return mEMPNAMEAR;
    }

    @SerializedName("EMP_NAME_EN")
    private String mEMPNAMEEN;

    public void setEMPNAMEEN(String EMP_NAME_EN) {
        this.mEMPNAMEEN = EMP_NAME_EN;
    }

    public String getEMPNAMEEN() {
        return mEMPNAMEEN;
    }

    /**
     * Boxed Long, so an absent GENDER_AGE gives null rather than 0; a fractional number in the
     * JSON makes Gson fail the whole parse.
     */
    @SerializedName("GENDER_AGE")
    private Long mGENDERAGE;

    public void setGENDERAGE(Long GENDER_AGE) {
        this.mGENDERAGE = GENDER_AGE;
    }

    /**
     * Check for null before unboxing; a missing GENDER_AGE key makes this return null.
     */
    public Long getGENDERAGE() {
        return mGENDERAGE;
    }

    @SerializedName("GENDER_AGE_NAME_AR")
    private String mGENDERAGENAMEAR;

    public void setGENDERAGENAMEAR(String GENDER_AGE_NAME_AR) {
        this.mGENDERAGENAMEAR = GENDER_AGE_NAME_AR;
    }

    public String getGENDERAGENAMEAR() {
        return mGENDERAGENAMEAR;
    }

    @SerializedName("GENDER_AGE_NAME_EN")
    private String mGENDERAGENAMEEN;

    public void setGENDERAGENAMEEN(String GENDER_AGE_NAME_EN) {
        this.mGENDERAGENAMEEN = GENDER_AGE_NAME_EN;
    }

    public String getGENDERAGENAMEEN() {
        return mGENDERAGENAMEEN;
    }

    @SerializedName("GENDER_NAME_AR")
    private String mGENDERNAMEAR;

    public void setGENDERNAMEAR(String GENDER_NAME_AR) {
        this.mGENDERNAMEAR = GENDER_NAME_AR;
    }

    public String getGENDERNAMEAR() {
        return mGENDERNAMEAR;
    }

    @SerializedName("GENDER_NAME_EN")
    private String mGENDERNAMEEN;

    public void setGENDERNAMEEN(String GENDER_NAME_EN) {
        this.mGENDERNAMEEN = GENDER_NAME_EN;
    }

    public String getGENDERNAMEEN() {
        return mGENDERNAMEEN;
    }

    @SerializedName("GROUP_ID")
    private Long mGROUPID;

    public void setGROUPID(Long GROUP_ID) {
        this.mGROUPID = GROUP_ID;
    }

    public Long getGROUPID() {
        return mGROUPID;
    }

    @SerializedName("GROUP_NAME_AR")
    private String mGROUPNAMEAR;

    public void setGROUPNAMEAR(String GROUP_NAME_AR) {
        this.mGROUPNAMEAR = GROUP_NAME_AR;
    }

    public String getGROUPNAMEAR() {
        return mGROUPNAMEAR;
    }

    @SerializedName("GROUP_NAME_EN")
    private String mGROUPNAMEEN;

    public void setGROUPNAMEEN(String GROUP_NAME_EN) {
        this.mGROUPNAMEEN = GROUP_NAME_EN;
    }

    public String getGROUPNAMEEN() {
        return mGROUPNAMEEN;
    }

    @SerializedName("NAT_NAME_AR")
    private String mNATNAMEAR;

    public void setNATNAMEAR(String NAT_NAME_AR) {
        this.mNATNAMEAR = NAT_NAME_AR;
    }

    public String getNATNAMEAR() {
        return mNATNAMEAR;
    }

    @SerializedName("NAT_NAME_EN")
    private String mNATNAMEEN;

    public void setNATNAMEEN(String NAT_NAME_EN) {
        this.mNATNAMEEN = NAT_NAME_EN;
    }

    public String getNATNAMEEN() {
        return mNATNAMEEN;
    }

    @SerializedName("PATIENTID")
    private String mPATIENTID;

    public void setPATIENTID(String PATIENTID) {
        this.mPATIENTID = PATIENTID;
    }

    public String getPATIENTID() {
        return mPATIENTID;
    }

    /**
     * Stored as text, so any leading zeros or plus sign in the value survive, which a numeric type
     * would drop.
     */
    @SerializedName("PAT_TEL")
    private String mPATTEL;

    public void setPATTEL(String PAT_TEL) {
        this.mPATTEL = PAT_TEL;
    }

    public String getPATTEL() {
        return mPATTEL;
    }

    /**
     * Period start kept as the raw JSON string; no parsing happens here, so comparing two of these
     * values compares text, not dates.
     */
    @SerializedName("P_FROM_DATE")
    private String mPFROMDATE;

    public void setPFROMDATE(String P_FROM_DATE) {
        this.mPFROMDATE = P_FROM_DATE;
    }

    public String getPFROMDATE() {
        return mPFROMDATE;
    }

    /**
     * Holds whatever path or address string the JSON sends; nothing here resolves or loads it.
     */
    @SerializedName("PIC_PATH")
    private String mPICPATH;

    public void setPICPATH(String PIC_PATH) {
        this.mPICPATH = PIC_PATH;
    }

    public String getPICPATH() {
        return mPICPATH;
    }

    /**
     * Period end, stored as raw text like P_FROM_DATE; callers must parse both with the same
     * format before computing a range.
     */
    @SerializedName("P_TO_DATE")
    private String mPTODATE;

    public void setPTODATE(String P_TO_DATE) {
        this.mPTODATE = P_TO_DATE;
    }

    public String getPTODATE() {
        return mPTODATE;
    }

    @SerializedName("REL_NAME_AR")
    private String mRELNAMEAR;

    public void setRELNAMEAR(String REL_NAME_AR) {
        this.mRELNAMEAR = REL_NAME_AR;
    }

    public String getRELNAMEAR() {
        return mRELNAMEAR;
    }

    @SerializedName("REL_NAME_EN")
    private String mRELNAMEEN;

    public void setRELNAMEEN(String REL_NAME_EN) {
        this.mRELNAMEEN = REL_NAME_EN;
    }

    public String getRELNAMEEN() {
        return mRELNAMEEN;
    }

    @SerializedName("SPECIALITY_NAME_AR")
    private String mSPECIALITYNAMEAR;

    public void setSPECIALITYNAMEAR(String SPECIALITY_NAME_AR) {
        this.mSPECIALITYNAMEAR = SPECIALITY_NAME_AR;
    }

    public String getSPECIALITYNAMEAR() {
        return mSPECIALITYNAMEAR;
    }

    @SerializedName("SPECIALITY_NAME_EN")
    private String mSPECIALITYNAMEEN;

    public void setSPECIALITYNAMEEN(String SPECIALITY_NAME_EN) {
        this.mSPECIALITYNAMEEN = SPECIALITY_NAME_EN;
    }

    public String getSPECIALITYNAMEEN() {
        return mSPECIALITYNAMEEN;
    }

    /**
     * Declared String here, while the same key is Object in _498MAkeGrouping, so a value copied
     * from that class needs a type check or conversion first.
     */
    @SerializedName("VISIT_END_DATE")
    private String mVISITENDDATE;

    public void setVISITENDDATE(String VISIT_END_DATE) {
        this.mVISITENDDATE = VISIT_END_DATE;
    }

    public String getVISITENDDATE() {
        return mVISITENDDATE;
    }

    /**
     * Boxed Long like GROUP_ID: null when the key is missing, and a fractional value fails the
     * parse.
     */
    @SerializedName("VISIT_ID")
    private Long mVISITID;

    public void setVISITID(Long VISIT_ID) {
        this.mVISITID = VISIT_ID;
    }

    public Long getVISITID() {
        return mVISITID;
    }

    /**
     * Raw start date string; getVISITSTARTDATE returns it exactly as it arrived.
     */
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;

    public void setVISITSTARTDATE(String VISIT_START_DATE) {
        this.mVISITSTARTDATE = VISIT_START_DATE;
    }

    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

}
