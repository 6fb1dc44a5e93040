/*
 * Declares the getters through which a renal dashboard activity provides its modules, hospital
 * overview and indicators keyed by string.
 */
package com.pelrizo.mobi_care.ui.activitys;

import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;

import java.util.ArrayList;
import java.util.HashMap;

public interface RenalDashCommunication {

       ArrayList<Modules> getModulesList();
        HospitalStatisicsOverView getOverView();
        HashMap<String,Indicator> getIndicatorHashMap();
}
