/*
 * Shows a detail grid for one indicator item: onCreate reads the item, a DB_SER key and two titles
 * from the launch extras, picks the title by app language, and starts a request chosen by the
 * module number in Utilities.currentModule. requestDetailGraph posts form fields through the app's
 * Volley queue while a ProgressHUD is shown; the response is parsed into the object field and the
 * handler is messaged with the module number. The handler turns the Root array into PatientDetail
 * rows for modules 1 to 4 or HRDetail rows for module 11 and sets a DetailActivityAdapter on the
 * grid. Utilities.currentModule is read again at each of these points, so the URL, the form fields
 * and the parsing each follow its value at that moment.
 */
package com.pelrizo.mobi_care.ui.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.HRDetail;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.PatientDetail;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.adapter.DetailActivityAdapter;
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

public class DetailActivity2 extends AppCompatActivity {

    private final static String TAG = DetailActivity2.class.getName();
    private TextView tittleToolbar;
    private GridView gridView;
    private Bundle bundle;
    private MajorIndicatorDetail detailItem;
    private String db_ser;
    private Toolbar toolbar;
    private JSONObject object;
    private User user;
    private DetailActivityAdapter detailAdapter;
    private String[] nameOfHeaders;
    private ProgressHUD progressHUD;
    private List<PatientDetail> patientDetails;
    private List<HRDetail> hrDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail2);
        bundle = getIntent().getExtras();
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //----initialize the tittle of the toolbar
        tittleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // user must be loaded before showDetailWithModule, which sends its custom username as
        // USER_ID.
        user = MobiCareApp.getInstance().getUserData(this);
        gridView = (GridView)findViewById(R.id.gridView2);
        bundle = getIntent().getExtras();
        // Without extras nothing is requested and the grid stays empty.
        if(bundle != null){
            detailItem = (MajorIndicatorDetail)bundle.getSerializable("detailItem");
            db_ser = bundle.getString("DB_SER");
            String tittle_en = bundle.getString("tittle_en");
            String tittle_ar = bundle.getString("tittle_ar");
            // Any language other than "en" shows the tittle_ar text.
            if(MobiCareApp.getInstance().getAppLanguage(this).equals("en")){
                tittleToolbar.setText(tittle_en);
            }
            else  tittleToolbar.setText(tittle_ar);
            showDetailWithModule();

        }
    }

    @Override
    protected void onDestroy() {
        // A request still loading is cancelled, and its loading dialog closes with the screen.
        MobiCareApp.getInstance().cancelPendingRequests("levelDetail");
        if (progressHUD != null) progressHUD.dismiss();
        super.onDestroy();
    }

