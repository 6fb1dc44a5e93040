/*
 * Holds one record of a narrower JSON shape than OutPatient, which Gson decodes by binding each
 * upper-case key to a field through @SerializedName. Every field is a String, so names, ids and
 * dates all arrive as text, and a key that is missing or null leaves its field null. The getters
 * and setters only copy values in and out. Gson works on the fields directly, and Serializable
 * lets a record go through Java object serialization.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a decoded instance starts with all fields
 * null before Gson fills in the keys that are present.
 */
public class Outpatient_NoShowRate implements Serializable {

/**
 * Apart from the CLINIC_CALL_NAME pair, every key here also appears in OutPatient. The same JSON
 * object can therefore be read into either class, with unknown keys ignored and absent ones left
 * null.
 */
@SerializedName("CLINIC_CALL_NAME_AR")
private String clinicCallNameAr;
@SerializedName("CLINIC_CALL_NAME_EN")
private String clinicCallNameEn;
@SerializedName("CLINIC_NAME_AR")
private String clinicNameAr;
@SerializedName("CLINIC_NAME_EN")
private String clinicNameEn;
@SerializedName("COMPLETEPATNAME_AR")
private String completePatNameAr;
@SerializedName("COMPLETEPATNAME_EN")
private String completePatNameEn;
@SerializedName("CONTRACT_NAME_AR")
private String contractNameAr;
@SerializedName("CONTRACT_NAME_EN")
private String contractNameEn;
@SerializedName("EMP_NAME_AR")
private String empNameAr;
@SerializedName("EMP_NAME_EN")
private String empNameEn;
/**
 * The date stays as the raw string received. No parsing or format check happens here.
 */
@SerializedName("EXPECTEDDONEDATE")
private String expectedDoneDate;
/**
 * GROUP_ID is text, so a JSON number 15 is stored as "15", and the leading zeros of a quoted id
 * are kept.
 */
@SerializedName("GROUP_ID")
private String groupId;
@SerializedName("GROUP_NAME_AR")
private String groupNameAr;
@SerializedName("GROUP_NAME_EN")
private String groupNameEn;
@SerializedName("NAT_NAME_AR")
private String natNameAr;
@SerializedName("NAT_NAME_EN")
private String natNameEn;
/**
 * PATIENTID is text, so two records refer to the same patient only when the strings are equal,
 * character for character.
 */
@SerializedName("PATIENTID")
private String patientId;
@SerializedName("RESTYPE_NAME_AR")
private String resTypeNameAr;
@SerializedName("RESTYPE_NAME_EN")
private String resTypeNameEn;
@SerializedName("SERVSTATUS_NAME_AR")
private String servStatusNameAr;
@SerializedName("SERVSTATUS_NAME_EN")
private String servStatusNameEn;
@SerializedName("SPECIALITY_NAME_AR")
private String specialityNameAr;
@SerializedName("SPECIALITY_NAME_EN")
private String specialityNameEn;

/**
 * Accessor names copy the JSON key without its underscores. Renaming the field leaves the JSON key
 * unchanged, because the annotation decides the key.
 */
public String getCLINICCALLNAMEAR() {
return clinicCallNameAr;
}

/**
 * Setters store the argument as given, null included, with no validation.
 */
public void setCLINICCALLNAMEAR(String clinicCallNameAr) {
this.clinicCallNameAr = clinicCallNameAr;
}

public String getCLINICCALLNAMEEN() {
return clinicCallNameEn;
}

public void setCLINICCALLNAMEEN(String clinicCallNameEn) {
this.clinicCallNameEn = clinicCallNameEn;
}

public String getCLINICNAMEAR() {
return clinicNameAr;
}

public void setCLINICNAMEAR(String clinicNameAr) {
this.clinicNameAr = clinicNameAr;
}

public String getCLINICNAMEEN() {
return clinicNameEn;
}

public void setCLINICNAMEEN(String clinicNameEn) {
this.clinicNameEn = clinicNameEn;
}

public String getCOMPLETEPATNAMEAR() {
return completePatNameAr;
}

public void setCOMPLETEPATNAMEAR(String completePatNameAr) {
this.completePatNameAr = completePatNameAr;
}

public String getCOMPLETEPATNAMEEN() {
return completePatNameEn;
}

public void setCOMPLETEPATNAMEEN(String completePatNameEn) {
this.completePatNameEn = completePatNameEn;
}

public String getCONTRACTNAMEAR() {
return contractNameAr;
}

public void setCONTRACTNAMEAR(String contractNameAr) {
this.contractNameAr = contractNameAr;
}

public String getCONTRACTNAMEEN() {
return contractNameEn;
}

public void setCONTRACTNAMEEN(String contractNameEn) {
this.contractNameEn = contractNameEn;
}

public String getEMPNAMEAR() {
return empNameAr;
}

public void setEMPNAMEAR(String empNameAr) {
this.empNameAr = empNameAr;
}

public String getEMPNAMEEN() {
return empNameEn;
}

public void setEMPNAMEEN(String empNameEn) {
this.empNameEn = empNameEn;
}

public String getEXPECTEDDONEDATE() {
return expectedDoneDate;
}

public void setEXPECTEDDONEDATE(String expectedDoneDate) {
this.expectedDoneDate = expectedDoneDate;
}

public String getGROUPID() {
return groupId;
}

public void setGROUPID(String groupId) {
this.groupId = groupId;
}

public String getGROUPNAMEAR() {
return groupNameAr;
}

public void setGROUPNAMEAR(String groupNameAr) {
this.groupNameAr = groupNameAr;
}

public String getGROUPNAMEEN() {
return groupNameEn;
}

public void setGROUPNAMEEN(String groupNameEn) {
this.groupNameEn = groupNameEn;
}

public String getNATNAMEAR() {
return natNameAr;
}

public void setNATNAMEAR(String natNameAr) {
this.natNameAr = natNameAr;
}

public String getNATNAMEEN() {
return natNameEn;
}

public void setNATNAMEEN(String natNameEn) {
this.natNameEn = natNameEn;
}

/**
 * Returns the id text or null. Callers should test for null before calling equals on it.
 */
public String getPATIENTID() {
return patientId;
}

public void setPATIENTID(String patientId) {
this.patientId = patientId;
}

public String getRESTYPENAMEAR() {
return resTypeNameAr;
}

public void setRESTYPENAMEAR(String resTypeNameAr) {
this.resTypeNameAr = resTypeNameAr;
}

public String getRESTYPENAMEEN() {
return resTypeNameEn;
}

public void setRESTYPENAMEEN(String resTypeNameEn) {
this.resTypeNameEn = resTypeNameEn;
}

public String getSERVSTATUSNAMEAR() {
return servStatusNameAr;
}

public void setSERVSTATUSNAMEAR(String servStatusNameAr) {
this.servStatusNameAr = servStatusNameAr;
}

public String getSERVSTATUSNAMEEN() {
return servStatusNameEn;
}

public void setSERVSTATUSNAMEEN(String servStatusNameEn) {
this.servStatusNameEn = servStatusNameEn;
}

public String getSPECIALITYNAMEAR() {
return specialityNameAr;
}

public void setSPECIALITYNAMEAR(String specialityNameAr) {
this.specialityNameAr = specialityNameAr;
}

/**
 * Returns the English speciality name, or null when the key was missing from the JSON.
 */
public String getSPECIALITYNAMEEN() {
return specialityNameEn;
}

/**
 * This stores the value unchecked, like every other setter in the class.
 */
public void setSPECIALITYNAMEEN(String specialityNameEn) {
this.specialityNameEn = specialityNameEn;
}

}
