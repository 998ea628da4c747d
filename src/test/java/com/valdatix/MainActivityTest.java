/*
 * Robolectric tests of the app's main activity, application and Firebase messaging service against
 * the Analytics SDK. A Timber tree collects logged messages and ShadowLog supplies the SDK's log
 * lines, and most checks read these. After each test the static SDK references and the trees are
 * cleared. Helpers start the activity from its launch intent, click a bar button, send a page load
 * through a tab's web client and query tab 2's URL filter.
 */
package com.valdatix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;

import app.di.CurrentDiActivityResolver;
import app.di.DiModuleKt;
import app.login.session.SessionStateRepositoryImpl;
import kotlin.UninitializedPropertyAccessException;
import lib.analytics.Analytics;
import lib.framework.core.base.SdkRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store-locator URL that tab 2's filter holds back until that tab is picked.
     */
    static final String STORES = "https://www.example.com/store-locator";

    /**
     * Messages from Timber, filled by the tree planted before each test.
     */
    final List<String> logged = new ArrayList<>();

    @Before
    public void plantTree() {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
    }

    @After
    public void forgetSdkAndTrees() {
        // The SDK sits in static fields that outlive a test, so both are cleared along with the
        // trees.
        Analytics.sdk = SdkRegistry.sdk = null;
        Timber.uprootAll();
    }

    /**
     * The messages Robolectric's ShadowLog captured for tag, in the order they were logged.
     */
    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Also checks that the package's launch intent names MainActivity, then drives the activity
     * through setup's lifecycle calls.
     */
    static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.valdatix");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static void pick(MainActivity activity, int index) {
        // The content view's first child is BaseActivity's vertical screen; its child 1 is the
        // bar, and the bar's child at index is that tab's button.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) screen.getChildAt(1)).getChildAt(index).performClick();
    }

    /** Loads url on tab index as the web engine would, telling its web client of the load. */
    static String load(MainActivity activity, int index, String url) {
        // Only the web view of tab index is driven; the other tabs see none of this load.
        WebView webView = activity.getTabs().get(index).webView;
        // Makes loadUrl call the client's start and finish callbacks; idling the main looper then
        // runs posted work before the last loaded URL is read.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    static boolean filter(MainActivity activity, String url) {
        // Only tab 2's web client is asked, because the filter tests concern that tab.
        WebView webView = activity.getTabs().get(2).webView;
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void appStartInitialisesOneSdk() {
        assertNotNull(Analytics.sdk);
        assertSame(Analytics.sdk, SdkRegistry.sdk);
        assertTrue(Analytics.isSdkReady(Analytics.sdk));
        // The first SDK is kept so the repeated initSdk call below can be shown to leave it in
        // place.
        Object sdk = Analytics.sdk;
        ((MainApplication) RuntimeEnvironment.getApplication()).initSdk();
        assertSame(sdk, Analytics.sdk);
        assertTrue(log(Analytics.TAG).contains("Error: FollowAnalytics SDK already initialised."));
    }

    @Test
    public void pushIsHandedToTheSdk() {
        // The service is started with a messaging intent whose message extra carries the payload,
        // and the SDK is expected to log that payload under two messages.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", "{\"id\":7}");
        Robolectric.buildService(BuildFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        assertTrue(log(Analytics.TAG).contains("Payload {\"id\":7}"));
        assertTrue(log(Analytics.TAG).contains("push {\"id\":7}"));
    }

    @Test
    public void pushDataIsRebuiltAndBadOrEarlyPushesAreDropped() {
        BuildFirebaseMessagingService service = Robolectric.setupService(BuildFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        // Firebase's own keys and message all get the same non-JSON text; of these only message is
        // expected to stay in data, next to campaign, while the int count is dropped.
        for (String key : new String[] {"google.sent_time", "gcm.n.e", "from", "message_type", "collapse_key", "message"}) {
            bundle.putString(key, "not json");
        }
        bundle.putString("campaign", "c1");
        bundle.putInt("count", 3);
        RemoteMessage message = new RemoteMessage(bundle);
        service.onMessageReceived(message);
        assertEquals(Map.of("message", "not json", "campaign", "c1"), message.data);
        // With no SDK, the empty message is expected to log only Payload null, and the early token
        // is expected to log nothing.
        Analytics.sdk = null;
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        service.onNewToken("early");
        assertEquals(List.of("Payload not json", "Payload null"),
                log(Analytics.TAG).stream().filter(m -> !m.equals("started")).toList());
    }

    @Test
    public void newTokenIsSent() {
        Robolectric.setupService(BuildFirebaseMessagingService.class).onNewToken("t1");
        assertTrue(log(Analytics.TAG).contains("token t1"));
    }

    @Test
    public void barShowsThePickedTabAndLogsIt() {
        MainActivity activity = start();
        // Picking tab 1 does not set storesTabSelected; picking tab 2 does, and the flag stays
        // true after the bar moves on.
        pick(activity, 1);
        assertEquals(1, activity.presenterHolder.navigator.pager.getDisplayedChild());
        assertFalse(activity.storesTabSelected);
        pick(activity, 2);
        pick(activity, 3);
        pick(activity, 0);
        assertTrue(activity.storesTabSelected);
        // Tab 2 is expected to stay selected after the bar has moved to tabs 3 and 0.
        assertTrue(activity.getTabs().get(2).isSelected());
        assertEquals(List.of("event bag_btn", "event stores_btn", "event account_btn", "event home_btn"),
                log(Analytics.TAG).stream().filter(m -> m.startsWith("event")).toList());
    }

    @Test
    public void logoGoesHome() {
        MainActivity activity = start();
        pick(activity, 3);
        // Tab 3's logo takes the pager back to tab 0, selects that tab and logs its own event.
        activity.getTabs().get(3).logo.performClick();
        assertEquals(0, activity.presenterHolder.navigator.pager.getDisplayedChild());
        assertTrue(activity.getTabs().get(0).isSelected());
        assertTrue(log(Analytics.TAG).contains("event logo_home_btn"));
    }

    @Test
    public void storesFilterHoldsStoreLocatorUntilPickedAndSendsMapsOut() {
        MainActivity activity = start();
        // Before tab 2 is picked, store-locator URLs are held back, while other site pages are
        // not.
        assertTrue(filter(activity, STORES + "/paris"));
        assertFalse(filter(activity, "https://www.example.com/bag"));
        String maps = "https://www.google.com/maps/place/1";
        assertTrue(filter(activity, maps));
        // A held maps link is expected to open as an ACTION_VIEW intent carrying the same URL.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(maps, view.getDataString());
        // checkActivities(true) makes starting an activity with no handler throw, so the second
        // maps link is still held and the failure is only logged through Timber.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(filter(activity, maps));
        assertTrue(logged.contains("Activity was not found in method openUrlInMaps"));
        pick(activity, 2);
        assertFalse(filter(activity, STORES + "/paris"));
    }

    @Test
    public void tabRoutesLogCheckoutAndHoldStoreLocator() {
        MainActivity activity = start();
        // Of the two checkout loads, on tabs 1 and 0, only one is expected to log checkout_btn.
        load(activity, 1, "https://www.example.com/checkout");
        load(activity, 0, "https://www.example.com/checkout");
        assertEquals(1, log(Analytics.TAG).stream().filter("event checkout_btn"::equals).count());
        // Loading the store locator on tab 2 before that tab is picked ends at about:blank, and
        // the finish is logged through Timber.
        assertEquals("about:blank", load(activity, 2, STORES));
        assertTrue(logged.contains("Test app notified URL about:blank finished in the first section"));
        pick(activity, 2);
        // Picking tab 2 loads the locator URL, which runs once the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORES, shadowOf(activity.getTabs().get(2).webView).getLastLoadedUrl());
        // A checkout load on tab 2 also logs the event, bringing the count to 2.
        load(activity, 2, "https://www.example.com/checkout");
        assertEquals(2, log(Analytics.TAG).stream().filter("event checkout_btn"::equals).count());
    }

    @Test
    public void loginSetsTheAnalyticsUserId() {
        MainActivity activity = start();
        SessionStateRepositoryImpl state = activity.presenterHolder.login.state;
        // Credentials are saved first, so logging in reports ann as the user id and logging out
        // reports an empty id.
        state.loginInfoRepository.saveCredentials("ann", "secret");
        state.setLoggedIn(true);
        state.setLoggedIn(false);
        state.setLoggedIn(true);
        assertEquals(List.of("user id ann", "user id ", "user id ann"),
                log(Analytics.TAG).stream().filter(m -> m.startsWith("user id")).toList());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxUsesTheDisplayDensity() {
        // The hdpi density is 1.5 times the base density, so 10 dp gives 15 px.
        assertEquals(15, MainActivity.dpToPx(null, 10));
    }

    @Test
    public void resolverGivesTheMainScreenOnceItExists() {
        // With no activity stored, the resolver throws; after start it returns the activity that
        // BaseActivity.onCreate stored.
        DiModuleKt.diCurrentActivity = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> CurrentDiActivityResolver.INSTANCE.invoke(null, null));
        MainActivity activity = start();
        assertSame(activity, CurrentDiActivityResolver.INSTANCE.invoke(null, null));
    }
}
