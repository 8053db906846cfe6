/*
 * Menu item contract that exposes an id, a key, a title and a visibility flag.
 */
package unnamed;

public interface MenuItem2 {
    String getId();

    String getKey();

    CharSequence getTitle();

    boolean isVisible();
}
