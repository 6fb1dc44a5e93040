/*
 * Holds one branch record read from a JSON object, plus a selected flag that the JSON never sets.
 * The constructor copies each present key into its string field, and getters and setters expose
 * the fields afterwards. There is no no-argument constructor, so every instance comes from JSON.
 * The class is Serializable, and all of its fields are strings or a boolean.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class Branch implements Serializable {
    private String ID;
    private String NAME_AR;
    private String NAME_EN;
    private String DISPLAY_NAME_AR;
    private String DISPLAY_NAME_EN;
    private String FILTER_COLUMN;
    /**
     * Starts false, because the constructor reads no key for it; only setSelected changes it.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Any exception is printed and swallowed, so fields read before the failing key keep their
     * values and later fields stay null.
     */
    public Branch(JSONObject jsonObject) {
        try {

            // has() guards each read, because getString throws when the key is absent; a missing
            // key leaves its field null.
            if (jsonObject.has("ID") && (jsonObject.getString("ID") != null)) {
                setID(jsonObject.getString("ID"));
            }

            if (jsonObject.has("NAME_AR") && (jsonObject.getString("NAME_AR") != null)) {
                setNAME_AR(jsonObject.getString("NAME_AR"));
            }


            if (jsonObject.has("NAME_EN") && (jsonObject.getString("NAME_EN") != null)) {
                setNAME_EN(jsonObject.getString("NAME_EN"));
            }


            if (jsonObject.has("DISPLAY_NAME_AR") && (jsonObject.getString("DISPLAY_NAME_AR") != null)) {
                setDISPLAY_NAME_AR(jsonObject.getString("DISPLAY_NAME_AR"));
            }

            if (jsonObject.has("DISPLAY_NAME_EN") && (jsonObject.getString("DISPLAY_NAME_EN") != null)) {
                setDISPLAY_NAME_EN(jsonObject.getString("DISPLAY_NAME_EN"));
            }

            if (jsonObject.has("FILTER_COLUMN") && (jsonObject.getString("FILTER_COLUMN") != null)) {
                setFILTER_COLUMN(jsonObject.getString("FILTER_COLUMN"));
            }

        } catch (Exception ex) {
            // Only logs; the caller still gets the partly filled Branch.
            ex.printStackTrace();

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

    public String getDISPLAY_NAME_AR() {
        return DISPLAY_NAME_AR;
    }

    public void setDISPLAY_NAME_AR(String DISPLAY_NAME_AR) {
        this.DISPLAY_NAME_AR = DISPLAY_NAME_AR;
    }

    public String getDISPLAY_NAME_EN() {
        return DISPLAY_NAME_EN;
    }

    public void setDISPLAY_NAME_EN(String DISPLAY_NAME_EN) {
        this.DISPLAY_NAME_EN = DISPLAY_NAME_EN;
    }

    /**
     * Returns FILTER_COLUMN as received, or null if the JSON lacked it.
     */
    public String getFILTER_COLUMN() {
        return FILTER_COLUMN;
    }

    public void setFILTER_COLUMN(String FILTER_COLUMN) {
        this.FILTER_COLUMN = FILTER_COLUMN;
    }
}
