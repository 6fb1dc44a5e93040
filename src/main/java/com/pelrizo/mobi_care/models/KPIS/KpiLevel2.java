/*
 * Reads a KPI result from a JSON object: the parent GenralObject constructor receives the object
 * first, then nine counters are parsed as long values and two date strings are copied, all in a
 * fixed order inside one try block. Each key is skipped when it is absent, empty or the text
 * "null", leaving 0 for counters and null for dates. The getters and setters only hold these
 * values; nothing here combines them or checks them against each other.
 */
package com.pelrizo.mobi_care.models.KPIS;

import com.pelrizo.mobi_care.models.GenralObject;

import org.json.JSONObject;

public class KpiLevel2 extends GenralObject {

    /**
     * Counters are long, so values beyond the int range, such as 3000000000, fit without overflow.
     */
    private long RESULT_VALUE;
    private long COUNT_VALUE;
    private long COUNT_MALE;
    private long COUNT_FEMALE;
    private long COUNT_NAT_LOCAL;
    private long COUNT_NAT_FORGEIGN;
    private long COUNT_CAT_TYPE_CASH;
    private long COUNT_CAT_TYPE_CREDIT;
    private long COUNT_CAT_TYPE_INSURANCE;
    /**
     * Stay null unless the matching key holds non-empty text other than "null".
     */
    private String P_FROM_DATE;
    private String P_TO_DATE;

