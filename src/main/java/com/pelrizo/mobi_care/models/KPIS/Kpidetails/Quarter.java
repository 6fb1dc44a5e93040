/*
 * Holds one quarter's figures parsed from a JSON object: an id, two labels, and matching current
 * and previous groups of value, target, target-to, diff, diff color, daily average and totals. The
 * constructor is the only code that reads JSON. It copies each key whose string form is neither
 * empty nor "null" into the matching field through that field's setter, and leaves every other
 * field at its Java default. The getters and setters then expose the fields one to one. Because
 * the class is Serializable, instances can be passed as whole objects.
 */
package com.pelrizo.mobi_care.models.KPIS.Kpidetails;

import java.io.Serializable;

import org.json.JSONObject;

public class Quarter implements Serializable {
    /**
     * Stays 0 when the key is missing, empty or "null", so callers cannot tell that case from a
     * quarter id actually sent as 0.
     */
    private int QUARTER_ID;
    /**
     * Both labels stay null unless the JSON supplies a non-empty string other than "null", so code
     * that displays them must handle null.
     */
    private String QUARTER_AR;
    private String QUARTER_EN;
    /**
     * Current-period figures are read with getDouble, which accepts a numeric string such as
     * "12.5" as well as a JSON number. An absent or skipped key leaves 0.0.
     */
    private double CURRENT_VALUE;
    private double CURRENT_TARGET;
    private double CURRENT_TARGET_TO;
    private double CURRENT_DIFF;
    /**
     * Read with getInt, unlike the double fields around it, and left at 0 when absent.
     */
    private int CURRENT_DIFF_COLOR;
    private double CURRENT_DAILY_AVG;
    /**
     * Totals for the current period are filled from their own TOT_ keys, separately from the
     * fields above. Nothing in this class computes one group from the other.
     */
    private double TOT_CURRENT_VALUE;
    private double TOT_CURRENT_TARGET;
    private double TOT_CURRENT_DIFF;
    /**
     * The previous-period group mirrors the current group, with the same defaults and the same
     * int-typed color field.
     */
    private double PREVIOUS_VALUE;
    private double PREVIOUS_TARGET;
    private double PREVIOUS_TARGET_TO;
    private double PREVIOUS_DIFF;
    private int PREVIOUS_DIFF_COLOR;
    private double PREVIOUS_DAILY_AVG;
    private double TOT_PREVIOUS_VALUE;
    private double TOT_PREVIOUS_TARGET;
    private double TOT_PREVIOUS_DIFF;

