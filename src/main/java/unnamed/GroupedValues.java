/*
 * Merges the key/value pairs of two ColorMath collections into one read-only map keyed by
 * TypedKey, keeping insertion order, and replays that map to a KeyedDispatchTable in onEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedValues extends EventHandler {

   /**
    * Values by key in insertion order: a single value, or an unmodifiable list for sticky keys.
    */
   public final Map entries;

   public GroupedValues(final ColorMath a, final ColorMath b) {
      final LinkedHashMap entries = new LinkedHashMap<>();
      collect(entries, a);
      // b is collected after a. For a non-sticky key, b's value replaces a's. For a sticky key,
      // the list holds a's values before b's.
      collect(entries, b);

      // Freeze the sticky lists
      for (final Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
         if (((TypedKey) e.getKey()).sticky) {
            e.setValue(Collections.unmodifiableList((List) e.getValue()));
         }
      }

      this.entries = Collections.unmodifiableMap(entries);
   }

   @SuppressWarnings("unchecked")
   public static void collect(final LinkedHashMap entries, final ColorMath values) {
      for (int i = 0; i < values.size(); i++) {
         final var key = values.keyAt(i);
         final var value = entries.get(key);
         final var sticky = key.sticky;
         final var clazz = key.type;

         if (sticky) {
            List list = (List) value;
            if (list == null) {
               list = new ArrayList();
               entries.put(key, list);
            }
            // clazz.cast throws ClassCastException when a value is not of the key's declared type,
            // so a mismatch fails during construction.
            list.add(clazz.cast(values.valueAt(i)));

         } else {
            // Always override the value
            entries.put(key, clazz.cast(values.valueAt(i)));
         }
      }
   }

   @Override
   public final void onEvent(final KeyedDispatchTable listeners, final JsonWriter requester) {
      for (final Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
         final TypedKey key = (TypedKey) e.getKey();
         final var value = e.getValue();

         if (key.sticky) {
            // A sticky key sends its whole list through dispatchAll, in collection order. Every
            // other key sends its single value.
            listeners.dispatchAll(key, ((List) value).iterator(), requester);
         } else {
            listeners.dispatch(key, value, requester);
         }
      }
   }

   @Override
   public final int getPriority() {
      // Priority counts distinct keys, not values: a sticky key with three values counts once.
      return entries.size();
   }

   @Override
   public final Set getCategories() {
      return entries.keySet();
   }
}
