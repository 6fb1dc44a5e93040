/*
 * Declares two string callbacks, one for API messages and one for network errors.
 */
package com.pelrizo.mobi_care.base.mvp;

public interface MessageListner {
    void getMessageApi(String msq);

    void setNetworkError(String msq);
}
