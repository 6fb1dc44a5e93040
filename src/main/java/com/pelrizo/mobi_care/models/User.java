/*
 * Holds the signed-in employee's profile as Strings read from a JSON object: names, hospital
 * names, branch values and permission-like flags. Unlike the other models, the JSON constructor
 * reads every key with getString and no has() check. Each key is therefore required, and the first
 * missing or unconvertible one ends parsing. The empty constructor leaves all fields null.
 */
package com.pelrizo.mobi_care.models;

import java.io.Serializable;

import org.json.JSONObject;

public class User  implements Serializable {

    /**
     * The JSON keys differ from these field names, for example EMPID for emp_Id, UNLIMETEDUSER for
     * unlimiteduser and CASHIER for cachier. Renaming a field does not change what is read, but
     * changing a key string does.
     */
    private String emp_Id,emp_ar_name,emp_en_name,unlimiteduser,default_group,cachier,hosp_ar_name,hosp_en_name,
    custom_username,name,multi_branch,master_branch,modify_pat_blood_group,default_branch;


    public User(){

    }
    /**
     * Keys are read in the order below. Example: if CASHIER is missing, getString throws after the
     * employee id, both employee names, the unlimited-user value and the default group are set.
     * Both hospital names, the branch values, name, custom username and the blood-group value stay
     * null. A null jsonObject leaves every field null.
     */
    public User(JSONObject jsonObject)
    {

        try{
            setEmp_Id(jsonObject.getString("EMPID"));
            setEmp_ar_name(jsonObject.getString("EMP_AR_NAME"));
            setEmp_en_name(jsonObject.getString("EMP_EN_NAME"));
            setUnlimiteduser(jsonObject.getString("UNLIMETEDUSER"));
            setDefault_group(jsonObject.getString("DEFAULTGROUP"));
            setCachier(jsonObject.getString("CASHIER"));
            setHosp_ar_name(jsonObject.getString("HOSP_AR_NAME"));
            setHosp_en_name(jsonObject.getString("HOSP_EN_NAME"));
            setMulti_branch(jsonObject.getString("MULTIBRANCH"));
            setMaster_branch(jsonObject.getString("MASTER_BRANCH"));
            setName(jsonObject.getString("NAME"));
            setDefault_branch(jsonObject.getString("DEFAULTBRANCH"));
            setCustom_username(jsonObject.getString("CUSTOM_USERNAME"));
            setModify_pat_blood_group(jsonObject.getString("MODIFY_PAT_BLOOD_GROUP"));

        }catch (Exception e){
            // The exception is printed and swallowed, so the constructor returns a partial User
            // rather than failing.
            e.printStackTrace();
        }
    }

    public String getDefault_group() {
        return default_group;
    }

    public void setDefault_group(String default_group) {
        this.default_group = default_group;
    }

    public String getEmp_Id() {
        return emp_Id;
    }

    public void setEmp_Id(String emp_Id) {
        this.emp_Id = emp_Id;
    }

    public String getEmp_ar_name() {
        return emp_ar_name;
    }

    public void setEmp_ar_name(String emp_ar_name) {
        this.emp_ar_name = emp_ar_name;
    }

    public String getEmp_en_name() {
        return emp_en_name;
    }

    public void setEmp_en_name(String emp_en_name) {
        this.emp_en_name = emp_en_name;
    }

    public String getUnlimiteduser() {
        return unlimiteduser;
    }

    public void setUnlimiteduser(String unlimiteduser) {
        this.unlimiteduser = unlimiteduser;
    }

    public String getCachier() {
        return cachier;
    }

    public void setCachier(String cachier) {
        this.cachier = cachier;
    }

    public String getHosp_ar_name() {
        return hosp_ar_name;
    }

    public void setHosp_ar_name(String hosp_ar_name) {
        this.hosp_ar_name = hosp_ar_name;
    }

    public String getHosp_en_name() {
        return hosp_en_name;
    }

    public void setHosp_en_name(String hosp_en_name) {
        this.hosp_en_name = hosp_en_name;
    }

    public String getCustom_username() {
        return custom_username;
    }

    public void setCustom_username(String custom_username) {
        this.custom_username = custom_username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMulti_branch() {
        return multi_branch;
    }

    public void setMulti_branch(String multi_branch) {
        this.multi_branch = multi_branch;
    }

    public String getMaster_branch() {
        return master_branch;
    }

    public void setMaster_branch(String master_branch) {
        this.master_branch = master_branch;
    }

    public String getModify_pat_blood_group() {
        return modify_pat_blood_group;
    }

    public void setModify_pat_blood_group(String modify_pat_blood_group) {
        this.modify_pat_blood_group = modify_pat_blood_group;
    }

    /**
     * Filled from the DEFAULTBRANCH key, which is read after NAME, so a missing NAME key leaves
     * this null as well.
     */
    public String getDefault_branch() {
        return default_branch;
    }

    public void setDefault_branch(String default_branch) {
        this.default_branch = default_branch;
    }
}
