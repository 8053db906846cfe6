/*
 * Contract for a popup sheet that can be shown, dismissed, checked for visibility and asked for
 * its list content.
 */
package unnamed;

public interface ActionSheet {
    void dismiss();

    ListPopupMenuView getContent();

    boolean isShowing();

    void show();
}
