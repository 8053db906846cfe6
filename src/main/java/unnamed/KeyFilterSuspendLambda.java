/*
 * Suspend lambda over a preferences store, with two modes chosen by kind. Kind 0 prunes the set
 * stored under MigrationKeys.KEYS: names in that set but not in keys are removed from it, their
 * own entries are deleted, and the updated store is returned. Kind 1 returns true when keys is
 * AllKeys or when at least one requested name has no entry in the store yet. invoke and create
 * each build a fresh instance with the same keys and kind and put the store in value; invoke then
 * runs the body at once with Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class KeyFilterSuspendLambda extends TaggedItem implements TwoArgFunction {
     public final Set keys;
     /**
      * Holds the store that invokeSuspend works on; invoke or create sets it before the body runs.
      */
     public Object value;
     public final byte kind;

    public KeyFilterSuspendLambda(Set set, Continuation eventChannel, byte type) {
            super(2, eventChannel);
         this.kind = type;
         this.keys = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                     byte b = this.kind;
         Object unit = Unit.INSTANCE;
         PreferencesStore mutablePreferences = (PreferencesStore) obj;
                          Continuation eventChannel = (Continuation) obj2;

         switch (b) {
            case 0:
                // Each call gets its own instance, so value is not shared between runs.
                KeyFilterSuspendLambda keyFilterSuspendLambda = new KeyFilterSuspendLambda(this.keys, eventChannel, (byte) 0);
                keyFilterSuspendLambda.value = mutablePreferences;
                return keyFilterSuspendLambda.invokeSuspend(unit);
            default:
                KeyFilterSuspendLambda keyFilterSuspendLambda2 = new KeyFilterSuspendLambda(this.keys, eventChannel, (byte) 1);
                keyFilterSuspendLambda2.value = mutablePreferences;
                return keyFilterSuspendLambda2.invokeSuspend(unit);
        }
    }

    @Override // unnamed.TaggedItem
    public final Continuation create(Continuation eventChannel, Object obj) {
        byte b = this.kind;
        Set set = this.keys;
        switch (b) {
            case 0:
                KeyFilterSuspendLambda keyFilterSuspendLambda = new KeyFilterSuspendLambda(set, eventChannel, (byte) 0);
                keyFilterSuspendLambda.value = obj;
                return keyFilterSuspendLambda;
            default:
                KeyFilterSuspendLambda keyFilterSuspendLambda2 = new KeyFilterSuspendLambda(set, eventChannel, (byte) 1);
                keyFilterSuspendLambda2.value = obj;
                return keyFilterSuspendLambda2;
        }
    }

    @Override // unnamed.TaggedItem
    public final Object invokeSuspend(Object obj) {
         byte b = this.kind;
         Set set = this.keys;
         switch (b) {
            case 0:
                ResultChecks.unwrapAndThrow(obj);
                 PreferencesStore preferencesStore = (PreferencesStore) this.value;
                 // If no set is stored, there is nothing to prune and the store is returned
                 // unchanged.
                 Set set2 = (Set) preferencesStore.get(MigrationKeys.KEYS);
                if (set2 != null) {
                    Iterable iterable = (Iterable) set2;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        // Each stored name must be a String; the names missing from keys are the
                        // ones dropped. For example, stored {a, b, c} with keys {a, c} gives [b].
                        if (!set.contains((String) obj2)) {
                            arrayList.add(obj2);
                        }
                    }
                    // When nothing is dropped, the original store is returned as is, without
                    // making a mutable copy.
                    if (!arrayList.isEmpty()) {
                        PreferencesStore mutablePreferences = preferencesStore.toMutablePreferences();
                        PreferenceKey preferenceKey = MigrationKeys.KEYS;
                        // stored keys minus the ones that are removed below
                        Collection remaining;
                        if (arrayList.isEmpty()) {
                            remaining = CollectionUtils2.toSet(iterable);
                        } else if (arrayList instanceof Set) {
                            remaining = new LinkedHashSet();
                            for (Object obj3 : iterable) {
                                if (!((Set) arrayList).contains(obj3)) {
                                    remaining.add(obj3);
                                }
                            }
                        } else {
                            // Copies the stored set in its own order and removes the dropped
                            // names, so the example keeps {a, c}.
                            LinkedHashSet set3 = new LinkedHashSet((Collection) set2);
                            set3.removeAll(arrayList);
                            remaining = set3;
                        }
                        // The pruned set replaces the stored one before the entries of the dropped
                        // names are deleted.
                        mutablePreferences.set(preferenceKey, remaining);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            PreferenceKeyFactory keyFactory = MigrationKeys.FACTORY;
                            KProperty[] properties = PreferenceKeyFactory.PROPERTIES;
                            keyFactory.getClass();
                            // Each dropped name is turned into its own preference key, and that
                            // entry is removed after checkMutable; in the example, b's entry
                            // leaves the store.
                            PreferenceKey key = PreferenceKeyFactory.keyOf(str);
                            mutablePreferences.checkMutable();
                            mutablePreferences.map.remove(key);
                        }
                        // toPreferences turns the edited copy back into the store that is
                        // returned.
                        preferencesStore = mutablePreferences.toPreferences();
                    }
                }
                 return preferencesStore;
            default:
                PreferencesStore preferencesStore2 = (PreferencesStore) this.value;
                ResultChecks.unwrapAndThrow(obj);
                 // Collects the names of every key now present in the store, for membership checks
                 // below.
                 Iterable iterable3 = (Iterable) preferencesStore2.asMap().keySet();
                ArrayList arrayList3 = new ArrayList(CollectionSizing.collectionSizeOrDefault(iterable3, 10));
                 Iterator it2 = iterable3.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((PreferenceKey) it2.next()).name);
                }

                // true for all keys, or when any requested key is not stored yet
                boolean z = false;
                if (set != AllKeys.INSTANCE) {
                    Iterable iterable4 = (Iterable) set;
                    // An empty keys collection leaves z false, since nothing is requested.
                    if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                        Iterator it3 = iterable4.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            Object next = it3.next();
                            // For example, stored names [x, y] with keys {x, z} give true because
                            // z is missing, while keys {x} give false.
                            if (!arrayList3.contains((String) next)) {
                                z = true;
                                break;
                            }
                        }
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
