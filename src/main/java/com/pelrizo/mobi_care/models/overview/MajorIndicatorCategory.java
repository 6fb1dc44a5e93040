/*
 * Builds one indicator category from a JSON row: six code and description strings, plus a list of
 * MajorIndicator details read from INDECATOR_DETAILS.INDECATOR_DETAILS_ROW.
 * HospitalStatisicsOverView creates one per INDICATORS_ROW entry. Both constructors create the
 * detail list, so it is never null after construction. RESULT_VAL is never read from JSON and is
 * only set through its setter.
 */
package com.pelrizo.mobi_care.models.overview;

import com.pelrizo.mobi_care.models.MajorIndicator;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class MajorIndicatorCategory implements Serializable {

    private String I_CODE;
    private String I_PARENTCODE;
    private String I_DESC_AR;
    private String I_DESC_EN;
    private String I_PREVIEW_DESC_AR;
    private String I_PREVIEW_DESC_EN;
    /**
     * Holds at most one entry after JSON parsing, since only a single-object detail row is added.
     */
    private ArrayList<MajorIndicator> majorIndicators;

    public MajorIndicatorCategory() {
        majorIndicators = new ArrayList<>();
    }
    private String RESULT_VAL;

    /**
     * Fields are copied in a fixed order inside one try. The first exception stops the rest, so
     * earlier strings stay set and later ones stay null.
     */
    public MajorIndicatorCategory(JSONObject jsonObject) {
        majorIndicators = new ArrayList<>();
        try {
            // A key present with an empty-string value is skipped, which leaves the field null
            // rather than an empty string.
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
            // The details block is skipped when it is empty or the text null. If it is not an
            // object, getJSONObject throws into the catch below, and by then all six strings are
            // already stored.
            if (jsonObject.has("INDECATOR_DETAILS") && !jsonObject.get("INDECATOR_DETAILS").equals("") && jsonObject.get("INDECATOR_DETAILS") != null && !jsonObject.get("INDECATOR_DETAILS").equals("null")) {
                JSONObject INDECATOR_DETAILS = jsonObject.getJSONObject("INDECATOR_DETAILS");
                if (INDECATOR_DETAILS.has("INDECATOR_DETAILS_ROW") && !INDECATOR_DETAILS.get("INDECATOR_DETAILS_ROW").equals("") && INDECATOR_DETAILS.get("INDECATOR_DETAILS_ROW") != null && !INDECATOR_DETAILS.get("INDECATOR_DETAILS_ROW").equals("null")) {

                    // Only a row given as a single object becomes a MajorIndicator. A row given as
                    // an array passes the checks above but adds nothing, so the list stays empty.
                    if (INDECATOR_DETAILS.get("INDECATOR_DETAILS_ROW") instanceof JSONObject) {

                        majorIndicators.add(new MajorIndicator((JSONObject) INDECATOR_DETAILS.get("INDECATOR_DETAILS_ROW")));

                    }

                }
            }

        } catch (Exception e) {
            // Errors are printed, and the partly filled category is kept.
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

    public ArrayList<MajorIndicator> getMajorIndicators() {
        return majorIndicators;
    }

    public void setMajorIndicators(ArrayList<MajorIndicator> majorIndicators) {
        this.majorIndicators = majorIndicators;
    }
}
