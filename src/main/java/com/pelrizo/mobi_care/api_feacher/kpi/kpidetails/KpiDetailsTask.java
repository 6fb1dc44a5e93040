/*
 * Posts a branch, KPI code and year as a JSON body to the KPI details endpoint and turns the
 * reply's Root object into lists of KPI, month and quarter models. Each of the three Root keys may
 * hold one object or an array, and both shapes become a list. A parsed reply, even one without
 * Root, ends in an onLoadKpiDetails call. A parsing exception ends in showAPiMessage instead, and
 * a transport failure ends in onNetworkError.
 */
package com.pelrizo.mobi_care.api_feacher.kpi.kpidetails;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Kpis;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpiDetailsTask {

    public void loadKpiDetails(String branches, String KPI_CODE, String year, final KpiDetailsCallBack callBack) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branches);
            postParam.put("KPI_CODE", KPI_CODE);
            // A null year is sent as the text null.
            postParam.put("YEARCODE", "" + year);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, APIURLS.load_kpi_details, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The lists start empty, so a reply without Root, or with keys that are absent,
                // null or blank, still reaches the callback with empty lists rather than nulls.
                List<Kpis> kpis = new ArrayList<>();
                List<MonthKpi> monthKpis = new ArrayList<>();
                List<Quarter> quarters = new ArrayList<>();
                try {
                    // getJSONObject throws if Root is present but is not an object; the catch
                    // below then reports that message instead of the lists.
                    if (jsonObject.has("Root") && jsonObject.getJSONObject("Root") != null && !jsonObject.getJSONObject("Root").equals("")) {
                        JSONObject root = jsonObject.getJSONObject("Root");


                        Object o ;
                        // getString renders a JSON null as the text null, so these checks skip
                        // null and empty values; a value that is neither object nor array, such as
                        // a number, passes the check but adds nothing.
                        if (root.has("months") && !root.getString("months").equals("null") && !root.getString("months").equals("")) {
                            o = root.get("months");
                            if (o instanceof JSONObject) {
                                MonthKpi monthKpi = new MonthKpi((JSONObject) o);
                                monthKpis.add(monthKpi);
                            }else if (o instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) o;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // An element that is not an object makes getJSONObject throw,
                                    // which discards all three lists in favour of showAPiMessage.
                                    MonthKpi monthKpi = new MonthKpi(jsonArray.getJSONObject(i));
                                    monthKpis.add(monthKpi);
                                }
                            }


                        }
                        if (root.has("quarters") && !root.getString("quarters").equals("null")&& !root.getString("quarters").equals("")) {
                            o = root.get("quarters");
                            if (o instanceof JSONObject) {
                                Quarter quarter = new Quarter((JSONObject) o);
                                quarters.add(quarter);
                            } else if (o instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) o;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Quarter quarter = new Quarter(jsonArray.getJSONObject(i));
                                    quarters.add(quarter);
                                }
                            }
                        }
                        if (root.has("Kpis") && !root.getString("Kpis").equals("null")&& !root.getString("Kpis").equals("")) {
                            o = root.get("Kpis");
                            if (o instanceof JSONObject) {
                                Kpis kpi = new Kpis((JSONObject) o);
                                kpis.add(kpi);
                            }else if(o instanceof JSONArray){
                                JSONArray jsonArray = (JSONArray)o;
                                for(int i = 0; i<jsonArray.length() ; i++)
                                {
                                    Kpis kpi = new Kpis(jsonArray.getJSONObject(i));
                                    kpis.add(kpi);
                                }
                            }
                        }
                    }

                    // Reached only after all three keys are handled, so the lists arrive together;
                    // for example, one months object and a two-element quarters array give list
                    // sizes zero, one and two in argument order.
                    callBack.onLoadKpiDetails(kpis, monthKpis, quarters);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures, timeouts included, skip parsing and pass the raw Volley
                // error on.
                callBack.onNetworkError(error);
            }
        });

        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The call returns at once and results come only through the listeners; each attempt
        // allows 10000 ms, followed by Volley's default retry count and backoff multiplier.
        MobiCareApp.getInstance().addToRequestQueue(request, "Modules");
    }
}
