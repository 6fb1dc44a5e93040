/*
 * Holds one cashier record built from a JSON object. The constructor copies each present key into
 * a string field. The four period dates are stored in the form returned by Utilities.dateFromate
 * rather than as received, while the transaction date is kept as sent. The four amounts and the
 * receipt number go through String.valueOf, so numeric values become text. Any field whose key is
 * missing stays null. Plain getters and setters expose the fields, and the class is Serializable
 * so whole records can be passed on as one object.
 */
package com.pelrizo.mobi_care.models;

import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;

import org.json.JSONObject;

public class CashierDetail implements Serializable {
    private String ID;
    private String NAME_AR;
    private String NAME_EN;
    /**
     * The period fields and their "1" variants hold formatted text, not the server's raw date
     * strings.
     */
    private String P_FROM_DATE;
    private String P_TO_DATE;
    private String P_FROM_DATE1;
    private String P_TO_DATE1;
    /**
     * Amounts are the text form of the JSON values, so a numeric 250.75 is stored as "250.75".
     */
    private String TOTAL_AMOUNT;
    private String CASH_AMOUNT;
    private String CHECK_AMOUNT;
    private String CREDIT_AMOUNT;
    private String BRANCHID;
    private String TRANSDATE;
    private String BENEFICIALLY_ID;
    private String BENEFICIALLY_NAME_AR;
    private String BENEFICIALLY_NAME_EN;
    private String EMP_NAME_AR;
    private String EMP_NAME_EN;
    private String RECEIPTNO;

    /**
     * Gives an instance with every field null, to be filled through the setters.
     */
    public CashierDetail() {
    }

    /**
     * Reads keys in a fixed order inside one try. Any exception, including one thrown by
     * Utilities.dateFromate, is printed and swallowed. Fields read before that point keep their
     * values, and every later field stays null.
     */
    public CashierDetail(JSONObject jsonObject) {
        try {

            // has() guards each read, because getString throws when the key is absent.
            if (jsonObject.has("ID") && (jsonObject.getString("ID") != null)) {
                setID(jsonObject.getString("ID"));
            }

            if (jsonObject.has("NAME_AR") && (jsonObject.getString("NAME_AR") != null)) {
                setNAME_AR(jsonObject.getString("NAME_AR"));
            }


            if (jsonObject.has("NAME_EN") && (jsonObject.getString("NAME_EN") != null)) {
                setNAME_EN(jsonObject.getString("NAME_EN"));
            }


            if (jsonObject.has("P_FROM_DATE") && (jsonObject.getString("P_FROM_DATE") != null)) {

                // The stored value is whatever Utilities.dateFromate returns for the server's
                // string.
                setP_FROM_DATE(Utilities.dateFromate(jsonObject.getString("P_FROM_DATE")));

            }

            if (jsonObject.has("P_TO_DATE") && (jsonObject.getString("P_TO_DATE") != null)) {

                setP_TO_DATE(Utilities.dateFromate(jsonObject.getString("P_TO_DATE")));

            }

            // P_TO_DATE1 is read before P_FROM_DATE1. The order matters only when one of them
            // fails, since a failure stops all later reads.
            if (jsonObject.has("P_TO_DATE1") && (jsonObject.getString("P_TO_DATE1") != null)) {

                setP_TO_DATE1(Utilities.dateFromate(jsonObject.getString("P_TO_DATE1")));

            }

            if (jsonObject.has("P_FROM_DATE1") && (jsonObject.getString("P_FROM_DATE1") != null)) {

                setP_FROM_DATE1(Utilities.dateFromate(jsonObject.getString("P_FROM_DATE1")));

            }


            // Uses get rather than getString, so a number keeps its own text form instead of being
            // coerced through a string read.
            if (jsonObject.has("TOTAL_AMOUNT") && (jsonObject.get("TOTAL_AMOUNT") != null)) {
                setTOTAL_AMOUNT(String.valueOf(jsonObject.get("TOTAL_AMOUNT")));
            }


            if (jsonObject.has("CASH_AMOUNT") && (jsonObject.get("CASH_AMOUNT") != null)) {
                setCASH_AMOUNT(String.valueOf(jsonObject.get("CASH_AMOUNT")));
            }

            if (jsonObject.has("CHECK_AMOUNT") && (jsonObject.get("CHECK_AMOUNT") != null)) {
                setCHECK_AMOUNT(String.valueOf(jsonObject.get("CHECK_AMOUNT")));
            }

            if (jsonObject.has("CREDIT_AMOUNT") && (jsonObject.get("CREDIT_AMOUNT") != null)) {
                setCREDIT_AMOUNT(String.valueOf(jsonObject.get("CREDIT_AMOUNT")));
            }


            // Unlike the amounts, the branch id is read with getString and kept as text without
            // String.valueOf.
            if (jsonObject.has("BRANCHID") && (jsonObject.getString("BRANCHID") != null)) {
                setBRANCHID(jsonObject.getString("BRANCHID"));
            }

            // Unlike the period dates, the transaction date is not passed through
            // Utilities.dateFromate.
            if (jsonObject.has("TRANSDATE") && (jsonObject.getString("TRANSDATE") != null)) {
                setTRANSDATE(jsonObject.getString("TRANSDATE"));
            }

            // The three beneficiary fields are read independently; any one can be absent while the
            // others are set.
            if (jsonObject.has("BENEFICIALLY_ID") && (jsonObject.getString("BENEFICIALLY_ID") != null)) {
                setBENEFICIALLY_ID(jsonObject.getString("BENEFICIALLY_ID"));
            }
            if (jsonObject.has("BENEFICIALLY_NAME_EN") && (jsonObject.getString("BENEFICIALLY_NAME_EN") != null)) {
                setBENEFICIALLY_NAME_EN(jsonObject.getString("BENEFICIALLY_NAME_EN"));
            }
            if (jsonObject.has("BENEFICIALLY_NAME_AR") && (jsonObject.getString("BENEFICIALLY_NAME_AR") != null)) {
                setBENEFICIALLY_NAME_AR(jsonObject.getString("BENEFICIALLY_NAME_AR"));
            }
            if (jsonObject.has("EMP_NAME_AR") && (jsonObject.getString("EMP_NAME_AR") != null)) {
                setEMP_NAME_AR(jsonObject.getString("EMP_NAME_AR"));
            }
            if (jsonObject.has("EMP_NAME_EN") && (jsonObject.getString("EMP_NAME_EN") != null)) {
                setEMP_NAME_EN(jsonObject.getString("EMP_NAME_EN"));
            }
            // There is no null check, so a present key always sets the receipt number; for
            // example, a numeric 1042 is stored as "1042".
            if (jsonObject.has("RECEIPTNO")) {

                setRECEIPTNO(String.valueOf(jsonObject.get("RECEIPTNO")));
            }
        } catch (Exception ex) {
            // Only logs the failure; the caller still receives the partly filled record.
            ex.printStackTrace();

        }

    }

