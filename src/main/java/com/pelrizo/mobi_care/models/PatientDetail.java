/*
 * Builds one patient-and-visit record from a JSON object and holds it as String fields plus one
 * int, most in an Arabic (_AR) and an English (_EN) form. The JSON constructor copies each key
 * that is present into its field through the matching setter, in a fixed order. It stops at the
 * first exception, which leaves that field and every later one unset. The no-argument constructor
 * leaves everything null and 0 for callers that fill the record through setters. Every field is a
 * String or an int, so default Java serialization carries the whole record.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class PatientDetail implements Serializable {

    /**
     * Each String stays null unless its key was present in the JSON and was read before any
     * exception, or its setter was called, so readers should expect null for any of them.
     */
    private String VISIT_START_DATE,VISIT_END_DATE,PATIENTID,COMPLETEPATNAME_AR,COMPLETEPATNAME_EN,NAT_NAME_AR,
            NAT_NAME_EN,GENDER_AGE_NAME_AR,GENDER_AGE_NAME_EN,GENDER_NAME_AR,GENDER_NAME_EN,
            CONTRACT_NAME_AR,CONTRACT_NAME_EN, SPECIALITY_NAME_AR,SPECIALITY_NAME_EN,P_FROM_DATE,P_TO_DATE,ROOM_NAME_AR,
            ROOM_NAME_EN,EMP_ID,EMP_NAME_AR,EMP_NAME_EN,FINAN_CLASS_NAME_AR,FINAN_CLASS_NAME_EN;
    /**
     * The only numeric field, read with getInt rather than getString. It defaults to 0 when the
     * key is missing, so a missing value cannot be told apart from a real 0.
     */
    private int GENDER_AGE;

    /**
     * Fields are filled in the order of the if blocks below, not in declaration order, and that
     * order decides which fields survive a failure. Example: if GENDER_AGE holds "abc", getInt
     * throws after PATIENTID, both patient names and both visit dates were set. The gender-age
     * names, gender names, nationality, employee, contract, specialty, period, room and financial
     * class fields then all stay null. A null jObj makes the first has() call throw, so no field
     * is set.
     */
    public PatientDetail(JSONObject jObj) {
        try{
            // The has() check guards each key, so a missing key skips only its own field instead
            // of throwing from getString.
            if(jObj.has("PATIENTID") ){
                if (jObj.getString("PATIENTID") != null) {
                    setPATIENTID(jObj.getString("PATIENTID"));
                }
            }
            if(jObj.has("COMPLETEPATNAME_AR") ){
                if (jObj.getString("COMPLETEPATNAME_AR") != null) {
                    setCOMPLETEPATNAME_AR(jObj.getString("COMPLETEPATNAME_AR"));
                }
            }
            if(jObj.has("COMPLETEPATNAME_EN") ){
                if (jObj.getString("COMPLETEPATNAME_EN") != null) {
                    setCOMPLETEPATNAME_EN(jObj.getString("COMPLETEPATNAME_EN"));
                }
            }
            if(jObj.has("VISIT_START_DATE") ){
                if (jObj.getString("VISIT_START_DATE") != null) {
                    setVISIT_START_DATE(jObj.getString("VISIT_START_DATE"));
                }
            }
            if(jObj.has("VISIT_END_DATE") ){
                if (jObj.getString("VISIT_END_DATE") != null) {
                    setVISIT_END_DATE(jObj.getString("VISIT_END_DATE"));
                }
            }
            // Unlike the string keys, this value goes through getInt, which also accepts a numeric
            // string but throws for text that is not a number.
            if(jObj.has("GENDER_AGE") ){
                   setGENDER_AGE(jObj.getInt("GENDER_AGE"));
                }

            if(jObj.has("GENDER_AGE_NAME_AR") ){
                if (jObj.getString("GENDER_AGE_NAME_AR") != null) {
                    setGENDER_AGE_NAME_AR(jObj.getString("GENDER_AGE_NAME_AR"));
                }
            }
            if(jObj.has("GENDER_AGE_NAME_EN") ){
                if (jObj.getString("GENDER_AGE_NAME_EN") != null) {
                    setGENDER_AGE_NAME_EN(jObj.getString("GENDER_AGE_NAME_EN"));
                }
            }

            if(jObj.has("GENDER_NAME_AR") ){
                if (jObj.getString("GENDER_NAME_AR") != null) {
                    setGENDER_NAME_AR(jObj.getString("GENDER_NAME_AR"));
                }
            }
            if(jObj.has("GENDER_NAME_EN") ){
                if (jObj.getString("GENDER_NAME_EN") != null) {
                    setGENDER_NAME_EN(jObj.getString("GENDER_NAME_EN"));
                }
            }
            if(jObj.has("NAT_NAME_AR") ){
                if (jObj.getString("NAT_NAME_AR") != null) {
                    setNAT_NAME_AR(jObj.getString("NAT_NAME_AR"));
                }
            }
            if(jObj.has("NAT_NAME_EN") ){
                if (jObj.getString("NAT_NAME_EN") != null) {
                    setNAT_NAME_EN(jObj.getString("NAT_NAME_EN"));
                }
            }

            if(jObj.has("EMP_ID") ){
                if (jObj.getString("EMP_ID") != null) {
                    setEMP_ID(jObj.getString("EMP_ID"));
                }
            }
            if(jObj.has("EMP_NAME_AR") ){
                if (jObj.getString("EMP_NAME_AR") != null) {
                    setEMP_NAME_AR(jObj.getString("EMP_NAME_AR"));
                }
            }
            if(jObj.has("EMP_NAME_EN") ){
                if (jObj.getString("EMP_NAME_EN") != null) {
                    setEMP_NAME_EN(jObj.getString("EMP_NAME_EN"));
                }
            }

            // CONTRACT_NAME_AR is read here but CONTRACT_NAME_EN only after both specialty names.
            // If a specialty key fails, the Arabic contract name is set while the English one
            // stays null.
            if(jObj.has("CONTRACT_NAME_AR") ){
                if (jObj.getString("CONTRACT_NAME_AR") != null) {
                    setCONTRACT_NAME_AR(jObj.getString("CONTRACT_NAME_AR"));
                }
            }
            if(jObj.has("SPECIALITY_NAME_AR") ){
                if (jObj.getString("SPECIALITY_NAME_AR") != null) {
                    setSPECIALITY_NAME_AR(jObj.getString("SPECIALITY_NAME_AR"));
                }
            }
            if(jObj.has("SPECIALITY_NAME_EN") ){
                if (jObj.getString("SPECIALITY_NAME_EN") != null) {
                    setSPECIALITY_NAME_EN(jObj.getString("SPECIALITY_NAME_EN"));
                }
            }
            if(jObj.has("CONTRACT_NAME_EN") ){
                if (jObj.getString("CONTRACT_NAME_EN") != null) {
                    setCONTRACT_NAME_EN(jObj.getString("CONTRACT_NAME_EN"));
                }
            }
            if(jObj.has("P_FROM_DATE") ){
                if (jObj.getString("P_FROM_DATE") != null) {
                    setP_FROM_DATE(jObj.getString("P_FROM_DATE"));
                }
            }
            if(jObj.has("P_TO_DATE") ){
                if (jObj.getString("P_TO_DATE") != null) {
                    setP_TO_DATE(jObj.getString("P_TO_DATE"));
                }
            }

            if(jObj.has("ROOM_NAME_AR") ){
                if (jObj.getString("ROOM_NAME_AR") != null) {
                    setROOM_NAME_AR(jObj.getString("ROOM_NAME_AR"));
                }
            }
            if(jObj.has("ROOM_NAME_EN") ){
                if (jObj.getString("ROOM_NAME_EN") != null) {
                    setROOM_NAME_EN(jObj.getString("ROOM_NAME_EN"));
                }
            }
            if(jObj.has("FINAN_CLASS_NAME_AR") ){
                if (jObj.getString("FINAN_CLASS_NAME_AR") != null) {
                    setFINAN_CLASS_NAME_AR(jObj.getString("FINAN_CLASS_NAME_AR"));
                }
            }
            if(jObj.has("FINAN_CLASS_NAME_EN") ){
                if (jObj.getString("FINAN_CLASS_NAME_EN") != null) {
                    setFINAN_CLASS_NAME_EN(jObj.getString("FINAN_CLASS_NAME_EN"));
                }
            }


        }catch (Exception e){
            // The exception is printed and dropped, so the constructor always returns an object,
            // possibly only partly filled, and callers get no sign that parsing stopped early.
            e.printStackTrace();
        }


    }

    /**
     * Leaves all Strings null and GENDER_AGE at 0; used when fields are set one by one.
     */
    public PatientDetail(){}
    
    
    public String getFINAN_CLASS_NAME_AR() {
        return FINAN_CLASS_NAME_AR;
    }

    public void setFINAN_CLASS_NAME_AR(String FINAN_CLASS_NAME_AR) {
        this.FINAN_CLASS_NAME_AR = FINAN_CLASS_NAME_AR;
    }

    public String getFINAN_CLASS_NAME_EN() {
        return FINAN_CLASS_NAME_EN;
    }

    public void setFINAN_CLASS_NAME_EN(String FINAN_CLASS_NAME_EN) {
        this.FINAN_CLASS_NAME_EN = FINAN_CLASS_NAME_EN;
    }
    public String getVISIT_START_DATE() {
        return VISIT_START_DATE;
    }

    public void setVISIT_START_DATE(String VISIT_START_DATE) {
        this.VISIT_START_DATE = VISIT_START_DATE;
    }

    public String getVISIT_END_DATE() {
        return VISIT_END_DATE;
    }

    public void setVISIT_END_DATE(String VISIT_END_DATE) {
        this.VISIT_END_DATE = VISIT_END_DATE;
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

    public int getGENDER_AGE() {
        return GENDER_AGE;
    }

    public void setGENDER_AGE(int GENDER_AGE) {
        this.GENDER_AGE = GENDER_AGE;
    }

    public String getGENDER_NAME_AR() {
        return GENDER_NAME_AR;
    }

    public void setGENDER_NAME_AR(String GENDER_NAME_AR) {
        this.GENDER_NAME_AR = GENDER_NAME_AR;
    }

    public String getGENDER_NAME_EN() {
        return GENDER_NAME_EN;
    }

    public void setGENDER_NAME_EN(String GENDER_NAME_EN) {
        this.GENDER_NAME_EN = GENDER_NAME_EN;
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

    public String  getP_FROM_DATE() {
        return P_FROM_DATE;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment targets the field without this.
     */
    public void setP_FROM_DATE(String p_FROM_DATE) {
        P_FROM_DATE = p_FROM_DATE;
    }

    public String getP_TO_DATE() {
        return P_TO_DATE;
    }

    /**
     * The same case-only difference as in setP_FROM_DATE keeps this assignment on the field.
     */
    public void setP_TO_DATE(String p_TO_DATE) {
        P_TO_DATE = p_TO_DATE;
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

    public String getROOM_NAME_AR() {
        return ROOM_NAME_AR;
    }

    public void setROOM_NAME_AR(String ROOM_NAME_AR) {
        this.ROOM_NAME_AR = ROOM_NAME_AR;
    }

    public String getROOM_NAME_EN() {
        return ROOM_NAME_EN;
    }

    public void setROOM_NAME_EN(String ROOM_NAME_EN) {
        this.ROOM_NAME_EN = ROOM_NAME_EN;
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

    /**
     * Setters store any value, null included, with no checks, so a later setter call can overwrite
     * or clear a field the JSON constructor filled.
     */
    public void setEMP_NAME_EN(String EMP_NAME_EN) {
        this.EMP_NAME_EN = EMP_NAME_EN;
    }
}
