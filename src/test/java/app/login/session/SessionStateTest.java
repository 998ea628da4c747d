/*
 * Robolectric tests of SessionStateRepositoryImpl over SharedPreferencesLoginInfo. A proxy
 * listener records the name of each LoginEventListener callback it receives. The tests check which
 * state changes fire which callbacks, what reset forgets, and which saved credentials count.
 */
package app.login.session;

import static org.junit.Assert.*;

import com.follow.mobile.framework.data.login.LoginEventListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionStateTest {
    final List<String> events = new ArrayList<>();
    final SharedPreferencesLoginInfo info = new SharedPreferencesLoginInfo(RuntimeEnvironment.getApplication());
    final SessionStateRepositoryImpl state = new SessionStateRepositoryImpl(info);

    public SessionStateTest() {
        state.addListener(recorder());
    }

    /**
     * Every call on the proxy, default methods included, appends the method's name to events.
     */
    LoginEventListener recorder() {
        return (LoginEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LoginEventListener.class}, (proxy, method, args) -> events.add(method.getName()));
    }

    @Test
    public void transitionsNotifyListenersAndKeepWasLoggedIn() {
        state.setLoggedIn(true);
        assertTrue(info.wasLoggedInLastTime());
        // A second true with no change in between adds nothing to the expected list.
        state.setLoggedIn(true);
        state.setLoggedIn(false);
        assertFalse(info.wasLoggedInLastTime());
        // Logging in again after a logout is expected to give onLoginSuccessful rather than
        // onLoggedIn.
        state.setLoggedIn(true);
        state.notifyLoginFailed();
        assertEquals(List.of("onLoggedIn", "onLoggedOut", "onLoginSuccessful", "onLoginFailed"), events);
    }

    @Test
    public void resetForgetsStateListenersAndReLoginRequired() {
        state.setReLoginRequired(true);
        state.setLoggedIn(false);
        state.reset();
        state.setLoggedIn(true);
        state.reset();
        state.addListener(recorder());
        state.setLoggedIn(false);
        state.reset();
        state.addListener(recorder());
        state.setReLoginRequired(true);
        state.setLoggedIn(false);
        // Across these eight calls only three callbacks are expected, the last being the re-login
        // case set just before.
        assertEquals(List.of("onLoginRequired", "onLoginRequired", "onReLoginRequired"), events);
    }

    @Test
    public void savedCredentialsKeepOnlyNonEmptyParts() {
        assertFalse(info.hasSavedCredentials());
        // A login with an empty password does not count as saved credentials.
        info.saveCredentials("ann", "");
        assertFalse(info.hasSavedCredentials());
        // The empty login does not replace the saved one: getLogin below still returns ann.
        info.saveCredentials("", "secret");
        assertTrue(info.hasSavedCredentials());
        assertEquals("ann", info.getLogin());
        assertEquals("secret", info.getPassword());
    }
}
