// Stand-in replacement of the hospital MobileApi server for MobiCare: the KPI endpoints.
package mobileapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static mobileapi.Data.*;

/**
 * Load_Kpi, DASHBOARD_KPI_KPI_main, kpi_level_2 (JSON: level 2, and the 941/942 lists) and kpi_level_3. A KPI
 * definition (data.json kpi.modules[].kpis[]) is a query (kinds, m) with a target range lo..hi; every figure is
 * that measure over the KPI's records of a month, quarter or year.
 */
final class Kpi {
    private static final Set<String> GSON_TEMPLATES = Set.of("498", "787", "871");
    private final Data db;
    private final Rows rows;
    private final Map<String, JsonObject> kpis = new LinkedHashMap<>();
    private final Map<String, Long> moduleOf = new HashMap<>();

    Kpi(Data db) {
        this.db = db;
        this.rows = new Rows(db);
        for (JsonElement m : kpiRoot().getAsJsonArray("modules"))
            for (JsonElement k : m.getAsJsonObject().getAsJsonArray("kpis")) {
                kpis.put(str(k.getAsJsonObject(), "ID"), k.getAsJsonObject());
                moduleOf.put(str(k.getAsJsonObject(), "ID"), m.getAsJsonObject().get("ID").getAsLong());
            }
    }

    private JsonObject kpiRoot() {
        return db.root.getAsJsonObject("kpi");
    }

