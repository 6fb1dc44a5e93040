/*
 * Maps one JSON object of the Inpatient payload onto plain fields for Gson. Each @SerializedName
 * annotation binds an upper-case JSON key to a private field, and Gson fills those fields by
 * reflection after building the object through the implicit no-argument constructor, so the
 * setters are not used during parsing. Most text values come in pairs whose keys differ only in an
 * _AR or _EN suffix. Numeric values use boxed Long, so a missing or null key leaves null rather
 * than zero, and dates and several identifiers stay as unparsed strings. The getters and setters
 * only read and assign fields, with no checks, so an instance holds exactly what the payload or
 * caller supplied.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java object serialization, but that
 * succeeds only if every non-null field value is itself serializable, which matters for the two
 * Object-typed fields below.
 */
@SuppressWarnings("unused")
public class Inpatient implements Serializable {

    @SerializedName("AGE_DESC_ROUND_AR")
    private String mAGEDESCROUNDAR;
    @SerializedName("AGE_DESC_ROUND_EN")
    private String mAGEDESCROUNDEN;
    @SerializedName("BED_FULL_DESC_AR")
    private String mBEDFULLDESCAR;
    @SerializedName("BED_FULL_DESC_EN")
    private String mBEDFULLDESCEN;
    @SerializedName("COMPLETEPATNAME_AR")
    private String mCOMPLETEPATNAMEAR;
    @SerializedName("COMPLETEPATNAME_EN")
    private String mCOMPLETEPATNAMEEN;
    @SerializedName("CONTRACT_NAME_AR")
    private String mCONTRACTNAMEAR;
    @SerializedName("CONTRACT_NAME_EN")
    private String mCONTRACTNAMEEN;
    @SerializedName("DEGREE_NAME_AR")
    private String mDEGREENAMEAR;
    @SerializedName("DEGREE_NAME_EN")
    private String mDEGREENAMEEN;
    @SerializedName("DISDISP_NAME_AR")
    private String mDISDISPNAMEAR;
    @SerializedName("DISDISP_NAME_EN")
    private String mDISDISPNAMEEN;
    @SerializedName("DISRES_NAME_AR")
    private String mDISRESNAMEAR;
    @SerializedName("DISRES_NAME_EN")
    private String mDISRESNAMEEN;
    @SerializedName("EMP_NAME_AR")
    private String mEMPNAMEAR;
    @SerializedName("EMP_NAME_EN")
    private String mEMPNAMEEN;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a string becomes a
     * String, a number a Double, a nested object a map and an array a list, while JSON null or an
     * absent key leaves null.
     */
    @SerializedName("END_VISIT_REASON_TEXT")
    private Object mENDVISITREASONTEXT;
    /**
     * Same Object typing as the field above, so code reading it must test the type before casting;
     * for example, a payload value of 12 arrives as the Double 12.0, not as a Long or Integer.
     */
    @SerializedName("FINAL_ICD_DESC")
    private Object mFINALICDDESC;
    @SerializedName("FINAN_CLASS_NAME_AR")
    private String mFINANCLASSNAMEAR;
    @SerializedName("FINAN_CLASS_NAME_EN")
    private String mFINANCLASSNAMEEN;
    /**
     * For this and the other Long fields, Gson accepts an integral JSON number or a numeric string
     * such as "3", but a fractional value like 3.5 cannot become a long and makes parsing of the
     * whole object fail.
     */
    @SerializedName("FINANCLASS_TYPE")
    private Long mFINANCLASSTYPE;
    @SerializedName("FINANCLASS_TYPE_DESC_AR")
    private String mFINANCLASSTYPEDESCAR;
    @SerializedName("FINANCLASS_TYPE_DESC_EN")
    private String mFINANCLASSTYPEDESCEN;
    /**
     * Held as a String while the similarly keyed FINAN_TYPE_SORT1 below is a Long, so ordering by
     * this field compares text: "10" sorts before "9".
     */
    @SerializedName("FINAN_TYPE_SORT")
    private String mFINANTYPESORT;
    @SerializedName("FINAN_TYPE_SORT1")
    private Long mFINANTYPESORT1;
    @SerializedName("GENDER_AGE")
    private Long mGENDERAGE;
    @SerializedName("GENDER_AGE_NAME_AR")
    private String mGENDERAGENAMEAR;
    @SerializedName("GENDER_AGE_NAME_EN")
    private String mGENDERAGENAMEEN;
    @SerializedName("GENDER_NAME_AR")
    private String mGENDERNAMEAR;
    @SerializedName("GENDER_NAME_EN")
    private String mGENDERNAMEEN;
    @SerializedName("GROUP_CAT_ID")
    private Long mGROUPCATID;
    @SerializedName("GROUP_CAT_NAME_AR")
    private String mGROUPCATNAMEAR;
    @SerializedName("GROUP_CAT_NAME_EN")
    private String mGROUPCATNAMEEN;
    /**
     * GROUP_ID is a String while GROUP_CAT_ID above is a Long, so matching one against the other
     * needs an explicit conversion; converting this string with Long.parseLong throws if it holds
     * any non-digit character.
     */
    @SerializedName("GROUP_ID")
    private String mGROUPID;
    @SerializedName("GROUP_NAME_AR")
    private String mGROUPNAMEAR;
    @SerializedName("GROUP_NAME_EN")
    private String mGROUPNAMEEN;
    @SerializedName("INATIAL_DIAG_TEXT")
    private String mINATIALDIAGTEXT;
    @SerializedName("NAT_NAME_AR")
    private String mNATNAMEAR;
    @SerializedName("NAT_NAME_EN")
    private String mNATNAMEEN;
    @SerializedName("PATFINANACCOUNT")
    private Long mPATFINANACCOUNT;
    /**
     * Kept as a String, so leading zeros or non-digit characters in the payload value survive
     * exactly as received, e.g. "00123" stays distinct from "123".
     */
    @SerializedName("PATIENTID")
    private String mPATIENTID;
    @SerializedName("PAT_TEL")
    private String mPATTEL;
    /**
     * Date values in this class, such as this one and the VISIT_*_DATE fields, are plain strings
     * in whatever format the payload uses; nothing here parses them, so ordering or comparing two
     * dates needs parsing first.
     */
    @SerializedName("P_FROM_DATE")
    private String mPFROMDATE;
    @SerializedName("PHYSICAL_FILE_NO")
    private String mPHYSICALFILENO;
    /**
     * Stored as the raw string from the payload; nothing in this class resolves it against a base
     * location or checks that it is non-empty.
     */
    @SerializedName("PIC_PATH")
    private String mPICPATH;
    @SerializedName("P_TO_DATE")
    private String mPTODATE;
    @SerializedName("REL_NAME_AR")
    private String mRELNAMEAR;
    @SerializedName("REL_NAME_EN")
    private String mRELNAMEEN;
    @SerializedName("ROOM_NAME_AR")
    private String mROOMNAMEAR;
    @SerializedName("ROOM_NAME_EN")
    private String mROOMNAMEEN;
    @SerializedName("SPECIALITY_NAME_AR")
    private String mSPECIALITYNAMEAR;
    @SerializedName("SPECIALITY_NAME_EN")
    private String mSPECIALITYNAMEEN;
    @SerializedName("VISIT_END_DATE")
    private String mVISITENDDATE;
    @SerializedName("VISIT_ID")
    private Long mVISITID;
    @SerializedName("VISITS_COUNT")
    private Long mVISITSCOUNT;
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;
    @SerializedName("VISIT_USER_ID")
    private String mVISITUSERID;
    @SerializedName("VISIT_USER_NAME_AR")
    private String mVISITUSERNAMEAR;
    @SerializedName("VISIT_USER_NAME_EN")
    private String mVISITUSERNAMEEN;

