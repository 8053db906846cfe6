/*
 * Routes values under a ValueKey to an o77 writer. dispatch sends one value: a rule of kind 0 for
 * the key drops it. Otherwise, a replayable key at a recursion depth above 20 only has its name
 * and value appended as context, and every other case calls the key's own dispatch. dispatchAll
 * prefers a delegate for the key, then the parent unless a rule exists for the key, and otherwise
 * feeds each element through dispatch.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class KeyedDispatchTable {
    public static final DefaultRule DEFAULT_RULE = new DefaultRule();
    public static final KeyedValueDispatcher DEFAULT_DELEGATE = new KeyedValueDispatcher((byte) 0);
    public final HashMap rules = new HashMap();
    public final HashMap delegates = new HashMap();
    public KeyedValueDispatcher parent = null;

    public KeyedDispatchTable() {
    }

    /**
     * Copies the entries of both maps into this table's own maps and shares the parent.
     */
    public KeyedDispatchTable(KeyedDispatchTable keyedDispatchTable) {
        this.rules.putAll(keyedDispatchTable.rules);
        this.delegates.putAll(keyedDispatchTable.delegates);
        this.parent = keyedDispatchTable.parent;
    }

    public final void dispatch(ValueKey valueKey, Object obj, o77 writer) {
        DefaultRule defaultRule = (DefaultRule) this.rules.get(valueKey);
        if (defaultRule != null) {
            // A rule of kind 0 drops the value.
            if (defaultRule.kind != 0) {
                // A depth of 21 or more diverts replayable keys to appendContext; at depth 20 the
                // key still dispatches.
                if (valueKey.replayable && ((RecursionDepth) RecursionDepth.RECURSION_GUARD.get()).depth > 20) {
                    writer.appendContext(valueKey.keyName, obj);
                } else {
                    valueKey.dispatch(obj, writer);
                }
            }
        } else if (valueKey.replayable && ((RecursionDepth) RecursionDepth.RECURSION_GUARD.get()).depth > 20) {
            writer.appendContext(valueKey.keyName, obj);
        } else {
            valueKey.dispatch(obj, writer);
        }
    }

    public final void dispatchAll(ValueKey valueKey, Iterator it, o77 writer) {
        KeyedValueDispatcher keyedValueDispatcher = (KeyedValueDispatcher) this.delegates.get(valueKey);
        if (keyedValueDispatcher != null) {
            keyedValueDispatcher.dispatch(valueKey, it, writer);
            return;
        }
        keyedValueDispatcher = this.parent;
        // Any rule for the key, kind 0 included, keeps the elements here so that the rule applies
        // to each one instead of the parent seeing them.
        if (keyedValueDispatcher == null || this.rules.containsKey(valueKey)) {
            while (it.hasNext()) {
                dispatch(valueKey, it.next(), writer);
            }
            return;
        }
        keyedValueDispatcher.dispatch(valueKey, it, writer);
    }
}