    Object modules(Map<String, String> p) {
        List<Object> mods = new ArrayList<>(), cats = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : kpiRoot().getAsJsonArray("modules")) {
            JsonObject m = e.getAsJsonObject();
            List<Object> items = new ArrayList<>();
            for (JsonElement k : m.getAsJsonArray("kpis")) {
                JsonObject d = k.getAsJsonObject();
                items.add(obj("ID", str(d, "ID"), "NAME_AR", str(d, "ar"), "NAME_EN", str(d, "en"), "I_SORT", items.size() + 1, "I_TYPE", 2,
                        "I_URL", "", "I_HEADER_XML", "", "SUMMRY_APPCODE", d.get("app").getAsInt(), "I_PARENTCODE", m.get("ID").getAsLong(),
                        "KPI_CATEGORY", d.get("cat").getAsInt()));
            }
            mods.add(obj("ID", m.get("ID").getAsLong(), "NAME_AR", str(m, "ar"), "NAME_EN", str(m, "en"), "I_PARENTCODE", 0, "I_SORT", ++sort,
                    "I_TYPE", 1, "KPI_DETAILS", obj("KPI_DETAILS_ROW", items)));
        }
        Data.table(kpiRoot().get("categories")).forEach(cats::add);
        return obj("Root", obj("KPI_DATA", obj("KPI_DATA_ROW", mods), "KPI_CATEGORIES", obj("KPI_CATEGORIES_ROW", cats)));
    }

    private double value(JsonObject k, Set<String> br, LocalDate from, LocalDate to) {
        return db.measure(str(k, "m"), db.select(k, br, from, to), br, from, to);
    }

    private static LocalDate[] months(int year, int first, int count) {
        LocalDate a = LocalDate.of(year, first, 1);
        return new LocalDate[]{a, a.plusMonths(count).minusDays(1)};
    }

    private static int year(String v) {
        long y = l(v);
        return y >= 1900 && y <= 2999 ? (int) y : Data.today().getYear();
    }

    /** DASHBOARD_KPI_KPI_main: each month and quarter of YEARCODE against the same period a year before. */
    Object main(Map<String, String> p) {
        JsonObject k = kpis.get(s(p.get("KPI_CODE")).trim());
        if (k == null) return obj("Root", obj("months", List.of(), "quarters", List.of(), "Kpis", List.of()));
        Set<String> br = branchSet(p.get("BRANCH_ID"));
        int y = year(p.get("YEARCODE"));
        double lo = k.get("lo").getAsDouble(), hi = k.get("hi").getAsDouble();
        boolean additive = str(k, "m").equals("count") || str(k, "m").startsWith("sum");
        List<Object> months = new ArrayList<>(), quarters = new ArrayList<>();
        int lastMonth = 1;
        for (int period = 0; period < 16; period++) {
            boolean q = period >= 12;
            int first = q ? (period - 12) * 3 + 1 : period + 1, len = q ? 3 : 1;
            LocalDate[] cur = months(y, first, len), prev = months(y - 1, first, len);
            double cv = value(k, br, cur[0], cur[1]), pv = value(k, br, prev[0], prev[1]);
            double tc = value(k, br, LocalDate.of(y, 1, 1), cur[1]), tp = value(k, br, LocalDate.of(y - 1, 1, 1), prev[1]);
            double target = additive ? lo * len : lo, targetTo = additive ? hi * len : hi;
            double totTarget = additive ? lo * (first + len - 1) : lo, days = cur[1].toEpochDay() - cur[0].toEpochDay() + 1;
            if (!q && !db.select(k, br, cur[0], cur[1]).isEmpty()) lastMonth = first;
            Map<String, Object> names = db.look(q ? "quarter" : "month", q ? first / 3 + 1 : first);
            Map<String, Object> row = q
                    ? obj("QUARTER_ID", first / 3 + 1, "QUARTER_AR", names.get("NAME_AR") + " " + y, "QUARTER_EN", names.get("NAME_EN") + " " + y)
                    : obj("MONTH_ID", first, "MONTH_NAME_AR", names.get("NAME_AR"), "MONTH_NAME_EN", names.get("NAME_EN"));
            row.putAll(obj("CURRENT_VALUE", num(cv), "CURRENT_TARGET", num(target), "CURRENT_TARGET_TO", num(targetTo),
                    "CURRENT_DIFF", num(diff(cv, target, targetTo)), "CURRENT_DIFF_COLOR", color(cv, target, targetTo),
                    "CURRENT_DAILY_AVG", num(cv / days), "TOT_CURRENT_VALUE", num(tc), "TOT_CURRENT_TARGET", num(totTarget),
                    "TOT_CURRENT_DIFF", num(tc - totTarget), "PREVIOUS_VALUE", num(pv), "PREVIOUS_TARGET", num(target),
                    "PREVIOUS_TARGET_TO", num(targetTo), "PREVIOUS_DIFF", num(diff(pv, target, targetTo)),
                    "PREVIOUS_DIFF_COLOR", color(pv, target, targetTo), "PREVIOUS_DAILY_AVG", num(pv / days),
                    "TOT_PREVIOUS_VALUE", num(tp), "TOT_PREVIOUS_TARGET", num(totTarget), "TOT_PREVIOUS_DIFF", num(tp - totTarget)));
            (q ? quarters : months).add(row);
        }
        double mv = value(k, br, months(y, lastMonth, 1)[0], months(y, lastMonth, 1)[1]);
        LocalDate[] lq = months(y, (lastMonth - 1) / 3 * 3 + 1, 3);
        double qv = value(k, br, lq[0], lq[1]), yv = value(k, br, LocalDate.of(y, 1, 1), LocalDate.of(y, 12, 31));
        String[][] zones = {{"0", "" + lo, "#E53935"}, {"" + lo, "" + hi, "#43A047"}, {"" + hi, "" + Math.max(hi * 2, hi + 10), "#FB8C00"}};
        List<Object> zoneRows = new ArrayList<>();
        for (int i = 0; i < zones.length; i++)
            zoneRows.add(obj("MONTH_VALUE", Math.round(mv), "QUARTER_VALUE", num(qv), "YEAR_VALUE", num(yv), "SER", String.valueOf(i + 1),
                    "I_CODE", l(str(k, "ID")), "PERIOD_TYPE", 1, "ZONE_SORT", i + 1, "ZONE_FROM", Math.round(d(zones[i][0])),
                    "ZONE_TO", num(d(zones[i][1])), "ZONE_COLOR", zones[i][2], "ZONE_UNIT", str(k, "uen"),
                    "ZONE_UNIT_NAME_AR", str(k, "uar"), "ZONE_UNIT_NAME_EN", str(k, "uen")));
        return obj("Root", obj("months", months, "quarters", quarters, "Kpis", zoneRows));
    }

    private static double diff(double v, double lo, double hi) {
        return v < lo ? v - lo : v > hi ? v - hi : 0;
    }

    private static int color(double v, double lo, double hi) {
        return v >= lo && v <= hi ? 1 : 2;
    }

    /** What a KPI level-2/3 request points at: the KPI, the template, the month, the tab dimension. */
    private final class Ask {
        final JsonObject k;
        final String template, lookup, field;
        final LocalDate[] per;
        final List<Map<String, Object>> records;

        Ask(Map<String, String> p) {
            String tc = s(p.get("TEMPLATE_CODE"));
            k = kpis.get(s(p.get("KPI_CODE")).trim());
            template = tc.contains("-") ? tc.substring(0, tc.indexOf('-')) : k == null ? tc : str(k, "app");
            String ser = p.get("DB_SER") != null ? p.get("DB_SER") : tc.substring(tc.indexOf('-') + 1);
            Map<String, Object> dim = db.dim(ser.trim());
            if (dim == null && k != null) dim = db.dim(s(db.tabs(str(k, "app")).get(0).get("ID")));
            lookup = dim == null ? "" : s(dim.get("LOOKUP"));
            field = dim == null ? "" : s(dim.get("FIELD"));
            int month = (int) l(p.get("MONTH_ID")), y = year(p.get("YEARCODE"));
            per = month >= 1 && month <= 12 ? months(y, month, 1) : months(y, 1, 12);
            records = k == null || dim == null ? List.of() : db.select(k, branchSet(p.get("BRANCH_ID")), per[0], per[1]);
        }
    }

    /**
     * kpi_level_2 (JSON): the KPI's records of MONTH_ID grouped by the tab DB_SER. KpiLevel2 rows by default,
     * Level498 / Level787 / Level871 rows for those templates (never empty for them; a single row as a bare object).
     */
    Object level2(Map<String, String> p) {
        Ask a = new Ask(p);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Double> allAges = ages(a.records);
        db.group(a.records, a.field).forEach((key, g) -> out.add(level2Row(a, key, g, allAges)));
        out.sort((x, y) -> Double.compare(d(y.get("RESULT_VALUE")), d(x.get("RESULT_VALUE"))));
        if (out.isEmpty() && GSON_TEMPLATES.contains(a.template)) out.add(level2Row(a, "0", List.of(), allAges));
        return obj("Root", out.size() == 1 && GSON_TEMPLATES.contains(a.template) ? out.get(0) : out);
    }

    private Map<String, Object> level2Row(Ask a, String key, List<Map<String, Object>> g, List<Double> allAges) {
        Map<String, Object> n = g.isEmpty() ? obj("NAME_AR", "لا توجد بيانات", "NAME_EN", "No data") : db.named(a.lookup, key);
        double v = g.isEmpty() ? 0 : db.measure(str(a.k, "m"), g, Set.of(), a.per[0], a.per[1]);
        List<Double> ages = ages(g);
        boolean dbl = a.template.equals("871");
        Map<String, Object> row = obj("ID", a.template.equals("498") || a.template.equals("787") ? l(key) : key,
                "NAME_AR", n.get("NAME_AR"), "NAME_EN", n.get("NAME_EN"), "RESULT_VALUE", dbl || a.template.equals("787") ? num(v) : Math.round(v));
        if (a.template.equals("787"))
            return put(row, "COUNT_ALL", (long) g.size(), "ATT_INFECT", db.count(g, "ST=1"), "ATT_NOT_INFECT", db.count(g, "ST!=1"));
        put(row, "COUNT_VALUE", (long) g.size(), "COUNT_MALE", db.count(g, "GEN=1"), "COUNT_FEMALE", db.count(g, "GEN=2"),
                "COUNT_NAT_LOCAL", db.count(g, "LOC=1"), "COUNT_NAT_FORGEIGN", db.count(g, "LOC=2"));
        if (!GSON_TEMPLATES.contains(a.template))
            return put(row, "COUNT_CAT_TYPE_CASH", db.count(g, "CTYPE=1"), "COUNT_CAT_TYPE_CREDIT", db.count(g, "CTYPE=3"),
                    "COUNT_CAT_TYPE_INSURANCE", db.count(g, "CTYPE=2"), "P_FROM_DATE", fmt(a.per[0]), "P_TO_DATE", fmt(a.per[1]));
        return put(row, "AVG_AGE", num(avg(ages)), "AVG_AGE_ALL", num(avg(allAges)),
                "MIN_AGE", Math.round(ages.stream().mapToDouble(x -> x).min().orElse(0)),
                "MIN_AGE_ALL", Math.round(allAges.stream().mapToDouble(x -> x).min().orElse(0)),
                "MAX_AGE", Math.round(ages.stream().mapToDouble(x -> x).max().orElse(0)),
                "MAX_AGE_ALL", Math.round(allAges.stream().mapToDouble(x -> x).max().orElse(0)),
                "STDDEV_AGE", num(sd(ages)), "STDDEV_AGE_ALL", num(sd(allAges)));
    }

    private List<Double> ages(List<Map<String, Object>> rs) {
        List<Double> out = new ArrayList<>();
        for (Map<String, Object> r : rs) if (db.person(r) != null) out.add((double) db.age(r));
        return out;
    }

    private static double avg(List<Double> xs) {
        return xs.stream().mapToDouble(x -> x).average().orElse(0);
    }

    private static double sd(List<Double> xs) {
        double m = avg(xs);
        return Math.sqrt(xs.stream().mapToDouble(x -> (x - m) * (x - m)).average().orElse(0));
    }

    private static Map<String, Object> put(Map<String, Object> row, Object... kv) {
        row.putAll(obj(kv));
        return row;
    }

    /**
     * The patients (or apologies) behind a level-2 row DB_KEY: kpi_level_3, and kpi_level_2 when the JSON carries
     * DB_KEY/USER_ID. Inpatient rows for KPIs of module 232, Operation for 363, OutPatient for 941, DocApplogize
     * for 942, GeneralPatient otherwise.
     */
    Object level3(Map<String, String> p) {
        Ask a = new Ask(p);
        String key = p.get("DB_KEY");
        boolean inpatient = a.k != null && moduleOf.get(str(a.k, "ID")) == 232;
        String shape = inpatient ? Rows.INPATIENT : switch (a.template) {
            case "363" -> Rows.OPERATION;
            case "941" -> Rows.OUTPATIENT;
            case "942" -> Rows.APOLOGY;
            default -> Rows.GENERAL;
        };
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : a.records)
            if (key == null || "null".equals(key) || s(db.get(r, a.field)).equals(key.trim())) out.add(rows.row(shape, r, a.per));
        return obj("Root", out);
    }
}
