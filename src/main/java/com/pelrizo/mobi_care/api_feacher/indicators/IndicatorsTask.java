/*
 * Fetches indicator data for one module item with a GET request and returns the parsed result
 * through IndicatorsCallBack. The caller's parentCode and ModuleItemListner are captured by the
 * response handler and handed back unchanged with the Indicator, so each reply carries the item it
 * was requested for. Transport failures go to onLoadIndicatorError, and a body that cannot be
 * parsed goes to showAPiMessage.
 */
package com.pelrizo.mobi_care.api_feacher.indicators;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IndicatorsTask {


    public void requestModuleIndicators(final int flag, final String parentCode, String branches, final String fromDate, final String toDate, final IndicatorsCallBack callBack, final ModuleItemListner moduleItemListner) {


        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("parentCode" , parentCode);
        parameters.put("BranchID", branches);
        // The date range is sent only when flag is 9 and both dates are non-empty; for example,
        // flag 9 with an empty toDate sends neither date.
        if (flag == 9 && !TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)){
        if(flag==9 && !TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)){
            parameters.put("FromDate",fromDate);  //{optional}   FlAG==9
            parameters.put("ToDate",toDate);        //{optional}   FLAG==9
        }
        }
        // The flag is sent as decimal text, so 9 becomes "9".
        parameters.put("FLAG",flag+"");

        String Url = null;
        try {
            Url=  MobiCareApp.getInstance().addQueryStringToUrlString(APIURLS.Module_INDICATORS, parameters);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringRequest stringRequest=new StringRequest(Request.Method.GET, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Module_INDICATORS",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The whole response object is handed to the Indicator constructor. A non-JSON
                    // body or an exception in the constructor ends in showAPiMessage instead of
                    // onLoadIndicator.
                    Indicator indicator=new Indicator(jsonObject);
                    callBack.onLoadIndicator(indicator,parentCode,moduleItemListner);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                callBack.onLoadIndicatorError(error);
            }
        });
        // The first attempt gets a 10000 ms timeout, and retries use Volley's default retry count
        // and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MobiCareApp.getInstance().addToRequestQueue(stringRequest);

    }



}
