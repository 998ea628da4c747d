package com.follow.mobile.framework.data.login;

/** Session state callbacks; those a listener does not override do nothing. */
public interface LoginEventListener {
    default void onLoggedIn() {}

    default void onLoginSuccessful() {}

    default void onLoggedOut() {}

    default void onReLoginRequired() {}

    default void onLoginRequired() {}

    default void onLoginFailed() {}
}
