/*
 * Loads the stored user's branches with a Volley POST and shows them through BranchesAdapter,
 * together with the set of branches saved in MobiCareApp. A progress HUD covers the load and is
 * dismissed on success, on a parse failure and on a network error alike.
 */
package com.pelrizo.mobi_care.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Branch;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.adapter.BranchesAdapter;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.ProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the stored user's branches, loaded by one POST request. Leaving the screen (back) opens
 * the screen that opened it (extra "opener").
 */
public class SelectBrancheActivity extends Activity {
    private ProgressHUD progressHUD;
    private ListView listView;
    private ArrayList<Branch> branches = new ArrayList<>();
    private User user;
    private Set<String> savedBranches;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_branche);
        // The parent of the window's title view is the title bar, which is recoloured to the
        // primary dark colour.
        View title = getWindow().findViewById
                (android.R.id.title);

        View titleBar = (View) title.getParent();
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        listView = (ListView) findViewById(R.id.listView);

        progressHUD = ProgressHUD.show(SelectBrancheActivity.this, getString(R.string.loading), false, null, null);
        // Touching outside the window does not finish the activity, so it can only be left through
        // back or finish().
        this.setFinishOnTouchOutside(false);
        savedBranches = MobiCareApp.getInstance().getBranches(this);
        user = MobiCareApp.getInstance().getUserData(SelectBrancheActivity.this);
        // The user is read before this request is built because getParams reads its custom
        // username as "USER_ID" when the request is sent.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIURLS.load_user_branches, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.e("tag", response);
                    JSONObject responseJson = new JSONObject(response);
                    // If "Root" or "USER_BRANCHES" is missing, nothing is listed, but the HUD is
                    // still dismissed.
                    if (responseJson.has("Root")) {

                        JSONObject root = responseJson.getJSONObject("Root");
                        if (root.has("USER_BRANCHES")) {

                            JSONObject userBranches = root.getJSONObject("USER_BRANCHES");
                            // A single branch comes as a bare object.
                            JSONArray array = userBranches.optJSONArray("USER_BRANCHES_ROW");
                            if (array == null) array = new JSONArray().put(userBranches.getJSONObject("USER_BRANCHES_ROW"));

                            // Each row becomes a Branch built from its JSON object and is added to
                            // the shared branches list.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                Branch branch = new Branch(object);
                                branches.add(branch);

                            }
                            // The adapter is attached only when at least one branch was parsed, so
                            // an empty result leaves the list without an adapter.
                            if (branches.size() > 0) {
                                BranchesAdapter branchesAdapter = new BranchesAdapter(SelectBrancheActivity.this, branches, savedBranches);
                                listView.setAdapter(branchesAdapter);
                            }
                        }
                    }
                    progressHUD.dismiss();


                } catch (Exception e) {
                    progressHUD.dismiss();
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressHUD.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> postParam = new HashMap<>();
                postParam.put("USER_ID", user.getCustom_username());
                return postParam;
            }
        };
        // Ten second timeout, one retry, and a backoff of 1.0, so the retry waits twenty
        // seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the tag "branches".
        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "branches");

    }

    /**
     * CLEAR_TOP brings the opener back, created anew, and removes the activities above it. Only a
     * stop that finishes the screen does so, not the app going to the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing()) return;
        // The "opener" extra must hold a Class, because the new Intent targets whatever class is
        // stored there.
        Intent refresh = new Intent(this, (Class<?>) getIntent().getSerializableExtra("opener"));
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(refresh);
    }
}
