/*
 * Holds one operation or emergency record built from a JSON object: patient id and Arabic and
 * English names, visit start and end, nationality, gender-age text, contract, expected done date,
 * surgeon names, and P_FROM_DATE and P_TO_DATE. The JSON constructor copies each present key
 * through its setter. The five date keys pass through Utilities.dateFromate first, while every
 * other key is stored as received. The no-argument constructor leaves every field null, and the
 * setters store their arguments unchanged.
 */
package com.pelrizo.mobi_care.models;

import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;

import org.json.JSONObject;

public class OperationAndEmergencyDetail implements Serializable {

    private String PATIENTID;
    private String COMPLETEPATNAME_AR;
    private String COMPLETEPATNAME_EN;
    /**
     * VISIT_START_DATE, VISIT_END_DATE, EXPECTEDDONEDATE, P_FROM_DATE and P_TO_DATE hold the
     * result of Utilities.dateFromate when filled from JSON, not the raw JSON text.
     */
    private String VISIT_START_DATE;
    private String VISIT_END_DATE;
    private String NAT_NAME_AR;
    private String NAT_NAME_EN;
    private String GENDER_AGE_NAME_AR;
    private String GENDER_AGE_NAME_EN;
    private String CONTRACT_NAME_AR;
    private String CONTRACT_NAME_EN;
    private String EXPECTEDDONEDATE;

    private String SURGEON_NAME_AR;
    private String SURGEON_NAME_EN;

    private String P_FROM_DATE;
    private String P_TO_DATE;


    public OperationAndEmergencyDetail() {
    }

