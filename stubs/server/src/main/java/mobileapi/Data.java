// Stand-in replacement of the hospital MobileApi server for MobiCare: the data file and the record queries.
package mobileapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads data.json and answers record queries. Tables are {cols, rows}; every row becomes a map. Events get
 * derived fields at load (SP from the doctor, NAT/LOC/GEN from the patient, CTYPE/PAID/COMP from the contract,
 * GRP from the item, DEPT from the kind, DESK from branch and hour); AGE and GA depend on the record date.
 */
final class Data {
    static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern COND = Pattern.compile("(\\w+)(!=|=|>|<)(.+)");
    private static final int[] BACK = {0, 0, 1, 6, 29, 89, 179, 364, 729};

    final JsonObject root;
    final Map<String, Map<String, Map<String, Object>>> lookups = new HashMap<>();
    final Map<String, Map<String, Object>> patients, branches;
    final List<Map<String, Object>> events, employees;
    final Map<String, Long> visitsOfPatient = new HashMap<>();

    static Data load() {
        try (InputStream in = Data.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IllegalStateException("data.json is not on the class path");
            return new Data(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Data(JsonObject root) {
        this.root = root;
        root.getAsJsonObject("lookups").entrySet().forEach(e -> lookups.put(e.getKey(), index(table(e.getValue()))));
        patients = index(table(root.get("patients")));
        branches = index(table(root.get("branches")));
        employees = table(root.get("employees"));
        events = table(root.get("events"));
        Map<String, Object> kindId = new HashMap<>();
        lookups.get("kind").values().forEach(k -> kindId.put(s(k.get("CODE")), k.get("ID")));
        for (Map<String, Object> r : events) {
            Map<String, Object> doc = look("doc", r.get("DOC")), pat = patients.get(s(r.get("PAT")));
            Map<String, Object> con = look("con", r.get("CON")), item = look("item", r.get("ITEM"));
            r.put("SP", doc == null ? 0L : doc.get("SP"));
            if (pat != null) {
                Map<String, Object> nat = look("nat", pat.get("NAT"));
                r.put("GEN", pat.get("GENDER"));
                r.put("NAT", pat.get("NAT"));
                r.put("LOC", nat != null && l(nat.get("LOCAL")) == 1 ? 1L : 2L);
                visitsOfPatient.merge(s(pat.get("ID")), 1L, Long::sum);
            }
            long amt = l(r.get("AMT")), paid = con == null ? 0 : Math.round(amt * d(con.get("SHARE")) / 100);
            r.put("CTYPE", con == null ? 0L : con.get("TYPE"));
            r.put("PAID", paid);
            r.put("COMP", amt - paid);
            r.put("GRP", item == null ? 0L : item.get("GRP"));
            r.put("DEPT", kindId.getOrDefault(s(r.get("KIND")), 0L));
            long shift = l(r.get("HOUR")) < 15 ? 1 : 2;
            r.put("DESK", lookups.get("desk").values().stream()
                    .filter(k -> l(k.get("BRANCH")) == l(r.get("BRANCH")) && l(k.get("SHIFT")) == shift)
                    .map(k -> k.get("ID")).findFirst().orElse(0L));
        }
        for (Map<String, Object> e : employees) e.put("GEN", e.get("GENDER"));
    }

    // ---------------------------------------------------------------- tables and lookups

    static List<Map<String, Object>> table(JsonElement t) {
        JsonArray cols = t.getAsJsonObject().getAsJsonArray("cols");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement row : t.getAsJsonObject().getAsJsonArray("rows")) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < cols.size(); i++) m.put(cols.get(i).getAsString(), plain(row.getAsJsonArray().get(i)));
            out.add(m);
        }
        return out;
    }