    /**
     * Reads each key in a fixed order inside one try block. Calling has first keeps a missing key
     * from reaching getString, and an empty or "null" string skips the key. If any read throws,
     * the constructor stops and every later key stays unread. For example, with CURRENT_TARGET =
     * "abc", getDouble throws: QUARTER_ID through CURRENT_VALUE are set, and every field from
     * CURRENT_TARGET_TO on keeps its default. A null jsonObject throws on has and leaves the whole
     * object at defaults.
     */
    public Quarter(JSONObject jsonObject) {
        try {

            // Worked example: for {"QUARTER_ID":"3"} the string checks pass and getInt parses the
            // string to 3. For {"QUARTER_ID":""} the block is skipped and the field stays 0.
            if (jsonObject.has("QUARTER_ID") && !jsonObject.getString("QUARTER_ID").equals("") && !jsonObject.getString("QUARTER_ID").equals("null")) {
                this.setQUARTER_ID(jsonObject.getInt("QUARTER_ID"));
            }
            if (jsonObject.has("QUARTER_AR") && !jsonObject.getString("QUARTER_AR").equals("") && !jsonObject.getString("QUARTER_AR").equals("null")) {
                this.setQUARTER_AR(jsonObject.getString("QUARTER_AR"));
            }
            if (jsonObject.has("QUARTER_EN") && !jsonObject.getString("QUARTER_EN").equals("") && !jsonObject.getString("QUARTER_EN").equals("null")) {
                this.setQUARTER_EN(jsonObject.getString("QUARTER_EN"));
            }
            if (jsonObject.has("CURRENT_VALUE") && !jsonObject.getString("CURRENT_VALUE").equals("") && !jsonObject.getString("CURRENT_VALUE").equals("null")) {
                this.setCURRENT_VALUE(jsonObject.getDouble("CURRENT_VALUE"));
            }
            if (jsonObject.has("CURRENT_TARGET") && !jsonObject.getString("CURRENT_TARGET").equals("") && !jsonObject.getString("CURRENT_TARGET").equals("null")) {
                this.setCURRENT_TARGET(jsonObject.getDouble("CURRENT_TARGET"));
            }
            if (jsonObject.has("CURRENT_TARGET_TO") && !jsonObject.getString("CURRENT_TARGET_TO").equals("") && !jsonObject.getString("CURRENT_TARGET_TO").equals("null")) {
                this.setCURRENT_TARGET_TO(jsonObject.getDouble("CURRENT_TARGET_TO"));
            }
            if (jsonObject.has("CURRENT_DIFF") && !jsonObject.getString("CURRENT_DIFF").equals("") && !jsonObject.getString("CURRENT_DIFF").equals("null")) {
                this.setCURRENT_DIFF(jsonObject.getDouble("CURRENT_DIFF"));
            }
            if (jsonObject.has("CURRENT_DIFF_COLOR") && !jsonObject.getString("CURRENT_DIFF_COLOR").equals("") && !jsonObject.getString("CURRENT_DIFF_COLOR").equals("null")) {
                this.setCURRENT_DIFF_COLOR(jsonObject.getInt("CURRENT_DIFF_COLOR"));
            }
            if (jsonObject.has("CURRENT_DAILY_AVG") && !jsonObject.getString("CURRENT_DAILY_AVG").equals("") && !jsonObject.getString("CURRENT_DAILY_AVG").equals("null")) {
                this.setCURRENT_DAILY_AVG(jsonObject.getDouble("CURRENT_DAILY_AVG"));
            }
            if (jsonObject.has("TOT_CURRENT_VALUE") && !jsonObject.getString("TOT_CURRENT_VALUE").equals("") && !jsonObject.getString("TOT_CURRENT_VALUE").equals("null")) {
                this.setTOT_CURRENT_VALUE(jsonObject.getDouble("TOT_CURRENT_VALUE"));
            }
            if (jsonObject.has("TOT_CURRENT_TARGET") && !jsonObject.getString("TOT_CURRENT_TARGET").equals("") && !jsonObject.getString("TOT_CURRENT_TARGET").equals("null")) {
                this.setTOT_CURRENT_TARGET(jsonObject.getDouble("TOT_CURRENT_TARGET"));
            }

            // The previous-period keys are not read in field order. PREVIOUS_TARGET_TO,
            // PREVIOUS_DIFF and PREVIOUS_DIFF_COLOR come before TOT_CURRENT_DIFF and
            // PREVIOUS_VALUE, and this order decides which fields are already set when a later
            // read throws.
            if (jsonObject.has("PREVIOUS_TARGET_TO") && !jsonObject.getString("PREVIOUS_TARGET_TO").equals("") && !jsonObject.getString("PREVIOUS_TARGET_TO").equals("null")) {
                this.setPREVIOUS_TARGET_TO(jsonObject.getDouble("PREVIOUS_TARGET_TO"));
            }
            if (jsonObject.has("PREVIOUS_DIFF") && !jsonObject.getString("PREVIOUS_DIFF").equals("") && !jsonObject.getString("PREVIOUS_DIFF").equals("null")) {
                this.setPREVIOUS_DIFF(jsonObject.getDouble("PREVIOUS_DIFF"));
            }
            if (jsonObject.has("PREVIOUS_DIFF_COLOR") && !jsonObject.getString("PREVIOUS_DIFF_COLOR").equals("") && !jsonObject.getString("PREVIOUS_DIFF_COLOR").equals("null")) {
                this.setPREVIOUS_DIFF_COLOR(jsonObject.getInt("PREVIOUS_DIFF_COLOR"));
            }
            // TOT_CURRENT_DIFF is read only after the three previous-period keys above. A failure
            // among those leaves it at 0.0 even when its own value is valid.
            if (jsonObject.has("TOT_CURRENT_DIFF") && !jsonObject.getString("TOT_CURRENT_DIFF").equals("") && !jsonObject.getString("TOT_CURRENT_DIFF").equals("null")) {
                this.setTOT_CURRENT_DIFF(jsonObject.getDouble("TOT_CURRENT_DIFF"));
            }
            if (jsonObject.has("PREVIOUS_VALUE") && !jsonObject.getString("PREVIOUS_VALUE").equals("") && !jsonObject.getString("PREVIOUS_VALUE").equals("null")) {
                this.setPREVIOUS_VALUE(jsonObject.getDouble("PREVIOUS_VALUE"));
            }
            if (jsonObject.has("PREVIOUS_TARGET") && !jsonObject.getString("PREVIOUS_TARGET").equals("") && !jsonObject.getString("PREVIOUS_TARGET").equals("null")) {
                this.setPREVIOUS_TARGET(jsonObject.getDouble("PREVIOUS_TARGET"));
            }
            if (jsonObject.has("PREVIOUS_DAILY_AVG") && !jsonObject.getString("PREVIOUS_DAILY_AVG").equals("") && !jsonObject.getString("PREVIOUS_DAILY_AVG").equals("null")) {
                this.setPREVIOUS_DAILY_AVG(jsonObject.getDouble("PREVIOUS_DAILY_AVG"));
            }
            if (jsonObject.has("TOT_PREVIOUS_VALUE") && !jsonObject.getString("TOT_PREVIOUS_VALUE").equals("") && !jsonObject.getString("TOT_PREVIOUS_VALUE").equals("null")) {
                this.setTOT_PREVIOUS_VALUE(jsonObject.getDouble("TOT_PREVIOUS_VALUE"));
            }
            if (jsonObject.has("TOT_PREVIOUS_TARGET") && !jsonObject.getString("TOT_PREVIOUS_TARGET").equals("") && !jsonObject.getString("TOT_PREVIOUS_TARGET").equals("null")) {
                this.setTOT_PREVIOUS_TARGET(jsonObject.getDouble("TOT_PREVIOUS_TARGET"));
            }
            // This is the last key read, so it is set only when every earlier read finished
            // without throwing.
            if (jsonObject.has("TOT_PREVIOUS_DIFF") && !jsonObject.getString("TOT_PREVIOUS_DIFF").equals("") && !jsonObject.getString("TOT_PREVIOUS_DIFF").equals("null")) {
                this.setTOT_PREVIOUS_DIFF(jsonObject.getDouble("TOT_PREVIOUS_DIFF"));
            }

        } catch (Exception e) {
            // Because the exception is swallowed, callers always get an object and cannot tell a
            // partly filled one from a complete one. The printed stack trace is the only sign of
            // the failure.
            e.printStackTrace();
        }
    }

