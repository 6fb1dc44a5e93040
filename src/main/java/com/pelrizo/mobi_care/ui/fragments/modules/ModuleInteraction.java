package com.pelrizo.mobi_care.ui.fragments.modules;

import com.pelrizo.mobi_care.models.Modules;

/**
 * This interface must be implemented by activities that contain this
 * fragment to allow an interaction in this fragment to be communicated
 * to the activity and potentially other fragments contained in that
 * activity.
 */
public interface ModuleInteraction {

    void onModuleChanged(int position);

    /**
     * Called when a non-overview module has no indicator; the listener can later receive the data
     * through populateIndicatorData.
     */
    void onCreateEmptyModule(ModuleItemListner moduleItemListner,Modules modules);

}
