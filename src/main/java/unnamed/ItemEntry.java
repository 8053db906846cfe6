package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * One stored URL pattern rule of a pattern list screen (dark mode, new tab, ...): its id, the
 * pattern text, whether it is on, the label of its list and whether a URL matches it.
 */
public interface ItemEntry extends Parcelable {
    int getId();

    String getPattern();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    String getLabel(Context context);

    boolean matches(String url);

    /** isEnabled under the name EntryList counts the switched-on entries by. */
    default boolean isActive() {
        return isEnabled();
    }
}
