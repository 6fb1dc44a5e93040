/*
 * Holds one module entry read from a JSON object: a code, Arabic and English descriptions, Arabic
 * and English preview descriptions, a sort value and a type, all kept as strings. The JSON
 * constructor copies each key that is present through its setter. The seven-argument constructor
 * assigns every field directly, and the no-argument constructor leaves every field null for the
 * setters to fill.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class Modules implements Serializable {

    /**
     * Every field is a String. An absent JSON key leaves its field null, so readers must treat
     * null as "not sent".
     */
    private String I_CODE;
    private String I_DESC_AR;
    private String I_DESC_EN;
    private String I_PREVIEW_DESC_AR;
    private String I_PREVIEW_DESC_EN;
    /**
     * The sort value is kept as text. If two values are compared as strings, "10" orders before
     * "9".
     */
    private String I_SORT;
    private String I_TYPE;

    public Modules() {
    }

    public Modules(JSONObject object) {

        // Keys are read in a fixed order. If getString throws for one, the catch ends the whole
        // block, so fields read earlier keep their values and later ones stay null. A null object
        // fails at the first has() call and gives an instance with every field null.
        try {
            if (object.has("I_CODE")) setI_CODE(object.getString("I_CODE"));
            if (object.has("I_DESC_AR")) setI_DESC_AR(object.getString("I_DESC_AR"));
            if (object.has("I_DESC_EN")) setI_DESC_EN(object.getString("I_DESC_EN"));
            if (object.has("I_PREVIEW_DESC_AR"))
                setI_PREVIEW_DESC_AR(object.getString("I_PREVIEW_DESC_AR"));
            if (object.has("I_PREVIEW_DESC_EN"))
                setI_PREVIEW_DESC_EN(object.getString("I_PREVIEW_DESC_EN"));
            if (object.has("I_SORT")) setI_SORT(object.getString("I_SORT"));
            if (object.has("I_TYPE")) setI_TYPE(object.getString("I_TYPE"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are stored as given, including null, in the same order as the fields are declared.
     */
    public Modules(String I_CODE, String I_DESC_AR, String I_DESC_EN, String I_PREVIEW_DESC_AR, String I_PREVIEW_DESC_EN, String I_SORT, String I_TYPE) {
        this.I_CODE = I_CODE;
        this.I_DESC_AR = I_DESC_AR;
        this.I_DESC_EN = I_DESC_EN;
        this.I_PREVIEW_DESC_AR = I_PREVIEW_DESC_AR;
        this.I_PREVIEW_DESC_EN = I_PREVIEW_DESC_EN;
        this.I_SORT = I_SORT;
        this.I_TYPE = I_TYPE;
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public void setI_CODE(String i_CODE) {
        I_CODE = i_CODE;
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

    public String getI_SORT() {
        return I_SORT;
    }

    public void setI_SORT(String i_SORT) {
        I_SORT = i_SORT;
    }

    public String getI_TYPE() {
        return I_TYPE;
    }

    public void setI_TYPE(String i_TYPE) {
        I_TYPE = i_TYPE;
    }
}
