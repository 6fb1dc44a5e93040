/*
 * Shared failure hooks: a text message or a raw Volley error.
 */
package com.pelrizo.mobi_care.base;

import com.android.volley.VolleyError;

public interface BaseInteractorListner {

    void showAPiMessage(String message);

    void onNetworkError(VolleyError error);
}
