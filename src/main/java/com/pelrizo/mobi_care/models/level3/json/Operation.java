/*
 * Holds one record parsed by Gson from a JSON object. Each private field is bound by
 * @SerializedName to an exact, case-sensitive upper-case key, and each has a plain getter and
 * setter. Gson writes the fields directly by reflection, so a key missing from the JSON leaves its
 * field null, and a key not listed here is dropped. Most values stay as raw strings, three are
 * Long and three are Object, and the class never parses, checks or derives any of them. It is
 * marked Serializable, and writing it that way also needs whatever the Object fields hold to be
 * serializable.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no constructor, so Java supplies the public no-argument one, which Gson can use to
 * create the instance before filling its fields. There is no explicit serialVersionUID, so Java
 * derives the stream id from the class structure. Adding, removing or retyping a field therefore
 * makes copies serialized earlier fail to read back.
 */
public class Operation implements Serializable
{

    /**
     * Date values such as this one stay as the exact text sent in the JSON, so sorting or
     * comparing them as dates is left to the caller. If the JSON sends a number for a String
     * field, Gson stores its text form. A JSON object or array there makes parsing throw.
     */
    @SerializedName("EXPECTEDDONEDATE")
    private String mEXPECTEDDONEDATE;
    /**
     * Gson reads a Long from a JSON number or from a string holding an integer, so 12 and "12"
     * both give 12L. A value such as "abc" or 1.5 makes deserialization throw JsonSyntaxException.
     * JSON null or a missing key leaves the field null.
     */
    @SerializedName("GENDER_AGE")
    private Long mGENDERAGE;
    @SerializedName("OPERSKILL_NAME_AR")
    private String mOPERSKILLNAMEAR;
    @SerializedName("SPECIALITY_NAME_AR")
    private String mSPECIALITYNAMEAR;
    @SerializedName("ROOM_NAME_EN")
    private String mROOMNAMEEN;
    @SerializedName("COMPLETEPATNAME_AR")
    private String mCOMPLETEPATNAMEAR;
    /**
     * The field is declared as Object, so Gson picks the runtime type from the JSON value. A
     * string gives String, any number gives Double (7 becomes 7.0), an object gives a Map, an
     * array gives a List, and null stays null.
     */
    @SerializedName("PIC_PATH")
    private Object mPICPATH;
    @SerializedName("SPECIALITY_NAME_EN")
    private String mSPECIALITYNAMEEN;
    @SerializedName("COMPLETEPATNAME_EN")
    private String mCOMPLETEPATNAMEEN;
    @SerializedName("SRV_AR_NAME")
    private String mSRVARNAME;
    @SerializedName("SRV_EN_NAME")
    private String mSRVENNAME;
    @SerializedName("CONTRACT_NAME_AR")
    private String mCONTRACTNAMEAR;
    @SerializedName("FINAN_CLASS_NAME_AR")
    private String mFINANCLASSNAMEAR;
    @SerializedName("GROUP_NAME_AR")
    private String mGROUPNAMEAR;
    @SerializedName("EMP_NAME_AR")
    private String mEMPNAMEAR;
    @SerializedName("SUITE_NAME_EN")
    private String mSUITENAMEEN;
    /**
     * This value is kept as String, unlike the Long under VISIT_ID, so leading zeros or non-digit
     * characters in it pass through unchanged.
     */
    @SerializedName("PATIENTID")
    private String mPATIENTID;
    @SerializedName("VISIT_START_DATE")
    private String mVISITSTARTDATE;
    @SerializedName("GENDER_NAME_AR")
    private String mGENDERNAMEAR;
    /**
     * The type is boxed Long rather than long, so a missing key can be told apart from zero.
     * Unboxing it directly, for example in a comparison with a long, throws NullPointerException
     * when it is null.
     */
    @SerializedName("VISIT_ID")
    private Long mVISITID;
    @SerializedName("SURGEON_NAME_EN")
    private String mSURGEONNAMEEN;
    @SerializedName("EMP_NAME_EN")
    private String mEMPNAMEEN;
    @SerializedName("P_FROM_DATE")
    private String mPFROMDATE;
    @SerializedName("VISIT_END_DATE")
    private String mVISITENDDATE;
    @SerializedName("AGE_DESC_ROUND_AR")
    private String mAGEDESCROUNDAR;
    @SerializedName("GENDER_NAME_EN")
    private String mGENDERNAMEEN;
    @SerializedName("PHYSICAL_FILE_NO")
    private String mPHYSICALFILENO;
    @SerializedName("REL_NAME_AR")
    private String mRELNAMEAR;
    @SerializedName("REL_NAME_EN")
    private String mRELNAMEEN;
    @SerializedName("P_TO_DATE")
    private String mPTODATE;
    /**
     * This field gets the same Object handling as PIC_PATH. It and NAT_NAME_EN are the only
     * _AR/_EN pair not typed String, so code that reads every paired name as a String must treat
     * these two separately.
     */
    @SerializedName("NAT_NAME_AR")
    private Object mNATNAMEAR;
    @SerializedName("FINAN_CLASS_NAME_EN")
    private String mFINANCLASSNAMEEN;
    @SerializedName("AGE_DESC_ROUND_EN")
    private String mAGEDESCROUNDEN;
    @SerializedName("ROOM_NAME_AR")
    private String mROOMNAMEAR;
    @SerializedName("OPERSKILL_NAME_EN")
    private String mOPERSKILLNAMEEN;
    @SerializedName("SUITE_NAME_AR")
    private String mSUITENAMEAR;
    /**
     * The value stays a String even though the key ends in ID. Comparing it with numeric ids needs
     * an explicit conversion, which throws on non-digit text.
     */
    @SerializedName("GROUP_ID")
    private String mGROUPID;
    @SerializedName("CONTRACT_NAME_EN")
    private String mCONTRACTNAMEEN;
    @SerializedName("PATFINANACCOUNT")
    private Long mPATFINANACCOUNT;
    @SerializedName("GROUP_NAME_EN")
    private String mGROUPNAMEEN;
    @SerializedName("NAT_NAME_EN")
    private Object mNATNAMEEN;
    @SerializedName("ANTHESIA_NAME_EN")
    private String mANTHESIANAMEEN;
    @SerializedName("OPER_DURATION_DESC_AR")
    private String mOPERDURATIONDESCAR;
    @SerializedName("OPER_DURATION_DESC_EN")
    private String mOPERDURATIONDESCEN;
    @SerializedName("SURGEON_NAME_AR")
    private String mSURGEONNAMEAR;
    @SerializedName("ANTHESIA_NAME_AR")
    private String mANTHESIANAMEAR;
    @SerializedName("GENDER_AGE_NAME_AR")
    private String mGENDERAGENAMEAR;
    @SerializedName("GENDER_AGE_NAME_EN")
    private String mGENDERAGENAMEEN;

