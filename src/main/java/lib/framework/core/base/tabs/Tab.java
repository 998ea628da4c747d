/*
 * A vertical layout with a logo image above a web view that takes the remaining height. A click on
 * the logo calls each TabListener's onSelected. The web client asks the UrlFilter whether to stop
 * a navigation and tells every UrlListener when a page starts and when it finishes. Selecting the
 * tab loads its fixed url again.
 */
package lib.framework.core.base.tabs;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.app.TabConfig;
import lib.framework.core.base.R;
import lib.framework.core.base.callbacks.web.UrlFilter;
import lib.framework.core.base.tabs.listeners.TabListener;
import lib.framework.core.base.tabs.listeners.UrlListener;

import java.util.ArrayList;
import java.util.List;

/** One tab: its logo, which fires the tab's TabListeners, above a web view for the tab's URL. */
public final class Tab extends LinearLayout {
    /**
     * The URL given at construction; BaseActivity loads it at start.
     */
    public final String url;
    public final ImageView logo;
    public final WebView webView;
    /**
     * Public so BaseActivity can add routes; it is read on every page start and finish.
     */
    public final List<UrlListener> urlListeners = new ArrayList<>();
    private final List<TabListener> tabListeners = new ArrayList<>();
    public TabConfig config;
    private UrlFilter urlFilter;

    public Tab(Context context, String url) {
        super(context);
        this.url = url;
        setOrientation(VERTICAL);
        logo = new ImageView(context);
        logo.setImageResource(R.drawable.logo);
        logo.setOnClickListener(view -> {
            for (TabListener listener : tabListeners) {
                listener.onSelected();
            }
        });
        addView(logo);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True stops the web view from loading url; with no filter set, every load goes
                // ahead.
                return urlFilter != null && urlFilter.shouldOverride(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each listener hears the URL as the page starts, in the order the listeners were
                // added.
                for (UrlListener listener : urlListeners) {
                    listener.onUrlLoaded(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (UrlListener listener : urlListeners) {
                    listener.onUrlFinished(url);
                }
            }
        });
        // Height 0 with weight 1 gives the web view all the height left under the logo.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** Selecting the tab loads its URL. */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Deselecting loads nothing; selecting reloads the URL even if the tab was already
        // selected.
        if (selected) {
            loadUrl(url);
        }
    }

    public void setConfig(TabConfig config) {
        this.config = config;
    }

    public void addTabListener(TabListener listener) {
        tabListeners.add(listener);
    }

    public void setUrlFilter(UrlFilter urlFilter) {
        this.urlFilter = urlFilter;
    }
}
