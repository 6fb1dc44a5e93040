// Stand-in replacement of the hospital MobileApi server for MobiCare: list rows (level 3) built from records.
package mobileapi;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static mobileapi.Data.*;

/**
 * Turns one record into the row of a list screen. facts() computes every value any list shows; a shape is the
 * list of keys one app model reads ("X*" stands for X_AR and X_EN), taken in that order.
 */
final class Rows {
    static final String PATIENT = "PATIENTID COMPLETEPATNAME* VISIT_START_DATE VISIT_END_DATE GENDER_AGE GENDER_AGE_NAME* "
            + "GENDER_NAME* NAT_NAME* EMP_ID EMP_NAME* CONTRACT_NAME_AR SPECIALITY_NAME* CONTRACT_NAME_EN P_FROM_DATE P_TO_DATE "
            + "ROOM_NAME* FINAN_CLASS_NAME*";
    static final String RADLAB = "ID REQ_ID NAME* REQ_DATE PATIENTID PAT_NAME* DOC_NAME* SERV_NAME*";
    static final String BILL = "BILLSERIAL P_FROM_DATE P_TO_DATE PAT_NAME* TRANSDATE GROUP_NAME* GROSS_PRICE PAT_PRICE NET_PRICE FINAN_PRICE";
    static final String CASHIER = "ID NAME* P_FROM_DATE P_TO_DATE P_TO_DATE1 P_FROM_DATE1 TOTAL_AMOUNT CASH_AMOUNT CHECK_AMOUNT "
            + "CREDIT_AMOUNT BRANCHID TRANSDATE BENEFICIALLY_ID BENEFICIALLY_NAME_EN BENEFICIALLY_NAME_AR EMP_NAME* RECEIPTNO";
    static final String INPATIENT = "PATIENTID COMPLETEPATNAME* AGE_DESC_ROUND* GENDER_AGE GENDER_AGE_NAME* GENDER_NAME* NAT_NAME* "
            + "BED_FULL_DESC* ROOM_NAME* DEGREE_NAME* CONTRACT_NAME* FINAN_CLASS_NAME* FINANCLASS_TYPE FINANCLASS_TYPE_DESC* "
            + "FINAN_TYPE_SORT FINAN_TYPE_SORT1 EMP_NAME* SPECIALITY_NAME* GROUP_ID GROUP_NAME* GROUP_CAT_ID GROUP_CAT_NAME* "
            + "INATIAL_DIAG_TEXT FINAL_ICD_DESC DISDISP_NAME* DISRES_NAME* END_VISIT_REASON_TEXT PATFINANACCOUNT PAT_TEL "
            + "PHYSICAL_FILE_NO VISIT_ID VISITS_COUNT VISIT_START_DATE VISIT_END_DATE VISIT_USER_ID VISIT_USER_NAME* P_FROM_DATE P_TO_DATE";
    static final String OPERATION = "PATIENTID COMPLETEPATNAME* AGE_DESC_ROUND* GENDER_AGE GENDER_AGE_NAME* GENDER_NAME* NAT_NAME* "
            + "SRV_AR_NAME SRV_EN_NAME OPERSKILL_NAME* SURGEON_NAME* EMP_NAME* ANTHESIA_NAME* OPER_DURATION_DESC* SPECIALITY_NAME* "
            + "GROUP_ID GROUP_NAME* ROOM_NAME* SUITE_NAME* CONTRACT_NAME* FINAN_CLASS_NAME* PATFINANACCOUNT PHYSICAL_FILE_NO "
            + "VISIT_ID VISIT_START_DATE VISIT_END_DATE EXPECTEDDONEDATE P_FROM_DATE P_TO_DATE";
    static final String GENERAL = "PATIENTID COMPLETEPATNAME* AGE_DESC_ROUND* CONTRACT_NAME* EMP_NAME* GROUP_ID GROUP_NAME* NAT_NAME* "
            + "SPECIALITY_NAME* VISIT_START_DATE VISIT_END_DATE";
    static final String OUTPATIENT = "PATIENTID COMPLETEPATNAME* GENDER_AGE GENDER_AGE_NAME* GENDER_NAME* NAT_NAME* PAT_TEL "
            + "PHYSICAL_FILE_NO CLINIC_ID CLINIC_NAME* EMP_ID EMP_NAME* SPECIALITY_NAME* GROUP_ID GROUP_NAME* CONTRACT_NAME* "
            + "FINAN_CLASS_ID FINAN_CLASS_NAME* RESTYPE_NAME* SERVICE_NAME* ALL_SERVICES_NAME* SERVSTATUS_NAME* QUE_SYS_SER "
            + "GROSS_PRICE NET_PRICE PAT_PRICE FINAN_PRICE VISIT_ID VISIT_START_DATE VISIT_END_DATE EXPECTEDDONEDATE P_FROM_DATE P_TO_DATE";
    static final String APOLOGY = "ID EMP_NAME* GENDERCODE GROUP_ID GROUP_NAME* REASON REMARKS TIME_FROM TIME_TO";

