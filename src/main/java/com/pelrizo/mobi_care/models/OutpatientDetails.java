/*
 * Holds one outpatient visit row read from a JSON object: patient id and names, visit start date,
 * a gender-age value with its Arabic and English names, employee id and names, and specialty,
 * contract and service names. It also holds P_FROM_DATE and P_TO_DATE. The JSON constructor copies
 * each present key through its setter and stores every value exactly as received, the dates
 * included. The no-argument constructor leaves every field null for the setters to fill.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class OutpatientDetails implements Serializable {

    /**
     * This is the only field not named after its JSON key. It is filled from "PATIENTID" and
     * reached through getPatientId and setPatientId, so a search for PATIENTID in this class finds
     * only the key string.
     */
    private String patientId;
    private String COMPLETEPATNAME_AR;
    private String COMPLETEPATNAME_EN;
    private String VISIT_START_DATE;
    /**
     * Holds the value of the "GENDER_AGE" key itself, separate from the two localized name fields
     * below.
     */
    private String GENDER_AGE;
    private String GENDER_AGE_NAME_AR;
    private String GENDER_AGE_NAME_EN;
    /**
     * The employee id is kept as text, as received, and is not parsed to a number.
     */
    private String EMP_ID;
    private String EMP_NAME_AR;
    private String EMP_NAME_EN;
    private String SPECIALITY_NAME_AR;
    private String SPECIALITY_NAME_EN;
    private String CONTRACT_NAME_AR;
    private String CONTRACT_NAME_EN;
    private String SERVICE_NAME_AR;
    private String SERVICE_NAME_EN;
    private String P_FROM_DATE;
    private String P_TO_DATE;

    public OutpatientDetails() {
    }

    public OutpatientDetails(JSONObject object) {

        // Keys are read in declaration order, each only if has() finds it. If getString throws for
        // any key, the catch ends the block, so that field and every later one stay null while
        // earlier ones keep their values. For example, a failure on EMP_ID leaves patient, visit
        // and gender-age fields set, but employee, specialty, contract, service and P_ dates null.
        try {

            // The JSON key "PATIENTID" maps to the camel-case field patientId.
            if (object.has("PATIENTID") && object.getString("PATIENTID") != null)
                setPatientId(object.getString("PATIENTID"));

            if (object.has("COMPLETEPATNAME_AR") && object.getString("COMPLETEPATNAME_AR") != null)
                setCOMPLETEPATNAME_AR(object.getString("COMPLETEPATNAME_AR"));

            if (object.has("COMPLETEPATNAME_EN") && object.getString("COMPLETEPATNAME_EN") != null)
                setCOMPLETEPATNAME_EN(object.getString("COMPLETEPATNAME_EN"));

            // Unlike OperationAndEmergencyDetail, this date is not passed through
            // Utilities.dateFromate, so getVISIT_START_DATE returns the raw JSON text.
            if (object.has("VISIT_START_DATE") && object.getString("VISIT_START_DATE") != null)
                setVISIT_START_DATE(object.getString("VISIT_START_DATE"));

            if (object.has("GENDER_AGE") && object.getString("GENDER_AGE") != null)
                setGENDER_AGE(object.getString("GENDER_AGE"));

            if (object.has("GENDER_AGE_NAME_AR") && object.getString("GENDER_AGE_NAME_AR") != null)
                setGENDER_AGE_NAME_AR(object.getString("GENDER_AGE_NAME_AR"));

            if (object.has("GENDER_AGE_NAME_EN") && object.getString("GENDER_AGE_NAME_EN") != null)
                setGENDER_AGE_NAME_EN(object.getString("GENDER_AGE_NAME_EN"));

            if (object.has("EMP_ID") && object.getString("EMP_ID") != null)
                setEMP_ID(object.getString("EMP_ID"));

            if (object.has("EMP_NAME_AR") && object.getString("EMP_NAME_AR") != null)
                setEMP_NAME_AR(object.getString("EMP_NAME_AR"));

            if (object.has("EMP_NAME_EN") && object.getString("EMP_NAME_EN") != null)
                setEMP_NAME_EN(object.getString("EMP_NAME_EN"));

            if (object.has("SPECIALITY_NAME_AR") && object.getString("SPECIALITY_NAME_AR") != null)
                setSPECIALITY_NAME_AR(object.getString("SPECIALITY_NAME_AR"));

            if (object.has("SPECIALITY_NAME_EN") && object.getString("SPECIALITY_NAME_EN") != null)
                setSPECIALITY_NAME_EN(object.getString("SPECIALITY_NAME_EN"));

            if (object.has("CONTRACT_NAME_AR") && object.getString("CONTRACT_NAME_AR") != null)
                setCONTRACT_NAME_AR(object.getString("CONTRACT_NAME_AR"));

            if (object.has("CONTRACT_NAME_EN") && object.getString("CONTRACT_NAME_EN") != null)
                setCONTRACT_NAME_EN(object.getString("CONTRACT_NAME_EN"));

            if (object.has("SERVICE_NAME_AR") && object.getString("SERVICE_NAME_AR") != null)
                setSERVICE_NAME_AR(object.getString("SERVICE_NAME_AR"));

            if (object.has("SERVICE_NAME_EN") && object.getString("SERVICE_NAME_EN") != null)
                setSERVICE_NAME_EN(object.getString("SERVICE_NAME_EN"));

            // P_FROM_DATE and P_TO_DATE are also stored raw and are read last, so any earlier
            // failure leaves both null.
            if (object.has("P_FROM_DATE") && object.getString("P_FROM_DATE") != null)
                setP_FROM_DATE(object.getString("P_FROM_DATE"));

            if (object.has("P_TO_DATE") && object.getString("P_TO_DATE") != null)
                setP_TO_DATE(object.getString("P_TO_DATE"));

        } catch (Exception e) {
            // Exceptions are printed, not rethrown. A null object fails at has(), is caught here,
            // and yields an instance with every field null.
            e.printStackTrace();
        }
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * The value is stored unchanged. This setter is also the one the constructor uses for the
     * "PATIENTID" key.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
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

    public void setVISIT_START_DATE(String VISIT_START_DATE) {
        this.VISIT_START_DATE = VISIT_START_DATE;
    }

    public String getGENDER_AGE() {
        return GENDER_AGE;
    }

    public void setGENDER_AGE(String GENDER_AGE) {
        this.GENDER_AGE = GENDER_AGE;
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

    public String getEMP_ID() {
        return EMP_ID;
    }

    public void setEMP_ID(String EMP_ID) {
        this.EMP_ID = EMP_ID;
    }

    public String getEMP_NAME_AR() {
        return EMP_NAME_AR;
    }

    public void setEMP_NAME_AR(String EMP_NAME_AR) {
        this.EMP_NAME_AR = EMP_NAME_AR;
    }

    public String getEMP_NAME_EN() {
        return EMP_NAME_EN;
    }

    public void setEMP_NAME_EN(String EMP_NAME_EN) {
        this.EMP_NAME_EN = EMP_NAME_EN;
    }

    public String getSPECIALITY_NAME_AR() {
        return SPECIALITY_NAME_AR;
    }

    public void setSPECIALITY_NAME_AR(String SPECIALITY_NAME_AR) {
        this.SPECIALITY_NAME_AR = SPECIALITY_NAME_AR;
    }

    public String getSPECIALITY_NAME_EN() {
        return SPECIALITY_NAME_EN;
    }

    public void setSPECIALITY_NAME_EN(String SPECIALITY_NAME_EN) {
        this.SPECIALITY_NAME_EN = SPECIALITY_NAME_EN;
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

    public String getSERVICE_NAME_AR() {
        return SERVICE_NAME_AR;
    }

    public void setSERVICE_NAME_AR(String SERVICE_NAME_AR) {
        this.SERVICE_NAME_AR = SERVICE_NAME_AR;
    }

    public String getSERVICE_NAME_EN() {
        return SERVICE_NAME_EN;
    }

    public void setSERVICE_NAME_EN(String SERVICE_NAME_EN) {
        this.SERVICE_NAME_EN = SERVICE_NAME_EN;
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
