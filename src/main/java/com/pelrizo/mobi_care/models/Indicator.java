/*
 * Turns a nested indicator response into two lists: categories, each carrying its own detail
 * entries, and flat minor entries. The constructor walks Root, then INDICATORS, then
 * INDICATORS_ROW to build categories, filling each category's details through
 * initializeMajorIndicator. It then walks Root, then OTHER_INDICATORS, then OTHER_INDICATORS_ROW
 * to build minor entries. Both lists start empty and are only appended to, so a missing level
 * leaves the matching list empty. One shared try ends all parsing at the first failure outside the
 * inner detail handling, and keeps whatever was already appended.
 */
package com.pelrizo.mobi_care.models;

import android.text.TextUtils;

import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.models.overview.MinorIndicator;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Indicator implements Serializable {
    /**
     * Starts as an empty list, so getMajorIndicators returns an empty list rather than null when
     * the JSON has no INDICATORS block. The setter can replace it with any list.
     */
    private ArrayList<MajorIndicatorCategory> majorIndicators = new ArrayList<>();
    private ArrayList<MinorIndicator> minorIndicators = new ArrayList<>();

    @Override
    public String toString() {
        // Shows only the minor entries; categories and their details never appear in this text.
        return minorIndicators.toString();
    }

    public Indicator(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Root")) {
                JSONObject json = jsonObject.getJSONObject("Root");
                if (json.has("INDICATORS")) {
                    JSONObject indicator_row = json.getJSONObject("INDICATORS");
                    if (indicator_row.has("INDICATORS_ROW")) {
                        JSONArray dataArray = indicator_row.getJSONArray("INDICATORS_ROW");
                        for (int i = 0; i < dataArray.length(); i++) {
                            MajorIndicatorCategory majorIndicatorCategory = new MajorIndicatorCategory();
                            JSONObject row = dataArray.getJSONObject(i);
                            // A row without I_CODE has all its other keys ignored, including its
                            // details, yet an empty category is still appended below. Every
                            // INDICATORS_ROW element therefore yields exactly one category, so
                            // with three rows there are three categories.
                            if (row.has("I_CODE")) {
                                majorIndicatorCategory.setI_CODE(row.getString("I_CODE").trim());
                                if (row.has("I_PARENTCODE")) {
                                    majorIndicatorCategory.setI_PARENTCODE(row.getString("I_PARENTCODE").trim());
                                }
                                if (row.has("I_DESC_AR")) {
                                    majorIndicatorCategory.setI_DESC_AR(row.getString("I_DESC_AR").trim());
                                }
                                if (row.has("I_DESC_EN")) {
                                    majorIndicatorCategory.setI_DESC_EN(row.getString("I_DESC_EN").trim());
                                }
                                if (row.has("I_PREVIEW_DESC_AR")) {
                                    majorIndicatorCategory.setI_PREVIEW_DESC_AR(row.getString("I_PREVIEW_DESC_AR").trim());
                                }
                                if (row.has("I_PREVIEW_DESC_EN")) {
                                    majorIndicatorCategory.setI_PREVIEW_DESC_EN(row.getString("I_PREVIEW_DESC_EN").trim());
                                }
                                if (row.has("INDECATOR_DETAILS")) {
                                    JSONObject decatorJSON = row.getJSONObject("INDECATOR_DETAILS");
                                    if (decatorJSON.has("INDECATOR_DETAILS_ROW")) {
                                        try {
                                            // The details row may be a single object or an array of objects
                                            Object det_row = decatorJSON.get("INDECATOR_DETAILS_ROW");
                                            // For an array each element becomes one detail entry,
                                            // in array order; for a single object exactly one
                                            // entry is added.
                                            if (det_row instanceof JSONArray) {
                                                JSONArray array = decatorJSON.getJSONArray("INDECATOR_DETAILS_ROW");
                                                for (int k = 0; k < array.length(); k++) {
                                                    JSONObject json_det = array.getJSONObject(k);
                                                    MajorIndicator majorIndicator = initializeMajorIndicator(json_det);
                                                    majorIndicatorCategory.getMajorIndicators().add(majorIndicator);
                                                }
                                            } else if (det_row instanceof JSONObject) {
                                                MajorIndicator majorIndicator = initializeMajorIndicator((JSONObject) det_row);
                                                majorIndicatorCategory.getMajorIndicators().add(majorIndicator);
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            // Retries the row as a single object, reading the same
                                            // six keys as initializeMajorIndicator. If the array
                                            // loop failed at element k, entries 0 to k-1 stay in
                                            // the category, this getJSONObject throws on the
                                            // array, and that failure is only printed. Either way
                                            // the outer parse continues with the next row.
                                            try {
                                                MajorIndicator majorIndicator = new MajorIndicator();
                                                JSONObject json_detail = decatorJSON.getJSONObject("INDECATOR_DETAILS_ROW");
                                                if (json_detail.has("I_CODE_DET")) {
                                                    majorIndicator.setI_CODE_DET(json_detail.getString("I_CODE_DET").trim());
                                                }
                                                if (json_detail.has("I_PARENTCODE_DET")) {
                                                    majorIndicator.setI_PARENTCODE_DET(json_detail.getString("I_PARENTCODE_DET").trim());
                                                }
                                                if (json_detail.has("I_DESC_AR_DET")) {
                                                    majorIndicator.setI_DESC_AR_DET(json_detail.getString("I_DESC_AR_DET").trim());
                                                }
                                                if (json_detail.has("I_DESC_EN_DET")) {
                                                    majorIndicator.setI_DESC_EN_DET(json_detail.getString("I_DESC_EN_DET").trim());
                                                }
                                                if (json_detail.has("I_PREVIEW_DESC_AR_DET")) {
                                                    majorIndicator.setI_PREVIEW_DESC_AR_DET(json_detail.getString("I_PREVIEW_DESC_AR_DET").trim());
                                                }
                                                if (json_detail.has("I_PREVIEW_DESC_EN_DET")) {
                                                    majorIndicator.setI_PREVIEW_DESC_EN_DET(json_detail.getString("I_PREVIEW_DESC_EN_DET").trim());
                                                }
                                                majorIndicatorCategory.getMajorIndicators().add(majorIndicator);
                                            } catch (Exception ex2) {
                                                ex2.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                            // Appended whether or not I_CODE or any details were found, keeping
                            // the category list the same length as INDICATORS_ROW.
                            majorIndicators.add(majorIndicatorCategory);
                        }
                    }
                }
                if (json.has("OTHER_INDICATORS")) {
                    // Read as text first so an empty value can be detected; Android's getString
                    // turns an object value into its text. An empty string skips the whole block,
                    // where getJSONObject below would otherwise throw and end parsing.
                    String otherIndicatorsText = json.getString("OTHER_INDICATORS");
                    if (!TextUtils.isEmpty(otherIndicatorsText)) {
                        JSONObject indicator_row = json.getJSONObject("OTHER_INDICATORS");
                        if (indicator_row.has("OTHER_INDICATORS_ROW")) {
                            JSONArray dataArray = indicator_row.getJSONArray("OTHER_INDICATORS_ROW");
                            for (int i = 0; i < dataArray.length(); i++) {
                                MinorIndicator minorIndicator = new MinorIndicator();
                                JSONObject row = dataArray.getJSONObject(i);
                                // As with categories, a row lacking I_CODE still adds an empty
                                // entry below. I_CODE and I_PARENTCODE are stored untrimmed here,
                                // while the description fields are trimmed.
                                if (row.has("I_CODE")) {
                                    minorIndicator.setI_CODE(row.getString("I_CODE"));
                                    if (row.has("I_PARENTCODE")) {
                                        minorIndicator.setI_PARENTCODE(row.getString("I_PARENTCODE"));
                                    }
                                    if (row.has("I_DESC_AR")) {
                                        minorIndicator.setI_DESC_AR(row.getString("I_DESC_AR").trim());
                                    }
                                    if (row.has("I_DESC_EN")) {
                                        minorIndicator.setI_DESC_EN(row.getString("I_DESC_EN").trim());
                                    }
                                    if (row.has("I_PREVIEW_DESC_AR")) {
                                        minorIndicator.setI_PREVIEW_DESC_AR(row.getString("I_PREVIEW_DESC_AR").trim());
                                    }
                                    if (row.has("I_PREVIEW_DESC_EN")) {
                                        minorIndicator.setI_PREVIEW_DESC_EN(row.getString("I_PREVIEW_DESC_EN").trim());
                                    }
                                    if (row.has("RESULT_VAL")) {
                                        // A JSON null result is stored as "0", so display code
                                        // sees a number-like string. An absent RESULT_VAL key
                                        // leaves the field unset.
                                        if (row.isNull("RESULT_VAL")) {
                                            minorIndicator.setRESULT_VAL("0");
                                        } else {
                                            minorIndicator.setRESULT_VAL(row.getString("RESULT_VAL"));
                                        }
                                    }
                                }
                                minorIndicators.add(minorIndicator);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Categories are parsed before minor entries, so a failure anywhere in the INDICATORS
            // block leaves the minor list empty. A failure partway through OTHER_INDICATORS keeps
            // all categories and the minor rows parsed before it.
            ex.printStackTrace();
        }
    }


    /**
     * Returns the live list held by this object, so a caller that adds or removes entries changes
     * this Indicator.
     */
    public ArrayList<MajorIndicatorCategory> getMajorIndicators() {
        return majorIndicators;
    }

    public void setMajorIndicators(ArrayList<MajorIndicatorCategory> majorIndicators) {
        this.majorIndicators = majorIndicators;
    }

    public ArrayList<MinorIndicator> getMinorIndicators() {
        return minorIndicators;
    }

    public void setMinorIndicators(ArrayList<MinorIndicator> minorIndicators) {
        this.minorIndicators = minorIndicators;
    }

    /**
     * Builds one detail entry from the six _DET keys, trimming each string and leaving absent keys
     * unset. It catches nothing: a failing getString propagates, so the constructor's catch and
     * fallback decide what happens to the category.
     */
    public MajorIndicator initializeMajorIndicator(JSONObject json_det) throws Exception {
        MajorIndicator majorIndicator = new MajorIndicator();
        if (json_det.has("I_CODE_DET")) {
            majorIndicator.setI_CODE_DET(json_det.getString("I_CODE_DET").trim());
        }
        if (json_det.has("I_PARENTCODE_DET")) {
            majorIndicator.setI_PARENTCODE_DET(json_det.getString("I_PARENTCODE_DET").trim());
        }
        if (json_det.has("I_DESC_AR_DET")) {
            majorIndicator.setI_DESC_AR_DET(json_det.getString("I_DESC_AR_DET").trim());
        }
        if (json_det.has("I_DESC_EN_DET")) {
            majorIndicator.setI_DESC_EN_DET(json_det.getString("I_DESC_EN_DET").trim());
        }
        if (json_det.has("I_PREVIEW_DESC_AR_DET")) {
            majorIndicator.setI_PREVIEW_DESC_AR_DET(json_det.getString("I_PREVIEW_DESC_AR_DET").trim());
        }
        if (json_det.has("I_PREVIEW_DESC_EN_DET")) {
            majorIndicator.setI_PREVIEW_DESC_EN_DET(json_det.getString("I_PREVIEW_DESC_EN_DET").trim());
        }
        return majorIndicator;
    }
}