    public KpiLevel2(JSONObject jsonObject) {
        super(jsonObject);
        try {
            // The guard runs before getLong because an empty string would make getLong throw and
            // abort every remaining key; getLong accepts numeric text, so "42" is stored as 42.
            if (jsonObject.has("RESULT_VALUE") && !jsonObject.getString("RESULT_VALUE").equals("") && !jsonObject.getString("RESULT_VALUE").equals("null")) {
                setRESULT_VALUE(jsonObject.getLong("RESULT_VALUE"));
            }
            // Order matters: with RESULT_VALUE "5", COUNT_VALUE "x" and COUNT_MALE 3, RESULT_VALUE
            // becomes 5, getLong throws on "x", and COUNT_VALUE, COUNT_MALE and every key below
            // stay 0 or null.
            if (jsonObject.has("COUNT_VALUE") && !jsonObject.getString("COUNT_VALUE").equals("") && !jsonObject.getString("COUNT_VALUE").equals("null")) {
                setCOUNT_VALUE(jsonObject.getLong("COUNT_VALUE"));
            }
            if (jsonObject.has("COUNT_MALE") && !jsonObject.getString("COUNT_MALE").equals("") && !jsonObject.getString("COUNT_MALE").equals("null")) {
                setCOUNT_MALE(jsonObject.getLong("COUNT_MALE"));
            }
            if (jsonObject.has("COUNT_FEMALE") && !jsonObject.getString("COUNT_FEMALE").equals("") && !jsonObject.getString("COUNT_FEMALE").equals("null")) {
                setCOUNT_FEMALE(jsonObject.getLong("COUNT_FEMALE"));
            }
            if (jsonObject.has("COUNT_NAT_LOCAL") && !jsonObject.getString("COUNT_NAT_LOCAL").equals("") && !jsonObject.getString("COUNT_NAT_LOCAL").equals("null")) {
                setCOUNT_NAT_LOCAL(jsonObject.getLong("COUNT_NAT_LOCAL"));
            }
            // The key text must match the JSON exactly, spelling included, or the field silently
            // stays 0.
            if (jsonObject.has("COUNT_NAT_FORGEIGN") && !jsonObject.getString("COUNT_NAT_FORGEIGN").equals("") && !jsonObject.getString("COUNT_NAT_FORGEIGN").equals("null")) {
                setCOUNT_NAT_FORGEIGN(jsonObject.getLong("COUNT_NAT_FORGEIGN"));
            }
            if (jsonObject.has("COUNT_CAT_TYPE_CASH") && !jsonObject.getString("COUNT_CAT_TYPE_CASH").equals("") && !jsonObject.getString("COUNT_CAT_TYPE_CASH").equals("null")) {
                setCOUNT_CAT_TYPE_CASH(jsonObject.getLong("COUNT_CAT_TYPE_CASH"));
            }
            if (jsonObject.has("COUNT_CAT_TYPE_CREDIT") && !jsonObject.getString("COUNT_CAT_TYPE_CREDIT").equals("") && !jsonObject.getString("COUNT_CAT_TYPE_CREDIT").equals("null")) {
                setCOUNT_CAT_TYPE_CREDIT(jsonObject.getLong("COUNT_CAT_TYPE_CREDIT"));
            }
            if (jsonObject.has("COUNT_CAT_TYPE_INSURANCE") && !jsonObject.getString("COUNT_CAT_TYPE_INSURANCE").equals("") && !jsonObject.getString("COUNT_CAT_TYPE_INSURANCE").equals("null")) {
                setCOUNT_CAT_TYPE_INSURANCE(jsonObject.getLong("COUNT_CAT_TYPE_INSURANCE"));
            }
            // The dates are kept as the exact text received; no date parsing or format check
            // happens here, so an unparseable date is stored unchanged.
            if (jsonObject.has("P_FROM_DATE") && !jsonObject.getString("P_FROM_DATE").equals("") && !jsonObject.getString("P_FROM_DATE").equals("null")) {
                setP_FROM_DATE(jsonObject.getString("P_FROM_DATE"));
            }
            if (jsonObject.has("P_TO_DATE") && !jsonObject.getString("P_TO_DATE").equals("") && !jsonObject.getString("P_TO_DATE").equals("null")) {
                setP_TO_DATE(jsonObject.getString("P_TO_DATE"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Getters return the stored value directly; 0 can mean either a real zero or a key that was
     * missing or unreadable.
     */
    public long getRESULT_VALUE() {
        return RESULT_VALUE;
    }

    public void setRESULT_VALUE(long RESULT_VALUE) {
        this.RESULT_VALUE = RESULT_VALUE;
    }

    public long getCOUNT_VALUE() {
        return COUNT_VALUE;
    }

    public void setCOUNT_VALUE(long COUNT_VALUE) {
        this.COUNT_VALUE = COUNT_VALUE;
    }

    public long getCOUNT_MALE() {
        return COUNT_MALE;
    }

    public void setCOUNT_MALE(long COUNT_MALE) {
        this.COUNT_MALE = COUNT_MALE;
    }

    public long getCOUNT_FEMALE() {
        return COUNT_FEMALE;
    }

    public void setCOUNT_FEMALE(long COUNT_FEMALE) {
        this.COUNT_FEMALE = COUNT_FEMALE;
    }

    public long getCOUNT_NAT_LOCAL() {
        return COUNT_NAT_LOCAL;
    }

    public void setCOUNT_NAT_LOCAL(long COUNT_NAT_LOCAL) {
        this.COUNT_NAT_LOCAL = COUNT_NAT_LOCAL;
    }

    public long getCOUNT_NAT_FORGEIGN() {
        return COUNT_NAT_FORGEIGN;
    }

    public void setCOUNT_NAT_FORGEIGN(long COUNT_NAT_FORGEIGN) {
        this.COUNT_NAT_FORGEIGN = COUNT_NAT_FORGEIGN;
    }

    public long getCOUNT_CAT_TYPE_CASH() {
        return COUNT_CAT_TYPE_CASH;
    }

    public void setCOUNT_CAT_TYPE_CASH(long COUNT_CAT_TYPE_CASH) {
        this.COUNT_CAT_TYPE_CASH = COUNT_CAT_TYPE_CASH;
    }

    public long getCOUNT_CAT_TYPE_CREDIT() {
        return COUNT_CAT_TYPE_CREDIT;
    }

    public void setCOUNT_CAT_TYPE_CREDIT(long COUNT_CAT_TYPE_CREDIT) {
        this.COUNT_CAT_TYPE_CREDIT = COUNT_CAT_TYPE_CREDIT;
    }

    public long getCOUNT_CAT_TYPE_INSURANCE() {
        return COUNT_CAT_TYPE_INSURANCE;
    }

    public void setCOUNT_CAT_TYPE_INSURANCE(long COUNT_CAT_TYPE_INSURANCE) {
        this.COUNT_CAT_TYPE_INSURANCE = COUNT_CAT_TYPE_INSURANCE;
    }

    public String getP_FROM_DATE() {
        return P_FROM_DATE;
    }

    public void setP_FROM_DATE(String p_FROM_DATE) {
        P_FROM_DATE = p_FROM_DATE;
    }

    public String getP_TO_DATE() {
        return P_TO_DATE;
    }

    public void setP_TO_DATE(String p_TO_DATE) {
        P_TO_DATE = p_TO_DATE;
    }
}
