/*
 * Contract with one method that receives an Intent and an int and returns nothing.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultSink {
    void dispatch(Intent intent, int i);
}
