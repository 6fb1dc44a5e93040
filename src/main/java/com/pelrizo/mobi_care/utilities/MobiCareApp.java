/*
 * Application subclass that registers itself in a static field when created, records the device
 * language, and acts as a shared helper for the app. It owns one lazily created Volley request
 * queue with tagging and cancellation, and turns Volley failures into alert dialogs. The other
 * methods read and write one private SharedPreferences file holding branches, the user profile, a
 * first-login flag, the chosen language and loose string or boolean values. Every preference
 * helper reopens the file from the Context it is given, so these methods can be called in any
 * order.
 */
package com.pelrizo.mobi_care.utilities;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.pelrizo.mobi_care.models.User;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MobiCareApp extends Application {

    /**
     * Also the fallback request tag, so cancelPendingRequests(TAG) cancels untagged requests and
     * those given an empty tag.
     */
    private final String TAG = "MobiCareApp";
    private static MobiCareApp instance;
    /**
     * Set in onCreate and refreshed in onConfigurationChanged, so it follows the system locale,
     * not the language saved through setAppLanguage.
     */
    public static String sDefSystemLanguage;
    private RequestQueue mRequestQueue;
    private final String PREFRENCE_NAME = "com.khabeer.mobi_care";
    /**
     * USER_SESSION and SESSION_OBJECT are both "session", so they name the same stored entry.
     */
    private final String USER_SESSION = "session";
    /**
     * The stored key is "isFirstTime", and it holds the first-login flag.
     */
    private final String IS_LOGIN = "isFirstTime";
    private final String LANGUAGE = "language";
    private final String SESSION_OBJECT = "session";
    /**
     * Overwritten by each preference helper before use, so no method depends on values left by an
     * earlier call.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Null until onCreate has run.
     */
    public static MobiCareApp getInstance() {
        return MobiCareApp.instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        sDefSystemLanguage = Locale.getDefault().getLanguage();
        Log.e(TAG, "Oncreate");
        Log.e(TAG, sDefSystemLanguage);
    }
    public RequestQueue getRequestQueue() {
        // Built once with the application context and reused, so every request goes through the
        // same queue.
        if(mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }
    public void handleVolleyError(Context context, VolleyError error){
        // NoConnectionError is a subclass of NetworkError in Volley, so it must be checked before
        // the NetworkError branch or it would get that title. A plain VolleyError matches no
        // branch and shows nothing.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            Utilities.createAlertDialogue(context, "TimeOutErreor || NO Connection", error.toString(), "ok", null);
        }else if(error instanceof AuthFailureError){
            Utilities.createAlertDialogue(context, "AuthFailureError", error.toString(), "ok", null);
            Log.e(TAG,String.valueOf(error.getMessage()));
        }else if(error instanceof ServerError){
            Utilities.createAlertDialogue(context, "ServerError", error.toString(), "ok", null);
            Log.e(TAG,String.valueOf(error.getMessage()));
        }else if(error instanceof NetworkError){
            Utilities.createAlertDialogue(context, "NetworkError", error.toString(), "ok", null);
            Log.e(TAG,String.valueOf(error.getMessage()));
        }else if(error instanceof ParseError){
            Utilities.createAlertDialogue(context, "ParseError", error.toString(), "ok", null);
            Log.e(TAG,String.valueOf(error.getMessage()));
        }
    }
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }
    public void cancelPendingRequests(Object tag) {
        // The queue may not exist yet; nothing has been queued then, so there is nothing to
        // cancel.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
    public void saveBranches (Context context,Set<String> list){
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // The removal is committed on its own, then the new set is written with a second
        // synchronous commit.
        editor.remove("branches");
        editor.commit();

        editor.putStringSet("branches", list);
        editor.commit();
    }
    public void saveClickableSpinner (Context context,boolean click){
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }
    public Set<String> getBranches (Context context){

        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);

        // Returns null, not an empty set, when no branches were saved.
        return sharedPreferences.getStringSet("branches",null);
    }
    /**
     * Joins the saved branches with commas in the set's iteration order; {A, B} yields "A,B",
     * since the first element starts the string and each later one is appended after a comma. A
     * missing or empty set returns null.
     */
    public String getBranchesAsString (Context context){
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);

        String values=null;
        Set<String> list=  sharedPreferences.getStringSet("branches",null);

        if (list!=null) {

            for (String s : list) {

                if (values == null) {
                    values = s;
                } else {
                    values += "," + s;
                }

            }
        }
            return values;
        }

    public void saveString(Context context, String key, String value) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);

        editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply writes to disk in the background; the in-memory value that getString reads changes
        // at once.
        editor.apply();
    }
    public String getString(Context context, String key) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME,Context.MODE_PRIVATE);

        // Null when the key was never saved.
        return sharedPreferences.getString(key, null);
    }
    public void SaveSessionObjectToPrefrences(Context context, String sessionObject) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Writes to the "session" key.
        editor.putString(USER_SESSION, sessionObject);
        editor.apply();
    }
    public void saveStringVariableToPreferences(Context context, String sessionObject) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Uses the file name itself as the key; readJsonVariableFromPreferences and
        // readStringVariableFromPreferences read this entry. saveBooleanVariableToPreferences
        // writes a boolean under the same key, so the entry holds only one type at a time, and
        // reading it as the other type throws ClassCastException.
        editor.putString(PREFRENCE_NAME, sessionObject);
        editor.apply();
    }
    public void saveUserData(Context context, User userData) {

        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Saves fourteen profile fields under keys named after them; getUserData must use exactly
        // the same key names.
        editor.putString("emp_Id", userData.getEmp_Id());
        editor.putString("emp_ar_name", userData.getEmp_ar_name());
        editor.putString("emp_en_name", userData.getEmp_en_name());
        editor.putString("unlimiteduser", userData.getUnlimiteduser());
        editor.putString("cachier", userData.getCachier());

        editor.putString("hosp_ar_name", userData.getHosp_ar_name());
        editor.putString("hosp_en_name", userData.getHosp_en_name());
        editor.putString("default_group", userData.getDefault_group());
        editor.putString("custom_username", userData.getCustom_username());
        editor.putString("default_branch", userData.getDefault_branch());
        editor.putString("name", userData.getName());
        editor.putString("multi_branch", userData.getMulti_branch());
        editor.putString("master_branch", userData.getMaster_branch());
        editor.putString("modify_pat_blood_group", userData.getModify_pat_blood_group());
        editor.apply();
    }
    public User getUserData(Context context) {

        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        User userData=new User();
        // A missing key comes back as "", so the returned User never holds null for these fields.
        userData.setCachier(sharedPreferences.getString("cachier", ""));
        userData.setEmp_Id(sharedPreferences.getString("emp_Id", ""));
        userData.setEmp_ar_name(sharedPreferences.getString("emp_ar_name", ""));
        userData.setEmp_en_name(sharedPreferences.getString("emp_en_name", ""));
        userData.setUnlimiteduser(sharedPreferences.getString("unlimiteduser", ""));
        userData.setHosp_ar_name(sharedPreferences.getString("hosp_ar_name", ""));
        userData.setHosp_en_name(sharedPreferences.getString("hosp_en_name", ""));
        userData.setDefault_group(sharedPreferences.getString("default_group", ""));
        userData.setCustom_username(sharedPreferences.getString("custom_username", ""));
        userData.setName(sharedPreferences.getString("name", ""));
        userData.setDefault_branch(sharedPreferences.getString("default_branch", ""));
        userData.setMulti_branch(sharedPreferences.getString("multi_branch", ""));
        userData.setMaster_branch(sharedPreferences.getString("master_branch", ""));
        userData.setModify_pat_blood_group(sharedPreferences.getString("modify_pat_blood_group", ""));

        return userData;
    }
    public String readJsonVariableFromPreferences(Context context, String defaultValue) {

        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);


        return sharedPreferences.getString(PREFRENCE_NAME, defaultValue);
    }
    public void setIsFirstLogin(Context context, boolean isLogin) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(IS_LOGIN, isLogin);
        // commit writes synchronously, so the flag is on disk before the method returns.
        editor.commit();
    }
    public boolean getIsFirstLogin(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install counts as a first login.
        return sharedPreferences.getBoolean(IS_LOGIN, true);
    }
    public void clearLogin(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Logging out sets the flag back to true rather than removing it; getIsFirstLogin gives
        // the same result either way.
        editor.putBoolean(IS_LOGIN, true);
        editor.apply();
    }

    public void saveBooleanVariableToPreferences(Context context, boolean value) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putBoolean(PREFRENCE_NAME, value);
        editor.apply();
    }
    public String readStringVariableFromPreferences(Context context, String defaultValue) {

        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(PREFRENCE_NAME, defaultValue);
    }
    public boolean readBooleanVariableFromPreferences(Context context, boolean defaultValue) {

        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean(PREFRENCE_NAME, defaultValue);
    }
    public void setAppLanguage(Context context, String lang) {
        sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(LANGUAGE, lang);
        editor.apply();

    }
    public String getAppLanguage(Context context) {
        String language = "";
        // With a null context the result is "en". If no language was saved, the result is "", not
        // a language code.
        if (context == null) {
            language = "en";
        } else {
            sharedPreferences = context.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
            language = sharedPreferences.getString(LANGUAGE, "");
        }
        return language;
    }
    public String addQueryStringToUrlString(String url, Map<String, String> data) throws UnsupportedEncodingException {
        if(data != null) {
            for (Map.Entry<String, String> param : data.entrySet()) {
                String key = URLEncoder.encode(param.getKey().toString(), "UTF-8");
                String value = URLEncoder.encode(param.getValue().toString(), "UTF-8");
                if(!url.contains("?")) {
                    url = url + "?" + key + "=" + value;
                } else {
                    url = url + "&" + key + "=" + value;
                }
            }
        }
        return url;
    }




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the recorded device language in step when the system locale changes while the app
        // is running.
        sDefSystemLanguage = newConfig.locale.getLanguage();

    }


}
