/*
 * Single-method contract that returns a long id computed with an Android Context.
 */
package unnamed;

import android.content.Context;

public interface IdProvider {
    public long getId(Context context);
}
