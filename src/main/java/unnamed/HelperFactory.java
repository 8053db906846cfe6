/*
 * Builds an o16 from a DimensionProvider, given either an Activity or any Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface HelperFactory {
    o16 createForActivity(Activity activity, DimensionProvider dimensionProvider);

    o16 createForContext(Context context, DimensionProvider dimensionProvider);
}
