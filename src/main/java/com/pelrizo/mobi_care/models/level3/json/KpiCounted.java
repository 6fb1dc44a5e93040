/*
 * Holds one record parsed from JSON by Gson, with each private field bound to an upper-case JSON
 * key by its @SerializedName annotation, so the Java field names never have to match the payload.
 * Gson fills the fields directly by reflection, so parsing does not use the setters; they serve
 * only callers that build or change a record by hand. Nothing is computed or validated: each
 * getter returns exactly what was parsed or last set, and a key missing from the JSON leaves its
 * field null.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole record go through Java serialization, which works only
 * while the Object-typed PAT_TEL field holds a serializable value.
 */
public class KpiCounted implements Serializable {

    /**
     * Text values come in _AR and _EN pairs, and each key is mapped on its own, so one language
     * can be filled while the other stays null.
     */
    @SerializedName("AGE_DESC_ROUND_AR")
    private String mAGEDESCROUNDAR;
    @SerializedName("AGE_DESC_ROUND_EN")
    private String mAGEDESCROUNDEN;
    /**
     * Numeric keys use boxed Long rather than long, so a missing key or a JSON null stays null
     * instead of becoming 0, and callers must check before unboxing.
     */
    @SerializedName("CAT_TYPE")
    private Long mCATTYPE;
    @SerializedName("COMPLETEPATNAME_AR")
    private String mCOMPLETEPATNAMEAR;
    @SerializedName("COMPLETEPATNAME_EN")
    private String mCOMPLETEPATNAMEEN;
    @SerializedName("CONTRACT_NAME_AR")
    private String mCONTRACTNAMEAR;
    @SerializedName("CONTRACT_NAME_EN")
    private String mCONTRACTNAMEEN;
    /**
     * Kept as received; nothing in this class sums or recomputes it, and a JSON number with a
     * fraction, such as 3.5, makes Gson's Long conversion fail the whole parse.
     */
    @SerializedName("COUNT_ALL")
    private Long mCOUNTALL;
    @SerializedName("EMP_NAME_AR")
    private String mEMPNAMEAR;
    @SerializedName("EMP_NAME_EN")
    private String mEMPNAMEEN;
    @SerializedName("GENDER_AGE")
    private Long mGENDERAGE;
    @SerializedName("GENDER_AGE_NAME_AR")
    private String mGENDERAGENAMEAR;
    @SerializedName("GENDER_AGE_NAME_EN")
    private String mGENDERAGENAMEEN;
    /**
     * Unlike the Long GENDER_AGE, this is a String, so Gson keeps text as it is and also accepts a
     * JSON number, storing 1 as "1".
     */
    @SerializedName("GENDERCODE")
    private String mGENDERCODE;
    @SerializedName("GENDER_NAME_AR")
    private String mGENDERNAMEAR;
    @SerializedName("GENDER_NAME_EN")
    private String mGENDERNAMEEN;
    @SerializedName("ID")
    private Long mID;
    @SerializedName("LOCAL_NATIONALITY")
    private String mLOCALNATIONALITY;
    @SerializedName("NAME_AR")
    private String mNAMEAR;
    @SerializedName("NAME_EN")
    private String mNAMEEN;
    @SerializedName("NAT_NAME_AR")
    private String mNATNAMEAR;
    @SerializedName("NAT_NAME_EN")
    private String mNATNAMEEN;
    /**
     * PATIENTID and PATIENTID1 are separate JSON keys stored separately, and nothing here keeps
     * them equal or fills one from the other.
     */
    @SerializedName("PATIENTID")
    private String mPATIENTID;
    @SerializedName("PATIENTID1")
    private String mPATIENTID1;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a string becomes
     * String, a number becomes Double, an object becomes a map, an array becomes a list, and null
     * stays null. Callers must check the type before they cast.
     */
    @SerializedName("PAT_TEL")
    private Object mPATTEL;
    @SerializedName("PIC_PATH")
    private String mPICPATH;
    @SerializedName("REL_NAME_AR")
    private String mRELNAMEAR;
    @SerializedName("REL_NAME_EN")
    private String mRELNAMEEN;
    @SerializedName("SPECIALITY_NAME_AR")
    private String mSPECIALITYNAMEAR;
    @SerializedName("SPECIALITY_NAME_EN")
    private String mSPECIALITYNAMEEN;
    /**
     * Visit dates stay raw strings and no format is parsed or checked, so comparing or sorting
     * them depends on the format the server sends.
     */
    @SerializedName("VISIT_END_DATE")
    private String mVISITENDDATE;
    @SerializedName("VISIT_ID")
    private Long mVISITID;
    /**
     * Like PATIENTID1, VISIT_ID1 is its own key and is never matched against VISIT_ID.
     */
    @SerializedName("VISIT_ID1")
    private Long mVISITID1;
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;

