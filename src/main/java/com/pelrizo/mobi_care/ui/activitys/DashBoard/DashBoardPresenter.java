/*
 * Declares the calls the dashboard view makes into its presenter, which also receives module
 * interaction callbacks.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleInteraction;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;

import java.util.Set;

public interface DashBoardPresenter<V extends DashBoardView> extends MvpPresenter<V>,ModuleInteraction {

    /**
     * Receives the restart extras, saved branch names and stored user when the view is ready.
     */
    void onViewPrepared(Bundle bundle, Set<String> set, User user);
    void requestOverview();
    void showModule(int pos);
    void onPeriodTabSelected(int position);
    void onCreateEmptyModule(ModuleItemListner listner, Modules module);
}
