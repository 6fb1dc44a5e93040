package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A row with an ID and an Arabic and an English name: a tab, a KPI category, and the base of the
 * KPI rows. A key that is missing or unreadable leaves its field and the later ones null.
 */
public class GenralObject implements Serializable {
    private String ID;
    private String NAME_AR;
    private String NAME_EN;

    public GenralObject(JSONObject object) {
        try {
            // String.valueOf accepts any JSON type, so a numeric ID 7 becomes "7".
            if (object.has("ID")) ID = String.valueOf(object.get("ID"));
            if (object.has("NAME_AR")) NAME_AR = object.getString("NAME_AR");
            if (object.has("NAME_EN")) NAME_EN = object.getString("NAME_EN");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getID() {
        return ID;
    }

    public String getNAME_AR() {
        return NAME_AR;
    }

    public String getNAME_EN() {
        return NAME_EN;
    }
}
