/*
 * Delivers the branch list parsed from the user-branches reply; the inherited hooks report
 * failures.
 */
package com.pelrizo.mobi_care.api_feacher.kpi;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.Branch;

import java.util.List;

public interface BranchesCallBack extends BaseInteractorListner {

    void onLoadBranches(List<Branch> list);
}
