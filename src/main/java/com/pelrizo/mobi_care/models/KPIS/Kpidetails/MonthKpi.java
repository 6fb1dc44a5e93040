/*
 * Holds one month's KPI figures, built from a JSONObject, as a CURRENT_ group and a PREVIOUS_
 * group of matching fields, plus a month id and two month names. The constructor reads each known
 * key in a fixed order and writes it through the matching setter. Any field whose key is missing,
 * empty or the text "null" keeps its Java default. After construction the object is a plain bean
 * whose getters and setters store and return values with no checks, and its fields are all
 * primitives or Strings.
 */
package com.pelrizo.mobi_care.models.KPIS.Kpidetails;

import java.io.Serializable;

import org.json.JSONObject;

public class MonthKpi implements Serializable {
    /**
     * Stays 0 when MONTH_ID is absent or blank, so a default cannot be told apart from a month id
     * sent as 0.
     */
    private int MONTH_ID;

    /**
     * The two names are checked independently, so either can be null while the other is set.
     */
    private String MONTH_NAME_AR;
    private String MONTH_NAME_EN;


    /**
     * The CURRENT_ fields and the PREVIOUS_ fields use the same key suffixes, each mapped to its
     * own field, and any unread one reads back as 0.0.
     */
    private double CURRENT_VALUE;
    private double CURRENT_TARGET;
    private double CURRENT_TARGET_TO;
    private double CURRENT_DIFF;
    /**
     * Read with getInt, unlike the double fields around it; this class does not interpret the
     * number.
     */
    private int CURRENT_DIFF_COLOR;
    private double CURRENT_DAILY_AVG;
    /**
     * TOT_CURRENT_TARGET is declared here but parsed after PREVIOUS_TARGET, so the constructor's
     * key order, not the field order, decides what is filled before an exception.
     */
    private double TOT_CURRENT_VALUE;
    private double TOT_CURRENT_TARGET;
    private double TOT_CURRENT_DIFF;


    private double PREVIOUS_VALUE;
    private double PREVIOUS_TARGET;
    private double PREVIOUS_TARGET_TO;
    private double PREVIOUS_DIFF;
    /**
     * Mirrors CURRENT_DIFF_COLOR and is also read with getInt.
     */
    private int PREVIOUS_DIFF_COLOR;
    private double PREVIOUS_DAILY_AVG;
    private double TOT_PREVIOUS_VALUE;
    private double TOT_PREVIOUS_TARGET;
    private double TOT_PREVIOUS_DIFF;

