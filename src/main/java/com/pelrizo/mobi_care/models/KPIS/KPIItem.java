/*
 * Builds one KPI entry from a JSON object: the parent GenralObject constructor receives the object
 * first, then this constructor copies seven keys into fields, and the getters and setters expose
 * them afterwards. The keys are read in a fixed order inside one try block, so a parse failure
 * keeps the fields read before it and leaves the rest at 0 or null.
 */
package com.pelrizo.mobi_care.models.KPIS;

import com.pelrizo.mobi_care.models.GenralObject;

import org.json.JSONObject;

public class KPIItem extends GenralObject {
    /**
     * Numeric fields default to 0, which is also what a missing, empty or "null" value leaves
     * behind.
     */
    private int I_SORT;
    private int I_TYPE;
    private String I_URL;
    private String I_HEADER_XML;
    private int SUMMRY_APPCODE;
    private int I_PARENTCODE;
    private int KPI_CATEGORY;
    public KPIItem(JSONObject object) {
        super(object);
        try {
            // Skipped when the key is absent or its text is "null" or empty; otherwise getInt
            // reads it, so numeric text such as "3" is stored as 3.
            if (object.has("I_SORT") && !object.getString("I_SORT").equals("null") && !object.getString("I_SORT").equals("")) {
                setI_SORT(object.getInt("I_SORT"));
            }
            if (object.has("I_TYPE") && !object.getString("I_TYPE").equals("null") && !object.getString("I_TYPE").equals("")) {
                setI_TYPE(object.getInt("I_TYPE"));
            }
            // Unlike the numeric keys, the two text keys are checked only for presence, so
            // whatever text getString returns, including "null" or an empty string, is kept.
            if (object.has("I_URL")) {
                I_URL = object.getString("I_URL");
            }
            if (object.has("I_HEADER_XML")) {
                I_HEADER_XML = object.getString("I_HEADER_XML");
            }
            if (object.has("SUMMRY_APPCODE") && !object.getString("SUMMRY_APPCODE").equals("null") && !object.getString("SUMMRY_APPCODE").equals("")){
                setSUMMRY_APPCODE(object.getInt("SUMMRY_APPCODE"));
            }
            // Other text that is not numeric throws, and KPI_CATEGORY is then never read.
            if (object.has("I_PARENTCODE") && !object.getString("I_PARENTCODE").equals("null") && !object.getString("I_PARENTCODE").equals("")) {
                I_PARENTCODE = object.getInt("I_PARENTCODE");
            }
            if (object.has("KPI_CATEGORY") && !object.getString("KPI_CATEGORY").equals("null") && !object.getString("KPI_CATEGORY").equals("")) {
                setKPI_CATEGORY(object.getInt("KPI_CATEGORY"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getI_SORT() {
        return I_SORT;
    }

    public void setI_SORT(int i_SORT) {
        I_SORT = i_SORT;
    }

    public int getI_TYPE() {
        return I_TYPE;
    }

    public void setI_TYPE(int i_TYPE) {
        I_TYPE = i_TYPE;
    }

    public String getI_URL() {
        return I_URL;
    }

    public void setI_URL(String i_URL) {
        I_URL = i_URL;
    }

    public String getI_HEADER_XML() {
        return I_HEADER_XML;
    }

    public void setI_HEADER_XML(String i_HEADER_XML) {
        I_HEADER_XML = i_HEADER_XML;
    }

    public int getSUMMRY_APPCODE() {
        return SUMMRY_APPCODE;
    }

    public void setSUMMRY_APPCODE(int SUMMRY_APPCODE) {
        this.SUMMRY_APPCODE = SUMMRY_APPCODE;
    }

    public int getI_PARENTCODE() {
        return I_PARENTCODE;
    }

    public void setI_PARENTCODE(int i_PARENTCODE) {
        I_PARENTCODE = i_PARENTCODE;
    }

    public int getKPI_CATEGORY() {
        return KPI_CATEGORY;
    }

    public void setKPI_CATEGORY(int KPI_CATEGORY) {
        this.KPI_CATEGORY = KPI_CATEGORY;
    }
}
