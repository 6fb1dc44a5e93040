/*
 * Builds a dashboard summary from a JSON response whose Root object holds one section per hospital
 * area. The constructor reads the module titles first, then walks the sections in a fixed order:
 * INPATIENT, OUTPATIENT, OPERATION, BILL, ER, RAD, LAB and OTHER_COUNT. Graph rows from the
 * inpatient and outpatient sections become MajorIndicatorDetail lists. Each section's count row
 * becomes a list of label/value Items, keyed in listchildData by that module's title. One try
 * block covers all the parsing, so the first failure ends it and leaves whatever was already
 * collected.
 */
package com.pelrizo.mobi_care.models;

import android.content.Context;

import com.pelrizo.mobi_care.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Serializable so it can be passed whole, for example in an Intent or Bundle; the
 * Context is only used during construction and is never stored.
 */
public class OverView implements Serializable {
    /**
     * Holds one entry per element of OUTPATIENT.GRAPH.GRAPH_ROW, in array order; it stays empty
     * when that section is absent.
     */
    private List<MajorIndicatorDetail> outpatientDetailses = new ArrayList<>();
    private List<MajorIndicatorDetail> inpatientDetailses = new ArrayList<>();
    /**
     * Maps a module title from modules to its rows of Items. Only modules found in the JSON get an
     * entry, and a HashMap keeps no order, so callers that need display order should walk modules
     * and look each title up.
     */
    private HashMap<String, List<Item>> listchildData = new HashMap<>();
    /**
     * Titles loaded from R.array.indicatorMoules; indices 0 through 7 are read, so that array
     * needs at least eight entries.
     */
    private String[] modules;

