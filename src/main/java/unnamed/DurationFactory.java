// Stands for androidx.viewbinding.ViewBindings (findChildViewById) in the bindings' view lookups, and for
// androidx.work.impl.model.WorkTypeConverters (the work database's column converters, merged under this name).
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.Set;

/**
 * Two sets of static forwarders. Five names run the same view-binding child lookup, and the rest
 * map WorkManager's stored column values back to their types, most of them under two names each.
 */
public final class DurationFactory {
    /**
     * findChildViewById looks through each child of rootView, and each child's subtree, for the
     * id. It does not check rootView itself, and it returns null when rootView is not a ViewGroup
     * or nothing matches.
     */
    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The same lookup as findView, so a missing id gives null here too.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The same lookup again. Callers must handle null, because no view is inflated when the id is
     * absent.
     */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The same lookup under another name.
     */
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The same lookup under another name. Despite the name, it does not call View.findViewById on
     * rootView.
     */
    public static View findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Turns a stored int code into a BackoffPolicy. A code the converter does not know makes it
     * throw IllegalArgumentException rather than fall back to a default.
     */
    public static BackoffPolicy intToBackoffPolicy(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    /**
     * Stored int code to NetworkType, the same conversion that toNetworkType makes.
     */
    public static NetworkType intToNetworkType(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /**
     * Deserializes the stored blob into a NetworkRequestCompat, the same conversion that
     * toNetworkRequest makes.
     */
    public static NetworkRequestCompat bytesToNetworkRequest(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    /**
     * Rebuilds the content-URI trigger set from its serialized bytes. The Set is raw, and its
     * elements are WorkManager's trigger objects.
     */
    public static Set bytesToContentUriTriggers(byte[] bytes) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    /**
     * Writes a state as its stored int. toWorkState reads that int back, and the two must stay
     * inverse so that stored rows round-trip to the same state.
     */
    public static int stateToInt(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    /**
     * Stored int back to a WorkInfo.State. It is the inverse of stateToInt.
     */
    public static WorkInfo.State toWorkState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    /**
     * The same conversion as intToBackoffPolicy.
     */
    public static BackoffPolicy toBackoffPolicy(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    /**
     * Stored int code to OutOfQuotaPolicy. There is no second name for this one.
     */
    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    /**
     * The same conversion as intToNetworkType.
     */
    public static NetworkType toNetworkType(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /**
     * The same conversion as bytesToNetworkRequest.
     */
    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        return WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    /**
     * The same conversion as bytesToContentUriTriggers.
     */
    public static Set toContentUriTriggers(byte[] bytes) {
        return WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }
}
