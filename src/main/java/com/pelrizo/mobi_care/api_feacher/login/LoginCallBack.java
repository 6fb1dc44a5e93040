/*
 * Login callback: the shared failure hooks plus delivery of the built User.
 */
package com.pelrizo.mobi_care.api_feacher.login;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.User;

public interface LoginCallBack extends BaseInteractorListner {

    void onLogin(User user);
}
