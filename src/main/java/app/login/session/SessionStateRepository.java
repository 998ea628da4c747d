/*
 * Tracks the login state and tells registered listeners about changes. The value from
 * setReLoginRequired affects how a later logged-out report is announced.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

public interface SessionStateRepository {

    void addListener(LoginEventListener listener);
    void removeListener(LoginEventListener listener);
    void setLoggedIn(boolean loggedIn);

    void setReLoginRequired(boolean relogRequired);

    void reset();

    void notifyLoginFailed();
}
