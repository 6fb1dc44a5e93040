/*
 * Sends a user id and password as form fields to the authentication endpoint and reads the JSON
 * reply in one of two shapes. An OUTPARAMS.OUTPARAMS_ROW object becomes a User passed to onLogin,
 * while a Root.MESSAGE.MESSAGE_ROW object yields an English message passed to showAPiMessage.
 * Parsing and transport failures both reach the caller as text through showAPiMessage, never
 * through onNetworkError.
 */
package com.pelrizo.mobi_care.api_feacher.login;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginTask {
    public void login(final String email, final String pass, final LoginCallBack loginCallBack) {

        String url = APIURLS.AUTHENTICATE;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                        Log.d("response", response);
                        // An empty body ends here without any callback.
                        if (response != null && !TextUtils.isEmpty(response)) {
                            try {

                                JSONObject data = new JSONObject(response);

                                // OUTPARAMS is checked first, so a reply carrying both OUTPARAMS
                                // and Root is treated as a login; if OUTPARAMS lacks
                                // OUTPARAMS_ROW, or the reply has neither key, no callback fires.
                                if (data.has("OUTPARAMS")) {
                                    JSONObject oUTPARAMS = data.getJSONObject("OUTPARAMS");
                                    if (oUTPARAMS.has("OUTPARAMS_ROW")) {
                                        JSONObject OUTPARAMS_ROW = oUTPARAMS.getJSONObject("OUTPARAMS_ROW");
                                        User user = new User(OUTPARAMS_ROW);
                                        loginCallBack.onLogin(user);
                                    }
                                }else if(data.has("Root")){
                                    if(data.getJSONObject("Root").has("MESSAGE"))
                                    {
                                        if(data.getJSONObject("Root").getJSONObject("MESSAGE").has("MESSAGE_ROW"))
                                        {
                                            // getString throws when NAME_AR is missing, so both
                                            // language fields must be present even though only
                                            // NAME_EN is passed on.
                                            String PASSWORD_NOT_CORRECT = data.getJSONObject("Root").getJSONObject("MESSAGE").getJSONObject("MESSAGE_ROW").getString("NAME_AR");
                                            String PASSWORD_NOT_CORRECT_ENGLISH = data.getJSONObject("Root").getJSONObject("MESSAGE").getJSONObject("MESSAGE_ROW").getString("NAME_EN");
                                            loginCallBack.showAPiMessage(PASSWORD_NOT_CORRECT_ENGLISH);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Malformed JSON or a missing field ends here, with the
                                // exception's message passed on as the text.
                                loginCallBack.showAPiMessage(e.getMessage());
                            }
                        }
                    }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Network failures are flattened to text here, so onNetworkError and any
                // error-type handling behind it are never reached from login.
                loginCallBack.showAPiMessage(error.toString());
            }
        }) {
            // Volley sends these as a form-encoded POST body built from the captured arguments.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> postParam = new HashMap<>();
                postParam.put("USER_ID", email);
                postParam.put("USERPASSWORD", pass);
                return postParam;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return new HashMap<String, String>();
            }
        };

        // Each attempt allows 10000 ms, followed by Volley's default retry count and backoff
        // multiplier, before onErrorResponse runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "UserLogin");
    }
}
