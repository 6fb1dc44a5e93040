/*
 * Requests a user's KPI modules and categories for a branch selection in one POST, then reduces
 * the nested Root reply into two lists. The body carries the user's default branch, default group
 * and custom username under SI, alongside the caller's branches string. Each row container in the
 * reply may be an array, a single object, JSON null or an empty string, and every one of these
 * shapes yields a list. Both lists are delivered together through onLoadKpi. A parse exception
 * goes to showAPiMessage and a transport failure to onNetworkError.
 */
package com.pelrizo.mobi_care.api_feacher.kpi;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpiTask {

    public void loadKpi(final User user, final String branches, final KpiCallBack callBack){
        // A JSONException while building the body is only logged, and the request still goes out
        // with the fields put before it.
        JSONObject postParam = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BranchID",user.getDefault_branch());
            jsonObject.put("GroupID", user.getDefault_group());
            jsonObject.put("UserID", user.getCustom_username());
            // SI holds the user's defaults, while the top-level BranchID carries the caller's
            // branches; the two BranchID keys are separate values.
            postParam.put("SI",jsonObject);
            postParam.put("BranchID",branches);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, APIURLS.load_kpis, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Both lists start empty so that a missing section yields an empty list rather
                // than null.
                List<KPIModule> kpiModuleList = new ArrayList<>();
                List<GenralObject> kpiCategoriesList = new ArrayList<>();
                try {
                    // getJSONObject throws if Root is present but is not an object, which sends
                    // the whole reply to showAPiMessage.
                    if (jsonObject.has("Root") && jsonObject.getJSONObject("Root")!=null &&!jsonObject.getJSONObject("Root").equals("")){
                        JSONObject jsonObject_root = jsonObject.getJSONObject("Root");

                        // getString renders a JSON null as "null", so this check skips both a null
                        // and an empty KPI_DATA. Any other value that is not an object makes
                        // getJSONObject below throw.
                        if (jsonObject_root.has("KPI_DATA")&& !jsonObject_root.getString("KPI_DATA").equals("null")
                                && !jsonObject_root.getString("KPI_DATA").equals("")){
                            JSONObject KPI_DATA = jsonObject_root.getJSONObject("KPI_DATA");
                            if (KPI_DATA.has("KPI_DATA_ROW") && !KPI_DATA.getString("KPI_DATA_ROW").equals("null")
                                    && !KPI_DATA.getString("KPI_DATA_ROW").equals("")){
                                // A single row arrives as a bare object and several rows as an
                                // array. For example, {"KPI_DATA_ROW":{...}} yields one KPIModule,
                                // while a number or some other string here adds nothing.
                                Object objects =KPI_DATA.get("KPI_DATA_ROW");
                                if(objects instanceof JSONArray ) {
                                    JSONArray KPI_DATA_ROW = KPI_DATA.getJSONArray("KPI_DATA_ROW");
                                    for (int x = 0; x < KPI_DATA_ROW.length(); x++) {
                                        KPIModule kpi_data_row = new KPIModule(KPI_DATA_ROW.getJSONObject(x));
                                        kpiModuleList.add(kpi_data_row);
                                    }
                                }else if(objects instanceof JSONObject){
                                    JSONObject KPI_DATA_ROW = KPI_DATA.optJSONObject("KPI_DATA_ROW");
                                    KPIModule kpi_data_row = new KPIModule(KPI_DATA_ROW);
                                    kpiModuleList.add(kpi_data_row);
                                }
                            }
                        }

                        // Categories are parsed the same way but independently, so a missing
                        // KPI_CATEGORIES still leaves the modules list intact.
                        if (jsonObject_root.has("KPI_CATEGORIES")&& !jsonObject_root.getString("KPI_CATEGORIES").equals("null")
                                && !jsonObject_root.getString("KPI_CATEGORIES").equals("")){
                            JSONObject KPI_CATEGORIES = jsonObject_root.getJSONObject("KPI_CATEGORIES");
                            if (KPI_CATEGORIES.has("KPI_CATEGORIES_ROW") && !KPI_CATEGORIES.getString("KPI_CATEGORIES_ROW").equals("null") && !KPI_CATEGORIES.getString("KPI_CATEGORIES_ROW").equals("")){
                                Object objects =KPI_CATEGORIES.get("KPI_CATEGORIES_ROW");
                                if (objects instanceof JSONArray){
                                    JSONArray KPI_CATEGORIES_ROW = KPI_CATEGORIES.getJSONArray("KPI_CATEGORIES_ROW");
                                    for (int x=0; x < KPI_CATEGORIES_ROW.length();x++){
                                        GenralObject kpi_categories_row = new GenralObject(KPI_CATEGORIES_ROW.getJSONObject(x));
                                        kpiCategoriesList.add(kpi_categories_row);
                                    }
                                }else if(objects instanceof JSONObject){
                                    JSONObject KPI_CATEGORIES_ROW = KPI_CATEGORIES.optJSONObject("KPI_CATEGORIES_ROW");
                                    GenralObject kpi_categories_row = new GenralObject(KPI_CATEGORIES_ROW);
                                    kpiCategoriesList.add(kpi_categories_row);
                                }
                            }
                        }
                    }

                    // Both lists are delivered even when empty; for example, a reply with Root but
                    // no KPI sections delivers two empty lists.
                    callBack.onLoadKpi(kpiModuleList,kpiCategoriesList);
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

        // The request is queued under the tag "Modules", the same tag the POST loaders in
        // KpiLevel2Task use.
        MobiCareApp.getInstance().addToRequestQueue(request, "Modules");
    }
}
