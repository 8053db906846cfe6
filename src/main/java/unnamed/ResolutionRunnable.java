/*
 * A resolution step that, when an intent was supplied, starts it from the GoogleApiActivity for a
 * result with request code 2. With a null intent, startResolution does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionRunnable extends ResolutionAction {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public ResolutionRunnable(Intent intent, GoogleApiActivity googleApiActivity) {
        super();
        this.intent = intent;
        this.activity = googleApiActivity;
    }

    @Override // unnamed.ResolutionAction
    public final void startResolution() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
