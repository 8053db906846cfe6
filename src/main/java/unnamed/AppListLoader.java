// Named only by BrowserTaskLambda kind(s) 10 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

/** Loads the label and icon of installed activities and packages with its context's package manager. */
public final class AppListLoader {
    public final Context context;

    public AppListLoader(Context context) {
        this.context = context;
    }
}