    public String getAGEDESCROUNDAR() {
        return mAGEDESCROUNDAR;
    }

    /**
     * This and every other setter assigns the argument directly; since Gson writes the fields by
     * reflection, any logic added to a setter would not run for parsed instances.
     */
    public void setAGEDESCROUNDAR(String AGEDESCROUNDAR) {
        mAGEDESCROUNDAR = AGEDESCROUNDAR;
    }

    public String getAGEDESCROUNDEN() {
        return mAGEDESCROUNDEN;
    }

    public void setAGEDESCROUNDEN(String AGEDESCROUNDEN) {
        mAGEDESCROUNDEN = AGEDESCROUNDEN;
    }

    public String getBEDFULLDESCAR() {
        return mBEDFULLDESCAR;
    }

    public void setBEDFULLDESCAR(String BEDFULLDESCAR) {
        mBEDFULLDESCAR = BEDFULLDESCAR;
    }

    public String getBEDFULLDESCEN() {
        return mBEDFULLDESCEN;
    }

    public void setBEDFULLDESCEN(String BEDFULLDESCEN) {
        mBEDFULLDESCEN = BEDFULLDESCEN;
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

    public String getDEGREENAMEAR() {
        return mDEGREENAMEAR;
    }

    public void setDEGREENAMEAR(String DEGREENAMEAR) {
        mDEGREENAMEAR = DEGREENAMEAR;
    }

    public String getDEGREENAMEEN() {
        return mDEGREENAMEEN;
    }

    public void setDEGREENAMEEN(String DEGREENAMEEN) {
        mDEGREENAMEEN = DEGREENAMEEN;
    }

    public String getDISDISPNAMEAR() {
        return mDISDISPNAMEAR;
    }

    public void setDISDISPNAMEAR(String DISDISPNAMEAR) {
        mDISDISPNAMEAR = DISDISPNAMEAR;
    }

    public String getDISDISPNAMEEN() {
        return mDISDISPNAMEEN;
    }

    public void setDISDISPNAMEEN(String DISDISPNAMEEN) {
        mDISDISPNAMEEN = DISDISPNAMEEN;
    }

    public String getDISRESNAMEAR() {
        return mDISRESNAMEAR;
    }

    public void setDISRESNAMEAR(String DISRESNAMEAR) {
        mDISRESNAMEAR = DISRESNAMEAR;
    }

    public String getDISRESNAMEEN() {
        return mDISRESNAMEEN;
    }

    public void setDISRESNAMEEN(String DISRESNAMEEN) {
        mDISRESNAMEEN = DISRESNAMEEN;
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

    /**
     * Returns whatever runtime type Gson chose for this key, or null, so callers need an
     * instanceof check before treating it as text.
     */
    public Object getENDVISITREASONTEXT() {
        return mENDVISITREASONTEXT;
    }

    /**
     * Accepts any object; if the instance is later Java-serialized, a value here that is not
     * serializable makes that write fail with NotSerializableException.
     */
    public void setENDVISITREASONTEXT(Object eNDVISITREASONTEXT) {
        mENDVISITREASONTEXT = eNDVISITREASONTEXT;
    }

    public Object getFINALICDDESC() {
        return mFINALICDDESC;
    }

    public void setFINALICDDESC(Object FINALICDDESC) {
        mFINALICDDESC = FINALICDDESC;
    }

    public String getFINANCLASSNAMEAR() {
        return mFINANCLASSNAMEAR;
    }

    public void setFINANCLASSNAMEAR(String FINANCLASSNAMEAR) {
        mFINANCLASSNAMEAR = FINANCLASSNAMEAR;
    }

    public String getFINANCLASSNAMEEN() {
        return mFINANCLASSNAMEEN;
    }

    public void setFINANCLASSNAMEEN(String FINANCLASSNAMEEN) {
        mFINANCLASSNAMEEN = FINANCLASSNAMEEN;
    }

    /**
     * May return null when the key was missing or null, so assigning the result to a primitive
     * long unboxes it and throws NullPointerException in that case.
     */
    public Long getFINANCLASSTYPE() {
        return mFINANCLASSTYPE;
    }

    public void setFINANCLASSTYPE(Long FINANCLASSTYPE) {
        mFINANCLASSTYPE = FINANCLASSTYPE;
    }

    public String getFINANCLASSTYPEDESCAR() {
        return mFINANCLASSTYPEDESCAR;
    }

    public void setFINANCLASSTYPEDESCAR(String FINANCLASSTYPEDESCAR) {
        mFINANCLASSTYPEDESCAR = FINANCLASSTYPEDESCAR;
    }

    public String getFINANCLASSTYPEDESCEN() {
        return mFINANCLASSTYPEDESCEN;
    }

    public void setFINANCLASSTYPEDESCEN(String FINANCLASSTYPEDESCEN) {
        mFINANCLASSTYPEDESCEN = FINANCLASSTYPEDESCEN;
    }

    public String getFINANTYPESORT() {
        return mFINANTYPESORT;
    }

    public void setFINANTYPESORT(String FINANTYPESORT) {
        mFINANTYPESORT = FINANTYPESORT;
    }

    /**
     * Numeric counterpart of getFINANTYPESORT; sorting by this value orders 9 before 10, unlike
     * the string form.
     */
    public Long getFINANTYPESORT1() {
        return mFINANTYPESORT1;
    }

    public void setFINANTYPESORT1(Long FINANTYPESORT1) {
        mFINANTYPESORT1 = FINANTYPESORT1;
    }

    public Long getGENDERAGE() {
        return mGENDERAGE;
    }

    public void setGENDERAGE(Long GENDERAGE) {
        mGENDERAGE = GENDERAGE;
    }

    public String getGENDERAGENAMEAR() {
        return mGENDERAGENAMEAR;
    }

    public void setGENDERAGENAMEAR(String GENDERAGENAMEAR) {
        mGENDERAGENAMEAR = GENDERAGENAMEAR;
    }

    public String getGENDERAGENAMEEN() {
        return mGENDERAGENAMEEN;
    }

    public void setGENDERAGENAMEEN(String GENDERAGENAMEEN) {
        mGENDERAGENAMEEN = GENDERAGENAMEEN;
    }

    public String getGENDERNAMEAR() {
        return mGENDERNAMEAR;
    }

    public void setGENDERNAMEAR(String GENDERNAMEAR) {
        mGENDERNAMEAR = GENDERNAMEAR;
    }

    public String getGENDERNAMEEN() {
        return mGENDERNAMEEN;
    }

    public void setGENDERNAMEEN(String GENDERNAMEEN) {
        mGENDERNAMEEN = GENDERNAMEEN;
    }

    public Long getGROUPCATID() {
        return mGROUPCATID;
    }

    public void setGROUPCATID(Long GROUPCATID) {
        mGROUPCATID = GROUPCATID;
    }

    public String getGROUPCATNAMEAR() {
        return mGROUPCATNAMEAR;
    }

    public void setGROUPCATNAMEAR(String GROUPCATNAMEAR) {
        mGROUPCATNAMEAR = GROUPCATNAMEAR;
    }

    public String getGROUPCATNAMEEN() {
        return mGROUPCATNAMEEN;
    }

    public void setGROUPCATNAMEEN(String GROUPCATNAMEEN) {
        mGROUPCATNAMEEN = GROUPCATNAMEEN;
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

    public String getINATIALDIAGTEXT() {
        return mINATIALDIAGTEXT;
    }

    public void setINATIALDIAGTEXT(String INATIALDIAGTEXT) {
        mINATIALDIAGTEXT = INATIALDIAGTEXT;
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

    /**
     * Returns a boxed Long that is null when the payload had no value, so test for null before
     * doing arithmetic on it.
     */
    public Long getPATFINANACCOUNT() {
        return mPATFINANACCOUNT;
    }

    public void setPATFINANACCOUNT(Long pATFINANACCOUNT) {
        mPATFINANACCOUNT = pATFINANACCOUNT;
    }

    public String getPATIENTID() {
        return mPATIENTID;
    }

    public void setPATIENTID(String pATIENTID) {
        mPATIENTID = pATIENTID;
    }

    public String getPATTEL() {
        return mPATTEL;
    }

    public void setPATTEL(String pATTEL) {
        mPATTEL = pATTEL;
    }

    /**
     * The returned string is unparsed; an empty or malformed value reaches the caller unchanged.
     */
    public String getPFROMDATE() {
        return mPFROMDATE;
    }

    public void setPFROMDATE(String pFROMDATE) {
        mPFROMDATE = pFROMDATE;
    }

    public String getPHYSICALFILENO() {
        return mPHYSICALFILENO;
    }

    public void setPHYSICALFILENO(String pHYSICALFILENO) {
        mPHYSICALFILENO = pHYSICALFILENO;
    }

    public String getPICPATH() {
        return mPICPATH;
    }

    public void setPICPATH(String pICPATH) {
        mPICPATH = pICPATH;
    }

    public String getPTODATE() {
        return mPTODATE;
    }

    public void setPTODATE(String pTODATE) {
        mPTODATE = pTODATE;
    }

    public String getRELNAMEAR() {
        return mRELNAMEAR;
    }

    public void setRELNAMEAR(String rELNAMEAR) {
        mRELNAMEAR = rELNAMEAR;
    }

    public String getRELNAMEEN() {
        return mRELNAMEEN;
    }

    public void setRELNAMEEN(String rELNAMEEN) {
        mRELNAMEEN = rELNAMEEN;
    }

    public String getROOMNAMEAR() {
        return mROOMNAMEAR;
    }

    public void setROOMNAMEAR(String ROOMNAMEAR) {
        mROOMNAMEAR = ROOMNAMEAR;
    }

    public String getROOMNAMEEN() {
        return mROOMNAMEEN;
    }

    public void setROOMNAMEEN(String ROOMNAMEEN) {
        mROOMNAMEEN = ROOMNAMEEN;
    }

    public String getSPECIALITYNAMEAR() {
        return mSPECIALITYNAMEAR;
    }

    public void setSPECIALITYNAMEAR(String sPECIALITYNAMEAR) {
        mSPECIALITYNAMEAR = sPECIALITYNAMEAR;
    }

    public String getSPECIALITYNAMEEN() {
        return mSPECIALITYNAMEEN;
    }

    public void setSPECIALITYNAMEEN(String sPECIALITYNAMEEN) {
        mSPECIALITYNAMEEN = sPECIALITYNAMEEN;
    }

    public String getVISITENDDATE() {
        return mVISITENDDATE;
    }

    public void setVISITENDDATE(String vISITENDDATE) {
        mVISITENDDATE = vISITENDDATE;
    }

    /**
     * Compare two visit ids with equals rather than ==, because == on boxed Long only matches for
     * cached values from -128 to 127; two separately parsed ids of 200 are equal by equals but not
     * by ==.
     */
    public Long getVISITID() {
        return mVISITID;
    }

    public void setVISITID(Long vISITID) {
        mVISITID = vISITID;
    }

    /**
     * Null when the key was absent, which is not the same as a count of zero; callers that need a
     * number must choose a default themselves.
     */
    public Long getVISITSCOUNT() {
        return mVISITSCOUNT;
    }

    public void setVISITSCOUNT(Long vISITSCOUNT) {
        mVISITSCOUNT = vISITSCOUNT;
    }

    /**
     * Returns the start date exactly as received, so it may be null or in a format that differs
     * from the other date strings.
     */
    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

    public void setVISITSTARTDATE(String VISITSTARTDATE) {
        mVISITSTARTDATE = VISITSTARTDATE;
    }

    public String getVISITUSERID() {
        return mVISITUSERID;
    }

    public void setVISITUSERID(String vISITUSERID) {
        mVISITUSERID = vISITUSERID;
    }

    public String getVISITUSERNAMEAR() {
        return mVISITUSERNAMEAR;
    }

    public void setVISITUSERNAMEAR(String vISITUSERNAMEAR) {
        mVISITUSERNAMEAR = vISITUSERNAMEAR;
    }

    public String getVISITUSERNAMEEN() {
        return mVISITUSERNAMEEN;
    }

    /**
     * Like every setter here, it stores the argument as given, null included, with no trimming or
     * validation.
     */
    public void setVISITUSERNAMEEN(String vISITUSERNAMEEN) {
        mVISITUSERNAMEEN = vISITUSERNAMEEN;
    }

}