    static Map<String, Map<String, Object>> index(List<Map<String, Object>> rows) {
        Map<String, Map<String, Object>> m = new LinkedHashMap<>();
        rows.forEach(r -> m.put(s(r.get("ID")), r));
        return m;
    }

    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e;
        if (e.getAsJsonPrimitive().isNumber()) {
            double v = e.getAsDouble();
            return v == Math.rint(v) ? (Object) (long) v : v;
        }
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsString();
    }

    Map<String, Object> look(String lookup, Object id) {
        Map<String, Map<String, Object>> t = lookups.get(lookup);
        return t == null ? null : t.get(s(id));
    }

    /** The lookup row, or a "not specified" row, for naming a group. */
    Map<String, Object> named(String lookup, Object id) {
        Map<String, Object> r = look(lookup, id);
        return r != null ? r : obj("ID", id, "NAME_AR", "غير محدد", "NAME_EN", "Not specified");
    }

    /** A dimension (tab / graph grouping) row of lookups.dims: ID, FIELD, LOOKUP, NAME_AR, NAME_EN. */
    Map<String, Object> dim(String idOrField) {
        for (Map<String, Object> d : lookups.get("dims").values())
            if (s(d.get("ID")).equals(idOrField) || s(d.get("FIELD")).equals(idOrField)) return d;
        return null;
    }

    /** A definition by code from a top-level object of the data file: graphs or tiles. */
    JsonObject def(String section, String code) {
        JsonElement e = code == null ? null : root.getAsJsonObject(section).get(code.trim());
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    /** Tabs of a TABS_CODE or SUMMRY_APPCODE: ID (the dimension ID), NAME_AR, NAME_EN. */
    List<Map<String, Object>> tabs(String code) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonElement t = code == null ? null : root.getAsJsonObject("tabs").get(code);
        if (t != null) for (JsonElement e : t.getAsJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            Map<String, Object> d = dim(a.get(0).getAsString());
            out.add(obj("ID", s(d.get("ID")), "NAME_AR", a.size() > 1 ? a.get(1).getAsString() : d.get("NAME_AR"),
                    "NAME_EN", a.size() > 2 ? a.get(2).getAsString() : d.get("NAME_EN")));
        }
        return out;
    }

    // ---------------------------------------------------------------- record fields

    static LocalDate today() {
        return LocalDate.now();
    }

    LocalDate date(Map<String, Object> r) {
        Object d = r.get("DATE");
        return d instanceof Long ? today().minusDays((Long) d) : LocalDate.parse(s(d));
    }

    Map<String, Object> person(Map<String, Object> r) {
        return r.containsKey("BIRTH") ? r : patients.get(s(r.get("PAT")));
    }

    long age(Map<String, Object> r) {
        Map<String, Object> p = person(r);
        return p == null ? 0 : Math.max(0, ChronoUnit.YEARS.between(LocalDate.parse(s(p.get("BIRTH"))), date(r)));
    }

    /** Gender-age code the app draws icons for: 1 boy, 2 girl, 3 man, 4 woman, 6 elderly man, 7 elderly woman. */
    long ga(Map<String, Object> r) {
        if (r.get("GEN") == null) return 0;
        long a = age(r);
        boolean male = l(r.get("GEN")) == 1;
        return a < 14 ? (male ? 1 : 2) : a >= 60 ? (male ? 6 : 7) : (male ? 3 : 4);
    }

    Object get(Map<String, Object> r, String field) {
        return "AGE".equals(field) ? age(r) : "GA".equals(field) ? ga(r) : r.get(field);
    }

    /** Conditions joined by '&', each FIELD=V, FIELD!=V, FIELD>V or FIELD<V (numbers compared as numbers). */
    boolean match(Map<String, Object> r, String where) {
        for (String c : where.split("&")) {
            Matcher m = COND.matcher(c.trim());
            if (!m.matches()) continue;
            Object v = get(r, m.group(1));
            String want = m.group(3);
            boolean numeric = want.matches("-?[0-9.]+") && (v instanceof Number);
            int cmp = numeric ? Double.compare(d(v), Double.parseDouble(want)) : s(v).compareTo(want);
            boolean ok = switch (m.group(2)) {
                case "=" -> cmp == 0;
                case "!=" -> cmp != 0;
                case ">" -> cmp > 0;
                default -> cmp < 0;
            };
            if (!ok) return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- queries

    /**
     * Records of a query (graph, tile or KPI definition: src, kinds, where, m, asOf) in the branches (empty = all)
     * and dates. kinds "*" means every billed event. Bed occupancy ("occ") takes the stays overlapping the
     * range; asOf takes everything dated up to the range end; from == null means no date filter.
     */
    List<Map<String, Object>> select(JsonObject q, Set<String> br, LocalDate from, LocalDate to) {
        String kinds = str(q, "kinds"), where = str(q, "where"), m = str(q, "m");
        boolean occ = "occ".equals(m), asOf = q.has("asOf") && q.get("asOf").getAsBoolean();
        Set<String> ks = kinds.isEmpty() || "*".equals(kinds) ? null : Set.of(kinds.split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : "employees".equals(str(q, "src")) ? employees : events) {
            if (!br.isEmpty() && !br.contains(s(r.get("BRANCH")))) continue;
            if (ks != null ? !ks.contains(s(r.get("KIND"))) : "*".equals(kinds) && l(r.get("AMT")) <= 0) continue;
            if (!where.isEmpty() && !match(r, where)) continue;
            if (from != null) {
                LocalDate d = date(r);
                boolean in = occ ? !d.isAfter(to) && d.plusDays(Math.max(1, l(r.get("N")))).isAfter(from)
                        : asOf ? !d.isAfter(to) : !d.isBefore(from) && !d.isAfter(to);
                if (!in) continue;
            }
            out.add(r);
        }
        return out;
    }

    /** count | sum:F | avg:F | pct:COND | distinct:F | occ (bed occupancy % of the branches' beds). */
    double measure(String m, List<Map<String, Object>> rs, Set<String> br, LocalDate from, LocalDate to) {
        String[] p = m.split(":", 2);
        switch (p[0]) {
            case "sum": return rs.stream().mapToDouble(r -> d(get(r, p[1]))).sum();
            case "avg": return rs.stream().mapToDouble(r -> d(get(r, p[1]))).average().orElse(0);
            case "pct": return rs.isEmpty() ? 0 : 100.0 * count(rs, p[1]) / rs.size();
            case "distinct": return rs.stream().map(r -> s(get(r, p[1]))).filter(v -> !v.isEmpty() && !"0".equals(v)).distinct().count();
            case "occ": {
                if (from == null) return 0;
                double beds = branches.values().stream().filter(b -> br.isEmpty() || br.contains(s(b.get("ID"))))
                        .mapToDouble(b -> d(b.get("BEDS"))).sum();
                long days = ChronoUnit.DAYS.between(from, to) + 1, patientDays = 0;
                for (Map<String, Object> r : rs) {
                    LocalDate in = date(r), out = in.plusDays(Math.max(1, l(r.get("N"))));
                    LocalDate a = in.isAfter(from) ? in : from, b = out.isBefore(to.plusDays(1)) ? out : to.plusDays(1);
                    patientDays += Math.max(0, ChronoUnit.DAYS.between(a, b));
                }
                return beds == 0 ? 0 : 100.0 * patientDays / (beds * days);
            }
            default: return rs.size();
        }
    }

    long count(List<Map<String, Object>> rs, String cond) {
        return rs.stream().filter(r -> match(r, cond)).count();
    }

    long sum(List<Map<String, Object>> rs, String field, String cond) {
        return rs.stream().filter(r -> cond == null || match(r, cond)).mapToLong(r -> l(get(r, field))).sum();
    }

    Map<String, List<Map<String, Object>>> group(List<Map<String, Object>> rs, String field) {
        Map<String, List<Map<String, Object>>> g = new LinkedHashMap<>();
        rs.forEach(r -> g.computeIfAbsent(s(get(r, field)), k -> new ArrayList<>()).add(r));
        return g;
    }

    // ---------------------------------------------------------------- request values

    /** FLAG 1..8 counted back from today, 9 = custom [fromKey, toKey] in d/M/yyyy (anything else: today). */
    LocalDate[] period(Map<String, String> p, String fromKey, String toKey) {
        LocalDate t = today();
        int flag = (int) l(p.get("FLAG"));
        if (flag == 9) {
            LocalDate a = parseDate(p.get(fromKey)), b = parseDate(p.get(toKey));
            if (a != null && b != null) return a.isAfter(b) ? new LocalDate[]{b, a} : new LocalDate[]{a, b};
        }
        if (flag == 2) return new LocalDate[]{t.minusDays(1), t.minusDays(1)};
        return new LocalDate[]{t.minusDays(flag >= 1 && flag <= 8 ? BACK[flag] : 0), t};
    }

    /** d/M/yyyy as the app sends dates; yyyy-MM-dd[THH:mm:ss] and d-M-yyyy are accepted too. */
    static LocalDate parseDate(String v) {
        if (v == null || v.isBlank()) return null;
        String x = v.trim().split("[T ]")[0];
        for (String f : new String[]{"d/M/yyyy", "yyyy-M-d", "d-M-yyyy"})
            try {
                return LocalDate.parse(x, DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignored) {
            }
        return null;
    }

    /** "2,1" or "1,3," -> {1, 2, 3}; null, "" or "null" -> empty = every branch. */
    static Set<String> branchSet(String v) {
        Set<String> s = new LinkedHashSet<>();
        if (v != null) for (String b : v.split(",")) if (!b.isBlank() && !"null".equals(b.trim())) s.add(b.trim());
        return s;
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static String s(Object o) {
        return o == null ? "" : o.toString();
    }

    static long l(Object o) {
        return Math.round(d(o));
    }

    static double d(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(s(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A whole number as Long, otherwise rounded to 2 decimals. */
    static Object num(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? (Object) (long) r : r;
    }

    /** Tile text: whole numbers without decimals, otherwise one decimal. */
    static String text(double v) {
        double r = Math.round(v * 10) / 10.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    static String fmt(LocalDate d) {
        return d == null ? "" : d.atStartOfDay().format(OUT);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> message(String ar, String en) {
        return obj("Root", obj("MESSAGE", obj("MESSAGE_ROW", obj("NAME_AR", ar, "NAME_EN", en))));
    }
}
