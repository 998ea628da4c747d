/*
 * Sets up the tabbed main screen. Every tab gets a default config and a home-jump listener. The
 * third tab's web loads are filtered. Tab taps and login changes go to analytics. Per-tab URL
 * listeners are routed to tabs 2 and 1. The URL filter, the tab-selected listener and
 * NavigationListener all share storesTabSelected, which is set to true only on the first selection
 * of tab 2.
 */
package com.valdatix;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;

import com.follow.mobile.framework.MainScreenPresenter;
import com.follow.mobile.framework.data.login.LoginEventListener;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import lib.analytics.Analytics;
import lib.app.TabConfig;
import lib.framework.core.base.BaseActivity;
import lib.framework.core.base.callbacks.navigation.TabSelectedListener;
import lib.framework.core.base.callbacks.web.UrlFilter;
import lib.framework.core.base.tabs.Tab;
import lib.framework.core.base.tabs.listeners.TabListener;
import lib.framework.core.base.tabs.listeners.UrlListener;
import lib.shared.common.util.Utils;

import timber.log.Timber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainActivity extends BaseActivity {

    public static final int HOME_INDEX = 0;

    /**
     * While false, store-locator URLs are blocked by the filter and blanked by NavigationListener
     * on tab 2.
     */
    public boolean storesTabSelected = false;

    @Override public void setupTabs() {
        for (Tab t : getTabs()) {
            t.setConfig(new TabConfig());
            // Whichever tab fires onSelected, the listener marks the tab at HOME_INDEX selected,
            // pages to it and logs logo_home_btn.
            t.addTabListener(new TabListener() {
                @Override
                public void onSelected() {
                    // getOrNull yields null rather than throwing when no tab exists at that index,
                    // for example when the list is empty.
                    Tab homeTab = CollectionsKt.getOrNull(getTabs(), HOME_INDEX);
                    if(homeTab != null){
                        homeTab.setSelected(true);
                    }
                    presenterHolder.navigator.pager.showTab(HOME_INDEX, true);

                    Analytics.logEvent("logo_home_btn");
                }
            });
        }

        // The filter is installed only when at least three tabs exist, since it targets index 2.
        if(getTabs().size() > 2){
            Tab storesTab = CollectionsKt.getOrNull(getTabs(), 2);
            if(storesTab != null){
                storesTab.setUrlFilter(new UrlFilter() {
                    @Override
                    public boolean shouldOverride(String url) {
                        // Returning true means the filter takes the load. For example, a
                        // store-locator URL before tab 2 is selected is stopped, while after
                        // selection it reaches the maps check and then false.
                        if(!storesTabSelected && url.contains("store-locator")){
                            // Loads on the stores tab are intercepted until that tab has been selected
                            return true;
                        }else if(url.contains("google.com/maps")){
                            // Maps links open through an external ACTION_VIEW intent, and if that
                            // throws, the error is logged and the URL still counts as handled.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                Timber.e("Activity was not found in method openUrlInMaps");
                            }
                            return true;
                        }else{
                            return false;
                        }
                    }
                });
            }
        }

        MainScreenPresenter.Navigator mainScreenNavigator = presenterHolder.navigator;
        mainScreenNavigator.tabSelectedListener = new TabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // The flag is set on the first selection of index 2, so later store-locator loads
                // pass the filter.
                if(!storesTabSelected && index == 2){
                    storesTabSelected = true;
                    Tab storesTab = CollectionsKt.getOrNull(getTabs(), index);
                    if(storesTab != null){
                        storesTab.setSelected(true);
                    }
                }

                String eventName = null;
                // Indexes 0 to 3 map to event names, and any other index leaves eventName null, so
                // nothing is logged.
                switch (index){
                    case 0:
                        eventName = "home_btn";
                        break;
                    case 1:
                        eventName = "bag_btn";
                        break;
                    case 2:
                        eventName = "stores_btn";
                        break;
                    case 3:
                        eventName = "account_btn";
                        break;
                    default:
                        break;
                }
                if(eventName != null){
                    Analytics.logEvent(eventName);
                }
            }
        };

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }


    /**
     * Scales by the system display density and truncates, so 10 dp at density 2.75 gives 27 px.
     */
    public static final int dpToPx(MainActivity activity, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public Map<Integer, List<UrlListener>> createTabRoutes() {
        // Tab 2 gets NavigationListener and tab 1 gets CheckoutUrlListener, kept in insertion
        // order by the LinkedHashMap.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>(2, Utils.listOf(new NavigationListener()));
        pairs[1] = new Pair<>(1, Utils.listOf(new CheckoutUrlListener()));
        Map map = new LinkedHashMap<>(Utils.mapCapacity(2));
        for (int i = 0; i < 2; i++) {
            Pair pair = pairs[i];
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * Login success and logged-in both copy the session's user id to analytics, and logout
     * replaces it with an empty string.
     */
    @Override public List<LoginEventListener> createLoginListeners() {
        return Utils.listOf(new LoginEventListener() {
            @Override public void onLoginSuccessful() {
                Analytics.setUserId(presenterHolder.login.session.getUserId());
            }

            @Override public void onLoggedIn() {
                Analytics.setUserId(presenterHolder.login.session.getUserId());
            }

            @Override public void onLoggedOut() {
                Analytics.setUserId("");
            }
        });
    }


    public final class NavigationListener extends UrlListener {

        @Override
        public void onUrlLoaded(String url) {
            // Before tab 2 is selected, a store-locator load makes tab 2 load about:blank instead.
            if (!storesTabSelected && url.contains("store-locator")) {
                Tab storesTab = CollectionsKt.getOrNull(getTabs(), 2);
                if (storesTab != null) {
                    storesTab.loadUrl("about:blank");
                }
            }

            if (url.endsWith("/checkout")) {
                Analytics.logEvent("checkout_btn");
            }
        }

        @Override
        public void onUrlFinished(String url) {
            Timber.d("Test app notified URL " + url + " finished in the first section");
        }
    }
}
