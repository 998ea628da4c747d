package lib.framework.core.base.callbacks.web;

/** Asked by a tab's web client: true keeps the web view from loading url. */
public interface UrlFilter {
    boolean shouldOverride(String url);
}
