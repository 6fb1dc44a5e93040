/*
 * Holds one employee's HR record as string fields plus an int id. It is filled either through the
 * setters after the empty constructor, or from a JSON object by the parsing constructor. That
 * constructor reads fixed key names in a set order and passes the birth and contract-start dates
 * through Utilities.dateFromate before storing them. It stores the two code keys as the string
 * form of whatever JSON value they carry, and copies every other key through getString. Being
 * Serializable, a filled instance can be written out and read back by Java serialization with all
 * its fields.
 */
package com.pelrizo.mobi_care.models;

import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;

import org.json.JSONObject;

public class HRDetail implements Serializable {

    private String EMP_DATA_AR;

    public String getEMP_DATA_AR() {
        return EMP_DATA_AR;
    }

    public void setEMP_DATA_AR(String EMP_DATA_AR) {
        this.EMP_DATA_AR = EMP_DATA_AR;
    }

    public String getEMP_DATA_EN() {
        return EMP_DATA_EN;
    }

    public void setEMP_DATA_EN(String EMP_DATA_EN) {
        this.EMP_DATA_EN = EMP_DATA_EN;
    }

    private String EMP_DATA_EN;

    /**
     * Leaves every string field null and EMP_ID at 0, so a caller building a record by hand must
     * set each field it needs through the setters.
     */
    public HRDetail() {

    }

    public int getEMP_ID() {
        return EMP_ID;
    }

    public void setEMP_ID(int EMP_ID) {
        this.EMP_ID = EMP_ID;
    }

    /**
     * A primitive int, so a record whose JSON had no EMP_ID key holds 0 and cannot be told apart
     * from an employee whose id really is 0.
     */
    private int EMP_ID;