    /**
     * A section is read only when Root and its keys are present, but a present key whose value is
     * not an object, or a missing count key such as TOTAL_DISCHARGE, throws a JSONException. The
     * catch then skips that section and every later one. For example, if INPATIENT lacks
     * TOTAL_DISCHARGE, the inpatient graph rows are kept, but no inpatient Items are put and
     * OUTPATIENT onward is never read.
     */
    public OverView(Context context, JSONObject object) {
        // This line sits outside the try, so a failure here propagates to the caller instead of
        // being swallowed.
        modules = context.getResources().getStringArray(R.array.indicatorMoules);
        try {
            // getJSONObject throws rather than returning null, so the has() test is what actually
            // guards against a missing section.
            if (object.has("Root") && object.getJSONObject("Root") != null) {
                JSONObject root = object.getJSONObject("Root");
                if (root.has("INPATIENT") && root.getJSONObject("INPATIENT") != null) {
                    JSONObject inpatientt = root.getJSONObject("INPATIENT");
                    if (inpatientt.has("GRAPH") && inpatientt.getJSONObject("GRAPH") != null) {
                        JSONObject graph = inpatientt.getJSONObject("GRAPH");
                        if (graph.has("GRAPH_ROW") && graph.getJSONArray("GRAPH_ROW") != null) {
                            JSONArray graph_raw = graph.getJSONArray("GRAPH_ROW");
                            // getJSONObject(i) throws when a row is not an object, which aborts
                            // the rest of the parse; rows added before it remain in the list.
                            for (int i = 0; i < graph_raw.length(); i++) {
                                inpatientDetailses.add(new MajorIndicatorDetail(graph_raw.getJSONObject(i)));
                            }
                        }
                    }
                    if (inpatientt.has("COUNTS") && inpatientt.getJSONObject("COUNTS") != null) {
                        JSONObject counts = inpatientt.getJSONObject(
                                "COUNTS");
                        if (counts.has("COUNTS_ROW") && counts.getJSONObject("COUNTS_ROW") != null) {
                            JSONObject count_raw = counts.getJSONObject("COUNTS_ROW");
                            List<Item> inpatientItem = new ArrayList<>();

                            // Labels are matched to JSON keys by position, so the order of
                            // R.array.inpatient must follow the four getString calls below.
                            String[] inpatienIndicator = context.getResources().getStringArray(R.array.inpatient);
                            inpatientItem.add(new Item(inpatienIndicator[0], count_raw.getString("COUNT_PAT_FLOOR")));
                            inpatientItem.add(new Item(inpatienIndicator[1], count_raw.getString("COUNT_PAT_CARE")));
                            inpatientItem.add(new Item(inpatienIndicator[2], count_raw.getString("TOTAL_ADMISSIONS")));
                            inpatientItem.add(new Item(inpatienIndicator[3], count_raw.getString("TOTAL_DISCHARGE")));

                            // The put comes after all four adds, so a missing key leaves no
                            // partial list in the map for this module.
                            listchildData.put(modules[0], inpatientItem);
                        }
                    }
                }
                // Mirrors the inpatient branch, with five count keys matched by position to
                // R.array.outpatient and stored under modules[1].
                if (root.has("OUTPATIENT") && root.getJSONObject("OUTPATIENT") != null) {
                    JSONObject outpatient = root.getJSONObject("OUTPATIENT");
                    if (outpatient.has("GRAPH") && outpatient.getJSONObject("GRAPH") != null) {
                        JSONObject graph = outpatient.getJSONObject("GRAPH");
                        if (graph.has("GRAPH_ROW") && graph.getJSONArray("GRAPH_ROW") != null) {
                            JSONArray graph_raw = graph.getJSONArray("GRAPH_ROW");
                            for (int i = 0; i < graph_raw.length(); i++) {
                                outpatientDetailses.add(new MajorIndicatorDetail(graph_raw.getJSONObject(i)));
                            }
                        }
                    }
                    if (outpatient.has("COUNTS") && outpatient.getJSONObject("COUNTS") != null) {
                        JSONObject counts = outpatient.getJSONObject(
                                "COUNTS");
                        if (counts.has("COUNTS_ROW") && counts.getJSONObject("COUNTS_ROW") != null) {
                            JSONObject count_raw = counts.getJSONObject("COUNTS_ROW");
                            List<Item> outpatientItem = new ArrayList<>();
                            String[] outpatientIndicator = context.getResources().getStringArray(R.array.outpatient);
                            outpatientItem.add(new Item(outpatientIndicator[0], count_raw.getString("OUTPAT_NEW")));
                            outpatientItem.add(new Item(outpatientIndicator[1], count_raw.getString("OUTPAT_NEW_CASH")));
                            outpatientItem.add(new Item(outpatientIndicator[2], count_raw.getString("OUTPAT_NEW_CREDIT")));
                            outpatientItem.add(new Item(outpatientIndicator[3], count_raw.getString("V_OUTPAT_FOLLOWUP")));
                            outpatientItem.add(new Item(outpatientIndicator[4], count_raw.getString("DR_EXECUSE_COUNT")));
                            listchildData.put(modules[1], outpatientItem);
                        }
                    }
                }

                // OPERATION has no graph; it yields seven Items from COUNTS_ROW, labelled from
                // R.array.operation by index 0 to 6.
                if (root.has("OPERATION") && root.getJSONObject("OPERATION") != null) {
                    JSONObject OPERATION = root.getJSONObject("OPERATION");
                    if (OPERATION.has("COUNTS") && OPERATION.getJSONObject("COUNTS") != null) {
                        JSONObject counts = OPERATION.getJSONObject("COUNTS");
                        if (counts.has("COUNTS_ROW") && counts.getJSONObject("COUNTS_ROW") != null) {
                            JSONObject count_raw = counts.getJSONObject("COUNTS_ROW");
                            List<Item> operationItem = new ArrayList<>();
                            String[] operationIndicator = context.getResources().getStringArray(R.array.operation);
                            operationItem.add(new Item(operationIndicator[0], count_raw.getString("COUNT_OPER")));
                            operationItem.add(new Item(operationIndicator[1], count_raw.getString("COUNT_ENDOSCOPY")));
                            operationItem.add(new Item(operationIndicator[2], count_raw.getString("COUNT_CATHETER")));
                            operationItem.add(new Item(operationIndicator[3], count_raw.getString("COUNT_CANCEL")));
                            operationItem.add(new Item(operationIndicator[4], count_raw.getString("COUNT_TRANSPLANT_LIVER")));
                            operationItem.add(new Item(operationIndicator[5], count_raw.getString("COUNT_TRANSPLANT_KIDNY")));
                            operationItem.add(new Item(operationIndicator[6], count_raw.getString("COUNT_TRANSPLANT_HEART")));
                            listchildData.put(modules[2], operationItem);
                        }
                    }
                }

                // BILL nests its values one level shallower than the count sections: BILL_R holds
                // the fields directly, with no COUNTS/COUNTS_ROW wrapper.
                if (root.has("BILL") && root.getJSONObject("BILL") != null) {
                    JSONObject BILL = root.getJSONObject("BILL");
                    if (BILL.has("BILL_R") && BILL.getJSONObject("BILL_R") != null) {
                        JSONObject bill_r = BILL.getJSONObject("BILL_R");
                        List<Item> revenueItem = new ArrayList<>();
                        String[] revenueIndicator = context.getResources().getStringArray(R.array.bill);
                        revenueItem.add(new Item(revenueIndicator[0], bill_r.getString("INPAT_INV_COUNT")));
                        revenueItem.add(new Item(revenueIndicator[1], bill_r.getString("INTPAT_CASH")));
                        revenueItem.add(new Item(revenueIndicator[2], bill_r.getString("INTPAT_CREDIT")));
                        revenueItem.add(new Item(revenueIndicator[3], bill_r.getString("OUTPAT_INV_COUNT")));
                        revenueItem.add(new Item(revenueIndicator[4], bill_r.getString("OUTPAT_CASH")));
                        revenueItem.add(new Item(revenueIndicator[5], bill_r.getString("OUTPAT_CREDIT")));
                        listchildData.put(modules[3], revenueItem);
                    }
                }

                // ER yields three Items. Like every module here, the values stay strings exactly
                // as getString returns them, with no numeric parsing.
                if (root.has("ER") && root.getJSONObject("ER") != null) {
                    JSONObject ER = root.getJSONObject("ER");
                    if (ER.has("COUNTS") && ER.getJSONObject("COUNTS") != null) {
                        JSONObject counts = ER.getJSONObject("COUNTS");
                        if (counts.has("COUNTS_ROW") && counts.getJSONObject("COUNTS_ROW") != null) {
                            JSONObject count_raw = counts.getJSONObject("COUNTS_ROW");
                            List<Item> emergancyItem = new ArrayList<>();
                            String[] emergancyIndicator = context.getResources().getStringArray(R.array.er);
                            emergancyItem.add(new Item(emergancyIndicator[0], count_raw.getString("ER_COUNT")));
                            emergancyItem.add(new Item(emergancyIndicator[1], count_raw.getString("ER_MALE")));
                            emergancyItem.add(new Item(emergancyIndicator[2], count_raw.getString("ER_FEMALE")));
                            listchildData.put(modules[4], emergancyItem);
                        }
                    }
                }
                // RAD and LAB read the same four key names (NO_PAT, NO_ORDERS, CONFIRMED_ORDERS,
                // AVG_WAITING_TIME); only their revenue keys differ.
                if (root.has("RAD") && root.getJSONObject("RAD") != null) {
                    JSONObject RAD = root.getJSONObject("RAD");
                    if (RAD.has("RAD_R") && RAD.getJSONObject("RAD_R") != null) {
                        JSONObject RAD_R = RAD.getJSONObject("RAD_R");
                        List<Item> radiologyItem = new ArrayList<>();
                        String[] radiology = context.getResources().getStringArray(R.array.rad);
                        radiologyItem.add(new Item(radiology[0], RAD_R.getString("NO_PAT")));
                        radiologyItem.add(new Item(radiology[1], RAD_R.getString("NO_ORDERS")));
                        radiologyItem.add(new Item(radiology[2], RAD_R.getString("CONFIRMED_ORDERS")));
                        radiologyItem.add(new Item(radiology[3], RAD_R.getString("AVG_WAITING_TIME")));
                        radiologyItem.add(new Item(radiology[4], RAD_R.getString("INPAT_RAD_REV")));
                        radiologyItem.add(new Item(radiology[5], RAD_R.getString("OUTPAT_RAD_REV")));
                        listchildData.put(modules[5], radiologyItem);
                    }
                }
                // Stored under modules[6]. Labels come from R.array.lab, which must have at least
                // six entries.
                if (root.has("LAB") && root.getJSONObject("LAB") != null) {
                    JSONObject LAB = root.getJSONObject("LAB");
                    if (LAB.has("LAB_R") && LAB.getJSONObject("LAB_R") != null) {
                        JSONObject LAB_R = LAB.getJSONObject("LAB_R");
                        List<Item> laborateryItem = new ArrayList<>();
                        String[] labIndicator = context.getResources().getStringArray(R.array.lab);
                        laborateryItem.add(new Item(labIndicator[0], LAB_R.getString("NO_PAT")));
                        laborateryItem.add(new Item(labIndicator[1], LAB_R.getString("NO_ORDERS")));
                        laborateryItem.add(new Item(labIndicator[2], LAB_R.getString("CONFIRMED_ORDERS")));
                        laborateryItem.add(new Item(labIndicator[3], LAB_R.getString("AVG_WAITING_TIME")));
                        laborateryItem.add(new Item(labIndicator[4], LAB_R.getString("INPAT_LAB_REV")));
                        laborateryItem.add(new Item(labIndicator[5], LAB_R.getString("OUTPAT_LAB_REV")));
                        listchildData.put(modules[6], laborateryItem);
                    }
                }
                // OTHER_COUNT is the last section, so any earlier failure also drops the
                // complaints count.
                if (root.has("OTHER_COUNT") && root.getJSONObject("OTHER_COUNT") != null) {
                    JSONObject other_count = root.getJSONObject("OTHER_COUNT");
                    if (other_count.has("OTHER_COUNT_R") && other_count.getJSONObject("OTHER_COUNT_R") != null) {
                        JSONObject other_count_r = other_count.getJSONObject("OTHER_COUNT_R");
                        // This is the only value checked for JSON null. A null COMPLAINTS_COUNT
                        // leaves modules[7] out of the map instead of storing a value.
                        if (other_count_r.has("COMPLAINTS_COUNT") && !other_count_r.isNull("COMPLAINTS_COUNT")) {
                            List<Item> complaintItem = new ArrayList<>();
                            String[] complaintIndicator = context.getResources().getStringArray(R.array.other_count);
                            complaintItem.add(new Item(complaintIndicator[0], other_count_r.getString("COMPLAINTS_COUNT")));
                            listchildData.put(modules[7], complaintItem);
                        }
                    }
                }

            }
        } catch (Exception ex) {
            // The error is only printed. The object is still built, possibly with empty lists and
            // a partial map, so callers cannot tell a failed parse from a response that had no
            // sections.
            ex.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy, so caller changes show up in this object.
     */
    public List<MajorIndicatorDetail> getOutpatientDetailses() {
        return outpatientDetailses;
    }

    /**
     * Stores the given reference as is; passing null makes the matching getter return null.
     */
    public void setOutpatientDetailses(List<MajorIndicatorDetail> outpatientDetailses) {
        this.outpatientDetailses = outpatientDetailses;
    }

    public void setInpatientDetailses(List<MajorIndicatorDetail> inpatientDetailses) {
        this.inpatientDetailses = inpatientDetailses;
    }


    /**
     * Returns the internal map, not a copy. Modules absent from the response have no key, so get()
     * on their title returns null.
     */
    public HashMap<String, List<Item>> getListchildData() {
        return listchildData;
    }

    public void setListchildData(HashMap<String, List<Item>> listchildData) {
        this.listchildData = listchildData;
    }

    /**
     * Returns the array read in the constructor, not a copy; replacing it through setModules does
     * not re-key the existing map entries.
     */
    public String[] getModules() {
        return modules;
    }

    public void setModules(String[] modules) {
        this.modules = modules;
    }

    public List<MajorIndicatorDetail> getInpatientDetailses() {
        return inpatientDetailses;
    }

    /**
     * Represents one labelled value in a module's list. Serializable so the whole map can be
     * serialized with its owner.
     */
    public static class Item implements Serializable {
        private String name_en;
        private String name_ar;

        public Item(){

        }
        /**
         * Used by the parser: the localized resource label goes into name_en and name_ar stays
         * null.
         */
        public Item(String name_en, String val) {
            this.name_en = name_en;
            this.val = val;
        }

        /**
         * Sets both label variants; nothing in this class chooses between them.
         */
        public Item(String name_ar, String name_en, String val) {
            this.name_ar = name_ar;
            this.name_en = name_en;
            this.val = val;
        }

        public String getName_en() {
            return name_en;
        }

        public String getName_ar() {
            return name_ar;
        }

        public void setName_ar(String name_ar) {
            this.name_ar = name_ar;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val){
            this.val = val;
        }

        /**
         * Holds the raw text from the JSON field. Its declaration after the accessors does not
         * change initialization, since the constructors assign it.
         */
        private String val;
    }
}
