/*
 * Holds one request record parsed from a JSON object: request id, name, request date, patient,
 * doctor and service, with the text fields in Arabic and English forms. The JSON constructor
 * copies each present key through its setter in order and passes the request date through
 * Utilities.dateFromate before storing it. It stops at the first exception, leaving later fields
 * unset. The empty constructor leaves every field null or 0 for filling through setters.
 */
package com.pelrizo.mobi_care.models;

import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;

import org.json.JSONObject;

public class RadiologyAndLAbDetail implements Serializable {

    /**
     * These Strings stay null when their key is missing or comes after the key that failed.
     * REQ_DATE holds the value returned by Utilities.dateFromate, not the raw JSON text.
     */
    private String ID,NAME_AR,NAME_EN,REQ_DATE,PATIENTID,PAT_NAME_AR,PAT_NAME_EN,DOC_NAME_AR,DOC_NAME_EN,SERV_NAME_AR,
            SERV_NAME_EN;
    /**
     * Numeric request id, 0 when the REQ_ID key is absent or parsing failed before it.
     */
    private int REQ_ID;

    public int getREQ_ID() {
        return REQ_ID;
    }

    public void setREQ_ID(int REQ_ID) {
        this.REQ_ID = REQ_ID;
    }

    public RadiologyAndLAbDetail(){

    }
    /**
     * Keys are read in this order: ID, REQ_ID, both names, REQ_DATE, then the patient, doctor and
     * service fields. Example: if REQ_ID is "x1", getInt throws after ID is set, so REQ_ID stays 0
     * and every other String stays null. A null jObj throws at the first has() call and nothing is
     * set.
     */
    public RadiologyAndLAbDetail(JSONObject jObj)
    {
        try{
            if(jObj.has("ID") ){
                if (jObj.getString("ID") != null) {
                    setID(jObj.getString("ID"));
                }
            }
            if(jObj.has("REQ_ID") ){
                setREQ_ID(jObj.getInt("REQ_ID"));
            }
            if(jObj.has("NAME_AR") ){
                if (jObj.getString("NAME_AR") != null) {
                    setNAME_AR(jObj.getString("NAME_AR"));
                }
            }
            if(jObj.has("NAME_EN") ){
                if (jObj.getString("NAME_EN") != null) {
                    setNAME_EN(jObj.getString("NAME_EN"));
                }
            }
            if(jObj.has("REQ_DATE") ){
                if (jObj.getString("REQ_DATE") != null) {
                    // The date is transformed before it is stored, so getREQ_DATE returns the
                    // formatted form. Any exception from the formatting call ends parsing here and
                    // leaves the patient, doctor and service fields null.
                    setREQ_DATE(Utilities.dateFromate(jObj.getString("REQ_DATE")));
                }
            }
            if(jObj.has("PATIENTID") ){
                if (jObj.getString("PATIENTID") != null) {
                    setPATIENTID(jObj.getString("PATIENTID"));
                }
            }
            if(jObj.has("PAT_NAME_AR") ){
                if (jObj.getString("PAT_NAME_AR") != null) {
                    setPAT_NAME_AR(jObj.getString("PAT_NAME_AR"));
                }
            }
            if(jObj.has("PAT_NAME_EN") ){
                if (jObj.getString("PAT_NAME_EN") != null) {
                    setPAT_NAME_EN(jObj.getString("PAT_NAME_EN"));
                }
            }
            if(jObj.has("DOC_NAME_AR") ){
                if (jObj.getString("DOC_NAME_AR") != null) {
                    setDOC_NAME_AR(jObj.getString("DOC_NAME_AR"));
                }
            }
            if(jObj.has("DOC_NAME_EN") ){
                if (jObj.getString("DOC_NAME_EN") != null) {
                    setDOC_NAME_EN(jObj.getString("DOC_NAME_EN"));
                }
            }
            if(jObj.has("SERV_NAME_AR") ){
                if (jObj.getString("SERV_NAME_AR") != null) {
                    setSERV_NAME_AR(jObj.getString("SERV_NAME_AR"));
                }
            }
            if(jObj.has("SERV_NAME_EN") ){
                if (jObj.getString("SERV_NAME_EN") != null) {
                    setSERV_NAME_EN(jObj.getString("SERV_NAME_EN"));
                }
            }

        }catch (Exception e){
            // The exception is printed and swallowed, so the caller receives a partly filled
            // object with no indication that parsing stopped.
            e.printStackTrace();
        }
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME_AR() {
        return NAME_AR;
    }

    public void setNAME_AR(String NAME_AR) {
        this.NAME_AR = NAME_AR;
    }

    public String getNAME_EN() {
        return NAME_EN;
    }

    public void setNAME_EN(String NAME_EN) {
        this.NAME_EN = NAME_EN;
    }

    public String getREQ_DATE() {
        return REQ_DATE;
    }

    public void setREQ_DATE(String REQ_DATE) {
        this.REQ_DATE = REQ_DATE;
    }

    public String getPATIENTID() {
        return PATIENTID;
    }

    public void setPATIENTID(String PATIENTID) {
        this.PATIENTID = PATIENTID;
    }

    public String getPAT_NAME_AR() {
        return PAT_NAME_AR;
    }

    public void setPAT_NAME_AR(String PAT_NAME_AR) {
        this.PAT_NAME_AR = PAT_NAME_AR;
    }

    public String getPAT_NAME_EN() {
        return PAT_NAME_EN;
    }

    public void setPAT_NAME_EN(String PAT_NAME_EN) {
        this.PAT_NAME_EN = PAT_NAME_EN;
    }

    public String getDOC_NAME_AR() {
        return DOC_NAME_AR;
    }

    public void setDOC_NAME_AR(String DOC_NAME_AR) {
        this.DOC_NAME_AR = DOC_NAME_AR;
    }

    public String getDOC_NAME_EN() {
        return DOC_NAME_EN;
    }

    public void setDOC_NAME_EN(String DOC_NAME_EN) {
        this.DOC_NAME_EN = DOC_NAME_EN;
    }

    public String getSERV_NAME_AR() {
        return SERV_NAME_AR;
    }

    public void setSERV_NAME_AR(String SERV_NAME_AR) {
        this.SERV_NAME_AR = SERV_NAME_AR;
    }

    public String getSERV_NAME_EN() {
        return SERV_NAME_EN;
    }

    public void setSERV_NAME_EN(String SERV_NAME_EN) {
        this.SERV_NAME_EN = SERV_NAME_EN;
    }
}
