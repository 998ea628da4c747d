/*
 * Turns logged-in and logged-out reports into listener events. setLoggedIn compares each report
 * with the confirmed loggedIn value and picks one notifier. That notifier goes with the listener
 * list to CollectionUtilsKt.forEach, and then the new state is stored. The wasLoggedInLastTime
 * flag in LoginInfoRepository is written on login and logout. It is read to choose between relogin
 * and login required, so setReLoginRequired must be called before setLoggedIn to count.
 */
package app.login.session;

import com.follow.mobile.framework.data.login.LoginEventListener;

import app.CollectionUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class SessionStateRepositoryImpl implements SessionStateRepository {


    /**
     * Listeners are kept in registration order. Duplicates are kept too, and removeListener drops
     * only the first matching entry per call.
     */
    public final List<LoginEventListener> listeners = new ArrayList<>();

    public final LoginInfoRepository loginInfoRepository;

    /**
     * This is only consulted when the first known state is logged out. reset clears it.
     */
    public boolean reLoginRequired;

    public SessionStateRepositoryImpl (LoginInfoRepository loginInfoRepository)
    {
        this.loginInfoRepository = loginInfoRepository;
    }

    // state most recently requested, not yet confirmed
    public Boolean pendingLoggedIn = null;

    // confirmed state; null until the first state has been reported
    public Boolean loggedIn = null;

    /**
     * Counts repeated requests for the same pendingLoggedIn value. It goes back to 0 once a change
     * is confirmed.
     */
    public int changeCount;

    @Override
    public void addListener(LoginEventListener listener)
    {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(LoginEventListener listener)
    {
        this.listeners.remove(listener);
    }

    @Override
    public void setLoggedIn(boolean v)
    {
        // A report equal to the confirmed state does nothing, so repeated setLoggedIn(true) calls
        // fire one event. A null loggedIn never matches a report.
        if (!Intrinsics.areEqual(loggedIn, v))
        {
            Timber.d("SessionStateRepo - setting isLoggedIn to " + v);

            // Example: with pending true and v true the count rises to 2. Any different value
            // restarts the count at 1.
            if (Intrinsics.areEqual(pendingLoggedIn, v))
                ++changeCount;
            else {
                pendingLoggedIn = v;
                changeCount = 1;
            }

            if (changeCount > 0) { // require 1 consecutive status

                changeCount = 0;

                if (v) { // becoming logged in

                    // Example: the reports true, false, true give onLoggedIn, then onLoggedOut,
                    // then onLoginSuccessful.
                    if (Intrinsics.areEqual(this.loggedIn, false)) {
                        // logged in again after having been logged out
                        Timber.d("SessionStateRepository - onLoginSuccessful()");
                        CollectionUtilsKt.forEach(SessionStateRepositoryImpl.this.listeners, LoginSuccessfulNotifier.INSTANCE);
                    }
                    else {
                        // first known state is logged in
                        Timber.d("SessionStateRepository - onLoggedIn()");
                        CollectionUtilsKt.forEach(SessionStateRepositoryImpl.this.listeners, LoggedInNotifier.INSTANCE);
                    }
                    loginInfoRepository.setWasLoggedInLastTime(true);
                }
                else {
                    // This branch only runs while loggedIn is true or null, because an equal state
                    // returned early. The two branches below therefore cover only the first report
                    // after construction or reset.
                    if (Intrinsics.areEqual(SessionStateRepositoryImpl.this.loggedIn, true)) {
                        Timber.d("SessionStateRepository - onLoggedOut");
                        CollectionUtilsKt.forEach(SessionStateRepositoryImpl.this.listeners, LoggedOutNotifier.INSTANCE);
                        loginInfoRepository.setWasLoggedInLastTime(false);

                    } else if (loginInfoRepository.wasLoggedInLastTime() && reLoginRequired) {
                        Timber.d("SessionStateRepository - onReLoginRequired()");
                        CollectionUtilsKt.forEach(SessionStateRepositoryImpl.this.listeners, ReLoginRequiredNotifier.INSTANCE);
                    } else {
                        Timber.d("SessionStateRepository - onLoginRequired()");
                        CollectionUtilsKt.forEach(SessionStateRepositoryImpl.this.listeners, LoginRequiredNotifier.INSTANCE);
                    }
                }

                // This is set after the listeners have run, so a listener reading loggedIn still
                // sees the previous value.
                loggedIn = v;
            }
        }
    }

    @Override
    public void setReLoginRequired(boolean relogRequired)
    {
        reLoginRequired = relogRequired;
    }
    @Override
    public void reset()
    {
        // The stored wasLoggedInLastTime flag is left untouched, and listeners must register again
        // after this.
        pendingLoggedIn = null;
        loggedIn = null;
        listeners.clear();
        changeCount = 0;
        reLoginRequired = false;
    }


    @Override
    public void notifyLoginFailed()
    {
        // loggedIn and pendingLoggedIn stay unchanged.
        CollectionUtilsKt.forEach(SessionStateRepositoryImpl.this.listeners, LoginFailedNotifier.INSTANCE);
    }
}
