/*
 * Builds one KPI record from a JSONObject and keeps it as plain fields with getters and setters.
 * The constructor copies each known key through its setter, but only when the key is present and
 * its text is neither empty nor the word "null". Any field that is skipped keeps its Java default:
 * 0 for numbers, null for strings. All reads share one try block, so the first exception stops
 * parsing and leaves every later field at its default.
 */
package com.pelrizo.mobi_care.models.KPIS.Kpidetails;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Implementing Serializable lets an instance be carried by Java serialization, provided every
 * field stays a primitive or a String.
 */
public class Kpis implements Serializable {
    /**
     * MONTH_VALUE is an int, while QUARTER_VALUE and YEAR_VALUE are doubles, so the month value is
     * read with getInt and the other two with getDouble.
     */
    private int MONTH_VALUE;
    private double QUARTER_VALUE;
    private double YEAR_VALUE;
    private String SER;
    private int I_CODE;
    private int PERIOD_TYPE;
    private int ZONE_SORT;
    private int ZONE_FROM;
    private double ZONE_TO;
    private String ZONE_COLOR;
    private String ZONE_UNIT;
    private String ZONE_UNIT_NAME_AR;
    private String ZONE_UNIT_NAME_EN;

    /**
     * The key checks run in a fixed order, from MONTH_VALUE down to ZONE_UNIT_NAME_EN, so a bad
     * value stops parsing of every key after it but keeps those already set.
     */
    public Kpis(JSONObject jsonObject) {

        try {
            // Each value is read as text first, so that an empty string or the text "null" counts
            // as absent and the field keeps its default. For example, {"MONTH_VALUE":""} leaves
            // MONTH_VALUE at 0 rather than storing a parsed number.
            if (jsonObject.has("MONTH_VALUE") && !jsonObject.getString("MONTH_VALUE").equals("") && !jsonObject.getString("MONTH_VALUE").equals("null")) {
                setMONTH_VALUE(jsonObject.getInt("MONTH_VALUE"));
            }
            if (jsonObject.has("QUARTER_VALUE") && !jsonObject.getString("QUARTER_VALUE").equals("") && !jsonObject.getString("QUARTER_VALUE").equals("null")) {
                setQUARTER_VALUE(jsonObject.getDouble("QUARTER_VALUE"));
            }
            if (jsonObject.has("YEAR_VALUE") && !jsonObject.getString("YEAR_VALUE").equals("") && !jsonObject.getString("YEAR_VALUE").equals("null")) {
                setYEAR_VALUE(jsonObject.getDouble("YEAR_VALUE"));
            }
            // String fields are stored exactly as read, so a value that passes the check is kept
            // as given, with no trimming.
            if (jsonObject.has("SER") && !jsonObject.getString("SER").equals("") && !jsonObject.getString("SER").equals("null")) {
                setSER(jsonObject.getString("SER"));
            }
            if (jsonObject.has("I_CODE") && !jsonObject.getString("I_CODE").equals("") && !jsonObject.getString("I_CODE").equals("null")) {
                setI_CODE(jsonObject.getInt("I_CODE"));
            }
            if (jsonObject.has("PERIOD_TYPE") && !jsonObject.getString("PERIOD_TYPE").equals("") && !jsonObject.getString("PERIOD_TYPE").equals("null")) {
                setPERIOD_TYPE(jsonObject.getInt("PERIOD_TYPE"));
            }
            if (jsonObject.has("ZONE_SORT") && !jsonObject.getString("ZONE_SORT").equals("") && !jsonObject.getString("ZONE_SORT").equals("null")) {
                setZONE_SORT(jsonObject.getInt("ZONE_SORT"));
            }
            // ZONE_FROM is read as an int but ZONE_TO as a double, so the two bounds of a zone do
            // not have the same type.
            if (jsonObject.has("ZONE_FROM") && !jsonObject.getString("ZONE_FROM").equals("") && !jsonObject.getString("ZONE_FROM").equals("null")) {
                setZONE_FROM(jsonObject.getInt("ZONE_FROM"));
            }
            if (jsonObject.has("ZONE_TO") && !jsonObject.getString("ZONE_TO").equals("") && !jsonObject.getString("ZONE_TO").equals("null")) {
                setZONE_TO(jsonObject.getDouble("ZONE_TO"));
            }
            if (jsonObject.has("ZONE_COLOR") && !jsonObject.getString("ZONE_COLOR").equals("") && !jsonObject.getString("ZONE_COLOR").equals("null")) {
                setZONE_COLOR(jsonObject.getString("ZONE_COLOR"));
            }
            if (jsonObject.has("ZONE_UNIT") && !jsonObject.getString("ZONE_UNIT").equals("") && !jsonObject.getString("ZONE_UNIT").equals("null")) {
                setZONE_UNIT(jsonObject.getString("ZONE_UNIT"));
            }
            if (jsonObject.has("ZONE_UNIT_NAME_AR") && !jsonObject.getString("ZONE_UNIT_NAME_AR").equals("") && !jsonObject.getString("ZONE_UNIT_NAME_AR").equals("null")) {
                setZONE_UNIT_NAME_AR(jsonObject.getString("ZONE_UNIT_NAME_AR"));
            }
            if (jsonObject.has("ZONE_UNIT_NAME_EN") && !jsonObject.getString("ZONE_UNIT_NAME_EN").equals("") && !jsonObject.getString("ZONE_UNIT_NAME_EN").equals("null")) {
                setZONE_UNIT_NAME_EN(jsonObject.getString("ZONE_UNIT_NAME_EN"));
            }
        } catch (Exception ex) {
            // The error is only printed, so callers cannot tell a partly filled record from a full
            // one.
            ex.printStackTrace();
        }
    }

