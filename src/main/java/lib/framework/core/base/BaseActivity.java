/*
 * Builds the main screen in onCreate in a fixed order: it stores itself in DiModuleKt, makes the
 * presenter, then creates one tab and one bar button per resource entry. After that it calls the
 * subclass hooks setupTabs, createTabRoutes and createLoginListeners, loads every tab's URL and
 * shows tab 0. Each hook is called once, after all tabs exist.
 */
package lib.framework.core.base;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.follow.mobile.framework.MainScreenPresenter;
import com.follow.mobile.framework.data.login.LoginEventListener;

import app.di.DiModuleKt;
import lib.framework.core.base.tabs.Tab;
import lib.framework.core.base.tabs.listeners.UrlListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main screen: one tab per title and URL in res, shown one at a time by the pager, and a bar
 * with a button per tab that shows it and tells the navigator's tabSelectedListener.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public MainScreenPresenter presenterHolder;
    private final List<Tab> tabs = new ArrayList<>();

    public abstract void setupTabs();

    public abstract Map<Integer, List<UrlListener>> createTabRoutes();

    public abstract List<LoginEventListener> createLoginListeners();

    public final List<Tab> getTabs() {
        return tabs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DiModuleKt.diCurrentActivity = this;
        presenterHolder = new MainScreenPresenter(this);
        MainScreenPresenter.Navigator navigator = presenterHolder.navigator;
        // Titles and URLs are paired by index, so tab_urls needs at least as many entries as
        // tab_titles or urls[i] throws.
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        String[] urls = getResources().getStringArray(R.array.tab_urls);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < titles.length; i++) {
            Tab tab = new Tab(this, urls[i]);
            tabs.add(tab);
            navigator.pager.addView(tab);
            Button button = new Button(this);
            button.setText(titles[i]);
            int index = i;
            button.setOnClickListener(view -> {
                navigator.pager.showTab(index, true);
                // Called with no null check, so tabSelectedListener must be set before a click,
                // for example in setupTabs.
                navigator.tabSelectedListener.onTabSelected(index);
            });
            // Width 0 with weight 1 gives each button an equal share of the bar.
            bar.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setupTabs();
        for (Map.Entry<Integer, List<UrlListener>> route : createTabRoutes().entrySet()) {
            // Each key indexes into tabs, so it must be below the tab count; the routes are added
            // to any listeners the tab already has.
            tabs.get(route.getKey()).urlListeners.addAll(route.getValue());
        }
        for (LoginEventListener listener : createLoginListeners()) {
            presenterHolder.login.state.addListener(listener);
        }
        // Loads start only after routes and listeners are attached, so the first page loads reach
        // them.
        for (Tab tab : tabs) {
            tab.loadUrl(tab.url);
        }
        navigator.pager.showTab(0, false);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the pager fill whatever height the bar below it leaves.
        screen.addView(navigator.pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(bar);
        setContentView(screen);
    }
}
