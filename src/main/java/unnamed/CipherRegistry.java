/*
 * Class loading walks the ALL list of each cipher spec type in a fixed sequence and fills a fresh
 * LinkedHashMap per type. Each map is keyed by the entry's key field, or by the fixed string
 * "server" or "rsa" for two of the types. Every block repeats the same steps: size the map from
 * the list, iterate, cast and put. The only member the class exposes is UNSPECIFIED.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CipherRegistry {
    /**
     * It is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant. Reading it therefore triggers class initialization, which runs all
     * the map building below.
     */
    public static final int UNSPECIFIED;

    // Builds a key-to-entry lookup map for each entry type; the maps are not kept.
    static {
        UNSPECIFIED = 0;
        // An exception anywhere in this block, such as a failed cast, aborts initialization with
        // ExceptionInInitializerError. Later uses of the class then fail with
        // NoClassDefFoundError. Reading each ALL field may first initialize that spec class.
        EntryList entries = CipherSpecA.ALL;
        // collectionSizeOrDefault uses the element count when the list is a Collection and assumes
        // 10 otherwise. mapCapacity then divides by the 0.75 load factor and adds one, so 12
        // entries give 17.
        int size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // A floor of 16 keeps small lists at the default table size. For example, 3 entries give 5
        // from mapCapacity, which is raised to 16.
        int capacity = size < 16 ? 16 : size;
        // Insertion order is kept. A repeated key replaces the stored value but keeps the first
        // position, and LinkedHashMap accepts one null key.
        Map map = new LinkedHashMap<>(capacity);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // The cast throws ClassCastException if ALL holds any object that is not a
            // CipherSpecA, which ends class initialization.
            map.put(((CipherSpecA) entry).key, entry);
        }

        // Reassigning entries, size, capacity, map and iterator starts the next type from scratch.
        // The earlier map becomes unreachable once map is reassigned.
        entries = CipherSpecB.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecB) entry).key, entry);
        }

        entries = ServerCipherSpec.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // Every ServerCipherSpec entry is put under the same literal key, so each put replaces
            // the previous value. The map ends with one mapping, the last entry, or none for an
            // empty list.
            map.put("server", entry);
        }

        entries = CipherSpecD.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecD) entry).key, entry);
        }

        // The same steps apply for CipherSpecSl; only the cast type and the source list change
        // from the blocks above.
        entries = CipherSpecSl.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecSl) entry).key, entry);
        }

        entries = CipherSpecZe.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecZe) entry).key, entry);
        }

        // CipherSpecAf follows the keyed pattern. A null key from any entry is stored like any
        // other, and a duplicate key keeps the later entry.
        entries = CipherSpecAf.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecAf) entry).key, entry);
        }

        entries = CipherSpecEf.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecEf) entry).key, entry);
        }

        entries = CipherSpecDr.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecDr) entry).key, entry);
        }

        entries = CipherSpecWf.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecWf) entry).key, entry);
        }

        entries = CipherSpecXf.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecXf) entry).key, entry);
        }

        entries = CipherSpecPy.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecPy) entry).key, entry);
        }

        entries = CipherSpecPz.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecPz) entry).key, entry);
        }

        entries = CipherSpecW.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecW) entry).key, entry);
        }

        entries = CipherSpecS.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecS) entry).key, entry);
        }

        entries = CipherSpecT.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecT) entry).key, entry);
        }

        // As with the server block, the key here is a constant, so only the last RsaCipherSpec
        // entry remains in its map.
        entries = RsaCipherSpec.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put("rsa", entry);
        }

        entries = CipherSpecCi.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecCi) entry).key, entry);
        }

        entries = CipherSpecM.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecM) entry).key, entry);
        }

        entries = CipherSpecG.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecG) entry).key, entry);
        }

        // CipherSpecM76 closes the sequence. Adding another spec type means repeating the sizing,
        // cast and put steps in a new block here.
        entries = CipherSpecM76.ALL;
        size = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        capacity = size < 16 ? 16 : size;
        map = new LinkedHashMap<>(capacity);
        iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            map.put(((CipherSpecM76) entry).key, entry);
        }
    }
}
