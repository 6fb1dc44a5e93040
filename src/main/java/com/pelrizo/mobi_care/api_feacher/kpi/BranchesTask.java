/*
 * Loads the branches for a user by posting the user's custom username as USER_ID. It then walks
 * the nested Root, USER_BRANCHES and USER_BRANCHES_ROW structure into Branch objects. A parsed
 * reply always reaches onLoadBranches as a list. A parse exception sends its message to
 * showAPiMessage instead, and transport failures go to onNetworkError.
 */
package com.pelrizo.mobi_care.api_feacher.kpi;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.models.Branch;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BranchesTask {

    public void loadBranches(final User user, final BranchesCallBack callBack)
    {
        StringRequest stringRequest=new StringRequest(Request.Method.POST, APIURLS.load_user_branches, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try
                {
                    // Logs the raw response at error level under the tag "tag".
                    Log.e("tag",response);
                    // If Root or USER_BRANCHES is missing, this list stays empty and is still
                    // delivered, so an empty result is not reported as an error.
                    List<Branch> branchList = new ArrayList<>();
                    JSONObject jsonObject= new JSONObject(response);
                    if(jsonObject.has("Root")) {
                        jsonObject = jsonObject.getJSONObject("Root");
                        if(jsonObject.has("USER_BRANCHES")){
                            // USER_BRANCHES_ROW is an array, or a bare object for a single branch.
                            // Any other shape throws and is reported through showAPiMessage.
                            JSONObject userBranches=jsonObject.getJSONObject("USER_BRANCHES");
                            JSONArray jsonArray=userBranches.optJSONArray("USER_BRANCHES_ROW");
                            if(jsonArray==null) jsonArray=new JSONArray().put(userBranches.getJSONObject("USER_BRANCHES_ROW"));
                            for(int x=0;x<jsonArray.length();x++){
                                Branch branch = new Branch(jsonArray.getJSONObject(x));
                                branchList.add(branch);
                            }
                        }
                    }

                    callBack.onLoadBranches(branchList);
                }catch (Exception e){
                    e.printStackTrace();
                    callBack.showAPiMessage(e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callBack.onNetworkError(error);
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> postParam=new HashMap<String,String>();
                postParam.put("USER_ID", user.getCustom_username());
                return postParam;
            }
        };
        // The request is queued under the tag "branches" through the app-wide request queue.
        MobiCareApp.getInstance().addToRequestQueue(stringRequest,"branches");

    }
}