    private final Data db;

    Rows(Data db) {
        this.db = db;
    }

    /** The row of one record in a shape; employees always give the HR_Level_3 row (HRDetail). */
    Map<String, Object> row(String shape, Map<String, Object> r, LocalDate[] per) {
        if (r.containsKey("JOB")) return employee(r);
        Map<String, Object> f = facts(r, per), out = new LinkedHashMap<>();
        if (shape.equals(RADLAB)) names(f, db.look("grp", r.get("GRP")), "NAME");
        if (shape.equals(BILL)) names(f, db.look("kind", r.get("DEPT")), "GROUP_NAME");
        if (shape.equals(CASHIER)) {
            Map<String, Object> desk = db.look("desk", r.get("DESK"));
            f.put("ID", s(r.get("DESK")));
            names(f, desk, "NAME");
            names(f, desk == null ? null : db.employees.stream().filter(e -> l(e.get("ID")) == l(desk.get("EMP"))).findFirst().orElse(null), "EMP_NAME");
        }
        for (String k : shape.split(" "))
            if (k.endsWith("*")) {
                out.put(k.replace("*", "_AR"), f.get(k.replace("*", "_AR")));
                out.put(k.replace("*", "_EN"), f.get(k.replace("*", "_EN")));
            } else out.put(k, f.get(k));
        return out;
    }