    /**
     * One try block wraps every read, so the first exception stops parsing at that key. Fields for
     * later keys keep their defaults, and the caller gets a partly filled object with no error,
     * only a stack trace. A null argument also lands in the catch, because calling has on it
     * throws NullPointerException inside the try.
     */
    public MonthKpi(JSONObject object) {
        try {

            // The guard reads the value as a string before converting it with getInt, so a value
            // that passes the string checks can still fail conversion.
            if (object.has("MONTH_ID") && !object.getString("MONTH_ID").equals("") && !object.getString("MONTH_ID").equals("null")) {
                setMONTH_ID(object.getInt("MONTH_ID"));
            }

            if (object.has("MONTH_NAME_AR") && !object.getString("MONTH_NAME_AR").equals("") && !object.getString("MONTH_NAME_AR").equals("null")) {
                setMONTH_NAME_AR(object.getString("MONTH_NAME_AR"));
            }
            if (object.has("MONTH_NAME_EN") && !object.getString("MONTH_NAME_EN").equals("") && !object.getString("MONTH_NAME_EN").equals("null")) {
                setMONTH_NAME_EN(object.getString("MONTH_NAME_EN"));
            }
            // For {"CURRENT_VALUE":"null"} the guard fails and the field stays 0.0. For
            // {"CURRENT_VALUE":"12.5"} it passes, and getDouble parses the string to 12.5.
            if (object.has("CURRENT_VALUE") && !object.getString("CURRENT_VALUE").equals("") && !object.getString("CURRENT_VALUE").equals("null")) {
                setCURRENT_VALUE(object.getDouble("CURRENT_VALUE"));
            }
            if (object.has("CURRENT_TARGET") && !object.getString("CURRENT_TARGET").equals("") && !object.getString("CURRENT_TARGET").equals("null")) {
                setCURRENT_TARGET(object.getDouble("CURRENT_TARGET"));
            }
            if (object.has("CURRENT_TARGET_TO") && !object.getString("CURRENT_TARGET_TO").equals("") && !object.getString("CURRENT_TARGET_TO").equals("null")) {
                setCURRENT_TARGET_TO(object.getDouble("CURRENT_TARGET_TO"));
            }
            if (object.has("CURRENT_DIFF") && !object.getString("CURRENT_DIFF").equals("") && !object.getString("CURRENT_DIFF").equals("null")) {
                setCURRENT_DIFF(object.getDouble("CURRENT_DIFF"));
            }
            // If the JSON library cannot turn the value into an int, getInt throws and parsing
            // ends here, leaving every later key unread.
            if (object.has("CURRENT_DIFF_COLOR") && !object.getString("CURRENT_DIFF_COLOR").equals("") && !object.getString("CURRENT_DIFF_COLOR").equals("null")) {
                setCURRENT_DIFF_COLOR(object.getInt("CURRENT_DIFF_COLOR"));
            }
            if (object.has("CURRENT_DAILY_AVG") && !object.getString("CURRENT_DAILY_AVG").equals("") && !object.getString("CURRENT_DAILY_AVG").equals("null")) {
                setCURRENT_DAILY_AVG(object.getDouble("CURRENT_DAILY_AVG"));
            }
            if (object.has("TOT_CURRENT_VALUE") && !object.getString("TOT_CURRENT_VALUE").equals("") && !object.getString("TOT_CURRENT_VALUE").equals("null")) {
                setTOT_CURRENT_VALUE(object.getDouble("TOT_CURRENT_VALUE"));
            }
            if (object.has("TOT_CURRENT_DIFF") && !object.getString("TOT_CURRENT_DIFF").equals("") && !object.getString("TOT_CURRENT_DIFF").equals("null")) {
                setTOT_CURRENT_DIFF(object.getDouble("TOT_CURRENT_DIFF"));
            }
            if (object.has("PREVIOUS_VALUE") && !object.getString("PREVIOUS_VALUE").equals("") && !object.getString("PREVIOUS_VALUE").equals("null")) {
                setPREVIOUS_VALUE(object.getDouble("PREVIOUS_VALUE"));
            }
            if (object.has("PREVIOUS_TARGET") && !object.getString("PREVIOUS_TARGET").equals("") && !object.getString("PREVIOUS_TARGET").equals("null")) {
                setPREVIOUS_TARGET(object.getDouble("PREVIOUS_TARGET"));
            }
            // This key is read out of field order, between the previous-period keys, so moving it
            // changes which fields are filled when an earlier key throws.
            if (object.has("TOT_CURRENT_TARGET") && !object.getString("TOT_CURRENT_TARGET").equals("") && !object.getString("TOT_CURRENT_TARGET").equals("null")) {
                setTOT_CURRENT_TARGET(object.getDouble("TOT_CURRENT_TARGET"));
            }
            if (object.has("PREVIOUS_TARGET_TO") && !object.getString("PREVIOUS_TARGET_TO").equals("") && !object.getString("PREVIOUS_TARGET_TO").equals("null")) {
                setPREVIOUS_TARGET_TO(object.getDouble("PREVIOUS_TARGET_TO"));
            }
            if (object.has("PREVIOUS_DIFF") && !object.getString("PREVIOUS_DIFF").equals("") && !object.getString("PREVIOUS_DIFF").equals("null")) {
                setPREVIOUS_DIFF(object.getDouble("PREVIOUS_DIFF"));
            }
            if (object.has("PREVIOUS_DIFF_COLOR") && !object.getString("PREVIOUS_DIFF_COLOR").equals("") && !object.getString("PREVIOUS_DIFF_COLOR").equals("null")) {
                setPREVIOUS_DIFF_COLOR(object.getInt("PREVIOUS_DIFF_COLOR"));
            }
            if (object.has("PREVIOUS_DAILY_AVG") && !object.getString("PREVIOUS_DAILY_AVG").equals("") && !object.getString("PREVIOUS_DAILY_AVG").equals("null")) {
                setPREVIOUS_DAILY_AVG(object.getDouble("PREVIOUS_DAILY_AVG"));
            }
            if (object.has("TOT_PREVIOUS_VALUE") && !object.getString("TOT_PREVIOUS_VALUE").equals("") && !object.getString("TOT_PREVIOUS_VALUE").equals("null")) {
                setTOT_PREVIOUS_VALUE(object.getDouble("TOT_PREVIOUS_VALUE"));
            }
            if (object.has("TOT_PREVIOUS_TARGET") && !object.getString("TOT_PREVIOUS_TARGET").equals("") && !object.getString("TOT_PREVIOUS_TARGET").equals("null")) {
                setTOT_PREVIOUS_TARGET(object.getDouble("TOT_PREVIOUS_TARGET"));
            }
            // This is the last key read, so this field gets its value only when no earlier step
            // throws.
            if (object.has("TOT_PREVIOUS_DIFF") && !object.getString("TOT_PREVIOUS_DIFF").equals("") && !object.getString("TOT_PREVIOUS_DIFF").equals("null")) {
                setTOT_PREVIOUS_DIFF(object.getDouble("TOT_PREVIOUS_DIFF"));
            }

        } catch (Exception e) {
            // The exception is printed and swallowed, so no Exception escapes the constructor and
            // callers cannot detect that parsing stopped early.
            e.printStackTrace();
        }
    }

