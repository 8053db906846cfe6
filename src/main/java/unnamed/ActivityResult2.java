package unnamed;

import android.content.Intent;

/**
 * An activity's result as TypedResultContract kinds 6 and 8 hand it on (the intent first, as they
 * build it): the result code and the returned intent, which ActionDialog.deliverResult passes to
 * the waiting launcher callback.
 */
public final class ActivityResult2 {
    public final Intent data;
    public final int resultCode;

    public ActivityResult2(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
