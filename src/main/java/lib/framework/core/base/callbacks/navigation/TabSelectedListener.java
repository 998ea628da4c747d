/*
 * Callback given the index of the selected tab; MainScreenPresenter.Navigator keeps one in a
 * public settable field.
 */
package lib.framework.core.base.callbacks.navigation;

public interface TabSelectedListener {
    void onTabSelected(int index);
}