    public int getMONTH_ID() {
        return MONTH_ID;
    }

    /**
     * The constructor fills every field through these public setters. Logic added to a setter
     * therefore also runs during parsing, and a subclass override would run before that subclass's
     * own fields are initialised.
     */
    public void setMONTH_ID(int MONTH_ID) {
        this.MONTH_ID = MONTH_ID;
    }

    public String getMONTH_NAME_AR() {
        return MONTH_NAME_AR;
    }

    public void setMONTH_NAME_AR(String MONTH_NAME_AR) {
        this.MONTH_NAME_AR = MONTH_NAME_AR;
    }

    public String getMONTH_NAME_EN() {
        return MONTH_NAME_EN;
    }

    public void setMONTH_NAME_EN(String MONTH_NAME_EN) {
        this.MONTH_NAME_EN = MONTH_NAME_EN;
    }

    public double getCURRENT_VALUE() {
        return CURRENT_VALUE;
    }

    /**
     * Setters store the value as given; nothing keeps CURRENT_DIFF or the TOT_ fields in step when
     * a value or target changes.
     */
    public void setCURRENT_VALUE(double CURRENT_VALUE) {
        this.CURRENT_VALUE = CURRENT_VALUE;
    }

    public double getCURRENT_TARGET() {
        return CURRENT_TARGET;
    }

    public void setCURRENT_TARGET(double CURRENT_TARGET) {
        this.CURRENT_TARGET = CURRENT_TARGET;
    }

    public double getCURRENT_TARGET_TO() {
        return CURRENT_TARGET_TO;
    }

    public void setCURRENT_TARGET_TO(double CURRENT_TARGET_TO) {
        this.CURRENT_TARGET_TO = CURRENT_TARGET_TO;
    }

    public double getCURRENT_DIFF() {
        return CURRENT_DIFF;
    }

    public void setCURRENT_DIFF(double CURRENT_DIFF) {
        this.CURRENT_DIFF = CURRENT_DIFF;
    }

    public int getCURRENT_DIFF_COLOR() {
        return CURRENT_DIFF_COLOR;
    }

    public void setCURRENT_DIFF_COLOR(int CURRENT_DIFF_COLOR) {
        this.CURRENT_DIFF_COLOR = CURRENT_DIFF_COLOR;
    }

    public double getCURRENT_DAILY_AVG() {
        return CURRENT_DAILY_AVG;
    }

    public void setCURRENT_DAILY_AVG(double CURRENT_DAILY_AVG) {
        this.CURRENT_DAILY_AVG = CURRENT_DAILY_AVG;
    }

