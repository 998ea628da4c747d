package lib.framework.core.base.tabs.listeners;

/** Fired by a tab's logo. */
public interface TabListener {
    void onSelected();
}
