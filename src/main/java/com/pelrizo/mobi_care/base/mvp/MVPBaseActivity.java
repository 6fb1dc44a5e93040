package com.pelrizo.mobi_care.base.mvp;

import com.pelrizo.mobi_care.base.nomvp.NoMvpBaseActivity;
import com.pelrizo.mobi_care.network.CheckNetwork;

/**
 * Base of the screens driven by a presenter. The loading view, the message and the network error
 * dialog are NoMvpBaseActivity's.
 */
public abstract class MVPBaseActivity extends NoMvpBaseActivity implements MVPBaseView {

    @Override
    public boolean isNetworkConnected() {
        return CheckNetwork.isConnected(this);
    }

    @Override
    public void showMessage(String message) {
        showAPiMessage(message);
    }
}
