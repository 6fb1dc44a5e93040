/*
 * Holds one inpatient record: the JSON constructor copies seventeen string fields and one int
 * field out of a JSONObject, and the getters and setters expose them after that. A key is read
 * only when has() finds it, so a missing key leaves its field at the default, which is null for
 * strings and 0 for GENDER_AGE. All reads share one try block, so the first key whose value cannot
 * be read ends parsing: earlier fields keep their values, later ones stay at their defaults, and
 * the stack trace is printed instead of thrown. Because every field is a String or an int, a whole
 * record can be written by Java serialization.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class InpatientDetail implements Serializable {


    /**
     * Leaves every String field null and GENDER_AGE at 0, for callers that fill the record through
     * the setters.
     */
    public InpatientDetail() {

    }
    /**
     * Reads the keys in the order written below, and that order matters when a read fails, because
     * an exception at one key skips every read after it. A null jsonObject throws at the first
     * has() call, the catch below takes it, and the caller gets an empty record.
     */
    public InpatientDetail(JSONObject jsonObject) {
        try {
            // has() comes first because getString throws for a key that is absent; every string
            // field below uses the same two-step pattern.
            if (jsonObject.has("PATIENTID")) {
                if (jsonObject.getString("PATIENTID") != null) {
                    setPATIENTID(jsonObject.getString("PATIENTID"));
                }
            }
            if (jsonObject.has("COMPLETEPATNAME_AR")) {
                if (jsonObject.getString("COMPLETEPATNAME_AR") != null) {
                    setCOMPLETEPATNAME_AR(jsonObject.getString("COMPLETEPATNAME_AR"));
                }
            }
            if (jsonObject.has("COMPLETEPATNAME_EN")) {
                if (jsonObject.getString("COMPLETEPATNAME_EN") != null) {
                    setCOMPLETEPATNAME_EN(jsonObject.getString("COMPLETEPATNAME_EN"));
                }
            }

            if (jsonObject.has("GENDER_AGE_NAME_AR")) {
                if (jsonObject.getString("GENDER_AGE_NAME_AR") != null) {
                    setGENDER_AGE_NAME_AR(jsonObject.getString("GENDER_AGE_NAME_AR"));
                }
            }
            if (jsonObject.has("GENDER_AGE_NAME_EN")) {
                if (jsonObject.getString("GENDER_AGE_NAME_EN") != null) {
                    setGENDER_AGE_NAME_EN(jsonObject.getString("GENDER_AGE_NAME_EN"));
                }
            }
            if (jsonObject.has("EMP_NAME_AR")) {
                if (jsonObject.getString("EMP_NAME_AR") != null) {
                    setEMP_NAME_AR(jsonObject.getString("EMP_NAME_AR"));
                }
            }
            if (jsonObject.has("EMP_NAME_EN")) {
                if (jsonObject.getString("EMP_NAME_EN") != null) {
                    setEMP_NAME_EN(jsonObject.getString("EMP_NAME_EN"));
                }
            } if (jsonObject.has("GENDER_AGE")) {
                // GENDER_AGE is the only numeric field and is read with getInt, which drops any
                // fraction, so 34.8 becomes 34. A value that cannot be read as a number throws,
                // and GENDER_NAME_*, SPECIALITY_*, CONTRACT_*, both dates and NAT_* then stay
                // null.
                setGENDER_AGE(jsonObject.getInt("GENDER_AGE"));
            }
            if (jsonObject.has("GENDER_NAME_AR")) {
                if (jsonObject.getString("GENDER_NAME_AR") != null) {
                    setGENDER_NAME_AR(jsonObject.getString("GENDER_NAME_AR"));
                }
            }
            if (jsonObject.has("GENDER_NAME_EN")) {
                if (jsonObject.getString("GENDER_NAME_EN") != null) {
                    setGENDER_NAME_EN(jsonObject.getString("GENDER_NAME_EN"));
                }
            }
            if (jsonObject.has("SPECIALITY_NAME_AR")) {
                if (jsonObject.getString("SPECIALITY_NAME_AR") != null) {
                    setSPECIALITY_NAME_AR(jsonObject.getString("SPECIALITY_NAME_AR"));
                }
            }
            if (jsonObject.has("SPECIALITY_NAME_EN")) {
                if (jsonObject.getString("SPECIALITY_NAME_EN") != null) {
                    setSPECIALITY_NAME_EN(jsonObject.getString("SPECIALITY_NAME_EN"));
                }
            }
            if (jsonObject.has("CONTRACT_NAME_AR")) {
                if (jsonObject.getString("CONTRACT_NAME_AR") != null) {
                    setCONTRACT_NAME_AR(jsonObject.getString("CONTRACT_NAME_AR"));
                }
            }
            if (jsonObject.has("CONTRACT_NAME_EN")) {
                if (jsonObject.getString("CONTRACT_NAME_EN") != null) {
                    setCONTRACT_NAME_EN(jsonObject.getString("CONTRACT_NAME_EN"));
                }
            }
            // The dates are stored as the exact strings the JSON holds; nothing here parses or
            // reformats them.
            if (jsonObject.has("P_FROM_DATE")) {
                if (jsonObject.getString("P_FROM_DATE") != null) {
                    setP_FROM_DATE(jsonObject.getString("P_FROM_DATE"));
                }
            }
            if (jsonObject.has("P_TO_DATE")) {
                if (jsonObject.getString("P_TO_DATE") != null) {
                    setP_TO_DATE(jsonObject.getString("P_TO_DATE"));
                }
            }
            if (jsonObject.has("NAT_NAME_AR")) {
                if (jsonObject.getString("NAT_NAME_AR") != null) {
                    setNAT_NAME_AR(jsonObject.getString("NAT_NAME_AR"));
                }
            }
            if (jsonObject.has("NAT_NAME_EN")) {
                if (jsonObject.getString("NAT_NAME_EN") != null) {
                    setNAT_NAME_EN(jsonObject.getString("NAT_NAME_EN"));
                }
            }
        }catch (Exception e){
            // The error is only logged and the constructor still returns normally, so the caller
            // gets a partly filled object and has no way to tell from it that parsing stopped
            // early.
            e.printStackTrace();
        }
    }

    /**
     * Each field is filled from the JSON key of the same name in the constructor above. The _AR
     * and _EN fields are read separately, so one can be set while its partner stays null.
     */
    private String PATIENTID;
    private String COMPLETEPATNAME_AR;
    private String COMPLETEPATNAME_EN;
    private String GENDER_NAME_AR;
    private String GENDER_NAME_EN;
    private String GENDER_AGE_NAME_AR;
    private String GENDER_AGE_NAME_EN;
    private String EMP_NAME_AR;
    private String EMP_NAME_EN;
    private String SPECIALITY_NAME_AR;
    private String SPECIALITY_NAME_EN;
    private String CONTRACT_NAME_AR;
    private String CONTRACT_NAME_EN;
    private String NAT_NAME_AR;
    private String NAT_NAME_EN;
    /**
     * Stays 0 when the key is missing or parsing stopped before it, so a real value of 0 looks the
     * same as no value.
     */
    private int GENDER_AGE;
    private String P_FROM_DATE;
    private String P_TO_DATE;

    public int getGENDER_AGE() {
        return GENDER_AGE;
    }

    public void setGENDER_AGE(int GENDER_AGE) {
        this.GENDER_AGE = GENDER_AGE;
    }

    public String getGENDER_NAME_AR() {
        return GENDER_NAME_AR;
    }

    public void setGENDER_NAME_AR(String gENDER_NAME_AR) {
        GENDER_NAME_AR = gENDER_NAME_AR;
    }

    public String getGENDER_NAME_EN() {
        return GENDER_NAME_EN;
    }

    public void setGENDER_NAME_EN(String gENDER_NAME_EN) {
        GENDER_NAME_EN = gENDER_NAME_EN;
    }

    public String getPATIENTID() {
        return PATIENTID;
    }

    public void setPATIENTID(String PATIENTID) {
        this.PATIENTID = PATIENTID;
    }

    public String getCOMPLETEPATNAME_AR() {
        return COMPLETEPATNAME_AR;
    }

    public void setCOMPLETEPATNAME_AR(String COMPLETEPATNAME_AR) {
        this.COMPLETEPATNAME_AR = COMPLETEPATNAME_AR;
    }

    public String getCOMPLETEPATNAME_EN() {
        return COMPLETEPATNAME_EN;
    }

    public void setCOMPLETEPATNAME_EN(String COMPLETEPATNAME_EN) {
        this.COMPLETEPATNAME_EN = COMPLETEPATNAME_EN;
    }

    public String getGENDER_AGE_NAME_AR() {
        return GENDER_AGE_NAME_AR;
    }

    public void setGENDER_AGE_NAME_AR(String gENDER_AGE_NAME_AR) {
        GENDER_AGE_NAME_AR = gENDER_AGE_NAME_AR;
    }

    public String getGENDER_AGE_NAME_EN() {
        return GENDER_AGE_NAME_EN;
    }

    public void setGENDER_AGE_NAME_EN(String gENDER_AGE_NAME_EN) {
        GENDER_AGE_NAME_EN = gENDER_AGE_NAME_EN;
    }

    public String getEMP_NAME_AR() {
        return EMP_NAME_AR;
    }

    public void setEMP_NAME_AR(String eMP_NAME_AR) {
        EMP_NAME_AR = eMP_NAME_AR;
    }

    public String getEMP_NAME_EN() {
        return EMP_NAME_EN;
    }

    public void setEMP_NAME_EN(String eMP_NAME_EN) {
        EMP_NAME_EN = eMP_NAME_EN;
    }

    public String getSPECIALITY_NAME_AR() {
        return SPECIALITY_NAME_AR;
    }

    public void setSPECIALITY_NAME_AR(String sPECIALITY_NAME_AR) {
        SPECIALITY_NAME_AR = sPECIALITY_NAME_AR;
    }

    public String getSPECIALITY_NAME_EN() {
        return SPECIALITY_NAME_EN;
    }

    public void setSPECIALITY_NAME_EN(String sPECIALITY_NAME_EN) {
        SPECIALITY_NAME_EN = sPECIALITY_NAME_EN;
    }

    public String getCONTRACT_NAME_AR() {
        return CONTRACT_NAME_AR;
    }

    public void setCONTRACT_NAME_AR(String cONTRACT_NAME_AR) {
        CONTRACT_NAME_AR = cONTRACT_NAME_AR;
    }

    public String getCONTRACT_NAME_EN() {
        return CONTRACT_NAME_EN;
    }

    public void setCONTRACT_NAME_EN(String cONTRACT_NAME_EN) {
        CONTRACT_NAME_EN = cONTRACT_NAME_EN;
    }

    public String getP_FROM_DATE() {
        return P_FROM_DATE;
    }

    public void setP_FROM_DATE(String p_FROM_DATE) {
        P_FROM_DATE = p_FROM_DATE;
    }

    public String getP_TO_DATE() {
        return P_TO_DATE;
    }

    public void setP_TO_DATE(String p_TO_DATE) {
        P_TO_DATE = p_TO_DATE;
    }

    public String getNAT_NAME_EN() {
        return NAT_NAME_EN;
    }

    public void setNAT_NAME_EN(String nAT_NAME_EN) {
        NAT_NAME_EN = nAT_NAME_EN;
    }

    public String getNAT_NAME_AR() {
        return NAT_NAME_AR;
    }

    public void setNAT_NAME_AR(String nAT_NAME_AR) {
        NAT_NAME_AR = nAT_NAME_AR;
    }

}
