/*
 * Holds one indicator entry made of six text fields, a list of MajorIndicatorDetail objects and a
 * loaded flag. The JSON constructor always creates an empty graphs list first. It then copies each
 * text key only when the key is present and its value is not empty, not JSON null and not the text
 * "null", so such values leave the field null. The six-argument constructor sets only the text
 * fields, so graphs stays null and loaded stays false until the setters run. Since
 * MajorIndicatorDetail is also Serializable, an indicator and its list can be serialized together.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class MajorIndicator implements Serializable {

    public MajorIndicator() {

    }
    /**
     * graphs is created before the try, so it is an empty list and not null even when the JSON is
     * null or a read fails. This constructor reads no detail entries from the JSON; the list is
     * filled through setGraphs or by adding to getGraphs().
     */
    public MajorIndicator(JSONObject jsonObject) {
        graphs = new ArrayList<>();
        try {
            // A key is copied only if it is present, is not the empty string, JSON null or the
            // text "null"; otherwise the field stays null. get() throws for a missing key, so has()
            // must stay first in the && chain.
            if (jsonObject.has("I_CODE_DET") && !jsonObject.get("I_CODE_DET").equals("") && !jsonObject.isNull("I_CODE_DET") && !jsonObject.get("I_CODE_DET").equals("null")) {
                setI_CODE_DET(jsonObject.getString("I_CODE_DET"));
            }
            if (jsonObject.has("I_PARENTCODE_DET") && !jsonObject.get("I_PARENTCODE_DET").equals("") && !jsonObject.isNull("I_PARENTCODE_DET") && !jsonObject.get("I_PARENTCODE_DET").equals("null")) {
                setI_PARENTCODE_DET(jsonObject.getString("I_PARENTCODE_DET"));
            }
            if (jsonObject.has("I_DESC_AR_DET") && !jsonObject.get("I_DESC_AR_DET").equals("") && !jsonObject.isNull("I_DESC_AR_DET") && !jsonObject.get("I_DESC_AR_DET").equals("null")) {
                setI_DESC_AR_DET(jsonObject.getString("I_DESC_AR_DET"));
            }
            if (jsonObject.has("I_DESC_EN_DET") && !jsonObject.get("I_DESC_EN_DET").equals("") && !jsonObject.isNull("I_DESC_EN_DET") && !jsonObject.get("I_DESC_EN_DET").equals("null")) {
                setI_DESC_EN_DET(jsonObject.getString("I_DESC_EN_DET"));
            }
            if (jsonObject.has("I_CODE_DET") && !jsonObject.get("I_CODE_DET").equals("") && !jsonObject.isNull("I_CODE_DET") && !jsonObject.get("I_CODE_DET").equals("null")) {
                setI_CODE_DET(jsonObject.getString("I_CODE_DET"));
            }
            if (jsonObject.has("I_PREVIEW_DESC_AR_DET") && !jsonObject.get("I_PREVIEW_DESC_AR_DET").equals("") && !jsonObject.isNull("I_PREVIEW_DESC_AR_DET") && !jsonObject.get("I_PREVIEW_DESC_AR_DET").equals("null")) {
                setI_PREVIEW_DESC_AR_DET(jsonObject.getString("I_PREVIEW_DESC_AR_DET"));
            }
            if (jsonObject.has("I_PREVIEW_DESC_EN_DET") && !jsonObject.get("I_PREVIEW_DESC_EN_DET").equals("") && !jsonObject.isNull("I_PREVIEW_DESC_EN_DET") && !jsonObject.get("I_PREVIEW_DESC_EN_DET").equals("null")) {
                setI_PREVIEW_DESC_EN_DET(jsonObject.getString("I_PREVIEW_DESC_EN_DET"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this indicator.
     */
    public ArrayList<MajorIndicatorDetail> getGraphs() {
        return graphs;
    }

    /**
     * Replaces the list reference; passing null makes getGraphs return null.
     */
    public void setGraphs(ArrayList<MajorIndicatorDetail> graphs) {
        this.graphs = graphs;
    }

    public void setGraphs(JSONObject jsonObject) {


    }

    /**
     * Builds an indicator directly from its six text values. Unlike the JSON constructor, it
     * leaves graphs null, so callers must call setGraphs before adding details through
     * getGraphs().
     */
    public MajorIndicator(String i_CODE_DET, String i_PARENTCODE_DET, String i_DESC_AR_DET, String i_DESC_EN_DET, String i_PREVIEW_DESC_AR_DET, String i_PREVIEW_DESC_EN_DET) {
        I_CODE_DET = i_CODE_DET;
        I_PARENTCODE_DET = i_PARENTCODE_DET;
        I_DESC_AR_DET = i_DESC_AR_DET;
        I_DESC_EN_DET = i_DESC_EN_DET;
        I_PREVIEW_DESC_AR_DET = i_PREVIEW_DESC_AR_DET;
        I_PREVIEW_DESC_EN_DET = i_PREVIEW_DESC_EN_DET;
    }

    /**
     * Defaults to false and changes only through setLoaded.
     */
    private boolean loaded;
   private String I_CODE_DET;
   private String I_PARENTCODE_DET;
   private String I_DESC_AR_DET;
   private String I_DESC_EN_DET;
   private String I_PREVIEW_DESC_AR_DET;
   private String I_PREVIEW_DESC_EN_DET;
   private ArrayList<MajorIndicatorDetail> graphs;

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getI_CODE_DET() {
        return I_CODE_DET;
    }

    public void setI_CODE_DET(String i_CODE_DET) {
        I_CODE_DET = i_CODE_DET;
    }

    public String getI_PARENTCODE_DET() {
        return I_PARENTCODE_DET;
    }

    public void setI_PARENTCODE_DET(String i_PARENTCODE_DET) {
        I_PARENTCODE_DET = i_PARENTCODE_DET;
    }

    public String getI_DESC_AR_DET() {
        return I_DESC_AR_DET;
    }

    public void setI_DESC_AR_DET(String i_DESC_AR_DET) {
        I_DESC_AR_DET = i_DESC_AR_DET;
    }

    public String getI_DESC_EN_DET() {
        return I_DESC_EN_DET;
    }

    public void setI_DESC_EN_DET(String i_DESC_EN_DET) {
        I_DESC_EN_DET = i_DESC_EN_DET;
    }

    public String getI_PREVIEW_DESC_AR_DET() {
        return I_PREVIEW_DESC_AR_DET;
    }

    public void setI_PREVIEW_DESC_AR_DET(String i_PREVIEW_DESC_AR_DET) {
        I_PREVIEW_DESC_AR_DET = i_PREVIEW_DESC_AR_DET;
    }

    public String getI_PREVIEW_DESC_EN_DET() {
        return I_PREVIEW_DESC_EN_DET;
    }

    public void setI_PREVIEW_DESC_EN_DET(String i_PREVIEW_DESC_EN_DET) {
        I_PREVIEW_DESC_EN_DET = i_PREVIEW_DESC_EN_DET;
    }
}
