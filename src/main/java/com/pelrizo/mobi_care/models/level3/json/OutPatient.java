/*
 * Holds one record that Gson decodes from a JSON object, with each upper-case key bound to a field
 * through @SerializedName, and that Gson can write back to JSON under the same keys. Gson reads
 * and writes the fields directly by reflection, so the upper-case getters and setters serve only
 * the rest of the program. Every field is a reference type, so a key that is missing from the
 * JSON, or sent as null, leaves its field null. Implementing Serializable lets a decoded record
 * pass through Java object serialization unchanged.
 */
package com.pelrizo.mobi_care.models.level3.json;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so Gson creates an instance with every field
 * null and then sets only the keys present in the JSON; keys the class does not declare are
 * ignored.
 */
public class OutPatient implements Serializable {

/**
 * The field is typed Object, so Gson keeps whatever JSON shape arrives: a string stays a String, a
 * number becomes a Double, an array becomes a List and an object becomes a Map. Callers must check
 * the runtime type before casting.
 */
@SerializedName("ALL_SERVICES_NAME_AR")
private Object allServicesNameAr;
@SerializedName("ALL_SERVICES_NAME_EN")
private Object allServicesNameEn;
/**
 * The value is read as a Long, so a JSON number 12 and a quoted "12" both give 12L, while a
 * fraction such as 12.5 makes Gson fail on the whole record.
 */
@SerializedName("CLINIC_ID")
private Long clinicId;
@SerializedName("CLINIC_NAME_AR")
private String clinicNameAr;
@SerializedName("CLINIC_NAME_EN")
private String clinicNameEn;
/**
 * Renaming a Java field does not change its JSON key, because Gson takes the key from the
 * annotation and not from the field name.
 */
@SerializedName("COMPLETEPATNAME_AR")
private String completePatNameAr;
@SerializedName("COMPLETEPATNAME_EN")
private String completePatNameEn;
@SerializedName("CONTRACT_NAME_AR")
private String contractNameAr;
@SerializedName("CONTRACT_NAME_EN")
private String contractNameEn;
@SerializedName("EMP_ID")
private Long empId;
@SerializedName("EMP_NAME_AR")
private String empNameAr;
@SerializedName("EMP_NAME_EN")
private String empNameEn;
/**
 * EXPECTEDDONEDATE and the other date keys are kept as the raw text received. Nothing here parses
 * or checks their format, so ordering and display formatting are left to the caller.
 */
@SerializedName("EXPECTEDDONEDATE")
private String expectedDoneDate;
/**
 * This id is a String, unlike CLINIC_ID and EMP_ID. A JSON number 7 arrives as "7", and the
 * leading zeros of a quoted value such as "007" are kept.
 */
@SerializedName("FINAN_CLASS_ID")
private String finanClassId;
@SerializedName("FINAN_CLASS_NAME_AR")
private String finanClassNameAr;
@SerializedName("FINAN_CLASS_NAME_EN")
private String finanClassNameEn;
/**
 * FINAN_PRICE, GROSS_PRICE, NET_PRICE and PAT_PRICE hold whole numbers only. No code here relates
 * them to each other, so no total is computed or checked.
 */
@SerializedName("FINAN_PRICE")
private Long finanPrice;
@SerializedName("GENDER_AGE")
private Long genderAge;
@SerializedName("GENDER_AGE_NAME_AR")
private String genderAgeNameAr;
@SerializedName("GENDER_AGE_NAME_EN")
private String genderAgeNameEn;
@SerializedName("GENDER_NAME_AR")
private String genderNameAr;
@SerializedName("GENDER_NAME_EN")
private String genderNameEn;
@SerializedName("GROSS_PRICE")
private Long grossPrice;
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
@SerializedName("NET_PRICE")
private Long netPrice;
/**
 * PATIENTID is text, while VISIT_ID and the other ids are Long, so patients are matched with
 * String equals and not by numeric comparison.
 */
@SerializedName("PATIENTID")
private String patientId;
@SerializedName("PAT_PRICE")
private Long patPrice;
/**
 * PAT_TEL is an Object, like the ALL_SERVICES_NAME pair. A bare JSON number such as 5551234
 * therefore comes back as the Double 5551234.0, and toString prints it in that decimal form.
 */
@SerializedName("PAT_TEL")
private Object patTel;
/**
 * P_FROM_DATE and P_TO_DATE are stored as separate strings. Nothing here checks the order between
 * them.
 */
@SerializedName("P_FROM_DATE")
private String pFromDate;
@SerializedName("PHYSICAL_FILE_NO")
private String physicalFileNo;
@SerializedName("PIC_PATH")
private String picPath;
@SerializedName("P_TO_DATE")
private String pToDate;
@SerializedName("QUE_SYS_SER")
private Long queSysSer;
@SerializedName("REL_NAME_AR")
private String relNameAr;
@SerializedName("REL_NAME_EN")
private String relNameEn;
@SerializedName("RESTYPE_NAME_AR")
private String resTypeNameAr;
@SerializedName("RESTYPE_NAME_EN")
private String resTypeNameEn;
@SerializedName("SERVICE_NAME_AR")
private String serviceNameAr;
@SerializedName("SERVICE_NAME_EN")
private String serviceNameEn;
@SerializedName("SERVSTATUS_NAME_AR")
private String servStatusNameAr;
@SerializedName("SERVSTATUS_NAME_EN")
private String servStatusNameEn;
@SerializedName("SPECIALITY_NAME_AR")
private String specialityNameAr;
@SerializedName("SPECIALITY_NAME_EN")
private String specialityNameEn;
@SerializedName("VISIT_END_DATE")
private String visitEndDate;
@SerializedName("VISIT_ID")
private Long visitId;
@SerializedName("VISIT_START_DATE")
private String visitStartDate;

/**
 * Accessor names copy the JSON key with its underscores removed, so ALL_SERVICES_NAME_AR maps to
 * getALLSERVICESNAMEAR. The Object result may be a String, Double, List, Map or null.
 */
public Object getALLSERVICESNAMEAR() {
return allServicesNameAr;
}

/**
 * Setters store the argument as given, null included, with no checks. Every holder of the
 * reference sees the change.
 */
public void setALLSERVICESNAMEAR(Object allServicesNameAr) {
this.allServicesNameAr = allServicesNameAr;
}

public Object getALLSERVICESNAMEEN() {
return allServicesNameEn;
}

public void setALLSERVICESNAMEEN(Object allServicesNameEn) {
this.allServicesNameEn = allServicesNameEn;
}

/**
 * Returns the boxed value. Unboxing it into a long throws NullPointerException when CLINIC_ID was
 * absent from the JSON.
 */
public Long getCLINICID() {
return clinicId;
}

public void setCLINICID(Long clinicId) {
this.clinicId = clinicId;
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

public Long getEMPID() {
return empId;
}

public void setEMPID(Long empId) {
this.empId = empId;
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

public String getFINANCLASSID() {
return finanClassId;
}

public void setFINANCLASSID(String finanClassId) {
this.finanClassId = finanClassId;
}

public String getFINANCLASSNAMEAR() {
return finanClassNameAr;
}

public void setFINANCLASSNAMEAR(String finanClassNameAr) {
this.finanClassNameAr = finanClassNameAr;
}

public String getFINANCLASSNAMEEN() {
return finanClassNameEn;
}

public void setFINANCLASSNAMEEN(String finanClassNameEn) {
this.finanClassNameEn = finanClassNameEn;
}

/**
 * The result is null when FINAN_PRICE was missing, so arithmetic on it must test for null first.
 */
public Long getFINANPRICE() {
return finanPrice;
}

public void setFINANPRICE(Long finanPrice) {
this.finanPrice = finanPrice;
}

public Long getGENDERAGE() {
return genderAge;
}

public void setGENDERAGE(Long genderAge) {
this.genderAge = genderAge;
}

public String getGENDERAGENAMEAR() {
return genderAgeNameAr;
}

public void setGENDERAGENAMEAR(String genderAgeNameAr) {
this.genderAgeNameAr = genderAgeNameAr;
}

public String getGENDERAGENAMEEN() {
return genderAgeNameEn;
}

public void setGENDERAGENAMEEN(String genderAgeNameEn) {
this.genderAgeNameEn = genderAgeNameEn;
}

public String getGENDERNAMEAR() {
return genderNameAr;
}

public void setGENDERNAMEAR(String genderNameAr) {
this.genderNameAr = genderNameAr;
}

public String getGENDERNAMEEN() {
return genderNameEn;
}

public void setGENDERNAMEEN(String genderNameEn) {
this.genderNameEn = genderNameEn;
}

public Long getGROSSPRICE() {
return grossPrice;
}

public void setGROSSPRICE(Long grossPrice) {
this.grossPrice = grossPrice;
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

public Long getNETPRICE() {
return netPrice;
}

public void setNETPRICE(Long netPrice) {
this.netPrice = netPrice;
}

/**
 * Returns the id exactly as text, so "007" and "7" are different patients to String equals.
 */
public String getPATIENTID() {
return patientId;
}

public void setPATIENTID(String patientId) {
this.patientId = patientId;
}

public Long getPATPRICE() {
return patPrice;
}

public void setPATPRICE(Long patPrice) {
this.patPrice = patPrice;
}

/**
 * Returns whatever Gson built for PAT_TEL. Cast it only after checking for String or Double.
 */
public Object getPATTEL() {
return patTel;
}

public void setPATTEL(Object patTel) {
this.patTel = patTel;
}

public String getPFROMDATE() {
return pFromDate;
}

public void setPFROMDATE(String pFromDate) {
this.pFromDate = pFromDate;
}

public String getPHYSICALFILENO() {
return physicalFileNo;
}

public void setPHYSICALFILENO(String physicalFileNo) {
this.physicalFileNo = physicalFileNo;
}

public String getPICPATH() {
return picPath;
}

public void setPICPATH(String picPath) {
this.picPath = picPath;
}

public String getPTODATE() {
return pToDate;
}

public void setPTODATE(String pToDate) {
this.pToDate = pToDate;
}

/**
 * QUE_SYS_SER is numeric and is null when the key was not sent.
 */
public Long getQUESYSSER() {
return queSysSer;
}

public void setQUESYSSER(Long queSysSer) {
this.queSysSer = queSysSer;
}

public String getRELNAMEAR() {
return relNameAr;
}

public void setRELNAMEAR(String relNameAr) {
this.relNameAr = relNameAr;
}

public String getRELNAMEEN() {
return relNameEn;
}

public void setRELNAMEEN(String relNameEn) {
this.relNameEn = relNameEn;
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

public String getSERVICENAMEAR() {
return serviceNameAr;
}

public void setSERVICENAMEAR(String serviceNameAr) {
this.serviceNameAr = serviceNameAr;
}

public String getSERVICENAMEEN() {
return serviceNameEn;
}

public void setSERVICENAMEEN(String serviceNameEn) {
this.serviceNameEn = serviceNameEn;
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

public String getSPECIALITYNAMEEN() {
return specialityNameEn;
}

public void setSPECIALITYNAMEEN(String specialityNameEn) {
this.specialityNameEn = specialityNameEn;
}

public String getVISITENDDATE() {
return visitEndDate;
}

public void setVISITENDDATE(String visitEndDate) {
this.visitEndDate = visitEndDate;
}

/**
 * Returns the boxed visit id. Compare two ids with equals, because == on Long compares references
 * for values outside the small cached range.
 */
public Long getVISITID() {
return visitId;
}

public void setVISITID(Long visitId) {
this.visitId = visitId;
}

/**
 * The start date is raw text, so comparing two visits by this string orders them by characters,
 * not by time.
 */
public String getVISITSTARTDATE() {
return visitStartDate;
}

/**
 * Like every setter here, this stores the value without validation. A record built by hand can
 * therefore hold any text in a date field.
 */
public void setVISITSTARTDATE(String visitStartDate) {
this.visitStartDate = visitStartDate;
}

}
