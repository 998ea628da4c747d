/*
 * Keeps the login, the password and the wasLoggedInLastTime flag in the private SharedPreferences
 * file login_info, which getPreferences looks up again on every call. SessionStateRepositoryImpl
 * writes the flag on login and logout. It reads the flag to decide whether a relogin prompt
 * applies. Keys that are missing read as an empty string or as false.
 */
package app.login.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

public final class SharedPreferencesLoginInfo implements LoginInfoRepository {

    public final Context context;

    private static final String KEY_WAS_LOGGED_IN_LAST_TIME = "wasLoggedInLastTime";

    private static final String KEY_LOGIN_INFO_NAME = "login_info";

    private static final String KEY_PASSWORD = "password";
    private static final String KEY_LOGIN = "login";

    public final SharedPreferences getPreferences()
    {
        return this.context.getSharedPreferences(KEY_LOGIN_INFO_NAME,
                Context.MODE_PRIVATE);
    }


    public SharedPreferencesLoginInfo(Context context)
    {
        this.context = context;
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public void saveCredentials(String login,
                                String password)
    {
        SharedPreferences.Editor editor = getPreferences().edit();

        Timber.d("Saving credentials");
        // Empty values are skipped, so a login or password stored earlier survives. commit writes
        // both values synchronously before the method returns.
        if (login.length() > 0) {
            Timber.d("Saving login " + login);
            editor.putString(KEY_LOGIN, login);
        }
        if (password.length() > 0) {
            Timber.d("Saving password (no, we do not print it here)");
            editor.putString(KEY_PASSWORD, password);
        }

        editor.commit();
    }

    @Override
    public boolean hasSavedCredentials()
    {
        // Returns true only when both the login and the password are stored and non-empty.
        if (getPreferences().getString(KEY_LOGIN, "").length() > 0) {
            if (getPreferences().getString(KEY_PASSWORD, "").length() > 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean wasLoggedInLastTime()
    {
        // Defaults to false when the flag has never been written.
        boolean result =
                getPreferences().getBoolean(KEY_WAS_LOGGED_IN_LAST_TIME,
                        false);
        Timber.d("LoginInfoRepo - wasLoggedInLastTime requested, is " + result);
        return result;
    }
    @Override
    public String getPassword()
    {
        String password = getPreferences().getString(KEY_PASSWORD, "");
        // Falls back to an empty string if the stored value comes back null.
        return password != null ? password : "";
    }
    @Override
    public String getLogin()
    {
        String login = getPreferences().getString(KEY_LOGIN, "");
        return login != null ? login : "";
    }

    @Override
    public void setWasLoggedInLastTime(boolean wasLoggedInLastTimeFlag)
    {
        Timber.d("LoginInfoRepo - wasLoggedInLastTime submitted, is now " + wasLoggedInLastTimeFlag);
        // apply writes asynchronously, unlike the commit in saveCredentials.
        getPreferences().edit().putBoolean(KEY_WAS_LOGGED_IN_LAST_TIME, wasLoggedInLastTimeFlag).apply();
    }
}
