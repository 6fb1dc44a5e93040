/*
 * Shows a detail list for one item picked on an earlier screen. It reads the item, a DB_SER value
 * and two titles from the launching intent, then chooses header labels and an endpoint by
 * Utilities.currentModule. It posts a form request through the app's shared Volley queue under the
 * tag "levelDetail". The response is parsed into the shared field object, then a message whose
 * what equals the module number goes to handler, which turns the "Root" array into model objects
 * and sets a DetailAdapter on the RecyclerView. A ProgressHUD shows while the request runs;
 * destroying the screen cancels any request under that tag and dismisses the dialog.
 */
package com.pelrizo.mobi_care.ui.activitys;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.BIllDetail;
import com.pelrizo.mobi_care.models.CashierDetail;
import com.pelrizo.mobi_care.models.HRDetail;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.RadiologyAndLAbDetail;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.adapter.DetailAdapter;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.ProgressHUD;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailsActivity extends AppCompatActivity {
    private static final String TAG = "DetailsActivity";
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Extras of the launching intent; when they are null nothing is requested and the header
     * labels keep the layout's text.
     */
    private Bundle bundle;
    /**
     * Supplies the ID sent as the request key and the from/to dates of the requested range.
     */
    private MajorIndicatorDetail detailItem;
    private DetailAdapter detailAdapter;
    /**
     * Last response body parsed as JSON; onResponse writes it before sending the message, and
     * handler reads it, so that order must hold.
     */
    private JSONObject object;
    /**
     * Created anew for each request and shared by both listeners, the handler and onDestroy; it
     * stays null until a request starts, hence the null check in onDestroy.
     */
    private ProgressHUD progressHUD;
    private User user;
    /**
     * Only the list matching the current module is filled, and handler replaces it with a new list
     * on each response.
     */
    private List<BIllDetail> bIllDetails;
    private List<CashierDetail> cashierDetails;
    private List<HRDetail> hrDetails;
    private List<RadiologyAndLAbDetail> radiologyAndLAbDetails;
    /**
     * Filled by showDetailWithModule from a string-array resource; onCreate reads indexes 0 to 3,
     * so every array used needs at least four entries.
     */
    private String[] nameOfHeaderDetail;
    /**
     * Taken from the DB_SER extra; sent as DB_SER, and for module 9 also as KPI_CODE.
     */
    private String db_ser;
    private TextView txt1, txt2, txt3, txt4, txt5;
    private TextView tittleToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        bundle = getIntent().getExtras();
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tittleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        recyclerView =(RecyclerView) findViewById(R.id.listOfdetail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Its custom username is sent as USER_ID on every request.
        user = MobiCareApp.getInstance().getUserData(this);

        txt1 = (TextView) findViewById(R.id.patienName);
        // Each header label loads the same bold font from the app assets.
        txt1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" +
                "lato_bold.ttf"));
        txt2 = (TextView) findViewById(R.id.speciality);
        txt2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" +
                "lato_bold.ttf"));
        txt4 = (TextView) findViewById(R.id.startDate);
        txt4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" +
                "lato_bold.ttf"));
        txt5 = (TextView) findViewById(R.id.outDate);
        txt5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" +
                "lato_bold.ttf"));

        if (bundle != null) {
            detailItem = (MajorIndicatorDetail) bundle.getSerializable("detailItem");
            db_ser=bundle.getString("DB_SER");
            String tittle_en=bundle.getString("tittle_en");
            String tittle_ar=bundle.getString("tittle_ar");
            // Any language other than "en" falls to tittle_ar.
            if(MobiCareApp.getInstance().getAppLanguage(this).equals("en")) {
                tittleToolbar.setText(tittle_en);
            }else{
                tittleToolbar.setText(tittle_ar);
            }
            // Must run before the next four lines because it is what fills nameOfHeaderDetail; the
            // request itself is asynchronous, so the labels are set long before any response
            // arrives.
            showDetailWithModule();
            txt1.setText(nameOfHeaderDetail[0]);
            txt2.setText(nameOfHeaderDetail[1]);
            txt4.setText(nameOfHeaderDetail[2]);
            txt5.setText(nameOfHeaderDetail[3]);
        }

    }

    @Override
    protected void onDestroy() {
        // A request still loading is cancelled, and its loading dialog closes with the screen.
        MobiCareApp.getInstance().cancelPendingRequests("levelDetail");
        if (progressHUD != null) progressHUD.dismiss();
        super.onDestroy();
    }

    /**
     * Posts the detail request and returns at once; the result reaches the screen only through
     * object and the handler message sent from onResponse.
     */
    private void requestDetailGraph(final String user_id, final String branch_id,
                                   final String db_ser, final String db_key,
                                   final String p_from_date, final String p_to_date, String url) {
        // Stored in the field so the listeners and onDestroy can close this dialog.
        progressHUD = ProgressHUD.show(this, getString(R.string.loading), false, null, null);
        StringRequest myReq = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // If the body is not valid JSON the exception skips the message, the
                            // dialog is dismissed and the list keeps whatever it showed before.
                            object = new JSONObject(response);
                            Log.e("DetailsActivity", response.toString());
                            // The message's what is the module number, which picks the parsing
                            // branch in handler.
                            handler.sendEmptyMessage(Utilities.currentModule);
                            progressHUD.dismiss();
                        } catch (Exception e) {
                            progressHUD.dismiss();
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                        progressHUD.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put("USER_ID", user_id);
                postParam.put("BRANCH_ID", branch_id);
                postParam.put("DB_SER", db_ser);
                postParam.put("P_FROM_DATE", p_from_date);
                postParam.put("P_TO_DATE", p_to_date);
                // extra parameters depend on the current module
                if (Utilities.currentModule==9){
                    // Module 9 sends db_ser a second time under this key.
                    postParam.put("KPI_CODE", db_ser);
                    postParam.put("DB_KEY", db_key);
                }
                if(Utilities.currentModule==5
                        ||Utilities.currentModule==6
                        ||Utilities.currentModule==10){
                    postParam.put("GROUPID", db_key);
                }
                if(Utilities.currentModule==11){
                    // Module 11 also sends a fixed report type of "1".
                    postParam.put("JOBTYPE", db_key);
                    postParam.put("P_REP_TYPE", "1");
                }
                if(Utilities.currentModule==1
                        ||Utilities.currentModule==2
                        ||Utilities.currentModule==3
                        ||Utilities.currentModule==4){
                    postParam.put("DB_KEY", db_key);
                }

                return postParam;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }

        };
        // Initial timeout of 50000 ms per attempt, with Volley's default retry count and backoff
        // multiplier.
        myReq.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag is what lets onDestroy cancel this request.
        MobiCareApp.getInstance().addToRequestQueue(myReq, "levelDetail");
    }

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity, the main thread; parsing therefore runs as a later message, after onResponse has
     * returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Modules 5 and 6 share one model, and their list goes in the adapter's second
                // argument.
                case 5:
                case 6:
                    try {
                        radiologyAndLAbDetails = new ArrayList<>();
                        // A missing "Root" key sets no adapter; an empty array yields an adapter
                        // with no rows.
                        if (object.has("Root")) {
                            if (object.getJSONArray("Root") != null) {
                                JSONArray getJsonArray = object.getJSONArray("Root");
                                for (int i = 0; i < getJsonArray.length(); i++) {
                                    JSONObject jsonObject = getJsonArray.getJSONObject(i);
                                    RadiologyAndLAbDetail radiologyAndLAbDetail =
                                            new RadiologyAndLAbDetail(jsonObject);
                                    radiologyAndLAbDetails.add(radiologyAndLAbDetail);
                                }
                                // DetailAdapter takes three lists and here only one is non-null;
                                // across the three calls the order is bill details, radiology/lab
                                // details, cashier details.
                                detailAdapter = new DetailAdapter(null,radiologyAndLAbDetails, null, DetailsActivity.this);
                                recyclerView.setAdapter(detailAdapter);
                                progressHUD.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Module 9 parses bill details into the adapter's first argument.
                case 9:
                    try {
                        bIllDetails = new ArrayList<>();
                        if (object.has("Root")) {
                            if (object.getJSONArray("Root") != null) {
                                JSONArray getJsonArray = object.getJSONArray("Root");
                                for (int i = 0; i < getJsonArray.length(); i++) {
                                    JSONObject jsonObject = getJsonArray.getJSONObject(i);
                                    BIllDetail bIllDetail = new BIllDetail(jsonObject);
                                    bIllDetails.add(bIllDetail);
                                }
                                detailAdapter = new DetailAdapter(bIllDetails,null,null, DetailsActivity.this);
                                recyclerView.setAdapter(detailAdapter);
                                progressHUD.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Module 10 parses cashier details into the adapter's third argument.
                case 10:
                    try {
                        cashierDetails = new ArrayList<>();
                        if (object.has("Root")) {
                            if (object.getJSONArray("Root") != null) {
                                JSONArray getJsonArray = object.getJSONArray("Root");
                                for (int i = 0; i < getJsonArray.length(); i++) {
                                    JSONObject jsonObject = getJsonArray.getJSONObject(i);
                                    CashierDetail cashierDetail = new CashierDetail(jsonObject);
                                    cashierDetails.add(cashierDetail);
                                }
                                detailAdapter = new DetailAdapter(null,null,cashierDetails, DetailsActivity.this);
                                recyclerView.setAdapter(detailAdapter);
                                progressHUD.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Any other module number, including 1 to 4 which are also requested, builds no
                // list here, so the RecyclerView gets no adapter from this handler.
                default:
                    break;
            }
        }
    };

    /**
     * Chooses the header labels and endpoint for the current module and starts the request. Every
     * case sends the user's custom username, the branches string, db_ser, the item ID and both
     * item dates passed through Utilities.dateFromate. A module without a case sends nothing and
     * leaves nameOfHeaderDetail unset.
     */
    private void showDetailWithModule() {
        String branches = MobiCareApp.getInstance().getBranchesAsString(DetailsActivity.this);
        switch (Utilities.currentModule) {
            case 1:
                nameOfHeaderDetail = getResources().getStringArray(R.array.inpatientDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_inpatien);
                break;
            case 2:
                nameOfHeaderDetail = getResources().getStringArray(R.array.outpatientDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_outpatien);
                break;
            case 3:
                nameOfHeaderDetail = getResources().getStringArray(R.array.opAndErDetail);
                String id;
                // Compares against the text "null", not a null reference: an ID of "null" is sent
                // as "0", while an ID of "12" is sent unchanged.
                if (detailItem.getID().equals("null")) {
                    id = "0";
                } else {
                    id = detailItem.getID();
                }
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        id,
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_er);
                break;
            case 4:
                nameOfHeaderDetail = getResources().getStringArray(R.array.opAndErDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_operation);
                break;
            case 5:
                // Modules 5 and 6 share one header array and differ only in the endpoint.
                nameOfHeaderDetail = getResources().getStringArray(R.array.radAndLabDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_Laboratory);
                break;
            case 6:
                nameOfHeaderDetail = getResources().getStringArray(R.array.radAndLabDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_Radiology);
                break;
            case 9:
                nameOfHeaderDetail = getResources().getStringArray(R.array.revnueDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_revenue);
                break;
            case 10:
                nameOfHeaderDetail = getResources().getStringArray(R.array.cashierDetail);
                requestDetailGraph(user.getCustom_username(), branches, db_ser,
                        detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()),
                        Utilities.dateFromate(detailItem.getP_date_to()),
                        APIURLS.level_detail_Cashier);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The home arrow enabled in onCreate closes the screen; the item is still passed on to
            // the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