    public OperationAndEmergencyDetail(JSONObject object) {

        // Keys are handled top to bottom. An exception from getString or from
        // Utilities.dateFromate jumps to the catch, leaving that field and every later one null.
        // For example, if VISIT_END_DATE fails, PATIENTID, both names and VISIT_START_DATE are
        // set, but nationality, gender-age, contract, expected date, surgeon and P_ dates stay
        // null.
        try {
            if (object.has("PATIENTID") && object.getString("PATIENTID") != null)
                setPATIENTID(object.getString("PATIENTID"));

            if (object.has("COMPLETEPATNAME_AR") && object.getString("COMPLETEPATNAME_AR") != null)
                setCOMPLETEPATNAME_AR(object.getString("COMPLETEPATNAME_AR"));

            if (object.has("COMPLETEPATNAME_EN") && object.getString("COMPLETEPATNAME_EN") != null)
                setCOMPLETEPATNAME_EN(object.getString("COMPLETEPATNAME_EN"));

            // The raw string is handed to Utilities.dateFromate, and that call's return value is
            // what gets stored.
            if (object.has("VISIT_START_DATE") && object.getString("VISIT_START_DATE") != null)
                setVISIT_START_DATE(Utilities.dateFromate(object.getString("VISIT_START_DATE")));

            if (object.has("VISIT_END_DATE") && object.getString("VISIT_END_DATE") != null)
                setVISIT_END_DATE(Utilities.dateFromate(object.getString("VISIT_END_DATE")));

            if (object.has("NAT_NAME_AR") && object.getString("NAT_NAME_AR") != null)
                setNAT_NAME_AR(object.getString("NAT_NAME_AR"));

            if (object.has("NAT_NAME_EN") && object.getString("NAT_NAME_EN") != null)
                setNAT_NAME_EN(object.getString("NAT_NAME_EN"));

            if (object.has("GENDER_AGE_NAME_AR") && object.getString("GENDER_AGE_NAME_AR") != null)
                setGENDER_AGE_NAME_AR(object.getString("GENDER_AGE_NAME_AR"));

            if (object.has("GENDER_AGE_NAME_EN") && object.getString("GENDER_AGE_NAME_EN") != null)
                setGENDER_AGE_NAME_EN(object.getString("GENDER_AGE_NAME_EN"));

            if (object.has("CONTRACT_NAME_AR") && object.getString("CONTRACT_NAME_AR") != null)
                setCONTRACT_NAME_AR(object.getString("CONTRACT_NAME_AR"));

            if (object.has("CONTRACT_NAME_EN") && object.getString("CONTRACT_NAME_EN") != null)
                setCONTRACT_NAME_EN(object.getString("CONTRACT_NAME_EN"));

            // EXPECTEDDONEDATE goes through the same Utilities.dateFromate step as the visit
            // dates.
            if (object.has("EXPECTEDDONEDATE") && object.getString("EXPECTEDDONEDATE") != null)
                setEXPECTEDDONEDATE(Utilities.dateFromate(object.getString("EXPECTEDDONEDATE")));

            if (object.has("SURGEON_NAME_AR") && object.getString("SURGEON_NAME_AR") != null)
                setSURGEON_NAME_AR(object.getString("SURGEON_NAME_AR"));

            if (object.has("SURGEON_NAME_EN") && object.getString("SURGEON_NAME_EN") != null)
                setSURGEON_NAME_EN(object.getString("SURGEON_NAME_EN"));

            // These two keys are read last. A failure at P_FROM_DATE leaves only the two P_ fields
            // null, and a failure at P_TO_DATE leaves only P_TO_DATE null.
            if (object.has("P_FROM_DATE") && object.getString("P_FROM_DATE") != null)
                setP_FROM_DATE(Utilities.dateFromate(object.getString("P_FROM_DATE")));

            if (object.has("P_TO_DATE") && object.getString("P_TO_DATE") != null)
                setP_TO_DATE(Utilities.dateFromate(object.getString("P_TO_DATE")));

        } catch (Exception e) {
            // Exceptions are printed, not rethrown, so the constructor still returns. This
            // includes the NullPointerException from a null object, which yields an instance with
            // every field null.
            e.printStackTrace();
        }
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

    public String getVISIT_START_DATE() {
        return VISIT_START_DATE;
    }

    /**
     * Setting a date directly bypasses Utilities.dateFromate, so a caller must pass a value
     * already in the form the JSON constructor would have stored.
     */
    public void setVISIT_START_DATE(String VISIT_START_DATE) {
        this.VISIT_START_DATE = VISIT_START_DATE;
    }

    public String getVISIT_END_DATE() {
        return VISIT_END_DATE;
    }

    public void setVISIT_END_DATE(String VISIT_END_DATE) {
        this.VISIT_END_DATE = VISIT_END_DATE;
    }

    public String getNAT_NAME_AR() {
        return NAT_NAME_AR;
    }

    public void setNAT_NAME_AR(String NAT_NAME_AR) {
        this.NAT_NAME_AR = NAT_NAME_AR;
    }

    public String getNAT_NAME_EN() {
        return NAT_NAME_EN;
    }

    public void setNAT_NAME_EN(String NAT_NAME_EN) {
        this.NAT_NAME_EN = NAT_NAME_EN;
    }

    public String getGENDER_AGE_NAME_AR() {
        return GENDER_AGE_NAME_AR;
    }

    public void setGENDER_AGE_NAME_AR(String GENDER_AGE_NAME_AR) {
        this.GENDER_AGE_NAME_AR = GENDER_AGE_NAME_AR;
    }

    public String getGENDER_AGE_NAME_EN() {
        return GENDER_AGE_NAME_EN;
    }

    public void setGENDER_AGE_NAME_EN(String GENDER_AGE_NAME_EN) {
        this.GENDER_AGE_NAME_EN = GENDER_AGE_NAME_EN;
    }

    public String getCONTRACT_NAME_AR() {
        return CONTRACT_NAME_AR;
    }

    public void setCONTRACT_NAME_AR(String CONTRACT_NAME_AR) {
        this.CONTRACT_NAME_AR = CONTRACT_NAME_AR;
    }

    public String getCONTRACT_NAME_EN() {
        return CONTRACT_NAME_EN;
    }

    public void setCONTRACT_NAME_EN(String CONTRACT_NAME_EN) {
        this.CONTRACT_NAME_EN = CONTRACT_NAME_EN;
    }

    public String getEXPECTEDDONEDATE() {
        return EXPECTEDDONEDATE;
    }

    public void setEXPECTEDDONEDATE(String EXPECTEDDONEDATE) {
        this.EXPECTEDDONEDATE = EXPECTEDDONEDATE;
    }

    public String getSURGEON_NAME_AR() {
        return SURGEON_NAME_AR;
    }

    public void setSURGEON_NAME_AR(String SURGEON_NAME_AR) {
        this.SURGEON_NAME_AR = SURGEON_NAME_AR;
    }

    public String getSURGEON_NAME_EN() {
        return SURGEON_NAME_EN;
    }

    public void setSURGEON_NAME_EN(String SURGEON_NAME_EN) {
        this.SURGEON_NAME_EN = SURGEON_NAME_EN;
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
}