    /**
     * Copies each key that is present, and absent or JSON null keys leave their field null (EMP_ID
     * stays 0).
     * All reads share one try, so the first read that fails ends parsing. Fields set before it
     * keep their values, every later field stays unset, and the exception is only logged.
     */
    public HRDetail(JSONObject jsonObject) {
        try {
            if (jsonObject.has("EMP_ID")) {
                // Read first, with no isNull guard: a JSON null or non-numeric value throws here,
                // and then no other field is filled. A numeric value is taken as an int, so 42
                // stays 42 and 42.9 becomes 42.
                this.setEMP_ID(jsonObject.getInt("EMP_ID"));
            }
            if (jsonObject.has("CUSTOM_ID")) {
                // Has no isNull guard and goes through String.valueOf, so any JSON type is kept as
                // text: the number 1234 becomes "1234", and JSON null becomes the four-letter
                // string "null" rather than a null field.
                this.setCUSTOM_ID(String.valueOf(jsonObject.get("CUSTOM_ID")));
            }
            if (jsonObject.has("EMP_DATA_AR")) {
                if (!jsonObject.isNull("EMP_DATA_AR")) {
                    // The isNull guard means a key present with a JSON null leaves the field null,
                    // exactly as if the key were absent; the same guard pattern repeats for every
                    // text field below.
                    this.setEMP_DATA_AR(jsonObject.getString("EMP_DATA_AR"));
                }
            }
            if (jsonObject.has("EMP_DATA_EN")) {
                if (!jsonObject.isNull("EMP_DATA_EN")) {
                    this.setEMP_DATA_EN(jsonObject.getString("EMP_DATA_EN"));
                }
            }
            if (jsonObject.has("CL_EMP_AR_DATA")) {
                if (!jsonObject.isNull("CL_EMP_AR_DATA")) {
                    this.setCL_EMP_AR_DATA(jsonObject.getString("CL_EMP_AR_DATA"));
                }
            }
            if (jsonObject.has("CL_EMP_EN_DATA")) {
                if (!jsonObject.isNull("CL_EMP_EN_DATA")) {
                    this.setCL_EMP_EN_DATA(jsonObject.getString("CL_EMP_EN_DATA"));
                }
            }
            if (jsonObject.has("EMPLOYEE_BIRTH_DATE")) {
                if (!jsonObject.isNull("EMPLOYEE_BIRTH_DATE")) {
                    // The stored value is what Utilities.dateFromate returns for the raw JSON
                    // text, not the JSON text itself. If that call throws, this field and every
                    // field read after it stay unset.
                    this.setEMPLOYEE_BIRTH_DATE(Utilities.dateFromate(jsonObject.getString("EMPLOYEE_BIRTH_DATE")));
                }
            }
            if (jsonObject.has("CONTRACTSTDATE")) {
                if (!jsonObject.isNull("CONTRACTSTDATE")) {
                    // Converted the same way as the birth date and read right after it. A failure
                    // while converting the birth date therefore also leaves this date, the
                    // telephone, the job fields and all later fields unset.
                    this.setCONTRACTSTDATE(Utilities.dateFromate(jsonObject.getString("CONTRACTSTDATE")));
                }
            }
            if (jsonObject.has("EMPLOYEE_TELEPHONE")) {
                if (!jsonObject.isNull("EMPLOYEE_TELEPHONE")) {
                    this.setEMPLOYEE_TELEPHONE(jsonObject.getString("EMPLOYEE_TELEPHONE"));
                }
            }
            if (jsonObject.has("JOBCODE")) {
                // Stringified like CUSTOM_ID, so a numeric job code such as 17 is kept as "17",
                // and a JSON null is kept as "null".
                this.setJOBCODE(String.valueOf(jsonObject.get("JOBCODE")));
            }
            if (jsonObject.has("JOBNAME_AR")) {
                if (!jsonObject.isNull("JOBNAME_AR")) {
                    this.setJOBNAME_AR(jsonObject.getString("JOBNAME_AR"));
                }
            }
            if (jsonObject.has("JOBNAME_EN")) {
                if (!jsonObject.isNull("JOBNAME_EN")) {
                    this.setJOBNAME_EN(jsonObject.getString("JOBNAME_EN"));
                }
            }
            if (jsonObject.has("SECTION_NAME_AR")) {
                if (!jsonObject.isNull("SECTION_NAME_AR")) {
                    this.setSECTION_NAME_AR(jsonObject.getString("SECTION_NAME_AR"));
                }
            }
            if (jsonObject.has("SECTION_NAME_EN")) {
                if (!jsonObject.isNull("SECTION_NAME_EN")) {
                    this.setSECTION_NAME_EN(jsonObject.getString("SECTION_NAME_EN"));
                }
            }
            if (jsonObject.has("SECTIONCODE")) {
                if (!jsonObject.isNull("SECTIONCODE")) {
                    // Unlike JOBCODE this code goes through the isNull guard and getString, so a
                    // JSON null here leaves the field null instead of storing text.
                    this.setSECTIONCODE(jsonObject.getString("SECTIONCODE"));
                }
            }
            if (jsonObject.has("STATUS_AR")) {
                if (!jsonObject.isNull("STATUS_AR")) {
                    this.setSTATUS_AR(jsonObject.getString("STATUS_AR"));
                }
            }
            if (jsonObject.has("STATUS_EN")) {
                if (!jsonObject.isNull("STATUS_EN")) {
                    this.setSTATUS_EN(jsonObject.getString("STATUS_EN"));
                }
            }
            if (jsonObject.has("UNIT_NAME_AR")) {
                if (!jsonObject.isNull("UNIT_NAME_AR")) {
                    this.setUNIT_NAME_AR(jsonObject.getString("UNIT_NAME_AR"));
                }
            }
            if (jsonObject.has("UNIT_NAME_EN")) {
                if (!jsonObject.isNull("UNIT_NAME_EN")) {
                    this.setUNIT_NAME_EN(jsonObject.getString("UNIT_NAME_EN"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Always text, even when the JSON carries a number, because the parsing constructor stores it
     * through String.valueOf.
     */
    private String CUSTOM_ID;

    public String getCUSTOM_ID() {
        return CUSTOM_ID;
    }

    public void setCUSTOM_ID(String CUSTOM_ID) {
        this.CUSTOM_ID = CUSTOM_ID;
    }

    private String CL_EMP_AR_DATA;

    public String getCL_EMP_AR_DATA() {
        return CL_EMP_AR_DATA;
    }

    public void setCL_EMP_AR_DATA(String CL_EMP_AR_DATA) {
        this.CL_EMP_AR_DATA = CL_EMP_AR_DATA;
    }

    private String CL_EMP_EN_DATA;

    public String getCL_EMP_EN_DATA() {
        return CL_EMP_EN_DATA;
    }

    public void setCL_EMP_EN_DATA(String CL_EMP_EN_DATA) {
        this.CL_EMP_EN_DATA = CL_EMP_EN_DATA;
    }

    /**
     * Holds the converted form produced by Utilities.dateFromate when filled from JSON. When
     * filled through the setter, it holds whatever string the caller passes.
     */
    private String EMPLOYEE_BIRTH_DATE;

    public String getEMPLOYEE_BIRTH_DATE() {
        return EMPLOYEE_BIRTH_DATE;
    }

    public void setEMPLOYEE_BIRTH_DATE(String EMPLOYEE_BIRTH_DATE) {
        this.EMPLOYEE_BIRTH_DATE = EMPLOYEE_BIRTH_DATE;
    }

    private String EMPLOYEE_TELEPHONE;

    public String getEMPLOYEE_TELEPHONE() {
        return EMPLOYEE_TELEPHONE;
    }

    public void setEMPLOYEE_TELEPHONE(String EMPLOYEE_TELEPHONE) {
        this.EMPLOYEE_TELEPHONE = EMPLOYEE_TELEPHONE;
    }

    private String JOBCODE;

    public String getJOBCODE() {
        return JOBCODE;
    }

    public void setJOBCODE(String JOBCODE) {
        this.JOBCODE = JOBCODE;
    }

    private String JOBNAME_AR;

    public String getJOBNAME_AR() {
        return JOBNAME_AR;
    }

    public void setJOBNAME_AR(String JOBNAME_AR) {
        this.JOBNAME_AR = JOBNAME_AR;
    }

    private String JOBNAME_EN;

    public String getJOBNAME_EN() {
        return JOBNAME_EN;
    }

    public void setJOBNAME_EN(String JOBNAME_EN) {
        this.JOBNAME_EN = JOBNAME_EN;
    }

    private String SECTION_NAME_AR;

    public String getSECTION_NAME_AR() {
        return SECTION_NAME_AR;
    }

    public void setSECTION_NAME_AR(String SECTION_NAME_AR) {
        this.SECTION_NAME_AR = SECTION_NAME_AR;
    }

    private String SECTION_NAME_EN;

    public String getSECTION_NAME_EN() {
        return SECTION_NAME_EN;
    }

    public void setSECTION_NAME_EN(String SECTION_NAME_EN) {
        this.SECTION_NAME_EN = SECTION_NAME_EN;
    }

    private String SECTIONCODE;

    public String getSECTIONCODE() {
        return SECTIONCODE;
    }

    public void setSECTIONCODE(String SECTIONCODE) {
        this.SECTIONCODE = SECTIONCODE;
    }

    private String STATUS_AR;

    public String getSTATUS_AR() {
        return STATUS_AR;
    }

    public void setSTATUS_AR(String STATUS_AR) {
        this.STATUS_AR = STATUS_AR;
    }

    private String STATUS_EN;

    public String getSTATUS_EN() {
        return STATUS_EN;
    }

    public void setSTATUS_EN(String STATUS_EN) {
        this.STATUS_EN = STATUS_EN;
    }

    private String UNIT_NAME_AR;

    public String getUNIT_NAME_AR() {
        return UNIT_NAME_AR;
    }

    public void setUNIT_NAME_AR(String UNIT_NAME_AR) {
        this.UNIT_NAME_AR = UNIT_NAME_AR;
    }

    private String UNIT_NAME_EN;

    public String getUNIT_NAME_EN() {
        return UNIT_NAME_EN;
    }

    public void setUNIT_NAME_EN(String UNIT_NAME_EN) {
        this.UNIT_NAME_EN = UNIT_NAME_EN;
    }

    /**
     * Filled from the CONTRACTSTDATE key through the same date conversion as EMPLOYEE_BIRTH_DATE.
     */
    private String CONTRACTSTDATE;

    public String getCONTRACTSTDATE() {
        return CONTRACTSTDATE;
    }

    public void setCONTRACTSTDATE(String CONTRACTSTDATE) {
        this.CONTRACTSTDATE = CONTRACTSTDATE;
    }
}
