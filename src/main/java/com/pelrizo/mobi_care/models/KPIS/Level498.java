/*
 * Holds one statistics row that Gson fills from JSON, each field matched to its key by
 * @SerializedName rather than by the field name. Gson writes the fields directly, so the setters
 * serve only code that builds or changes a row by hand.
 */
package com.pelrizo.mobi_care.models.KPIS;

import com.google.gson.annotations.SerializedName;

public class Level498 {

    /**
     * The average and standard deviation fields are Double, so a value like 12.5 is kept.
     */
    @SerializedName("AVG_AGE")
    private Double mAVGAGE;
    @SerializedName("AVG_AGE_ALL")
    private Double mAVGAGEALL;
    /**
     * All fields are boxed types, so a key absent from the JSON leaves null rather than 0;
     * unboxing such a value, for example in getCOUNTMALE() + 1, throws NullPointerException.
     */
    @SerializedName("COUNT_FEMALE")
    private Long mCOUNTFEMALE;
    @SerializedName("COUNT_MALE")
    private Long mCOUNTMALE;
    @SerializedName("COUNT_NAT_FORGEIGN")
    private Long mCOUNTNATFORGEIGN;
    @SerializedName("COUNT_NAT_LOCAL")
    private Long mCOUNTNATLOCAL;
    @SerializedName("COUNT_VALUE")
    private Long mCOUNTVALUE;
    /**
     * Count, age and ID fields are Long, so a fractional JSON number such as 12.5 cannot be stored
     * in them and makes the Gson parse fail.
     */
    @SerializedName("ID")
    private Long mID;
    @SerializedName("MAX_AGE")
    private Long mMAXAGE;
    /**
     * The _ALL fields come from their own keys, separate from the plain age keys; nothing here
     * derives one set from the other.
     */
    @SerializedName("MAX_AGE_ALL")
    private Long mMAXAGEALL;
    @SerializedName("MIN_AGE")
    private Long mMINAGE;
    @SerializedName("MIN_AGE_ALL")
    private Long mMINAGEALL;
    /**
     * Names come as two separate strings, one per key; nothing here picks between them.
     */
    @SerializedName("NAME_AR")
    private String mNAMEAR;
    @SerializedName("NAME_EN")
    private String mNAMEEN;
    /**
     * RESULT_VALUE is a Long in this class, while Level787 maps the same key to a Double.
     */
    @SerializedName("RESULT_VALUE")
    private Long mRESULTVALUE;
    @SerializedName("STDDEV_AGE")
    private Double mSTDDEVAGE;
    @SerializedName("STDDEV_AGE_ALL")
    private Double mSTDDEVAGEALL;

    /**
     * Getters return the stored box unchanged, including null for a missing key.
     */
    public Double getAVGAGE() {
        return mAVGAGE;
    }

    public void setAVGAGE(Double aVGAGE) {
        mAVGAGE = aVGAGE;
    }

    public Double getAVGAGEALL() {
        return mAVGAGEALL;
    }

    public void setAVGAGEALL(Double aVGAGEALL) {
        mAVGAGEALL = aVGAGEALL;
    }

    public Long getCOUNTFEMALE() {
        return mCOUNTFEMALE;
    }

    public void setCOUNTFEMALE(Long cOUNTFEMALE) {
        mCOUNTFEMALE = cOUNTFEMALE;
    }

    public Long getCOUNTMALE() {
        return mCOUNTMALE;
    }

    public void setCOUNTMALE(Long cOUNTMALE) {
        mCOUNTMALE = cOUNTMALE;
    }

    public Long getCOUNTNATFORGEIGN() {
        return mCOUNTNATFORGEIGN;
    }

    public void setCOUNTNATFORGEIGN(Long cOUNTNATFORGEIGN) {
        mCOUNTNATFORGEIGN = cOUNTNATFORGEIGN;
    }

    public Long getCOUNTNATLOCAL() {
        return mCOUNTNATLOCAL;
    }

    public void setCOUNTNATLOCAL(Long cOUNTNATLOCAL) {
        mCOUNTNATLOCAL = cOUNTNATLOCAL;
    }

    public Long getCOUNTVALUE() {
        return mCOUNTVALUE;
    }

    public void setCOUNTVALUE(Long cOUNTVALUE) {
        mCOUNTVALUE = cOUNTVALUE;
    }

    public Long getID() {
        return mID;
    }

    public void setID(Long iD) {
        mID = iD;
    }

    public Long getMAXAGE() {
        return mMAXAGE;
    }

    public void setMAXAGE(Long mAXAGE) {
        mMAXAGE = mAXAGE;
    }

    public Long getMAXAGEALL() {
        return mMAXAGEALL;
    }

    public void setMAXAGEALL(Long mAXAGEALL) {
        mMAXAGEALL = mAXAGEALL;
    }

    public Long getMINAGE() {
        return mMINAGE;
    }

    public void setMINAGE(Long mINAGE) {
        mMINAGE = mINAGE;
    }

    public Long getMINAGEALL() {
        return mMINAGEALL;
    }

    public void setMINAGEALL(Long mINAGEALL) {
        mMINAGEALL = mINAGEALL;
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

    public Long getRESULTVALUE() {
        return mRESULTVALUE;
    }

    public void setRESULTVALUE(Long rESULTVALUE) {
        mRESULTVALUE = rESULTVALUE;
    }

    public Double getSTDDEVAGE() {
        return mSTDDEVAGE;
    }

    public void setSTDDEVAGE(Double sTDDEVAGE) {
        mSTDDEVAGE = sTDDEVAGE;
    }

    public Double getSTDDEVAGEALL() {
        return mSTDDEVAGEALL;
    }

    public void setSTDDEVAGEALL(Double sTDDEVAGEALL) {
        mSTDDEVAGEALL = sTDDEVAGEALL;
    }

}
