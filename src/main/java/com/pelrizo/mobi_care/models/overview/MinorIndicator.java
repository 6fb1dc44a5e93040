/*
 * Holds one indicator's code, parent code and Arabic and English descriptions. They are copied
 * from a JSON row by the same rules MajorIndicatorCategory uses for its own strings, but with no
 * nested detail list. RESULT_VAL is never read from JSON and can only be filled through
 * setRESULT_VAL.
 */
package com.pelrizo.mobi_care.models.overview;

import java.io.Serializable;

import org.json.JSONObject;

public class MinorIndicator implements Serializable {

    private String I_CODE;
    private String I_PARENTCODE;
    private String I_DESC_AR;
    private String I_DESC_EN;
    private String I_PREVIEW_DESC_AR;
    private String I_PREVIEW_DESC_EN;
    /**
     * Not set by the JSON constructor; stays null until setRESULT_VAL is called.
     */
    private String RESULT_VAL;

    public MinorIndicator() {
    }

    /**
     * Each key is copied only when present and not an empty string, so missing and empty values
     * both leave the field null. The checks run in field order, and the first exception stops the
     * remaining copies.
     */
    public MinorIndicator(JSONObject jsonObject) {
        try {

            if (jsonObject.has("I_CODE") && !jsonObject.get("I_CODE").equals("") && jsonObject.get("I_CODE") != null) {
                setI_CODE(jsonObject.getString("I_CODE"));
            }
            if (jsonObject.has("I_PARENTCODE") && !jsonObject.get("I_PARENTCODE").equals("") && jsonObject.get("I_PARENTCODE") != null) {
                setI_PARENTCODE(jsonObject.getString("I_PARENTCODE"));
            }
            if (jsonObject.has("I_DESC_AR") && !jsonObject.get("I_DESC_AR").equals("") && jsonObject.get("I_DESC_AR") != null) {
                setI_DESC_AR(jsonObject.getString("I_DESC_AR"));

            }
            if (jsonObject.has("I_DESC_EN") && !jsonObject.get("I_DESC_EN").equals("") && jsonObject.get("I_DESC_EN") != null) {
                setI_DESC_EN(jsonObject.getString("I_DESC_EN"));

            }
            if (jsonObject.has("I_PREVIEW_DESC_AR") && !jsonObject.get("I_PREVIEW_DESC_AR").equals("") && jsonObject.get("I_PREVIEW_DESC_AR") != null) {
                setI_PREVIEW_DESC_AR(jsonObject.getString("I_PREVIEW_DESC_AR"));

            }
            if (jsonObject.has("I_PREVIEW_DESC_EN") && !jsonObject.get("I_PREVIEW_DESC_EN").equals("") && jsonObject.get("I_PREVIEW_DESC_EN") != null) {
                setI_PREVIEW_DESC_EN(jsonObject.getString("I_PREVIEW_DESC_EN"));

            }

        } catch (Exception e) {
            // Failures are only printed, so a caller cannot tell a partial object from a complete
            // one.
            e.printStackTrace();
        }
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public void setI_CODE(String i_CODE) {
        I_CODE = i_CODE;
    }

    public String getI_PARENTCODE() {
        return I_PARENTCODE;
    }

    public void setI_PARENTCODE(String i_PARENTCODE) {
        I_PARENTCODE = i_PARENTCODE;
    }

    public String getI_DESC_AR() {
        return I_DESC_AR;
    }

    public void setI_DESC_AR(String i_DESC_AR) {
        I_DESC_AR = i_DESC_AR;
    }

    public String getI_DESC_EN() {
        return I_DESC_EN;
    }

    public void setI_DESC_EN(String i_DESC_EN) {
        I_DESC_EN = i_DESC_EN;
    }

    public String getI_PREVIEW_DESC_AR() {
        return I_PREVIEW_DESC_AR;
    }

    public void setI_PREVIEW_DESC_AR(String i_PREVIEW_DESC_AR) {
        I_PREVIEW_DESC_AR = i_PREVIEW_DESC_AR;
    }

    public String getI_PREVIEW_DESC_EN() {
        return I_PREVIEW_DESC_EN;
    }

    public void setI_PREVIEW_DESC_EN(String i_PREVIEW_DESC_EN) {
        I_PREVIEW_DESC_EN = i_PREVIEW_DESC_EN;
    }

    public String getRESULT_VAL() {
        return RESULT_VAL;
    }

    public void setRESULT_VAL(String RESULT_VAL) {
        this.RESULT_VAL = RESULT_VAL;
    }
}
