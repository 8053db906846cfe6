// Named only by SwitchProvider kind 24 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

public final class DataListSource {
    public final Context context;

    public DataListSource(Context context) {
        this.context = context;
    }
}