    /**
     * A result of 0 means the value was 0, or the key was missing or empty, or parsing stopped
     * before this key was reached.
     */
    public int getMONTH_VALUE() {
        return MONTH_VALUE;
    }

    public void setMONTH_VALUE(int MONTH_VALUE) {
        this.MONTH_VALUE = MONTH_VALUE;
    }

    public double getQUARTER_VALUE() {
        return QUARTER_VALUE;
    }

    public void setQUARTER_VALUE(double QUARTER_VALUE) {
        this.QUARTER_VALUE = QUARTER_VALUE;
    }

    public double getYEAR_VALUE() {
        return YEAR_VALUE;
    }

    public void setYEAR_VALUE(double YEAR_VALUE) {
        this.YEAR_VALUE = YEAR_VALUE;
    }

    public String getSER() {
        return SER;
    }

    public void setSER(String SER) {
        this.SER = SER;
    }

    public int getI_CODE() {
        return I_CODE;
    }

    public void setI_CODE(int i_CODE) {
        I_CODE = i_CODE;
    }

    public int getPERIOD_TYPE() {
        return PERIOD_TYPE;
    }

    public void setPERIOD_TYPE(int PERIOD_TYPE) {
        this.PERIOD_TYPE = PERIOD_TYPE;
    }

    public int getZONE_SORT() {
        return ZONE_SORT;
    }

    public void setZONE_SORT(int ZONE_SORT) {
        this.ZONE_SORT = ZONE_SORT;
    }

    public int getZONE_FROM() {
        return ZONE_FROM;
    }

    public void setZONE_FROM(int ZONE_FROM) {
        this.ZONE_FROM = ZONE_FROM;
    }

    public double getZONE_TO() {
        return ZONE_TO;
    }

    /**
     * The setters apply no checks, so a caller may give ZONE_TO a value below ZONE_FROM.
     */
    public void setZONE_TO(double ZONE_TO) {
        this.ZONE_TO = ZONE_TO;
    }

    public String getZONE_COLOR() {
        return ZONE_COLOR;
    }

    public void setZONE_COLOR(String ZONE_COLOR) {
        this.ZONE_COLOR = ZONE_COLOR;
    }

    public String getZONE_UNIT() {
        return ZONE_UNIT;
    }

    public void setZONE_UNIT(String ZONE_UNIT) {
        this.ZONE_UNIT = ZONE_UNIT;
    }

    public String getZONE_UNIT_NAME_AR() {
        return ZONE_UNIT_NAME_AR;
    }

    public void setZONE_UNIT_NAME_AR(String ZONE_UNIT_NAME_AR) {
        this.ZONE_UNIT_NAME_AR = ZONE_UNIT_NAME_AR;
    }

    public String getZONE_UNIT_NAME_EN() {
        return ZONE_UNIT_NAME_EN;
    }

    /**
     * The setters can overwrite values after construction, so one instance can be refilled without
     * parsing JSON again.
     */
    public void setZONE_UNIT_NAME_EN(String ZONE_UNIT_NAME_EN) {
        this.ZONE_UNIT_NAME_EN = ZONE_UNIT_NAME_EN;
    }
}
