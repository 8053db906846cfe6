/*
 * Contract for computing a float measurement from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider {
    float measure(Context context);
}
