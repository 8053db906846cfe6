/*
 * Holds the Android Context given at construction so it can serve as a ContextSource.
 */
package unnamed;

import android.content.Context;

public final class AppContextProvider implements ContextSource {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
