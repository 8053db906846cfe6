/*
 * Contract for setting a title, closing tabs and reporting editing state.
 */
package unnamed;

public interface TabActions {
    void setTitle(String title);

    void closeTabs(TabHandle... tabs);

    boolean isEditing();
}
