/*
 * Gathers stateless static helpers: pixel scaling, checked ordinals, hash-code arithmetic, Koin
 * registration, string building, releasing of resources and names for int codes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public abstract class Helpers {
    /** Density-independent pixels to pixels on this device's screen. */
    public static int dp(int value) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25 and gives 8, while 2 dp at
        // 2.75 is 5.5 and gives 6.
        return Math.round(value * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    // Accepts only the values 1 to 4
    public static int checkOrdinal(int value) {
        int result = 1;
        if (value != 1) {
            result = 2;
            if (value != 2) {
                result = 3;
                if (value != 3) {
                    if (value != 4) {
                        // Any other value, such as 0 or 5, ends here, and throwing null raises
                        // NullPointerException.
                        throw null;
                    }
                    return 4;
                }
            }
        }
        // For 1, 2 and 3 the input comes back unchanged.
        return result;
    }

    public static float scaleAndOffset(float value, float start, float scale, float offset) {
        // Shifts value so that start maps to offset, then scales. For example, value 5, start 2,
        // scale 10 and offset 1 give 31.
        return (value - start) * scale + offset;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean flag) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hash 0, multiplier 31 and true
        // give 38161.
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }

    /**
     * Fails on a null scope or parameters, reporting the given names, then returns the Kotlin
     * class of cls.
     */
    public static KClass checkAndGetClass(Scope scope, String scopeName, ParametersHolder parameters, String parametersName, Class cls) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return Reflection.getOrCreateKotlinClass(cls);
    }

    // Koin's inline single { }: the definition gets a SingleInstanceFactory, indexed in the module
    // under its primary type.
    public static <T> SingleInstanceFactory<T> createAndRegister(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static FragmentTransaction newTransaction(FragmentManager owner, String expression, FragmentManager manager) {
        Intrinsics.checkNotNullExpressionValue(owner, expression);
        // Only owner is checked. The transaction comes from manager, which need not be the same
        // object.
        return manager.beginTransaction();
    }

    public static ClassCastException classCastFromNext(Iterator iterator) {
        // next() and getClass() run first, so an exhausted iterator or a null element throws here
        // instead. Otherwise the exception is returned for the caller to throw.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        // For 3, "a=" and ";" the result is "a=3;".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through its string form.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        // The builder is changed in place as well as returned as a string.
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    // kotlin.ResultKt.throwOnFailure, which Kotlin callers cannot name (published internal).
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static KotlinNothingValueException nothingValue(Object value) {
        // A failed result rethrows its exception. Otherwise the new exception is returned for the
        // caller to throw.
        ResultKt.throwOnFailure(value);
        return new KotlinNothingValueException();
    }

    public static void checkNonZero(int value, String name) {
        if (value == 0) {
            // Passing null makes this call throw, naming name as the parameter. Any nonzero value
            // returns quietly.
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    // Closes or releases the resource depending on its type
    public static void closeResource(Cursor cursor) {
        if (cursor instanceof AutoCloseable) {
            cursor.close();
            return;
        }
        if (cursor instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) cursor;
            // The common pool is skipped and is never shut down here.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until the service reports termination.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, and later ones just
                            // keep waiting.
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt status swallowed above, so callers still see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (cursor instanceof TypedArray) {
            ((TypedArray) cursor).recycle();
            return;
        }
        if (cursor instanceof MediaMetadataRetriever) {
            try {
                ((MediaMetadataRetriever) cursor).release();
            } catch (java.io.IOException e) {
                // release() declares IOException from API 35 on.
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        if (!((Object) cursor instanceof MediaDrm)) {
            // An object of none of the handled types is rejected.
            throw new IllegalArgumentException();
        }
        ((MediaDrm) (Object) cursor).release();
    }

    public static void throwIfNotNull(Object value) {
        if (value != null) {
            // Only null passes, and any other value throws.
            throw new ClassCastException();
        }
    }

    public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        // For 2, "x", 3 and ")" this appends "2x3)".
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Codes 1 to 4 map to Wrap, Fixed, Expand and MatchParent. Any other code returns the
     * four-letter string "null", not a null reference.
     */
    public static String sizeModeName(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        return "null";
                    }
                    return "MatchParent";
                }
                return "Expand";
            }
            return "Fixed";
        }
        return "Wrap";
    }

    /**
     * Codes 1, 2 and 3 map to NONE, ADDING and REMOVING, and other codes give the string "null".
     */
    public static String stateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    return "null";
                }
                return "REMOVING";
            }
            return "ADDING";
        }
        return "NONE";
    }

    /** The Kotlin steps' name for ViewUtils.makeSnackbar (text resource, flag bits as there). */
    public static com.google.android.material.snackbar.Snackbar makeSnackbar(android.view.View view, int text, int flags) {
        return ViewUtils.makeSnackbar(view, text, flags);
    }
}
