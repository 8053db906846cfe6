// Stands for kotlin.ResultKt.throwOnFailure, Koin's AndroidKoinScopeExtKt.getKoinScope and kotlin.LazyKt.lazy
// (mode as R8 writes it: LazyThreadSafetyMode ordinal + 1); toastOf, findActivity and activityOf are the callers' own helpers.
package unnamed;

import android.content.ComponentCallbacks;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class FragmentUtils {
    public static void unwrapAndThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Scope getKoinScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope scope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static LazyValue lazy(int mode, Function0 initializer) {
        return new LazyValue(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    public static LazyValue createDataStoreDelegate(int mode, Function0 initializer) {
        return new LazyValue(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /** A short toast of the text, not shown yet; null when the fragment has no context. */
    public static Toast toastOf(Fragment fragment, int resId) {
        return fragment.getContext() != null ? Toast.makeText(fragment.getContext(), resId, Toast.LENGTH_SHORT) : null;
    }

    /** The fragment's activity when it is a BaseActivity, else null. */
    public static BaseActivity findActivity(Fragment fragment) {
        return fragment.getActivity() instanceof BaseActivity ? (BaseActivity) fragment.getActivity() : null;
    }

    public static BaseActivity activityOf(Fragment fragment) {
        return findActivity(fragment);
    }
}