    private Map<String, Object> facts(Map<String, Object> r, LocalDate[] per) {
        Map<String, Object> f = new HashMap<>(), pat = db.patients.get(s(r.get("PAT"))), doc = db.look("doc", r.get("DOC"));
        Map<String, Object> sp = db.look("sp", r.get("SP")), con = db.look("con", r.get("CON")), ct = db.look("ctype", r.get("CTYPE"));
        Map<String, Object> item = db.look("item", r.get("ITEM")), grp = db.look("grp", r.get("GRP"));
        String kind = s(r.get("KIND"));
        long id = l(r.get("ID")), n = l(r.get("N")), age = db.age(r), pid = l(r.get("PAT")), paid = l(r.get("PAID"));
        LocalDateTime start = db.date(r).atTime((int) (l(r.get("HOUR")) % 24), 0);
        LocalDateTime end = switch (kind) {
            case "IN" -> start.plusDays(n);
            case "OUT", "ER" -> start.plusMinutes(n + 20);
            case "OP", "DIA" -> start.plusMinutes(n);
            case "APO" -> start.plusHours(n);
            default -> start.plusHours(1);
        };
        boolean done = !end.isAfter(LocalDateTime.now());
        String startText = start.format(OUT), endText = done ? end.format(OUT) : "";
        f.put("ID", id);
        f.put("PATIENTID", String.format("%06d", pid));
        f.put("BENEFICIALLY_ID", String.format("%06d", pid));
        names(f, pat, "COMPLETEPATNAME", "PAT_NAME", "BENEFICIALLY_NAME");
        names(f, doc, "EMP_NAME", "DOC_NAME", "SURGEON_NAME");
        names(f, sp, "SPECIALITY_NAME", "GROUP_NAME");
        names(f, con, "CONTRACT_NAME");
        names(f, ct, "FINAN_CLASS_NAME", "FINANCLASS_TYPE_DESC");
        names(f, db.look("nat", r.get("NAT")), "NAT_NAME");
        names(f, db.look("gen", r.get("GEN")), "GENDER_NAME");
        names(f, db.look("ga", db.ga(r)), "GENDER_AGE_NAME");
        names(f, item, "ROOM_NAME", "SERV_NAME", "CLINIC_NAME", "ALL_SERVICES_NAME");
        names(f, grp, "DEGREE_NAME", "GROUP_CAT_NAME", "OPERSKILL_NAME");
        if (kind.equals("OP")) bi(f, "ROOM_NAME", "غرفة العمليات " + (id % 3 + 1), "Theatre " + (id % 3 + 1));
        if (kind.equals("ER")) bi(f, "ROOM_NAME", "سرير الطوارئ " + (id % 6 + 1), "ER bay " + (id % 6 + 1));
        f.put("SRV_AR_NAME", item == null ? "" : item.get("NAME_AR"));
        f.put("SRV_EN_NAME", item == null ? "" : item.get("NAME_EN"));
        for (String k : new String[]{"VISIT_START_DATE", "EXPECTEDDONEDATE", "REQ_DATE", "TRANSDATE"}) f.put(k, startText);
        f.put("VISIT_END_DATE", endText);
        f.put("P_FROM_DATE", fmt(per[0]));
        f.put("P_TO_DATE", fmt(per[1]));
        f.put("P_FROM_DATE1", fmt(per[0]));
        f.put("P_TO_DATE1", fmt(per[1]));
        f.put("GENDER_AGE", db.ga(r));
        f.put("EMP_ID", l(r.get("DOC")));
        f.put("GROUP_ID", l(r.get("SP")));
        f.put("GROUP_CAT_ID", l(r.get("GRP")));
        f.put("CLINIC_ID", l(r.get("ITEM")));
        f.put("FINANCLASS_TYPE", l(r.get("CTYPE")));
        f.put("FINAN_CLASS_ID", s(r.get("CTYPE")));
        f.put("FINAN_TYPE_SORT", s(r.get("CTYPE")));
        f.put("FINAN_TYPE_SORT1", l(r.get("CTYPE")));
        bi(f, "AGE_DESC_ROUND", age + " سنة", age + " Y");
        bi(f, "BED_FULL_DESC", s(f.get("ROOM_NAME_AR")) + " - سرير " + (id % 4 + 1), s(f.get("ROOM_NAME_EN")) + " - bed " + (id % 4 + 1));
        bi(f, "DISDISP_NAME", done ? "المنزل" : "", done ? "Home" : "");
        bi(f, "DISRES_NAME", done ? "تحسن" : "", done ? "Improved" : "");
        f.put("END_VISIT_REASON_TEXT", done ? "Discharged home" : "");
        f.put("INATIAL_DIAG_TEXT", sp == null ? "" : sp.get("DX_EN"));
        f.put("FINAL_ICD_DESC", done && sp != null ? sp.get("DX_EN") : "");
        f.put("PATFINANACCOUNT", 100000 + pid);
        f.put("PAT_TEL", pat == null ? "" : pat.get("TEL"));
        f.put("PHYSICAL_FILE_NO", "F-" + pid);
        f.put("VISIT_ID", id);
        f.put("VISITS_COUNT", db.visitsOfPatient.getOrDefault(s(pid), 0L));
        f.put("VISIT_USER_ID", "reception" + r.get("BRANCH"));
        bi(f, "VISIT_USER_NAME", "موظف الاستقبال", "Reception clerk");
        bi(f, "SUITE_NAME", "جناح العمليات " + r.get("BRANCH"), "Operating suite " + r.get("BRANCH"));
        boolean major = l(r.get("GRP")) == 8;
        bi(f, "ANTHESIA_NAME", major ? "تخدير عام" : "تخدير موضعي", major ? "General anaesthesia" : "Local anaesthesia");
        bi(f, "OPER_DURATION_DESC", n + " دقيقة", n + " min");
        bi(f, "RESTYPE_NAME", "موعد", "Appointment");
        bi(f, "SERVICE_NAME", "كشف", "Consultation");
        boolean came = l(r.get("ST")) == 1;
        bi(f, "SERVSTATUS_NAME", came ? "حضر" : "لم يحضر", came ? "Attended" : "No-show");
        f.put("QUE_SYS_SER", id % 40 + 1);
        f.put("REQ_ID", 70000 + id);
        f.put("BILLSERIAL", "B" + r.get("BRANCH") + "-" + id);
        f.put("RECEIPTNO", 100000 + id);
        f.put("BRANCHID", s(r.get("BRANCH")));
        f.put("GROSS_PRICE", l(r.get("AMT")));
        f.put("NET_PRICE", l(r.get("AMT")));
        f.put("PAT_PRICE", paid);
        f.put("FINAN_PRICE", l(r.get("COMP")));
        boolean cash = l(r.get("CTYPE")) == 1;
        f.put("TOTAL_AMOUNT", paid);
        f.put("CASH_AMOUNT", cash ? paid : 0L);
        f.put("CHECK_AMOUNT", 0L);
        f.put("CREDIT_AMOUNT", cash ? 0L : paid);
        f.put("GENDERCODE", doc == null ? "" : s(doc.get("GENDER")));
        f.put("REASON", item == null ? "" : item.get("NAME_EN"));
        f.put("REMARKS", "Clinic closed for " + n + " hours");
        f.put("TIME_FROM", String.format("%02d:00", start.getHour()));
        f.put("TIME_TO", String.format("%02d:00", end.getHour()));
        return f;
    }