    public double getTOT_CURRENT_VALUE() {
        return TOT_CURRENT_VALUE;
    }

    /**
     * The TOT_ setters are plain assignments like the rest, so totals are only as current as the
     * last JSON or setter call that wrote them.
     */
    public void setTOT_CURRENT_VALUE(double TOT_CURRENT_VALUE) {
        this.TOT_CURRENT_VALUE = TOT_CURRENT_VALUE;
    }

    public double getTOT_CURRENT_TARGET() {
        return TOT_CURRENT_TARGET;
    }

    public void setTOT_CURRENT_TARGET(double TOT_CURRENT_TARGET) {
        this.TOT_CURRENT_TARGET = TOT_CURRENT_TARGET;
    }

    public double getTOT_CURRENT_DIFF() {
        return TOT_CURRENT_DIFF;
    }

    public void setTOT_CURRENT_DIFF(double TOT_CURRENT_DIFF) {
        this.TOT_CURRENT_DIFF = TOT_CURRENT_DIFF;
    }

    public double getPREVIOUS_VALUE() {
        return PREVIOUS_VALUE;
    }

    /**
     * The PREVIOUS_ setters mirror the CURRENT_ ones and are likewise called from the constructor.
     */
    public void setPREVIOUS_VALUE(double PREVIOUS_VALUE) {
        this.PREVIOUS_VALUE = PREVIOUS_VALUE;
    }

    public double getPREVIOUS_TARGET() {
        return PREVIOUS_TARGET;
    }

    public void setPREVIOUS_TARGET(double PREVIOUS_TARGET) {
        this.PREVIOUS_TARGET = PREVIOUS_TARGET;
    }

    public double getPREVIOUS_TARGET_TO() {
        return PREVIOUS_TARGET_TO;
    }

    public void setPREVIOUS_TARGET_TO(double PREVIOUS_TARGET_TO) {
        this.PREVIOUS_TARGET_TO = PREVIOUS_TARGET_TO;
    }

    public double getPREVIOUS_DIFF() {
        return PREVIOUS_DIFF;
    }

    public void setPREVIOUS_DIFF(double PREVIOUS_DIFF) {
        this.PREVIOUS_DIFF = PREVIOUS_DIFF;
    }

    public int getPREVIOUS_DIFF_COLOR() {
        return PREVIOUS_DIFF_COLOR;
    }

    /**
     * Takes an int like its CURRENT_ counterpart, matching the getInt read in the constructor.
     */
    public void setPREVIOUS_DIFF_COLOR(int PREVIOUS_DIFF_COLOR) {
        this.PREVIOUS_DIFF_COLOR = PREVIOUS_DIFF_COLOR;
    }

    public double getPREVIOUS_DAILY_AVG() {
        return PREVIOUS_DAILY_AVG;
    }

    public void setPREVIOUS_DAILY_AVG(double PREVIOUS_DAILY_AVG) {
        this.PREVIOUS_DAILY_AVG = PREVIOUS_DAILY_AVG;
    }

    public double getTOT_PREVIOUS_VALUE() {
        return TOT_PREVIOUS_VALUE;
    }

    public void setTOT_PREVIOUS_VALUE(double TOT_PREVIOUS_VALUE) {
        this.TOT_PREVIOUS_VALUE = TOT_PREVIOUS_VALUE;
    }

    public double getTOT_PREVIOUS_TARGET() {
        return TOT_PREVIOUS_TARGET;
    }

    public void setTOT_PREVIOUS_TARGET(double TOT_PREVIOUS_TARGET) {
        this.TOT_PREVIOUS_TARGET = TOT_PREVIOUS_TARGET;
    }

    public double getTOT_PREVIOUS_DIFF() {
        return TOT_PREVIOUS_DIFF;
    }

    /**
     * This is the last setter the constructor calls, reached only if every earlier key parsed
     * without an exception.
     */
    public void setTOT_PREVIOUS_DIFF(double TOT_PREVIOUS_DIFF) {
        this.TOT_PREVIOUS_DIFF = TOT_PREVIOUS_DIFF;
    }
}
