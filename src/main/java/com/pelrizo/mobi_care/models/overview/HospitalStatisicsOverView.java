/*
 * Turns a hospital statistics JSON response into two lists. Major indicator categories come from
 * INDICATORS.INDICATORS_ROW, and overview indicators come from
 * OTHER_INDICATORS.OTHER_INDICATORS_ROW with VIP rows moved to the front. The JSON constructor
 * hands each row to the MajorIndicatorCategory or OverviewIndecator constructor. It swallows any
 * failure, so callers get an object back even on malformed input, possibly with shorter lists.
 * GraphDetail holds one named numeric value, and the parsing here never creates one.
 */
package com.pelrizo.mobi_care.models.overview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HospitalStatisicsOverView implements Serializable {
    private List<MajorIndicatorCategory> majorIndicatorCategories;
    private List<OverviewIndecator> overviewIndecators;

    public List<MajorIndicatorCategory> getMajorIndicatorCategories() {
        return majorIndicatorCategories;
    }

    public void setMajorIndicatorCategories(List<MajorIndicatorCategory> majorIndicatorCategories) {
        this.majorIndicatorCategories = majorIndicatorCategories;
    }

    /**
     * Leaves both lists null; only the JSON constructor creates them.
     */
    public HospitalStatisicsOverView() {

    }

    /**
     * Both lists are created before the try, so after this constructor they are non-null even when
     * parsing fails at the very first key.
     */
    public HospitalStatisicsOverView(JSONObject jsonObject) {

        overviewIndecators = new ArrayList<>();
        majorIndicatorCategories = new ArrayList<>();
        try {
            if (jsonObject.has("INDICATORS") && jsonObject.getJSONObject("INDICATORS") != null && !jsonObject.getJSONObject("INDICATORS").equals("")) {
                JSONObject INDICATORS = jsonObject.getJSONObject("INDICATORS");
                // A row that is an empty string, JSON null or the text "null" is treated as absent.
                if (INDICATORS.has("INDICATORS_ROW") && !INDICATORS.get("INDICATORS_ROW").equals("") && !INDICATORS.isNull("INDICATORS_ROW") && !INDICATORS.get("INDICATORS_ROW").equals("null")) {
                    if (INDICATORS.get("INDICATORS_ROW") instanceof JSONArray) {
                        JSONArray arr = (JSONArray) INDICATORS.get("INDICATORS_ROW");
                        for (int i = 0; i < arr.length(); i++) {
                            majorIndicatorCategories.add(new MajorIndicatorCategory(arr.getJSONObject(i)));
                        }
                    } else {
                        // A single row that arrives as one object rather than an array becomes a
                        // one-element category list. A row of any other type fails the cast and
                        // ends parsing in the catch.
                        majorIndicatorCategories.add(new MajorIndicatorCategory((JSONObject) INDICATORS.get("INDICATORS_ROW")));
                    }
                }
            }
            // INDICATORS is parsed first, so categories already added survive a failure while
            // reading OTHER_INDICATORS.
            if (jsonObject.has("OTHER_INDICATORS") && jsonObject.getJSONObject("OTHER_INDICATORS") != null) {
                JSONObject OTHER_INDICATORS = jsonObject.getJSONObject("OTHER_INDICATORS");
                // This row is read only as an array; a single object or any other value throws
                // into the catch and leaves overviewIndecators empty.
                if (OTHER_INDICATORS.has("OTHER_INDICATORS_ROW") && OTHER_INDICATORS.getJSONArray("OTHER_INDICATORS_ROW") != null) {
                    JSONArray arr = OTHER_INDICATORS.getJSONArray("OTHER_INDICATORS_ROW");
                    // VIP indicators are kept at the front, in their original order
                    int vipCount = 0;
                    for (int i = 0; i < arr.length(); i++) {
                        // The OverviewIndecator constructor catches its own errors, so a row with
                        // a bad field is still added, partly filled. Only a non-object element
                        // aborts the loop, and rows already placed are kept.
                        OverviewIndecator overviewIndecator = new OverviewIndecator(arr.getJSONObject(i));
                        // A row counts as VIP whenever MOBILE_VIP was stored at all, whatever its
                        // text; an absent value or the text null leaves it null.
                        if (overviewIndecator.getMOBILE_VIP() != null) {
                            // vipCount is the next VIP slot, so rows A(vip), B, C(vip) give [A, C, B].
                            overviewIndecators.add(vipCount, overviewIndecator);
                            vipCount++;
                        } else {
                            overviewIndecators.add(overviewIndecator);
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the object keeps whatever was added before the failure.
            e.printStackTrace();
        }
    }

    public List<OverviewIndecator> getOverviewIndecators() {
        return overviewIndecators;
    }

    public void setOverviewIndecators(List<OverviewIndecator> overviewIndecators) {
        this.overviewIndecators = overviewIndecators;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing
     * HospitalStatisicsOverView, for example outer.new GraphDetail(json).
     */
    public class GraphDetail implements Serializable {
        public GraphDetail() {

        }

        public GraphDetail(JSONObject jsonObject) {
            try {
                if (jsonObject.has("ID") && jsonObject.getString("ID") != null) {
                    setID(jsonObject.getString("ID"));
                }
                if (jsonObject.has("NAME_AR") && jsonObject.getString("NAME_AR") != null) {
                    setNAME_AR(jsonObject.getString("NAME_AR"));
                }
                if (jsonObject.has("NAME_EN") && jsonObject.getString("NAME_EN") != null) {
                    setNAME_EN(jsonObject.getString("NAME_EN"));
                }
                if (jsonObject.has("RESULT_VALUE") && jsonObject.getString("RESULT_VALUE") != null) {
                    // Float.parseFloat throws NumberFormatException on text such as n/a, and the
                    // catch swallows it. The names are set first, so they survive, and
                    // RESULT_VALUE stays 0.0f.
                    setRESULT_VALUE(Float.parseFloat(jsonObject.getString("RESULT_VALUE")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private String ID;
        private String NAME_AR;
        private String NAME_EN;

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

        public float getRESULT_VALUE() {
            return RESULT_VALUE;
        }

        public void setRESULT_VALUE(float RESULT_VALUE) {
            this.RESULT_VALUE = RESULT_VALUE;
        }

        private float RESULT_VALUE;

        public GraphDetail(String ID, String NAME_AR, String NAME_EN, float RESULT_VALUE) {
            this.ID = ID;
            this.NAME_AR = NAME_AR;
            this.NAME_EN = NAME_EN;
            this.RESULT_VALUE = RESULT_VALUE;
        }
    }
}
