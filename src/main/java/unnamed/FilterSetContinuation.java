/*
 * Two coroutine bodies run against a MutablePreferences snapshot, chosen by caseIndex. Case 0
 * shrinks the stored selectedItems set to the members that are also in the given set, and deletes
 * the per-item keys of the members it drops. Case 1 reports whether any name in the given set has
 * no key in the preferences. invoke clones the lambda through create, stores the preferences in
 * suspendValue, and runs invokeSuspend at once; neither body suspends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

public final class FilterSetContinuation extends SuspendLambda implements Function2 {

    /**
     * The MutablePreferences passed to create; invokeSuspend reads it, so create must run first.
     */
    public Object suspendValue;
    /**
     * 0 selects the selection-pruning body; any other value selects the key check.
     */
    public final int caseIndex;
    /**
     * In case 0, the names allowed to stay selected; in case 1, the names that must each have a
     * key.
     */
    public final Set excluded;

    public FilterSetContinuation(Set set, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.excluded = set;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        MutablePreferences pref = (MutablePreferences) p0;
        Continuation cont = (Continuation) p1;
        switch (caseIndex) {
            case 0:
                return ((FilterSetContinuation) create(pref, cont)).invokeSuspend(
                    Unit.INSTANCE
                );
            default:
                return ((FilterSetContinuation) create(pref, cont)).invokeSuspend(
                    Unit.INSTANCE
                );
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                FilterSetContinuation continuation2 = new FilterSetContinuation(this.excluded, continuation, 0);
                continuation2.suspendValue = obj;
                return continuation2;
            default:
                FilterSetContinuation continuation3 = new FilterSetContinuation(this.excluded, continuation, 1);
                continuation3.suspendValue = obj;
                return continuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        switch (caseIndex) {
            case 0:
                // Rethrows if the resume value carries a failure, before any preference is read.
                Closeables.throwOnFailure(data);
                MutablePreferences prefs = (MutablePreferences) suspendValue;
                // A missing selectedItems entry leaves prefs unchanged.
                Set<String> array = (Set)
                        prefs.get(PreferenceKeys.selectedItems);
                if (array != null) {
                    // Collects the selected names that are not in the set, that is, the ones to
                    // drop.
                    Collection<Object> newSet = new ArrayList<>();
                    for (Object item : (Iterable) array) {
                        String name = (String) item;
                        if (!excluded.contains(name)) {
                            newSet.add(item);
                        }
                    }
                    // Nothing to drop means no copy is made, and the original preferences are
                    // returned.
                    if (!newSet.isEmpty()) {
                        MutablePreferences mods = prefs.toMutablePreferences();
                        KeyedPromise key = PreferenceKeys.selectedItems;
                        Collection repl;
                        if (newSet.isEmpty()) {
                            repl = CollectionUtils.toList(array);
                        } else if (newSet instanceof Set) {
                            repl = new LinkedHashSet<>();
                            for (Object item : array) {
                                if (!((Set)
                                        newSet).contains(item)) {
                                    repl.add(item);
                                }
                            }
                        } else {
                            // The stored set minus the dropped names. For selected {a, b, c} and
                            // set {a}, the drop list is [b, c] and the new value is {a}.
                            repl = new LinkedHashSet<>(array);
                            repl.removeAll(newSet);
                        }
                        mods.put(key, repl);
                        // Each dropped name also loses the key built from keyPrefix and that name.
                        for (Object element : newSet) {
                            mods.remove(
                                    KeyFactory.create(
                                            PreferenceKeys.keyPrefix,
                                            (String) element
                                    )
                            );
                        }
                        prefs = mods.toPreferences();
                    }
                }
                // Either the untouched input or the rewritten copy.
                return prefs;
            default:
                Closeables.throwOnFailure(data);
                // Collects the name of every stored key, so each excluded entry can be checked
                // against it.
                Iterable keys = (Iterable) (
                        (MutablePreferences) suspendValue
                ).asMap().keySet();
                Collection names = new ArrayList<>(
                        CollectionUtils2.collectionSizeOrDefault(keys, 10)
                );
                Iterator iter = keys.iterator();
                while (iter.hasNext()) {
                    KeyedPromise promise = (KeyedPromise) iter.next();
                    names.add(promise.name);
                }
                // True when some excluded entry has no stored key yet
                if (excluded == EmptySetHolder.EMPTY) {
                    // An empty set has no entry to miss: the shared empty instance returns false
                    // here, as any other empty set does after the loop.
                    return false;
                }
                // Returns true at the first name that has no key. For names [a] and set {a, b}, b
                // is missing, so the result is true.
                for (Object entry : excluded) {
                    if (!names.contains((String) entry)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
