// Named only by TaggedCallback's launch kind that no file creates; members from those calls: reads an activity
// result (its intent and result code) into the value the kind applies, or null.
package unnamed;

import android.content.Intent;

public interface Mapper {
    Object parseResult(Intent intent, int resultCode);
}
