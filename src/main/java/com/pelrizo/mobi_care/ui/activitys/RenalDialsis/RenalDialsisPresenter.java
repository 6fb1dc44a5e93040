/*
 * Declares the contract the renal dialysis screen's presenter fulfils. It covers setup from intent
 * extras, saved branches and user, period-tab and module choices, and overview requests, and it
 * adds ModuleInteraction callbacks to the base MVP attach.
 */
package com.pelrizo.mobi_care.ui.activitys.RenalDialsis;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleInteraction;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;

import java.util.Set;

public interface RenalDialsisPresenter<V extends RenalDialsisView> extends MvpPresenter<V>, ModuleInteraction {

    /** @param savedBranches  saved branch
     * @param user loged user
     * @param bundle activity bundle
     * */
     void onViewPrepared(Bundle bundle, Set<String> savedBranches, User user);

     /**
      * Receives the tab index, which follows the order of the period strings.
      */
     void onPeriodTabSelected(int position);

     void showModule(int pos);



     @Override
     void onCreateEmptyModule(ModuleItemListner listner, Modules modules);

     void requestOverview();


}
