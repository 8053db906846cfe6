/*
 * Abstract ViewGroup base whose only constructor hands ViewGroup a null Context.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class AbstractViewGroup extends ViewGroup {
    protected AbstractViewGroup() {
        super(null);
    }
}
