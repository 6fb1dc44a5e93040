/*
 * Receives the outcome of one indicator request: the parsed Indicator with the parent code and
 * item listener that were passed in, or the Volley error.
 */
package com.pelrizo.mobi_care.api_feacher.indicators;

import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;

public interface IndicatorsCallBack  extends BaseInteractorListner{

    void onLoadIndicator(Indicator indicator,String parentCode,ModuleItemListner moduleItemListner);
    void onLoadIndicatorError(VolleyError error);

}
