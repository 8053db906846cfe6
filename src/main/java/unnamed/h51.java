// Stands for kotlin.jvm.internal.Intrinsics checks joined to androidx.fragment.app.FragmentManager.beginTransaction (i).
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the check only when the first argument is non-null; otherwise the Kotlin intrinsic throws
 * with the expression text. The second manager, which need not be the same object, then begins the
 * transaction.
 */
public final class h51 {
    public static FragmentTransaction i(FragmentManager checked, String expression, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        return fragmentManager.beginTransaction();
    }
}
