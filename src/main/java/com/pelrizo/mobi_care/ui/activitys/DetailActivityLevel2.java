/*
 * Shows a second-level breakdown of one KPI as tabs over a five-column list. Intent extras supply
 * the codes, names and a case indicator. A GET request loads the tab list, and selecting a tab
 * sends a POST whose rows fill the RecyclerView. Every step runs through the Handler by message
 * code, in the order GET_TABS, DRAWTABS, tab selection, GET_DETAIL_BY_TABS, DRAWDETAILS. Steps
 * share their results only through fields, and caseInd picks both the response parser and the
 * header layout.
 */
package com.pelrizo.mobi_care.ui.activitys;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.Level_Detail_2;
import com.pelrizo.mobi_care.models.OutpationRevenueDetail;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.adapter.Level_Detail_2_Adapter;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.ProgressHUD;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailActivityLevel2 extends AppCompatActivity {

    /**
     * Tab descriptors parsed from the tab response; the list index equals the tab position, and
     * entries also give the header and title text.
     */
    private List<GenralObject> objects;
    /**
     * i_code drives the tab request; tab_id is the ID of the selected tab and is sent as DB_SER;
     * maped_kpi is sent as KPI_CODE.
     */
    private String i_code, tab_id,
            maped_kpi, name_en, name_ar;
    /**
     * position is the selected tab index used to read objects; caseInd comes from the "indicator"
     * extra and defaults to 0 when the extra is absent.
     */
    private int position = 0, caseInd;
    private Toolbar toolbar;
    private TextView tittleToolbar;
    private TabLayout tabLayout;
    /**
     * Holds the most recently parsed response and is overwritten by every callback.
     */
    private JSONObject object;
    private RecyclerView recyclerView;
    private TextView txtheader1, txtheader2, txtheader3, txtheader4,
            txtheader5;
    private LinearLayout layout;

    private boolean isDeviceType;

    /**
     * Rows for cases 0 and 1, replaced by a new list on each detail response.
     */
    private List<Level_Detail_2> level_detail_2s;
    /**
     * Rows for case 3, replaced by a new list on each detail response.
     */
    private List<OutpationRevenueDetail> outpationRevenueDetails;
    private ProgressHUD progressHUD;
    private User user;
    /**
     * Message codes for the Handler; each names the step that handleMessage runs.
     */
    private static final int DRAWTABS = 1, GET_TABS = 2, GET_DETAIL_BY_TABS = 3, DRAWDETAILS = 4;
    /**
     * Created during activity construction, so it is bound to the main looper, and the drawing
     * steps run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DRAWTABS:
                    setTabs();
                    break;
                case GET_TABS:
                    requestTabs(i_code);
                    break;
                case GET_DETAIL_BY_TABS:
                    requestDetaileLevel2(maped_kpi, tab_id);
                    break;
                case DRAWDETAILS:
                    Level_Detail_2_Adapter adapter;
                    // Only cases 0, 1 and 3 draw; any other caseInd leaves the headers and list
                    // unchanged. The last adapter argument selects the row layout (0, 1 or 2), and
                    // the list not used by that case is passed as null.
                    switch (caseInd) {
                        case 0:
                            txtheader1.setText(objects.get(position).getNAME_EN());
                            // The string array must hold at least four entries, because indexes 0
                            // to 3 fill headers two to five.
                            String[] nameOfHeader = getResources().getStringArray(R.array.namesOfDetailLevel2);
                            txtheader2.setText(nameOfHeader[0]);
                            txtheader3.setText(nameOfHeader[1]);
                            txtheader4.setText(nameOfHeader[2]);
                            txtheader5.setText(nameOfHeader[3]);
                            adapter = new Level_Detail_2_Adapter(DetailActivityLevel2.this, level_detail_2s, null, 0);
                            recyclerView.setAdapter(adapter);
                            break;
                        case 1:
                            txtheader1.setText(objects.get(position).getNAME_EN());
                            String[] nameOfHeader2 = getResources().getStringArray(R.array.namesOfApplogizesDetailLevel2);
                            txtheader2.setText(nameOfHeader2[0]);
                            txtheader3.setText(nameOfHeader2[1]);
                            txtheader4.setText(nameOfHeader2[2]);
                            txtheader5.setText(nameOfHeader2[3]);
                            adapter = new Level_Detail_2_Adapter(DetailActivityLevel2.this, level_detail_2s, null, 1);
                            recyclerView.setAdapter(adapter);
                            break;
                        // Here the selected tab name goes into the second header, and resource
                        // names fill headers one, three, four and five.
                        case 3:
                            txtheader2.setText(objects.get(position).getNAME_EN());
                            String[] nameOfHeader3 = getResources().getStringArray(R.array.namesOfRevenueDetailLevel2);
                            txtheader1.setText(nameOfHeader3[0]);
                            txtheader3.setText(nameOfHeader3[1]);
                            txtheader4.setText(nameOfHeader3[2]);
                            txtheader5.setText(nameOfHeader3[3]);
                            adapter = new Level_Detail_2_Adapter(DetailActivityLevel2.this, null, outpationRevenueDetails, 2);
                            recyclerView.setAdapter(adapter);
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_level2);
        // The stored user supplies USER_ID for the detail POST, so it must be loaded before any
        // tab is selected.
        user = MobiCareApp.getInstance().getUserData(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tittleToolbar = findViewById(R.id.toolbar_title);
        tabLayout = findViewById(R.id.tab_layout);
        initView();
        // Without extras no request is queued, and the screen keeps empty headers and no tabs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            i_code = bundle.getString("i_code");
            maped_kpi = bundle.getString("KPI_MAPPED_CODE");
            name_en = bundle.getString("name_en");
            name_ar = bundle.getString("name_ar");
            caseInd = bundle.getInt("indicator");
            isDeviceType = bundle.getBoolean("withDeviceType");
            // Queued through the Handler rather than called directly, so the tab request starts
            // after onCreate has finished setting up views and listeners.
            handler.sendEmptyMessage(GET_TABS);
        }
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.registerBackground));
        // Selecting a tab stores position and tab_id before queuing GET_DETAIL_BY_TABS, because
        // the Handler reads those fields when the message runs.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                tab_id = objects.get(tab.getPosition()).getID();
                handler.sendEmptyMessage(GET_DETAIL_BY_TABS);
                // Any language other than "en" uses the Arabic names. The title joins the KPI
                // name, the "by" string and the tab name with single spaces.
                if (MobiCareApp.getInstance().getAppLanguage(DetailActivityLevel2.this).equals("en")) {
                    tittleToolbar.setText(name_en + ' ' + getResources().getString(R.string.by) + ' '
                            + objects.get(position).getNAME_EN());
                } else {
                    tittleToolbar.setText(name_ar + ' ' + getResources().getString(R.string.by) + ' '
                            + objects.get(position).getNAME_AR());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Adds one tab per entry in list order, so tab index equals list index. Adding the first tab
     * to an empty TabLayout selects it, which fires onTabSelected and starts the first detail load
     * without user action. Each call appends, so calling it twice would duplicate the tabs.
     */
    private void setTabs() {
        for (int i = 0; i < objects.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(MobiCareApp.getInstance()
                    .getAppLanguage(this).equals("en") ? objects.get(i).getNAME_EN() : objects.get(i).getNAME_AR()));
        }
    }

    /**
     * Shows a non-cancelable progress dialog, then sends a GET to load_tabs with i_code as a query
     * parameter. The callback parses the tabs and posts DRAWTABS.
     */
    private void requestTabs(String code) {
        progressHUD = ProgressHUD.show(this, getString(R.string.loading), false, null, null);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("i_code", code);
        // If query encoding throws, Url stays null and the request is still queued with it.
        String Url = null;
        try {
            Url = MobiCareApp.getInstance().addQueryStringToUrlString(APIURLS.load_tabs
                    , parameters);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET
                , Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("", response);
                try {
                    object = new JSONObject(response);
                    // A fresh list is built on each response; a missing "Root" key leaves it
                    // empty, so no tabs are drawn.
                    objects = new ArrayList<>();
                    if (object.has("Root") && object.getJSONArray("Root") != null) {
                        JSONArray array = object.getJSONArray("Root");
                        for (int i = 0; i < array.length(); i++) {
                            GenralObject tabObject = new GenralObject(array.getJSONObject(i));
                            objects.add(tabObject);
                        }
                    }
                    // DRAWTABS is posted even for an empty list, and the dialog is dismissed on
                    // success and on failure alike.
                    handler.sendEmptyMessage(DRAWTABS);
                    progressHUD.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    progressHUD.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressHUD.dismiss();
                error.printStackTrace();
            }
        });
        // Each attempt gets 50000 ms, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MobiCareApp.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Posts form parameters to kpi_level_2. kpi_code and db_ser are final so that getParams can
     * read them later, when Volley builds the body.
     */
    private void requestDetaileLevel2(final String kpi_code, final String db_ser) {
        progressHUD = ProgressHUD.show(this, getString(R.string.loading), false, null, null);
            StringRequest stringRequest = new StringRequest(Request.Method.POST
                    , APIURLS.kpi_level_2, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("", response);
                    // caseInd is read when the response arrives. Cases 0 and 1 share the
                    // Level_Detail_2 parser, case 3 uses OutpationRevenueDetail, and other values
                    // parse nothing and leave the dialog showing.
                    switch (caseInd) {
                        case 0:
                        case 1:
                            try {
                                object = new JSONObject(response);
                                level_detail_2s = new ArrayList<>();
                                if (object.has("Root") && object.getJSONArray("Root") != null) {
                                    JSONArray array = object.getJSONArray("Root");
                                    for (int i = 0; i < array.length(); i++) {
                                        Level_Detail_2 level_detail_2 = new Level_Detail_2(array.getJSONObject(i));
                                        level_detail_2s.add(level_detail_2);
                                    }
                                }
                                // DRAWDETAILS is posted only after the list is fully built. On an
                                // exception it is skipped, and the previous rows stay on screen.
                                handler.sendEmptyMessage(DRAWDETAILS);
                                progressHUD.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHUD.dismiss();
                            }
                            break;
                        case 3:
                            try {
                                object = new JSONObject(response);
                                outpationRevenueDetails = new ArrayList<>();
                                if (object.has("Root") && object.getJSONArray("Root") != null) {
                                    JSONArray array = object.getJSONArray("Root");
                                    for (int i = 0; i < array.length(); i++) {
                                        OutpationRevenueDetail outpationRevenueDetail = new OutpationRevenueDetail(array.getJSONObject(i));
                                        outpationRevenueDetails.add(outpationRevenueDetail);
                                    }
                                }
                                handler.sendEmptyMessage(DRAWDETAILS);
                                progressHUD.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressHUD.dismiss();
                            }
                            break;
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressHUD.dismiss();
                    error.printStackTrace();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The branch list is read from app storage each time the body is built, so it
                    // reflects the current selection.
                    String branches = MobiCareApp.getInstance()
                            .getBranchesAsString(DetailActivityLevel2.this);
                        Map<String, String> postParam = new HashMap<>();
                        postParam.put("USER_ID", user.getCustom_username());
                        postParam.put("KPI_CODE", kpi_code);
                        postParam.put("BRANCH_ID", branches);
                        postParam.put("DB_SER", db_ser);
                        // FLAG comes from the shared Utilities.flagePeriod. Dates are sent only
                        // for flag 9 with both dates non-empty; for example, flag 9 with an empty
                        // toDate sends FLAG "9" with no date fields.
                        postParam.put("FLAG", "" + Utilities.flagePeriod);
                        // DEVICE_TYPE is always "2", whatever the withDeviceType extra holds.
                        postParam.put("DEVICE_TYPE", "2");
                        if (Utilities.flagePeriod == 9 && !TextUtils.isEmpty(Utilities.fromDate)
                                && !TextUtils.isEmpty(Utilities.toDate)) {
                            postParam.put("P_FROM_DATE", Utilities.fromDate);
                            postParam.put("P_TO_DATE", Utilities.toDate);
                        }
                        return postParam;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return super.getHeaders();
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    50000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MobiCareApp.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up/home button closes the activity, and the result still comes from the
        // superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run before any DRAWDETAILS message, since the drawing step writes to these views.
     * onCreate calls it before queuing the first request. Each header gets the bold font from
     * assets, and the list uses a vertical LinearLayoutManager.
     */
    private void initView() {
        txtheader1 = (TextView) findViewById(R.id.txtheader1);
        txtheader1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"));
        txtheader2 = (TextView) findViewById(R.id.txtheader2);
        txtheader2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"));
        txtheader3 = (TextView) findViewById(R.id.txtheader3);
        txtheader3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"));
        txtheader4 = (TextView) findViewById(R.id.txtheader4);
        txtheader4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"));
        txtheader5 = (TextView) findViewById(R.id.txtheader5);
        txtheader5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"));
        recyclerView = (RecyclerView) findViewById(R.id.listOfdetail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layout = (LinearLayout) findViewById(R.id.content);
    }
}
