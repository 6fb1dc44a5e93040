/*
 * Holds the server endpoint URLs as mutable static strings, each formed by appending a fixed path
 * to the base URL in APP_URL, which is itself built from the ip field. Callers read the fields at
 * the moment they send a request. Calling updateLinks repoints every endpoint at another host, so
 * any URL string a caller copied earlier keeps the old host.
 */
package com.pelrizo.mobi_care.utilities;

import android.util.Log;

public class APIURLS {

    /*=====  Server address  =======*/

    public static String ip = "10.10.10.150";

    /*=====  Applications URLS =====*/
    public static String APP_URL ="http://"+ip+"/MobileApi/api/";
    public static String AUTHENTICATE =APP_URL+"Authenticate";
    public static String DASBOARD_MODULES =APP_URL+"Load-Dashboard-Modules";
    public static String DASHBOARD_OVERVIEW =APP_URL+"Get-Overview";
    public static String Module_INDICATORS =APP_URL+"Load-Dashboard-Indicators";
    public static String DASHBOARD_Details =APP_URL+"loadDashBoardDetail";
    public static String DASHBOARD_Details_Old =APP_URL+"Load-DashBoard-Detail";
    public static String level_detail_outpatien =APP_URL+"Level_Detail_Outpatien";
    public static String level_detail_inpatien =APP_URL+"Level_Detail_Inpatient";
    public static String level_detail_revenue =APP_URL+"Level_Detail_Revenue";
    //Level3
    public static String level_detail_er =APP_URL+"ER_Level_3";
    public static String level_detail_operation =APP_URL+"Operation_Level_3";
    public static String level_detail_Radiology =APP_URL+"Radiology_Level_3";
    public static String level_detail_Laboratory =APP_URL+"Laboratory_Level_3";
    public static String level_detail_Cashier =APP_URL+"Cashier_Level_3";
    public static String level_detail_HR =APP_URL+"HR_Level_3";
    //kpi urls
    public static String kpi_level_2 =APP_URL+"kpi_level_2";
    public static String kpi_level_3 =APP_URL+"kpi_level_3";
    public static String load_user_branches =APP_URL+"Load-Branches";
    public static String load_tabs =APP_URL+"Load_Tabs";
    public static String load_kpis =APP_URL+"Load_Kpi";
    public static String load_kpi_details =APP_URL+"DASHBOARD_KPI_KPI_main";
    /**
     * Same value as load_tabs; updateLinks has to reassign both.
     */
    public static String Load_Tabs =APP_URL+"Load_Tabs";

    // Rebuilds all URLs for the given server address (the ip field itself is left unchanged)
    public static void updateLinks(String ip) {
        APP_URL = "http://" + ip + "/MobileApi/api/";
        DASHBOARD_OVERVIEW = APP_URL + "Get-Overview";
        AUTHENTICATE = APP_URL + "Authenticate";
        DASBOARD_MODULES = APP_URL + "Load-Dashboard-Modules";
        Module_INDICATORS = APP_URL + "Load-Dashboard-Indicators";
        DASHBOARD_Details = APP_URL + "loadDashBoardDetail";
        DASHBOARD_Details_Old = APP_URL + "Load-DashBoard-Detail";
        level_detail_outpatien = APP_URL + "Level_Detail_Outpatien";
        level_detail_inpatien = APP_URL + "Level_Detail_Inpatient";
        level_detail_revenue = APP_URL + "Level_Detail_Revenue";
        //Level3
        level_detail_er = APP_URL + "ER_Level_3";
        level_detail_operation = APP_URL + "Operation_Level_3";
        level_detail_Radiology = APP_URL + "Radiology_Level_3";
        level_detail_Laboratory = APP_URL + "Laboratory_Level_3";
        level_detail_Cashier = APP_URL + "Cashier_Level_3";
        level_detail_HR = APP_URL + "HR_Level_3";
        //kpi
        kpi_level_2 = APP_URL + "kpi_level_2";
        kpi_level_3 = APP_URL + "kpi_level_3";
        load_user_branches = APP_URL + "Load-Branches";
        load_tabs = APP_URL + "Load_Tabs";
        load_kpis = APP_URL + "Load_Kpi";
        load_kpi_details = APP_URL + "DASHBOARD_KPI_KPI_main";
        // Logs the rebuilt tabs URL at error level under the tag "Urls"; Load_Tabs is assigned
        // after this log but gets the same value.
        Log.e("Urls", load_tabs);
        Load_Tabs = APP_URL + "Load_Tabs";
    }
}
