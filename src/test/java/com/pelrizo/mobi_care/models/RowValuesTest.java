/*
 * Builds model objects straight from JSON rows and checks what their getters return. Numeric
 * fields keep their fraction, whether read as text or as a float. A JSON null leaves only that
 * field null, and the keys after it are still read. A single-object nested row becomes a list of
 * one, and non-Latin text comes through unchanged.
 */
package com.pelrizo.mobi_care.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelrizo.mobi_care.models.KPIS.KPIModule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values in the server's rows as the lists and cards read them: fractions, JSON nulls, every key. */
@RunWith(RobolectricTestRunner.class)
public class RowValuesTest {

    @Test
    public void amountsAndCountsKeepTheirFraction() throws Exception {
        // The getters return strings; "120.25" shows that the value is neither rounded nor cut to
        // an integer.
        BIllDetail bill = new BIllDetail(new JSONObject("{\"GROSS_PRICE\":150.5,\"NET_PRICE\":120.25,\"FINAN_PRICE\":30.25}"));
        assertEquals("120.25", bill.getNET_PRICE());
        assertEquals("30.25", bill.getFINAN_PRICE());

        // 12.75 and 3.5 are exact binary fractions, so a float compare with zero tolerance is
        // exact.
        Level_Detail_2 row = new Level_Detail_2(new JSONObject("{\"COUNT_CAT_TYPE_CASH\":12.75,\"COUNT_CAT_TYPE_CREDIT\":3.5}"));
        assertEquals(12.75f, row.getCOUNT_CAT_TYPE_CASH(), 0);
        assertEquals(3.5f, row.getCOUNT_CAT_TYPE_CREDIT(), 0);
    }

    @Test
    public void nullOrMissingValuesLeaveTheirFieldUnsetAndTheRestIsRead() throws Exception {
        // Two null fields come before JOBNAME_EN, and it is still read.
        HRDetail employee = new HRDetail(new JSONObject("{\"EMP_ID\":7,\"EMPLOYEE_BIRTH_DATE\":null,\"EMPLOYEE_TELEPHONE\":null,\"JOBNAME_EN\":\"Nurse\"}"));
        assertNull(employee.getEMPLOYEE_TELEPHONE());
        assertEquals("Nurse", employee.getJOBNAME_EN());

        // KPI_DETAILS_ROW is a single object rather than an array, yet it yields a list of one. A
        // null parent code and an empty sort value do not stop the rest from being read.
        KPIModule module = new KPIModule(new JSONObject("{\"ID\":1,\"NAME_EN\":\"Inpatient\",\"I_PARENTCODE\":null,\"I_SORT\":\"\","
                + "\"KPI_DETAILS\":{\"KPI_DETAILS_ROW\":{\"ID\":\"801\",\"NAME_EN\":\"Average length of stay\",\"I_PARENTCODE\":1}}}"));
        assertEquals(1, module.getKpiItemList().size());
        assertEquals("801", module.getKpiItemList().get(0).getID());

        // Both language fields are read as given, including the non-Latin one.
        OutpatientDetails visit = new OutpatientDetails(new JSONObject("{\"SPECIALITY_NAME_AR\":\"الباطنة\",\"SPECIALITY_NAME_EN\":\"Internal Medicine\"}"));
        assertEquals("Internal Medicine", visit.getSPECIALITY_NAME_EN());
        assertEquals("الباطنة", visit.getSPECIALITY_NAME_AR());
    }
}
