/*
 * Callbacks any presenter may make on its screen for loading, messages, network errors and an
 * expired token.
 */
package com.cj.bm.library.base;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void internetError(String msg);

    void tokenExpire();
}
