package lib.framework.core.base.tabs.listeners;

/** Told of the loads a tab's web view starts and finishes. */
public abstract class UrlListener {
    public abstract void onUrlLoaded(String url);

    public void onUrlFinished(String url) {}
}