    /**
     * Getters hand back the stored reference with no default, so any of them may return null.
     */
    public String getAGEDESCROUNDAR() {
        return mAGEDESCROUNDAR;
    }

    /**
     * Setters accept null and perform no checks, and a value set here replaces whatever Gson
     * parsed.
     */
    public void setAGEDESCROUNDAR(String ageDescRoundAr) {
        this.mAGEDESCROUNDAR = ageDescRoundAr;
    }

    public String getAGEDESCROUNDEN() {
        return mAGEDESCROUNDEN;
    }

    public void setAGEDESCROUNDEN(String ageDescRoundEn) {
        this.mAGEDESCROUNDEN = ageDescRoundEn;
    }

    public Long getCATTYPE() {
        return mCATTYPE;
    }

    public void setCATTYPE(Long catType) {
        this.mCATTYPE = catType;
    }

    public String getCOMPLETEPATNAMEAR() {
        return mCOMPLETEPATNAMEAR;
    }

    public void setCOMPLETEPATNAMEAR(String completePatNameAr) {
        this.mCOMPLETEPATNAMEAR = completePatNameAr;
    }

    public String getCOMPLETEPATNAMEEN() {
        return mCOMPLETEPATNAMEEN;
    }

    public void setCOMPLETEPATNAMEEN(String completePatNameEn) {
        this.mCOMPLETEPATNAMEEN = completePatNameEn;
    }

    public String getCONTRACTNAMEAR() {
        return mCONTRACTNAMEAR;
    }

    public void setCONTRACTNAMEAR(String contractNameAr) {
        this.mCONTRACTNAMEAR = contractNameAr;
    }

    public String getCONTRACTNAMEEN() {
        return mCONTRACTNAMEEN;
    }

    public void setCONTRACTNAMEEN(String contractNameEn) {
        this.mCONTRACTNAMEEN = contractNameEn;
    }

    /**
     * Returns null rather than 0 when COUNT_ALL was absent, so arithmetic on the result must guard
     * against unboxing a null.
     */
    public Long getCOUNTALL() {
        return mCOUNTALL;
    }

    public void setCOUNTALL(Long countAll) {
        this.mCOUNTALL = countAll;
    }

    public String getEMPNAMEAR() {
        return mEMPNAMEAR;
    }

    public void setEMPNAMEAR(String empNameAr) {
        this.mEMPNAMEAR = empNameAr;
    }

    public String getEMPNAMEEN() {
        return mEMPNAMEEN;
    }

    public void setEMPNAMEEN(String empNameEn) {
        this.mEMPNAMEEN = empNameEn;
    }

    public Long getGENDERAGE() {
        return mGENDERAGE;
    }

    public void setGENDERAGE(Long genderAge) {
        this.mGENDERAGE = genderAge;
    }

    public String getGENDERAGENAMEAR() {
        return mGENDERAGENAMEAR;
    }

    public void setGENDERAGENAMEAR(String genderAgeNameAr) {
        this.mGENDERAGENAMEAR = genderAgeNameAr;
    }

    public String getGENDERAGENAMEEN() {
        return mGENDERAGENAMEEN;
    }

    public void setGENDERAGENAMEEN(String genderAgeNameEn) {
        this.mGENDERAGENAMEEN = genderAgeNameEn;
    }

    public String getGENDERCODE() {
        return mGENDERCODE;
    }

    public void setGENDERCODE(String genderCode) {
        this.mGENDERCODE = genderCode;
    }

