/*
 * Sends five kinds of KPI detail requests and turns each reply into a typed list for a
 * KpiLevel3CallBack. Each load method builds the same eight-field JSON POST body from its
 * arguments and queues a Volley JsonObjectRequest under the tag "level3" through MobiCareApp. When
 * the reply arrives, it reads the "Root" member with Gson as either a single object or an array. A
 * parsed reply goes to the matching onLoad method, a thrown exception goes to showAPiMessage, and
 * a Volley failure goes to onNetworkError. The class keeps no fields, so requests may overlap
 * freely.
 */
package com.pelrizo.mobi_care.api_feacher.kpi.kpi_level3;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrizo.mobi_care.models.level3.json.DocApplogize;
import com.pelrizo.mobi_care.models.level3.json.GeneralPatient;
import com.pelrizo.mobi_care.models.level3.json.Inpatient;
import com.pelrizo.mobi_care.models.level3.json.Operation;
import com.pelrizo.mobi_care.models.level3.json.OutPatient;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KpiLevel3Task {

    /**
     * Builds the request body from the arguments, posts it, and reports the reply as Inpatient
     * records. The method returns at once, and the result arrives later through callBack.
     */
    public void loadInpatientKpi(String branch, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, String DB_KEY, String USER_ID, KpiLevel3CallBack callBack) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branch);
            postParam.put("KPI_CODE", KPI_CODE);
            // Concatenating with "" turns a null year into the text "null" instead of leaving the
            // value absent.
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            // MONTH_ID is sent as a JSON number, while every other field is sent as a string.
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
            postParam.put("DB_KEY", DB_KEY);
            postParam.put("USER_ID", USER_ID);
        } catch (JSONException e) {
            // If a put fails, the error is only printed, and the request still goes out with
            // whatever fields were added before the failure.
            e.printStackTrace();
        }
        JsonObjectRequest jObjReq = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_3, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // Starting from an empty list means a missing, null or empty "Root" still reaches
                // the callback, as an empty list.
                List<Inpatient> inpatients = new ArrayList<>();
                Inpatient inpatient = null;
                Gson gson = new GsonBuilder().create();
                try {

                    // The string checks catch a JSON null, which getString renders as "null", and
                    // an empty string. In either case parsing is skipped. For example,
                    // {"Root":null} and {"Root":""} both yield an empty list.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object jsonObj = jsonObject.get("Root");
                        // A single record arrives as an object rather than a one-element array, so
                        // it is wrapped in a list of size one.
                        if (jsonObj instanceof JSONObject) {
                            inpatient = gson.fromJson(jsonObject.getJSONObject("Root").toString(), Inpatient.class);
                            inpatients.add(inpatient);
                        } else if (jsonObj instanceof JSONArray) {
                            JSONArray aJSONArray = (JSONArray) jsonObj;
                            // An empty array leaves the initial empty ArrayList in place.
                            if (aJSONArray.length() > 0) {
                                Inpatient[] inpatientArray = gson.fromJson(aJSONArray.toString(), Inpatient[].class);
                                // Arrays.asList returns a fixed-size list backed by the parsed
                                // array, so receivers of the callback cannot add to it or remove
                                // from it.
                                inpatients = Arrays.asList(inpatientArray);

                            }

                        }

                    }
                    // This call sits inside the try, so an exception thrown by the callback itself
                    // is also caught and passed to showAPiMessage.
                    callBack.onLoadInpatients(inpatients);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Receives the exception message, which may be null for exceptions created
                    // without one.
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Volley calls this for transport failures and error status codes. No parsing is
                // attempted, and the raw error is passed on.
                callBack.onNetworkError(volleyError);
            }
        });
        // The request only starts once it is queued, and the "level3" tag groups all five request
        // types under one label in the shared queue.
        MobiCareApp.getInstance().

                addToRequestQueue(jObjReq, "level3");

    }

    /**
     * Uses the same body and "Root" handling as the inpatient load, but parses OutPatient records
     * and reports them through onLoadOutpatients.
     */
    public void loadOutpatientKpi(String branch, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, String DB_KEY, String USER_ID, KpiLevel3CallBack callBack) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branch);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
            postParam.put("DB_KEY", DB_KEY);
            postParam.put("USER_ID", USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jObjReq = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_2, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<OutPatient> outPatients = new ArrayList<>();
                OutPatient outPatient = null;
                Gson gson = new GsonBuilder().create();
                try {
                    // A "Root" that is neither an object nor an array, such as a number or
                    // non-empty text, matches neither branch below. It yields an empty list rather
                    // than an error.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object jsonObj = jsonObject.get("Root");
                        if (jsonObj instanceof JSONObject) {
                            outPatient = gson.fromJson(jsonObject.getJSONObject("Root").toString(), OutPatient.class);
                            outPatients.add(outPatient);
                        } else if (jsonObj instanceof JSONArray) {
                            JSONArray aJSONArray = (JSONArray) jsonObj;
                            if (aJSONArray.length() > 0) {
                                OutPatient[] outPatientArray = gson.fromJson(aJSONArray.toString(), OutPatient[].class);
                                outPatients = Arrays.asList(outPatientArray);
                            }
                        }

                    }

                    // The list is either the initial empty ArrayList, a single wrapped record, or
                    // a fixed-size view of the parsed array.
                    callBack.onLoadOutpatients(outPatients);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Gson syntax errors and JSONException from getString or getJSONObject both
                    // end here, and no onLoad callback follows.
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                callBack.onNetworkError(volleyError);
            }
        });
        MobiCareApp.getInstance().addToRequestQueue(jObjReq, "level3");
    }


    /**
     * Follows the same request-and-parse flow, producing DocApplogize records for
     * onLoadDocApplogize.
     */
    public void loadDocAplogizeKpi(String branch, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, String DB_KEY, String USER_ID, KpiLevel3CallBack callBack) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branch);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
            postParam.put("DB_KEY", DB_KEY);
            postParam.put("USER_ID", USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jObjReq = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_2, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<DocApplogize> docApplogizes = new ArrayList<>();
                DocApplogize docApplogize = null;
                Gson gson = new GsonBuilder().create();
                try {
                    // The same three-part guard applies, so only a present, non-null, non-empty
                    // "Root" is deserialized.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object jsonObj = jsonObject.get("Root");
                        if (jsonObj instanceof JSONObject) {
                            docApplogize = gson.fromJson(jsonObject.getJSONObject("Root").toString(), DocApplogize.class);
                            docApplogizes.add(docApplogize);
                        } else if (jsonObj instanceof JSONArray) {
                            JSONArray aJSONArray = (JSONArray) jsonObj;
                            if (aJSONArray.length() > 0) {
                                // Gson maps each array element onto the DocApplogize fields by
                                // name. JSON members without a matching field are ignored.
                                DocApplogize[] docApplogizeArray = gson.fromJson(aJSONArray.toString(), DocApplogize[].class);
                                docApplogizes = Arrays.asList(docApplogizeArray);
                            }
                        }

                    }

                    // Callers receive the list after the guard and both branches have run, with
                    // exactly one onLoadDocApplogize call per successful parse.
                    callBack.onLoadDocApplogize(docApplogizes);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                callBack.onNetworkError(volleyError);
            }
        });
        MobiCareApp.getInstance().addToRequestQueue(jObjReq, "level3");
    }

    /**
     * Produces Operation records with the same body fields and "Root" handling, and delivers them
     * through onLoadOperationss.
     */
    public void loadOperationKpi(String branch, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, String DB_KEY, String USER_ID, KpiLevel3CallBack callBack) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branch);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
            postParam.put("DB_KEY", DB_KEY);
            postParam.put("USER_ID", USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jObjReq = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_3, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<Operation> operations = new ArrayList<>();
                Operation operation = null;
                Gson gson = new GsonBuilder().create();
                try {
                    // Each getString call reads "Root" again. That is harmless here, because the
                    // object is only read and never changed in between.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object jsonObj = jsonObject.get("Root");
                        if (jsonObj instanceof JSONObject) {
                            operation = gson.fromJson(jsonObject.getJSONObject("Root").toString(), Operation.class);
                            operations.add(operation);
                        } else if (jsonObj instanceof JSONArray) {
                            JSONArray aJSONArray = (JSONArray) jsonObj;
                            if (aJSONArray.length() > 0) {
                                // One malformed element makes Gson throw for the whole array, so
                                // no partial list is delivered. The catch below reports the
                                // failure instead.
                                Operation[] operationArray = gson.fromJson(aJSONArray.toString(), Operation[].class);
                                operations = Arrays.asList(operationArray);
                            }
                        }
                    }

                    // This method is reached on both the parsed and the empty paths, and it is
                    // skipped only when an exception is thrown first.
                    callBack.onLoadOperationss(operations);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // On failure the listener gets only the VolleyError, and the request's arguments
                // are not passed along.
                callBack.onNetworkError(volleyError);
            }
        });
        MobiCareApp.getInstance().addToRequestQueue(jObjReq, "level3");
    }

    /**
     * Completes the set with GeneralPatient records delivered through onLoadGeneralpatients, using
     * the same eight body fields as the other loads.
     */
    public void loadGeneralPatientKpi(String branch, String KPI_CODE, String year, String TEMPLATE_CODE, int MONTH_ID, String DB_SER, String DB_KEY, String USER_ID, KpiLevel3CallBack callBack) {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("BRANCH_ID", branch);
            postParam.put("KPI_CODE", KPI_CODE);
            postParam.put("YEARCODE", year + "");
            postParam.put("TEMPLATE_CODE", TEMPLATE_CODE);
            postParam.put("MONTH_ID", MONTH_ID);
            postParam.put("DB_SER", DB_SER);
            postParam.put("DB_KEY", DB_KEY);
            postParam.put("USER_ID", USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jObjReq = new JsonObjectRequest(Request.Method.POST, APIURLS.kpi_level_3, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                List<GeneralPatient> generalPatients = new ArrayList<>();
                GeneralPatient generalPatient = null;
                Gson gson = new GsonBuilder().create();
                try {
                    // When "Root" is absent, has() short-circuits the check, so getString is never
                    // called and no JSONException is thrown for the missing key.
                    if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                        Object jsonObj = jsonObject.get("Root");
                        if (jsonObj instanceof JSONObject) {
                            generalPatient = gson.fromJson(jsonObject.getJSONObject("Root").toString(), GeneralPatient.class);
                            generalPatients.add(generalPatient);
                        } else if (jsonObj instanceof JSONArray) {
                            JSONArray aJSONArray = (JSONArray) jsonObj;
                            if (aJSONArray.length() > 0) {
                                // Arrays keep their server order, because Gson fills the array in
                                // element order and Arrays.asList preserves it.
                                GeneralPatient[] generalPatientArray = gson.fromJson(aJSONArray.toString(), GeneralPatient[].class);
                                generalPatients = Arrays.asList(generalPatientArray);
                            }
                        }

                    }
                    // A single-object reply arrives here as a growable ArrayList, while an array
                    // reply arrives as a fixed-size list. Code that modifies the list must allow
                    // for both.
                    callBack.onLoadGeneralpatients(generalPatients);

                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callBack.onNetworkError(volleyError);
            }
        });
        // Queuing through the application singleton lets the request outlive the caller. The
        // callback may therefore run after the screen that started it is gone.
        MobiCareApp.getInstance().

                addToRequestQueue(jObjReq, "level3");

    }
}