// this method used to make the volley request and get the detail data
    private void requestDetailGraph(final String user_id, final String branch_id,final String db_ser,final String db_key,
                                    final String p_from_date,final String p_to_date,String url) {
        // The HUD is kept in a field so the listeners, the handler and onDestroy can all close it.
        progressHUD = ProgressHUD.show(this, getString(R.string.loading), false, null, null);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url,new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The parsed response is stored in the object field rather than passed
                            // along, because the handler reads it from there when the message
                            // arrives.
                            object = new JSONObject(response);
                            Log.e(TAG, response.toString());
                            // The message code is the module number, which picks the parsing
                            // branch in handleMessage; a response that is not a JSON object throws
                            // before this line and only closes the HUD.
                            handler.sendEmptyMessage(Utilities.currentModule);
                            progressHUD.dismiss();
                        } catch (Exception e) {
                            progressHUD.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error or timeout the HUD closes and the grid keeps whatever it
                // showed.
                Log.e(TAG, error.toString());
                progressHUD.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Every request carries the user, branches, DB_SER and the two dates; the module
                // number adds extra keys. Example: module 11 with ID "7" adds JOBTYPE=7 and
                // P_REP_TYPE=1, while module 1 adds DB_KEY=7.
                Map<String, String> postParam = new HashMap<>();
                postParam.put("USER_ID", user_id);
                postParam.put("BRANCH_ID", branch_id);
                postParam.put("DB_SER", db_ser);
                postParam.put("P_FROM_DATE", p_from_date);
                postParam.put("P_TO_DATE", p_to_date);

                // For module 9 the DB_SER value is also sent under KPI_CODE.
                if(Utilities.currentModule == 9) {
                    postParam.put("KPI_CODE", db_ser);
                    postParam.put("DB_KEY", db_key);
                }
                if(Utilities.currentModule == 6 ||Utilities.currentModule == 5 )
                    postParam.put("GROUPID", db_key);

                if(Utilities.currentModule==11){
                    postParam.put("JOBTYPE",db_key);
                    postParam.put("P_REP_TYPE","1");
                }
                if(Utilities.currentModule == 1 || Utilities.currentModule == 2 ||
                        Utilities.currentModule == 3 || Utilities.currentModule == 4 )
                    postParam.put("DB_KEY", db_key);



                return postParam;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };
        // Each attempt waits up to 50000 ms (50 s) before Volley retries or reports a timeout,
        // using the library's default retry count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The "levelDetail" tag is what onDestroy cancels, so it must stay the same in both
        // places.
        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "levelDetail");

    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs later from
     * that thread's queue, after onResponse returns; message codes other than 1 to 4 and 11 fall
     * through the switch and do nothing.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // patient modules share the same detail layout
                case 1:
                case 2:
                case 3:
                case 4:
                    try {
                        nameOfHeaders = getResources().getStringArray(R.array.nameOfDetailsForPatient);
                        patientDetails = new ArrayList<>();
                        // If Root is absent the grid is left as it was; a Root value that is not
                        // an array throws JSONException, which is caught and printed.
                        if (object.has("Root")
                                && object.getJSONArray("Root") != null) {
                            JSONArray rootArray = object.getJSONArray("Root");
                            for(int i = 0;i<rootArray.length();i++){
                                PatientDetail detail = new PatientDetail(rootArray.getJSONObject(i));
                                patientDetails.add(detail);
                            }
                            // Patient rows go in the second argument with null for the HR list;
                            // case 11 passes them the other way round.
                            detailAdapter = new DetailActivityAdapter(DetailActivity2.this,patientDetails,null,nameOfHeaders);
                            gridView.setAdapter(detailAdapter);
                            progressHUD.dismiss();
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // HR module
                case 11:
                    // Module 11 uses its own header array, HRDetail2, instead of the patient
                    // headers.
                    nameOfHeaders = getResources().getStringArray(R.array.HRDetail2);
                    try {
                        hrDetails = new ArrayList<>();
                        if (object.has("Root")
                                && object.getJSONArray("Root") != null) {
                            JSONArray rootArray = object.getJSONArray("Root");
                            for(int i = 0;i<rootArray.length();i++){
                                HRDetail detail = new HRDetail(rootArray.getJSONObject(i));
                                hrDetails.add(detail);
                            }
                            detailAdapter = new DetailActivityAdapter(DetailActivity2.this,null,hrDetails,nameOfHeaders);
                            gridView.setAdapter(detailAdapter);
                            progressHUD.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The toolbar's up arrow closes this screen.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    // determining which kind of request depending on what module user in
    private void showDetailWithModule(){
        // The stored branches are sent as one string in BRANCH_ID for every module.
        String all_branches = MobiCareApp.getInstance().getBranchesAsString(this);
        // Each case differs only in the endpoint URL, apart from module 3's handling of the ID;
        // other module numbers send nothing and show no HUD.
        switch (Utilities.currentModule){
            case 1:
                requestDetailGraph(user.getCustom_username(), all_branches, db_ser, detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()), Utilities.dateFromate(detailItem.getP_date_to()), APIURLS.level_detail_inpatien);
                break;
            case 2:
                requestDetailGraph(user.getCustom_username(), all_branches, db_ser, detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()), Utilities.dateFromate(detailItem.getP_date_to()), APIURLS.level_detail_outpatien);
                break;
            case 3:
                // A literal "null" ID string is replaced by "0" only for module 3; other modules
                // send the ID unchanged.
                requestDetailGraph(user.getCustom_username(), all_branches, db_ser, detailItem.getID().equals("null")?"0":detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()), Utilities.dateFromate(detailItem.getP_date_to()), APIURLS.level_detail_er);
                break;
            case 4:
                requestDetailGraph(user.getCustom_username(), all_branches, db_ser, detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()), Utilities.dateFromate(detailItem.getP_date_to()), APIURLS.level_detail_operation);
                break;
            case 11:
                requestDetailGraph(user.getCustom_username(), all_branches, db_ser, detailItem.getID(),
                        Utilities.dateFromate(detailItem.getP_date_from()), Utilities.dateFromate(detailItem.getP_date_to()), APIURLS.level_detail_HR);
                break;

        }
    }

}