    /**
     * Getters return the stored field unchanged. A 0, 0.0 or null result can mean the key was
     * absent, empty or "null" rather than sent with that value.
     */
    public int getQUARTER_ID() {
        return QUARTER_ID;
    }

    /**
     * Setters store the value without any check, so calling one after construction overwrites the
     * parsed value.
     */
    public void setQUARTER_ID(int QUARTER_ID) {
        this.QUARTER_ID = QUARTER_ID;
    }

    public String getQUARTER_AR() {
        return QUARTER_AR;
    }

    public void setQUARTER_AR(String QUARTER_AR) {
        this.QUARTER_AR = QUARTER_AR;
    }

    public String getQUARTER_EN() {
        return QUARTER_EN;
    }

    public void setQUARTER_EN(String QUARTER_EN) {
        this.QUARTER_EN = QUARTER_EN;
    }

    public double getCURRENT_VALUE() {
        return CURRENT_VALUE;
    }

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

    /**
     * Returns the int read by getInt for CURRENT_DIFF_COLOR, or 0 when that key was absent.
     * Nothing in this class turns the number into a color.
     */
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

    /**
     * Same rules as the current color: an int from getInt, or 0 when the key was absent, empty,
     * "null" or never reached.
     */
    public int getPREVIOUS_DIFF_COLOR() {
        return PREVIOUS_DIFF_COLOR;
    }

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

    /**
     * Returns 0.0 when any earlier key in the constructor failed to parse, even if
     * TOT_PREVIOUS_DIFF itself was valid.
     */
    public double getTOT_PREVIOUS_DIFF() {
        return TOT_PREVIOUS_DIFF;
    }

    /**
     * Like every setter here, this one is also called by the constructor, so a check added to it
     * would also run on parsed JSON input.
     */
    public void setTOT_PREVIOUS_DIFF(double TOT_PREVIOUS_DIFF) {
        this.TOT_PREVIOUS_DIFF = TOT_PREVIOUS_DIFF;
    }

}
