/*
 * Stores a login, a password and a flag saying whether the last session was logged in.
 */
package app.login.session;

public interface LoginInfoRepository {

    void saveCredentials(String login, String password);

    boolean hasSavedCredentials();
    boolean wasLoggedInLastTime();

    String getPassword();
    String getLogin();
    void setWasLoggedInLastTime(boolean wasLoggedInLastTimeFlag);
}
