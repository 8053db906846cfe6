/*
 * Binder interface whose constant d holds its string with every '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;

public interface iy2 extends IInterface {
    String d = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
