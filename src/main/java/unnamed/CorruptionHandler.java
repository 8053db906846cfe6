/*
 * Lets a DataStore owner turn a CorruptionException into a replacement object.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
   Object handleCorruption(CorruptionException exception);
}