    public String getGENDERNAMEAR() {
        return mGENDERNAMEAR;
    }

    public void setGENDERNAMEAR(String genderNameAr) {
        this.mGENDERNAMEAR = genderNameAr;
    }

    public String getGENDERNAMEEN() {
        return mGENDERNAMEEN;
    }

    public void setGENDERNAMEEN(String genderNameEn) {
        this.mGENDERNAMEEN = genderNameEn;
    }

    public Long getID() {
        return mID;
    }

    public void setID(Long id) {
        this.mID = id;
    }

    public String getLOCALNATIONALITY() {
        return mLOCALNATIONALITY;
    }

    public void setLOCALNATIONALITY(String localNationality) {
        this.mLOCALNATIONALITY = localNationality;
    }

    public String getNAMEAR() {
        return mNAMEAR;
    }

    public void setNAMEAR(String nameAr) {
        this.mNAMEAR = nameAr;
    }

    public String getNAMEEN() {
        return mNAMEEN;
    }

    public void setNAMEEN(String nameEn) {
        this.mNAMEEN = nameEn;
    }

    public String getNATNAMEAR() {
        return mNATNAMEAR;
    }

    public void setNATNAMEAR(String natNameAr) {
        this.mNATNAMEAR = natNameAr;
    }

    public String getNATNAMEEN() {
        return mNATNAMEEN;
    }

    public void setNATNAMEEN(String natNameEn) {
        this.mNATNAMEEN = natNameEn;
    }

    public String getPATIENTID() {
        return mPATIENTID;
    }

    public void setPATIENTID(String patientId) {
        this.mPATIENTID = patientId;
    }

    public String getPATIENTID1() {
        return mPATIENTID1;
    }

    public void setPATIENTID1(String patientId1) {
        this.mPATIENTID1 = patientId1;
    }

    /**
     * The caller receives the Gson-chosen runtime type, so a phone number sent as a JSON number
     * comes back as a Double, for example 5.0E8, rather than as text.
     */
    public Object getPATTEL() {
        return mPATTEL;
    }

    /**
     * Any object is accepted, but storing one that is not Serializable makes Java serialization of
     * the whole record fail.
     */
    public void setPATTEL(Object patTel) {
        this.mPATTEL = patTel;
    }

    public String getPICPATH() {
        return mPICPATH;
    }

    public void setPICPATH(String picPath) {
        this.mPICPATH = picPath;
    }

    public String getRELNAMEAR() {
        return mRELNAMEAR;
    }

    public void setRELNAMEAR(String relNameAr) {
        this.mRELNAMEAR = relNameAr;
    }

    public String getRELNAMEEN() {
        return mRELNAMEEN;
    }

    public void setRELNAMEEN(String relNameEn) {
        this.mRELNAMEEN = relNameEn;
    }

    public String getSPECIALITYNAMEAR() {
        return mSPECIALITYNAMEAR;
    }

    public void setSPECIALITYNAMEAR(String specialityNameAr) {
        this.mSPECIALITYNAMEAR = specialityNameAr;
    }

    public String getSPECIALITYNAMEEN() {
        return mSPECIALITYNAMEEN;
    }

    public void setSPECIALITYNAMEEN(String specialityNameEn) {
        this.mSPECIALITYNAMEEN = specialityNameEn;
    }

    /**
     * Returned untouched as the server's string, with no conversion to a date type.
     */
    public String getVISITENDDATE() {
        return mVISITENDDATE;
    }

    public void setVISITENDDATE(String visitEndDate) {
        this.mVISITENDDATE = visitEndDate;
    }

    public Long getVISITID() {
        return mVISITID;
    }

    public void setVISITID(Long visitId) {
        this.mVISITID = visitId;
    }

    public Long getVISITID1() {
        return mVISITID1;
    }

    public void setVISITID1(Long visitId1) {
        this.mVISITID1 = visitId1;
    }

    /**
     * Like the end date, the start date is raw text, and nothing here checks that it comes before
     * VISIT_END_DATE.
     */
    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

    public void setVISITSTARTDATE(String visitStartDate) {
        this.mVISITSTARTDATE = visitStartDate;
    }

}
