/*
 * Callback through which an Indicator is handed to a view for display.
 */
package com.pelrizo.mobi_care.ui.fragments.modules;

import com.pelrizo.mobi_care.models.Indicator;

public interface ModuleItemListner {

    public void populateIndicatorData(Indicator indicator);
}