    /**
     * Returns the receipt number as text, or null if RECEIPTNO was absent.
     */
    public String getRECEIPTNO() {
        return RECEIPTNO;
    }

    public void setRECEIPTNO(String RECEIPTNO) {
        this.RECEIPTNO = RECEIPTNO;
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

    /**
     * Returns the amount text set by the constructor or setter; any arithmetic needs parsing
     * first.
     */
    public String getTOTAL_AMOUNT() {
        return TOTAL_AMOUNT;
    }

    public void setTOTAL_AMOUNT(String TOTAL_AMOUNT) {
        this.TOTAL_AMOUNT = TOTAL_AMOUNT;
    }

    public String getCASH_AMOUNT() {
        return CASH_AMOUNT;
    }

    public void setCASH_AMOUNT(String CASH_AMOUNT) {
        this.CASH_AMOUNT = CASH_AMOUNT;
    }

    public String getCHECK_AMOUNT() {
        return CHECK_AMOUNT;
    }

    public void setCHECK_AMOUNT(String CHECK_AMOUNT) {
        this.CHECK_AMOUNT = CHECK_AMOUNT;
    }

    public String getCREDIT_AMOUNT() {
        return CREDIT_AMOUNT;
    }

    public void setCREDIT_AMOUNT(String CREDIT_AMOUNT) {
        this.CREDIT_AMOUNT = CREDIT_AMOUNT;
    }

    public String getBRANCHID() {
        return BRANCHID;
    }

    public void setBRANCHID(String BRANCHID) {
        this.BRANCHID = BRANCHID;
    }

    /**
     * Returns the transaction date exactly as the server sent it.
     */
    public String getTRANSDATE() {
        return TRANSDATE;
    }

    public void setTRANSDATE(String TRANSDATE) {
        this.TRANSDATE = TRANSDATE;
    }

    public String getBENEFICIALLY_ID() {
        return BENEFICIALLY_ID;
    }

    public void setBENEFICIALLY_ID(String BENEFICIALLY_ID) {
        this.BENEFICIALLY_ID = BENEFICIALLY_ID;
    }

    public String getBENEFICIALLY_NAME_AR() {
        return BENEFICIALLY_NAME_AR;
    }

    public void setBENEFICIALLY_NAME_AR(String BENEFICIALLY_NAME_AR) {
        this.BENEFICIALLY_NAME_AR = BENEFICIALLY_NAME_AR;
    }

    public String getBENEFICIALLY_NAME_EN() {
        return BENEFICIALLY_NAME_EN;
    }

    public void setBENEFICIALLY_NAME_EN(String BENEFICIALLY_NAME_EN) {
        this.BENEFICIALLY_NAME_EN = BENEFICIALLY_NAME_EN;
    }

    public String getEMP_NAME_AR() {
        return EMP_NAME_AR;
    }

    public void setEMP_NAME_AR(String EMP_NAME_AR) {
        this.EMP_NAME_AR = EMP_NAME_AR;
    }

    public String getEMP_NAME_EN() {
        return EMP_NAME_EN;
    }

    public void setEMP_NAME_EN(String EMP_NAME_EN) {
        this.EMP_NAME_EN = EMP_NAME_EN;
    }

    /**
     * Returns the formatted date produced in the constructor, or the value passed to the setter
     * later.
     */
    public String getP_FROM_DATE1() {
        return P_FROM_DATE1;
    }

    public void setP_FROM_DATE1(String p_FROM_DATE1) {
        P_FROM_DATE1 = p_FROM_DATE1;
    }

    public String getP_TO_DATE1() {
        return P_TO_DATE1;
    }

    /**
     * Stores the value as given; unlike the constructor path, this setter applies no formatting.
     */
    public void setP_TO_DATE1(String p_TO_DATE1) {
        P_TO_DATE1 = p_TO_DATE1;
    }
}
