/*
 * Single-method contract that builds a Component from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    Component createComponent(Context context);
}
