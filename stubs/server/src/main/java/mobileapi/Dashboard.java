// Stand-in replacement of the hospital MobileApi server for MobiCare: login, branches and the dashboard endpoints.
package mobileapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static mobileapi.Data.*;

/**
 * Authenticate, Load-Branches, Get-Overview, Load-Dashboard-Modules, Load-Dashboard-Indicators, loadDashBoardDetail,
 * Load-DashBoard-Detail, Load_Tabs, kpi_level_2 (form) and the nine level-3 lists. A graph (I_CODE_DET) groups the
 * records of its query by a dimension; a tile (OTHER_INDICATORS row) is one measure of its query.
 */
final class Dashboard {
    private final Data db;
    private final Rows rows;

    Dashboard(Data db) {
        this.db = db;
        this.rows = new Rows(db);
    }

    Object authenticate(Map<String, String> p) {
        JsonObject u = user(p.get("USER_ID"));
        if (u != null && str(u, "PASSWORD").equals(p.get("USERPASSWORD")))
            return obj("OUTPARAMS", obj("OUTPARAMS_ROW", u.get("ROW")));
        return message("خطأ في اسم المستخدم أو كلمة المرور", "Wrong user name or password");
    }

    /** A user by USER_ID or CUSTOM_USERNAME, ignoring case. */
    JsonObject user(String name) {
        for (JsonElement e : db.root.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "USER_ID").equalsIgnoreCase(name) || str(u.getAsJsonObject("ROW"), "CUSTOM_USERNAME").equalsIgnoreCase(name)) return u;
        }
        return null;
    }

    /** The user's branches (every branch for a user the data file does not know); a single one as a bare row. */
    Object branches(Map<String, String> p) {
        JsonObject u = user(p.get("USER_ID"));
        Set<String> allowed = u == null ? Set.of() : branchSet(str(u, "BRANCHES"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : db.branches.values())
            if (allowed.isEmpty() || allowed.contains(s(b.get("ID"))))
                out.add(obj("ID", b.get("ID"), "NAME_AR", b.get("NAME_AR"), "NAME_EN", b.get("NAME_EN"), "DISPLAY_NAME_AR", b.get("DISPLAY_NAME_AR"),
                        "DISPLAY_NAME_EN", b.get("DISPLAY_NAME_EN"), "FILTER_COLUMN", b.get("FILTER_COLUMN")));
        return obj("Root", obj("USER_BRANCHES", obj("USER_BRANCHES_ROW", out.size() == 1 ? out.get(0) : out)));
    }

    /** The modules in page order (page N = row N-1 routes the app's level-3 screens). */
    Object modules(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        JsonArray ms = db.root.getAsJsonArray("modules");
        for (int i = 0; i < ms.size(); i++) {
            JsonObject m = ms.get(i).getAsJsonObject();
            out.add(obj("I_CODE", str(m, "I_CODE"), "I_DESC_AR", str(m, "ar"), "I_DESC_EN", str(m, "en"),
                    "I_PREVIEW_DESC_AR", str(m, "par"), "I_PREVIEW_DESC_EN", str(m, "pen"), "I_SORT", String.valueOf(i + 1), "I_TYPE", "1"));
        }
        return obj("MODULES", obj("MODULES_ROW", out));
    }

    Object overview(Map<String, String> p) {
        LocalDate[] per = db.period(p, "FromDate", "ToDate");
        Set<String> br = branchSet(p.get("BranchID"));
        JsonObject ov = db.root.getAsJsonObject("overview");
        List<Object> cats = new ArrayList<>(), tiles = new ArrayList<>();
        for (JsonElement c : ov.getAsJsonArray("cats")) {
            JsonArray a = c.getAsJsonArray();
            Map<String, Object> row = category(a.get(0).getAsString(), "0", a.get(1).getAsString(), a.get(2).getAsString());
            row.put("INDECATOR_DETAILS", obj("INDECATOR_DETAILS_ROW", graphDef(a.get(3).getAsString(), a.get(0).getAsString())));
            cats.add(row);
        }
        for (JsonElement t : ov.getAsJsonArray("tiles")) tiles.add(tile(t.getAsString(), "0", br, per));
        return obj("Root", obj("INDICATORS", obj("INDICATORS_ROW", cats), "OTHER_INDICATORS", obj("OTHER_INDICATORS_ROW", tiles)));
    }

    /** Load-Dashboard-Indicators: a module's categories (with their graphs) and its tiles. */
    Object indicators(Map<String, String> p) {
        LocalDate[] per = db.period(p, "FromDate", "ToDate");
        Set<String> br = branchSet(p.get("BranchID"));
        List<Object> cats = new ArrayList<>(), tiles = new ArrayList<>();
        for (JsonElement e : db.root.getAsJsonArray("modules")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "I_CODE").equals(s(p.get("parentCode")).trim())) continue;
            for (JsonElement c : m.getAsJsonArray("cats")) {
                JsonArray a = c.getAsJsonArray();
                Map<String, Object> row = category(a.get(0).getAsString(), str(m, "I_CODE"), a.get(1).getAsString(), a.get(2).getAsString());
                List<Object> dets = new ArrayList<>();
                for (JsonElement d : a.get(3).getAsJsonArray()) dets.add(graphDef(d.getAsString(), a.get(0).getAsString()));
                row.put("INDECATOR_DETAILS", obj("INDECATOR_DETAILS_ROW", dets));
                cats.add(row);
            }
            for (JsonElement t : m.getAsJsonArray("tiles")) tiles.add(tile(t.getAsString(), str(m, "I_CODE"), br, per));
        }
        return obj("Root", obj("INDICATORS", obj("INDICATORS_ROW", cats), "OTHER_INDICATORS", obj("OTHER_INDICATORS_ROW", tiles)));
    }

    private static Map<String, Object> category(String code, String parent, String ar, String en) {
        return obj("I_CODE", code, "I_PARENTCODE", parent, "I_DESC_AR", ar, "I_DESC_EN", en, "I_PREVIEW_DESC_AR", ar, "I_PREVIEW_DESC_EN", en);
    }

    private Map<String, Object> graphDef(String code, String parent) {
        JsonObject g = db.def("graphs", code);
        return obj("I_CODE_DET", code, "I_PARENTCODE_DET", parent, "I_DESC_AR_DET", str(g, "ar"), "I_DESC_EN_DET", str(g, "en"),
                "I_PREVIEW_DESC_AR_DET", str(g, "ar"), "I_PREVIEW_DESC_EN_DET", str(g, "en"));
    }

    private Map<String, Object> tile(String code, String parent, Set<String> br, LocalDate[] per) {
        JsonObject t = db.def("tiles", code);
        double v = db.measure(str(t, "m"), db.select(t, br, per[0], per[1]), br, per[0], per[1]);
        return obj("I_CODE", code, "I_PARENTCODE", parent, "I_DESC_AR", str(t, "ar"), "I_DESC_EN", str(t, "en"),
                "I_PREVIEW_DESC_AR", str(t, "ar"), "I_PREVIEW_DESC_EN", str(t, "en"), "KPI_MAPPED_CODE", code,
                "MOBILE_VIP", t.has("vip") ? str(t, "vip") : null, "RESULT_VAL", text(v), "TABS_CODE", str(t, "tabs"),
                "P_FROM_DATE", fmt(per[0]), "P_TO_DATE", fmt(per[1]));
    }

    /** The slices of a graph: one row per dimension value, largest first (zero rows too when "empty" is set). */
    List<Map<String, Object>> graphRows(String code, Set<String> br, LocalDate[] per) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject g = db.def("graphs", code);
        if (g == null) return out;
        Map<String, Object> dim = db.dim(str(g, "dim"));
        String lookup = s(dim.get("LOOKUP"));
        Map<String, List<Map<String, Object>>> groups = db.group(db.select(g, br, per[0], per[1]), s(dim.get("FIELD")));
        if (g.has("empty")) db.lookups.get(lookup).keySet().forEach(k -> groups.putIfAbsent(k, List.of()));
        groups.forEach((k, rs) -> {
            Map<String, Object> n = db.named(lookup, k);
            out.add(obj("ID", k, "NAME_AR", n.get("NAME_AR"), "NAME_EN", n.get("NAME_EN"),
                    "RESULT_VALUE", num(db.measure(str(g, "m"), rs, br, per[0], per[1])), "P_FROM_DATE", fmt(per[0]), "P_TO_DATE", fmt(per[1])));
        });
        out.sort((a, b) -> Double.compare(d(b.get("RESULT_VALUE")), d(a.get("RESULT_VALUE"))));
        return out;
    }

    /** loadDashBoardDetail: every requested code (comma-joined parentCode) echoed as a key with its slices. */
    Object detailsByCode(Map<String, String> p) {
        LocalDate[] per = db.period(p, "FromDate", "ToDate");
        Map<String, Object> root = new LinkedHashMap<>();
        for (String c : s(p.get("parentCode")).split(","))
            if (!c.isBlank()) root.put(c.trim(), graphRows(c.trim(), branchSet(p.get("BranchID")), per));
        return obj("Root", root);
    }

    /** Load-DashBoard-Detail: the slices of one graph. */
    Object details(Map<String, String> p) {
        return obj("Root", graphRows(s(p.get("parentCode")).trim(), branchSet(p.get("BranchID")), db.period(p, "FromDate", "ToDate")));
    }

    Object tabs(Map<String, String> p) {
        return obj("Root", db.tabs(s(p.get("i_code")).trim()));
    }

    /**
     * kpi_level_2 as a form (DetailActivityLevel2): the records of the tile KPI_CODE grouped by the picked tab DB_SER,
     * as Level_Detail_2 rows, or OutpationRevenueDetail rows for revenue tiles.
     */
    Object tileBreakdown(Map<String, String> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject t = db.def("tiles", p.get("KPI_CODE"));
        if (t == null) return obj("Root", out);
        LocalDate[] per = db.period(p, "P_FROM_DATE", "P_TO_DATE");
        Set<String> br = branchSet(p.get("BRANCH_ID"));
        Map<String, Object> dim = db.dim(s(p.get("DB_SER")).trim());
        if (dim == null) dim = db.dim(s(db.tabs(str(t, "tabs")).get(0).get("ID")));
        String lookup = s(dim.get("LOOKUP"));
        boolean rev = "rev".equals(str(t, "shape"));
        db.group(db.select(t, br, per[0], per[1]), s(dim.get("FIELD"))).forEach((k, g) -> {
            Map<String, Object> n = db.named(lookup, k);
            Map<String, Object> row = obj("ID", l(k), "NAME_AR", n.get("NAME_AR"), "NAME_EN", n.get("NAME_EN"),
                    "RESULT_VALUE", Math.round(db.measure(str(t, "m"), g, br, per[0], per[1])));
            if (rev) row.putAll(obj("CASH_REVENUE", db.sum(g, "AMT", "CTYPE=1"), "CREDIT_REVENUE", db.sum(g, "AMT", "CTYPE!=1"),
                    "TOTAL_REVENUE", db.sum(g, "AMT", null), "INPAT_REVENUE", db.sum(g, "AMT", "KIND=IN"),
                    "OUTPAT_REVENUE", db.sum(g, "AMT", "KIND=OUT"), "ERPAT_REVENUE", db.sum(g, "AMT", "KIND=ER")));
            else row.putAll(obj("P_FROM_DATE", fmt(per[0]), "P_TO_DATE", fmt(per[1]), "COUNT_VALUE", (long) g.size(),
                    "COUNT_PATIENT", Math.round(db.measure("distinct:PAT", g, br, null, null)),
                    "COUNT_NAT_LOCAL", db.count(g, "LOC=1"), "COUNT_NAT_FORGEIGN", db.count(g, "LOC=2"),
                    "COUNT_CAT_TYPE_CASH", db.count(g, "CTYPE=1"), "COUNT_CAT_TYPE_INSURANCE", db.count(g, "CTYPE=2"),
                    "COUNT_CAT_TYPE_CREDIT", db.count(g, "CTYPE=3")));
            out.add(row);
        });
        out.sort((a, b) -> Long.compare(l(b.get("RESULT_VALUE")), l(a.get("RESULT_VALUE"))));
        return obj("Root", out);
    }

    /**
     * A level-3 list: the records behind slice DB_KEY / GROUPID / JOBTYPE of graph DB_SER between P_FROM_DATE and
     * P_TO_DATE (d/M/yyyy), in the endpoint's row shape.
     */
    Object slice(Map<String, String> p, String shape) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonObject g = db.def("graphs", p.get("DB_SER"));
        if (g == null) return obj("Root", out);
        LocalDate a = parseDate(p.get("P_FROM_DATE")), b = parseDate(p.get("P_TO_DATE"));
        LocalDate[] per = a != null && b != null ? new LocalDate[]{a, b} : db.period(p, "FromDate", "ToDate");
        String key = p.get("DB_KEY") != null ? p.get("DB_KEY") : p.get("GROUPID") != null ? p.get("GROUPID") : p.get("JOBTYPE");
        String field = s(db.dim(str(g, "dim")).get("FIELD"));
        for (Map<String, Object> r : db.select(g, branchSet(p.get("BRANCH_ID")), per[0], per[1]))
            // staff records answer only HR_Level_3, and HR_Level_3 only staff records
            if ("HR".equals(shape) == r.containsKey("JOB") && (key == null || "null".equals(key) || s(db.get(r, field)).equals(key.trim()))) out.add(rows.row(shape, r, per));
        return obj("Root", out);
    }
}
