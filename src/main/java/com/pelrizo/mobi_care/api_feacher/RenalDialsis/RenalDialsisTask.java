/*
 * Supplies the same three dashboard calls as DashBoardTask through a DashBoardCallBack, but only
 * one of them goes to the server. The overview is read from a JSON file bundled in the app's
 * assets, using the Context stored by the constructor. The module list is a single fixed entry
 * built in memory. Both of those callbacks fire synchronously, inside the call. The detail request
 * is a Volley POST whose response is parsed into a map from each requested code to its detail
 * rows. Its period flag comes from the static Utilities.flagePeriod, so that must be set before
 * the request is sent.
 */
package com.pelrizo.mobi_care.api_feacher.RenalDialsis;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.api_feacher.dashboard.DashBoardCallBack;
import com.pelrizo.mobi_care.api_feacher.indicators.IndicatorsTask;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RenalDialsisTask extends IndicatorsTask {

    /**
     * Needed by requestOverView to reach the app's assets; set once by the constructor.
     */
    Context context;

    public RenalDialsisTask(Context context) {
        this.context = context;
    }

    /**
     * Reads data/<fileName>.json from the assets into a single byte buffer and decodes it as
     * UTF-8; e.g. "DASHBOARD_OVERVIEW" opens data/DASHBOARD_OVERVIEW.json. Returns null when
     * opening or reading throws IOException.
     */
    public String loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("data/" + fileName + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    // Overview is read from a bundled asset instead of the server.
    public void requestOverView(String branchID, int flagPeriod, final DashBoardCallBack callBack) {
        try {
            // A null from loadJSONFromAsset, or any parse failure, ends in the catch below, which
            // only prints the trace, so onLoadOverview is not called at all.
            JSONObject rootObject = new JSONObject(loadJSONFromAsset(context,"DASHBOARD_OVERVIEW"));
            // The asset holds the overview under a top-level "Root" object, the same shape
            // DashBoardTask.requestOverView parses from the server.
            HospitalStatisicsOverView overView = new HospitalStatisicsOverView(rootObject.getJSONObject("Root"));
            callBack.onLoadOverview(overView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delivers a one-element list holding the fixed Overview module synchronously, without any
     * request; it is the same entry DashBoardTask puts first in its server list.
     */
    public void
    requestDashboaredModules(String branches, String group_Id, String user_id, final DashBoardCallBack callBack) {
        ArrayList<Modules> modulesList = new ArrayList<>();
        Modules module = new Modules("0", "نظرة عامة", "Overview", "نظرة عامة", "Overview", "0", "general");
        modulesList.add(module);
        callBack.onLoadModules(modulesList);
    }

    /**
     * Request and parsing match DashBoardTask.requestDashboardDetailsOverview: one POST carries
     * every code, and the reply becomes a LinkedHashMap from code to MajorIndicatorDetail rows.
     */
    public void requestDashboardDetailsOverview
            (
                    String branches,
                    final String[] codes,
                    final String USER_ID, String fromDate, String toDate,
                    final DashBoardCallBack callBack) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIURLS.DASHBOARD_Details,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d("APIURLS.DASHBOARD_Details", response);
                            HashMap<String, List<MajorIndicatorDetail>> majorIndicatorDetails = new LinkedHashMap<>();
                            JSONObject jsonObject = new JSONObject(response);
                            // Root counts as absent when missing or when its string form is "null"
                            // or empty; an empty map is still delivered then.
                            if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                                JSONObject root = jsonObject.getJSONObject("Root");
                                // Looping over codes rather than Root's keys keeps the map in
                                // request order and leaves out codes Root lacks or holds as null
                                // or empty; e.g. codes {"A","B"} with only A in Root give
                                // {A=[...]}.
                                for (int i = 0; i < codes.length; i++) {
                                    if (root.has(codes[i]) && !root.getString(codes[i]).equals("null") && !root.getString(codes[i]).equals("")) {
                                        JSONArray array = root.getJSONArray(codes[i]);
                                        List<MajorIndicatorDetail> indicatorDetails = new ArrayList<>();
                                        for (int j = 0; j < array.length(); j++) {
                                            MajorIndicatorDetail details = new MajorIndicatorDetail(array.getJSONObject(j));
                                            indicatorDetails.add(details);
                                        }
                                        majorIndicatorDetails.put(codes[i] , indicatorDetails);
                                    }
                                }
                            }
                            callBack.onLoadMajorOverviewDetails(majorIndicatorDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.showAPiMessage(e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onNetworkError(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> postParam = new HashMap<String, String>();
                String parentCodes = "";
                // Joins codes with commas and no trailing separator: {"A","B","C"} becomes
                // "A,B,C", and an empty array sends an empty parentCode.
                int lenth = codes.length;
                for (int i = 0; i < lenth; i++) {
                    parentCodes += codes[i];
                    if (i != lenth - 1) {
                        parentCodes += ",";
                    }
                }
                postParam.put("parentCode", parentCodes);
                postParam.put("BranchID", branches);
                // Dates are sent only when the global flag is 9 and both passed dates are
                // non-empty; FLAG itself is always sent.
                if (Utilities.flagePeriod == 9
                        && !TextUtils.isEmpty(fromDate)
                        && !TextUtils.isEmpty(toDate)) {
                    postParam.put("FromDate", fromDate);
                    postParam.put("ToDate", toDate);
                }
                postParam.put("FLAG", Utilities.flagePeriod + "");
                postParam.put("USER_ID", USER_ID);
                return postParam;
            }
        };
        // Allows 50000 ms per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "dashboard details ");
    }

}
