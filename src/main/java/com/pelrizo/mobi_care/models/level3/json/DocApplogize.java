/*
 * Holds one JSON record decoded by Gson, mapping each upper-case key named in @SerializedName onto
 * a private field, with a plain getter and setter per field. Gson writes the fields directly by
 * reflection, so the setters are not run while parsing, and any key missing from the JSON leaves
 * its field null.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable with no declared serialVersionUID lets the JVM derive one from the
 * class shape, so adding, removing or retyping a field makes previously serialized copies fail to
 * read back.
 */
public class DocApplogize implements Serializable {

    @SerializedName("EMP_NAME_AR")
    private String mEMPNAMEAR;
    @SerializedName("EMP_NAME_EN")
    private String mEMPNAMEEN;
    @SerializedName("GENDERCODE")
    private String mGENDERCODE;
    @SerializedName("GROUP_ID")
    private String mGROUPID;
    @SerializedName("GROUP_NAME_AR")
    private String mGROUPNAMEAR;
    @SerializedName("GROUP_NAME_EN")
    private String mGROUPNAMEEN;
    /**
     * A boxed Long rather than long, so an absent or null ID stays null instead of becoming 0;
     * unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("ID")
    private Long mID;
    @SerializedName("REASON")
    private String mREASON;
    @SerializedName("REMARKS")
    private String mREMARKS;
    /**
     * Both time values are kept as the raw strings from the JSON and are never parsed or compared
     * in this class.
     */
    @SerializedName("TIME_FROM")
    private String mTIMEFROM;
    @SerializedName("TIME_TO")
    private String mTIMETO;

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

    public String getGENDERCODE() {
        return mGENDERCODE;
    }

    public void setGENDERCODE(String GENDERCODE) {
        mGENDERCODE = GENDERCODE;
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

    public Long getID() {
        return mID;
    }

    public void setID(Long ID) {
        mID = ID;
    }

    public String getREASON() {
        return mREASON;
    }

    public void setREASON(String REASON) {
        mREASON = REASON;
    }

    public String getREMARKS() {
        return mREMARKS;
    }

    public void setREMARKS(String REMARKS) {
        mREMARKS = REMARKS;
    }

    public String getTIMEFROM() {
        return mTIMEFROM;
    }

    public void setTIMEFROM(String TIMEFROM) {
        mTIMEFROM = TIMEFROM;
    }

    public String getTIMETO() {
        return mTIMETO;
    }

    public void setTIMETO(String TIMETO) {
        mTIMETO = TIMETO;
    }

}