    /** HRDetail row of an employee. */
    private Map<String, Object> employee(Map<String, Object> e) {
        Map<String, Object> job = db.look("job", e.get("JOB")), sec = db.look("sec", e.get("SEC"));
        Map<String, Object> st = db.look("status", e.get("STATUS")), b = db.branches.get(s(e.get("BRANCH")));
        return obj("EMP_ID", l(e.get("ID")), "CUSTOM_ID", "E" + e.get("ID"),
                "EMP_DATA_AR", e.get("NAME_AR"), "EMP_DATA_EN", e.get("NAME_EN"),
                "CL_EMP_AR_DATA", s(e.get("NAME_AR")).split(" ")[0], "CL_EMP_EN_DATA", s(e.get("NAME_EN")).split(" ")[0],
                "EMPLOYEE_BIRTH_DATE", fmt(LocalDate.parse(s(e.get("BIRTH")))), "CONTRACTSTDATE", fmt(db.date(e)),
                "EMPLOYEE_TELEPHONE", e.get("TEL"), "JOBCODE", l(e.get("JOB")),
                "JOBNAME_AR", job.get("NAME_AR"), "JOBNAME_EN", job.get("NAME_EN"),
                "SECTION_NAME_AR", sec.get("NAME_AR"), "SECTION_NAME_EN", sec.get("NAME_EN"), "SECTIONCODE", sec.get("CODE"),
                "STATUS_AR", st.get("NAME_AR"), "STATUS_EN", st.get("NAME_EN"),
                "UNIT_NAME_AR", b.get("NAME_AR"), "UNIT_NAME_EN", b.get("NAME_EN"));
    }

    private static void names(Map<String, Object> f, Map<String, Object> row, String... keys) {
        for (String k : keys) bi(f, k, row == null ? "" : s(row.get("NAME_AR")), row == null ? "" : s(row.get("NAME_EN")));
    }

    private static void bi(Map<String, Object> f, String key, String ar, String en) {
        f.put(key + "_AR", ar);
        f.put(key + "_EN", en);
    }
}
