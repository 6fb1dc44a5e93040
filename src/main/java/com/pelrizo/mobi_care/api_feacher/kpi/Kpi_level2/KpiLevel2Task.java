/*
 * Loads level-two KPI rows and their tabs. Four loaders POST the same six-field body to the
 * kpi_level_2 endpoint. They differ only in how Root becomes objects and which callback receives
 * them: loadKpiLevel2 uses the KpiLevel2 JSONObject constructor, while the 787, 498 and 871
 * variants map rows with Gson. loadTabs is a separate GET keyed by i_code. In every loader Root
 * may be one object or an array, and a single object becomes a one-element list. No state is kept
 * between calls. Parse failures reach showAPiMessage and transport failures reach onNetworkError.
 */
package com.pelrizo.mobi_care.api_feacher.kpi.Kpi_level2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KpiLevel2;
import com.pelrizo.mobi_care.models.KPIS.Level498;
import com.pelrizo.mobi_care.models.KPIS.Level787;
import com.pelrizo.mobi_care.models.KPIS.Level871;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpiLevel2Task {

    /**
     * The caller picks which of the four POST loaders fits the KPI. The request sent is identical
     * in all four, so only the expected reply shape differs.
     */
    public void loadKpiLevel2(String branches, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, final KpiLevel2CallBack callBack) {

        JSONObject postParam = new JSONObject();
        try {
            // Putting a null value removes the key in org.json, so a null branches, KPI_CODE,
            // TEMPLATE_CODE or DB_SER is left out of the body.
            postParam.put("BRANCH_ID", branches);
            postParam.put("KPI_CODE", KPI_CODE);
            // year is already a String, so the concatenation only turns a null year into the text
            // "null" instead of dropping the key.
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            // MONTH_ID goes out as a JSON number, unlike YEARCODE, which is sent as text.
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_2, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<KpiLevel2> kpiData = new ArrayList<>();
                try {
                    // getString yields "null" for a JSON null, so a null or empty Root delivers an
                    // empty list. Any other scalar Root falls through both branches and also
                    // delivers an empty list.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object o = jsonObject.get("Root");
                        if (o instanceof JSONObject) {
                            KpiLevel2 kpiData_object = new KpiLevel2((JSONObject) o);
                            kpiData.add(kpiData_object);
                        } else if (o instanceof JSONArray) {
                            // Each element must be an object. getJSONObject throws on any other
                            // element, which abandons the whole list and reports through
                            // showAPiMessage.
                            JSONArray jsonArray = (JSONArray) o;
                            for (int x = 0; x < jsonArray.length(); x++) {
                                KpiLevel2 kpiData_array = new KpiLevel2(jsonArray.getJSONObject(x));
                                kpiData.add(kpiData_array);
                            }
                        }
                    }
                    // Called once per parsed reply with the rows found, even when there are none.
                    callBack.onLoadKpiLevel2(kpiData);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onNetworkError(error);
            }
        });

        // The request is queued under "Modules", the tag shared with KpiTask and the other POST
        // loaders here.
        MobiCareApp.getInstance().addToRequestQueue(request, "Modules");

    }


    public void loadTabs(String i_code, final KpiLevel2CallBack callBack)
    {


        // The tab lookup takes only i_code, which is appended as a query string to the load_tabs
        // URL.
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("i_code" , i_code);

        String Url = null;
        try {
            Url = MobiCareApp.getInstance().addQueryStringToUrlString(APIURLS.load_tabs, parameters);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringRequest stringRequest=new StringRequest(Request.Method.GET,Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                List<GenralObject> tabs = new ArrayList<>();
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    // Tabs follow the same Root rules as the level-two rows: an object gives one
                    // tab, an array gives one per element, and null, empty or scalar gives none.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")){
                        Object o = jsonObject.get("Root");
                        if (o instanceof JSONObject){
                            GenralObject tab = new GenralObject((JSONObject) o);
                            tabs.add(tab);
                        }else if (o instanceof JSONArray){
                            JSONArray jsonArray = (JSONArray) o;
                            for (int x=0; x < jsonArray.length(); x++){
                                GenralObject tab= new GenralObject(jsonArray.getJSONObject(x));
                                tabs.add(tab);
                            }
                        }
                    }
                    callBack.onLoadTabs(tabs);
                }catch (Exception e){
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onNetworkError(error);
                error.printStackTrace();
            }
        }
        );

        // Unlike the POST loaders, this request is queued through the single-argument
        // addToRequestQueue, with no tag passed.
        MobiCareApp.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Sends the same request as loadKpiLevel2, but the rows are mapped onto Level787 by Gson
     * instead of a JSONObject constructor.
     */
    public void loadKpiLevel2_787(String branches, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, final KpiLevel2CallBack callBack) {

        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branches);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_2, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<Level787> kpiData = new ArrayList<>();
                // A fresh default Gson is built for each response and maps JSON keys onto Level787
                // fields through reflection.
                Gson gson = new GsonBuilder().create();
                try {
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object o = jsonObject.get("Root");
                        if (o instanceof JSONObject) {
                            // The object is serialised back to text because Gson parses a string
                            // here, not an org.json object.
                            Level787 level787 = gson.fromJson(jsonObject.getJSONObject("Root").toString(), Level787.class);
                            kpiData.add(level787);
                        } else if (o instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) o;
                            // An empty array leaves the initial ArrayList in place, so the
                            // callback still receives a list, never null.
                            if (jsonArray.length() > 0) {
                                // Arrays.asList returns a fixed-size list backed by the array. A
                                // callback that adds or removes rows therefore throws
                                // UnsupportedOperationException in this case but not in the
                                // single-object case.
                                kpiData = Arrays.asList(gson.fromJson(jsonArray.toString(), Level787[].class));
                            }
                        }
                    }
                    // For example, Root {...} gives a one-element list, while Root [] or Root null
                    // gives an empty one.
                    callBack.onLoad787(kpiData);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onNetworkError(error);
            }
        });

        MobiCareApp.getInstance().addToRequestQueue(request, "Modules");

    }

    /**
     * Same flow as loadKpiLevel2_787, with Level498 as the Gson target and onLoad498 as the
     * receiver. The same fixed-size list rule applies to replies with several rows.
     */
    public void loadKpiLevel2_498(String branches, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, final KpiLevel2CallBack callBack) {

        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branches);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_2, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<Level498> kpiData = new ArrayList<>();
                Gson gson = new GsonBuilder().create();
                try {
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object o = jsonObject.get("Root");
                        if (o instanceof JSONObject) {
                            Level498 level498 = gson.fromJson(jsonObject.getJSONObject("Root").toString(), Level498.class);
                            kpiData.add(level498);
                        } else if (o instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) o;
                            if (jsonArray.length() > 0) {
                                // This gives a fixed-size list when Root is a non-empty array, and
                                // a growable ArrayList otherwise.
                                kpiData = Arrays.asList(gson.fromJson(jsonArray.toString(), Level498[].class));
                            }
                        }
                    }
                    callBack.onLoad498(kpiData);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onNetworkError(error);
            }
        });

        MobiCareApp.getInstance().addToRequestQueue(request, "Modules");

    }

    /**
     * Same flow as loadKpiLevel2_787, with Level871 as the Gson target and onLoad871 as the
     * receiver.
     */
    public void loadKpiLevel2_871(String branches, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, final KpiLevel2CallBack callBack) {

        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branches);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_2, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<Level871> kpiData = new ArrayList<>();
                Gson gson = new GsonBuilder().create();
                try {
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object o = jsonObject.get("Root");
                        if (o instanceof JSONObject) {
                            Level871 level871 = gson.fromJson(jsonObject.getJSONObject("Root").toString(), Level871.class);
                            kpiData.add(level871);
                        } else if (o instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) o;
                            if (jsonArray.length() > 0) {
                                // As in the other Gson loaders, replies with several rows come
                                // back as a fixed-size list.
                                kpiData = Arrays.asList(gson.fromJson(jsonArray.toString(), Level871[].class));
                            }
                        }
                    }
                    // Reached for every Root shape that parses; a Gson mapping error lands in
                    // showAPiMessage instead.
                    callBack.onLoad871(kpiData);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onNetworkError(error);
            }
        });

        MobiCareApp.getInstance().addToRequestQueue(request, "Modules");

    }

}
