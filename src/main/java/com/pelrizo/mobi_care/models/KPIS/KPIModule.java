/*
 * Builds a KPI group from a JSON object and, from its KPI_DETAILS section, a list of KPIItem
 * entries, each made by KPIItem's own JSON constructor. Fields are filled in key order inside one
 * try block, so a parse error keeps what was read before it and leaves later fields at their
 * defaults. image and cardColor are not read from JSON; they hold 0 until a caller sets them.
 */
package com.pelrizo.mobi_care.models.KPIS;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KPIModule implements Serializable {
    private int ID;
    private String NAME_AR;
    private String NAME_EN;
    private int I_PARENTCODE;
    private int I_SORT;
    private int I_TYPE;
    /**
     * Stays null when KPI_DETAILS is missing, empty or "null", and is an empty list when
     * KPI_DETAILS exists but yields no rows, so callers must handle both cases.
     */
    private List<KPIItem> kpiItemList;

    private int image;
    private int cardColor;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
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

    public KPIModule(JSONObject object) {
        try {
            // ID is read whenever the key is present; a value getInt cannot parse throws and skips
            // every later key.
            if (object.has("ID") && object.getString("ID") != null) {
                setID(object.getInt("ID"));
            }
            if (object.has("NAME_AR") && object.getString("NAME_AR") != null) {
                setNAME_AR(object.getString("NAME_AR"));
            }
            if (object.has("NAME_EN") && object.getString("NAME_EN") != null) {
                setNAME_EN(object.getString("NAME_EN"));
            }
            // A null or empty value of these three keys leaves the field 0. Other text that is not
            // numeric throws and skips everything after it, including KPI_DETAILS.
            if (object.has("I_PARENTCODE") && !object.getString("I_PARENTCODE").equals("null") && !object.getString("I_PARENTCODE").equals("")) {
                I_PARENTCODE = object.getInt("I_PARENTCODE");
            }
            if (object.has("I_SORT") && !object.getString("I_SORT").equals("null") && !object.getString("I_SORT").equals("")) {
                I_SORT = object.getInt("I_SORT");
            }
            if (object.has("I_TYPE") && !object.getString("I_TYPE").equals("null") && !object.getString("I_TYPE").equals("")) {
                I_TYPE = object.getInt("I_TYPE");
            }
            // KPI_DETAILS must be a JSON object here; the list is created before its rows are
            // read, so a failure below still leaves a non-null list.
            if (object.has("KPI_DETAILS") && !object.getString("KPI_DETAILS").equals("") && !object.getString("KPI_DETAILS").equals("null")) {
                kpiItemList = new ArrayList<>();
                JSONObject KPI_DETAILS = object.getJSONObject("KPI_DETAILS");
                if (KPI_DETAILS.has("KPI_DETAILS_ROW") && !KPI_DETAILS.getString("KPI_DETAILS_ROW").equals("") && !KPI_DETAILS.getString("KPI_DETAILS_ROW").equals("null")) {
                    // The row value may be a single object or an array: a single object gives a
                    // list of one item, an array of three objects gives three items in array
                    // order, and any other value type leaves the list empty.
                    Object o = KPI_DETAILS.get("KPI_DETAILS_ROW");
                    if (o instanceof JSONObject) {
                        JSONObject KPI_DETAILS_ROW = (JSONObject) o;
                        kpiItemList.add(new KPIItem(KPI_DETAILS_ROW));
                    } else if (o instanceof JSONArray) {
                        JSONArray KPI_DETAILS_ROW = (JSONArray) o;
                        for (int i = 0; i < KPI_DETAILS_ROW.length(); i++) {
                            // An array element that is not a JSON object throws here, ending the
                            // loop with only the earlier rows kept.
                            kpiItemList.add(new KPIItem(KPI_DETAILS_ROW.getJSONObject(i)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getI_PARENTCODE() {
        return I_PARENTCODE;
    }

    public void setI_PARENTCODE(int i_PARENTCODE) {
        I_PARENTCODE = i_PARENTCODE;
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

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getCardColor() {
        return cardColor;
    }

    public void setCardColor(int cardColor) {
        this.cardColor = cardColor;
    }

    public List<KPIItem> getKpiItemList() {
        return kpiItemList;
    }

    public void setKpiItemList(List<KPIItem> kpiItemList) {
        this.kpiItemList = kpiItemList;
    }
}