    /**
     * Getters return the stored reference as is. They never fall back from one member of an
     * _AR/_EN pair to the other, so either can be null while the other is set.
     */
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

    public String getANTHESIANAMEAR() {
        return mANTHESIANAMEAR;
    }

    public void setANTHESIANAMEAR(String aNTHESIANAMEAR) {
        this.mANTHESIANAMEAR = aNTHESIANAMEAR;
    }

    public String getANTHESIANAMEEN() {
        return mANTHESIANAMEEN;
    }

    public void setANTHESIANAMEEN(String aNTHESIANAMEEN) {
        this.mANTHESIANAMEEN = aNTHESIANAMEEN;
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

    public String getEXPECTEDDONEDATE() {
        return mEXPECTEDDONEDATE;
    }

    public void setEXPECTEDDONEDATE(String eXPECTEDDONEDATE) {
        this.mEXPECTEDDONEDATE = eXPECTEDDONEDATE;
    }

    public String getFINANCLASSNAMEAR() {
        return mFINANCLASSNAMEAR;
    }

    public void setFINANCLASSNAMEAR(String fINANCLASSNAMEAR) {
        this.mFINANCLASSNAMEAR = fINANCLASSNAMEAR;
    }

    public String getFINANCLASSNAMEEN() {
        return mFINANCLASSNAMEEN;
    }

    public void setFINANCLASSNAMEEN(String fINANCLASSNAMEEN) {
        this.mFINANCLASSNAMEEN = fINANCLASSNAMEEN;
    }

    /**
     * This returns the boxed value, which is null when the key was absent. Check for null before
     * using it in arithmetic or as a primitive.
     */
    public Long getGENDERAGE() {
        return mGENDERAGE;
    }

    public void setGENDERAGE(Long gENDERAGE) {
        this.mGENDERAGE = gENDERAGE;
    }

    public String getGENDERAGENAMEAR() {
        return mGENDERAGENAMEAR;
    }

    public void setGENDERAGENAMEAR(String gENDERAGENAMEAR) {
        this.mGENDERAGENAMEAR = gENDERAGENAMEAR;
    }

    public String getGENDERAGENAMEEN() {
        return mGENDERAGENAMEEN;
    }

    public void setGENDERAGENAMEEN(String gENDERAGENAMEEN) {
        this.mGENDERAGENAMEEN = gENDERAGENAMEEN;
    }

    public String getGENDERNAMEAR() {
        return mGENDERNAMEAR;
    }

    public void setGENDERNAMEAR(String gENDERNAMEAR) {
        this.mGENDERNAMEAR = gENDERNAMEAR;
    }

    public String getGENDERNAMEEN() {
        return mGENDERNAMEEN;
    }

    public void setGENDERNAMEEN(String gENDERNAMEEN) {
        this.mGENDERNAMEEN = gENDERNAMEEN;
    }

    public String getGROUPID() {
        return mGROUPID;
    }

    public void setGROUPID(String gROUPID) {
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

    /**
     * The result is whatever Gson built for this key: a String, Double, Map, List or null. Casting
     * it without an instanceof check can throw ClassCastException, for example if the JSON held a
     * number where text was expected.
     */
    public Object getNATNAMEAR() {
        return mNATNAMEAR;
    }

    public void setNATNAMEAR(Object nATNAMEAR) {
        this.mNATNAMEAR = nATNAMEAR;
    }

    public Object getNATNAMEEN() {
        return mNATNAMEEN;
    }

    public void setNATNAMEEN(Object nATNAMEEN) {
        this.mNATNAMEEN = nATNAMEEN;
    }

    public String getOPERDURATIONDESCAR() {
        return mOPERDURATIONDESCAR;
    }

    public void setOPERDURATIONDESCAR(String oPERDURATIONDESCAR) {
        this.mOPERDURATIONDESCAR = oPERDURATIONDESCAR;
    }

    public String getOPERDURATIONDESCEN() {
        return mOPERDURATIONDESCEN;
    }

    public void setOPERDURATIONDESCEN(String oPERDURATIONDESCEN) {
        this.mOPERDURATIONDESCEN = oPERDURATIONDESCEN;
    }

    public String getOPERSKILLNAMEAR() {
        return mOPERSKILLNAMEAR;
    }

    public void setOPERSKILLNAMEAR(String oPERSKILLNAMEAR) {
        this.mOPERSKILLNAMEAR = oPERSKILLNAMEAR;
    }

    public String getOPERSKILLNAMEEN() {
        return mOPERSKILLNAMEEN;
    }

    public void setOPERSKILLNAMEEN(String oPERSKILLNAMEEN) {
        this.mOPERSKILLNAMEEN = oPERSKILLNAMEEN;
    }

    /**
     * This is one of the three Long fields, so the null rule on VISIT_ID applies here too.
     */
    public Long getPATFINANACCOUNT() {
        return mPATFINANACCOUNT;
    }

    public void setPATFINANACCOUNT(Long pATFINANACCOUNT) {
        this.mPATFINANACCOUNT = pATFINANACCOUNT;
    }

    public String getPATIENTID() {
        return mPATIENTID;
    }

    public void setPATIENTID(String pATIENTID) {
        this.mPATIENTID = pATIENTID;
    }

    public String getPFROMDATE() {
        return mPFROMDATE;
    }

    public void setPFROMDATE(String pFROMDATE) {
        this.mPFROMDATE = pFROMDATE;
    }

    public String getPHYSICALFILENO() {
        return mPHYSICALFILENO;
    }

    public void setPHYSICALFILENO(String pHYSICALFILENO) {
        this.mPHYSICALFILENO = pHYSICALFILENO;
    }

    public Object getPICPATH() {
        return mPICPATH;
    }

    /**
     * Any Object is accepted and stored as given. For the instance to survive Java serialization,
     * the value must itself be serializable, or writing throws NotSerializableException.
     */
    public void setPICPATH(Object pICPATH) {
        this.mPICPATH = pICPATH;
    }

    public String getPTODATE() {
        return mPTODATE;
    }

    public void setPTODATE(String pTODATE) {
        this.mPTODATE = pTODATE;
    }

    public String getRELNAMEAR() {
        return mRELNAMEAR;
    }

    public void setRELNAMEAR(String rELNAMEAR) {
        this.mRELNAMEAR = rELNAMEAR;
    }

    public String getRELNAMEEN() {
        return mRELNAMEEN;
    }

    public void setRELNAMEEN(String rELNAMEEN) {
        this.mRELNAMEEN = rELNAMEEN;
    }

    public String getROOMNAMEAR() {
        return mROOMNAMEAR;
    }

    public void setROOMNAMEAR(String rOOMNAMEAR) {
        this.mROOMNAMEAR = rOOMNAMEAR;
    }

    public String getROOMNAMEEN() {
        return mROOMNAMEEN;
    }

    public void setROOMNAMEEN(String rOOMNAMEEN) {
        this.mROOMNAMEEN = rOOMNAMEEN;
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

    public String getSRVARNAME() {
        return mSRVARNAME;
    }

    public void setSRVARNAME(String sRVARNAME) {
        this.mSRVARNAME = sRVARNAME;
    }

    public String getSRVENNAME() {
        return mSRVENNAME;
    }

    public void setSRVENNAME(String sRVENNAME) {
        this.mSRVENNAME = sRVENNAME;
    }

    public String getSUITENAMEAR() {
        return mSUITENAMEAR;
    }

    public void setSUITENAMEAR(String sUITENAMEAR) {
        this.mSUITENAMEAR = sUITENAMEAR;
    }

    public String getSUITENAMEEN() {
        return mSUITENAMEEN;
    }

    public void setSUITENAMEEN(String sUITENAMEEN) {
        this.mSUITENAMEEN = sUITENAMEEN;
    }

    public String getSURGEONNAMEAR() {
        return mSURGEONNAMEAR;
    }

    public void setSURGEONNAMEAR(String sURGEONNAMEAR) {
        this.mSURGEONNAMEAR = sURGEONNAMEAR;
    }

    public String getSURGEONNAMEEN() {
        return mSURGEONNAMEEN;
    }

    public void setSURGEONNAMEEN(String sURGEONNAMEEN) {
        this.mSURGEONNAMEEN = sURGEONNAMEEN;
    }

    public String getVISITENDDATE() {
        return mVISITENDDATE;
    }

    public void setVISITENDDATE(String vISITENDDATE) {
        this.mVISITENDDATE = vISITENDDATE;
    }

    public Long getVISITID() {
        return mVISITID;
    }

    /**
     * Passing null here is allowed and clears the id. Code that later unboxes getVISITID must
     * handle that case.
     */
    public void setVISITID(Long vISITID) {
        this.mVISITID = vISITID;
    }

    public String getVISITSTARTDATE() {
        return mVISITSTARTDATE;
    }

    /**
     * Setters only assign a value. Gson does not call them when it fills an object from JSON, so a
     * check or transformation added to a setter would not apply to parsed records.
     */
    public void setVISITSTARTDATE(String vISITSTARTDATE) {
        this.mVISITSTARTDATE = vISITSTARTDATE;
    }

}
