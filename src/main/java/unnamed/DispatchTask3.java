/*
 * Pairs a kind selector with a target object so that one call to c() runs the matching action.
 * Both fields are fixed at construction. c() casts target by kind, so each kind must be created
 * with its matching target: a BrowserTab, an ll3, a Ref.ObjectRef holding a Toast, or a ww1 array.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.widget.Toast;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * Runs one of four actions on target, picked by kind. Kinds 0 and 2 return Unit.INSTANCE, kind 1 returns
 * the grouped map, and every other kind returns an array.
 */
public final class DispatchTask3 implements t32 {
    public final int kind;
    public final Object target;

    public DispatchTask3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object c() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BrowserTab) obj).update();
                break;
            case 1:
                // Groups the entries by key; entries sharing a key are collected into one list.
                ArrayList arrayList = ((ll3) obj).a;
                // The entry count is an upper bound on the number of distinct keys, so it is used
                // as the map's starting capacity.
                int capacity = arrayList.size();
                q63 map = new q63(capacity);
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    wo2 entry = (wo2) arrayList.get(i2);
                    final int code = entry.a;
                    Object existing_value = entry;
                    // The key is the bare code when b is null, otherwise an om2 pair of code and
                    // b. Entries with equal codes but different b values therefore fall into
                    // separate groups.
                    Object key = code;
                    if (entry.b != null) {
                        key = new om2(code, entry.b);
                    }
                    // A non-negative result is the slot of an existing key. A negative result
                    // encodes the insertion slot as its bitwise complement, which is used at the
                    // store step below.
                    int index = map.d(key);
                    boolean is_new = true;
                    if (index >= 0) {
                        is_new = false;
                    }
                    Object existing = is_new ? null : map.c[index];
                    // The first entry for a key is stored on its own. The second replaces it with
                    // an m63 list holding both, and any later entry is appended to that list.
                    if (existing != null) {
                        if (existing instanceof m63) {
                            m63 list = (m63) existing;
                            list.a(entry);
                            existing_value = list;
                        } else {
                            Object[] emptyObjects = vc3.a;
                            existing_value = new m63(2);
                            m63 list = (m63) existing_value;
                            list.a(existing);
                            list.a(entry);
                        }
                    }
                    if (is_new) {
                        // For example, an index of -3 gives ~(-3) = 2, so the new key and its
                        // value go into slot 2 of the key and value arrays.
                        int not_index = ~index;
                        map.b[not_index] = key;
                        map.c[not_index] = existing_value;
                    } else {
                        map.c[index] = existing_value;
                    }
                }
                return new p53(map);
            case 2:
                ((Toast) ((Ref.ObjectRef) obj).element).show();
                break;
            default:
                // Only the array is allocated, sized to match the ww1 array; every slot starts as
                // null.
                return new Deferred[((ww1[]) obj).length];
        }
        return unit;
    }
}
