/*
 * Activity-result contract for choosing an open target. The input SchemeParts becomes a
 * MatchComponents of scheme, host and path, which is sent to SelectOpenTargetActivity as an extra.
 * The result is read back as an ActivityInfo parcelable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import jp.prideto.berrybrowser.component.ui.activity.SelectOpenTargetActivity;
import androidx.core.os.BundleCompat;

final public class SelectOpenTargetContract
extends IntentResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        SchemeParts parts = (SchemeParts) input;
        MatchComponents components = new MatchComponents(parts.scheme, parts.host, parts.path);
        Intent intent = new Intent(context, SelectOpenTargetActivity.class);
        intent.putExtra("SelectOpenTargetActivity.extra.COMPONENTS", components);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // A cancelled result, a null intent or missing extras all give null instead of throwing.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        Bundle extras = (intent != null) ? intent.getExtras() : null;
        if (extras == null) {
            return null;
        }
        final String key = "SelectOpenTargetContract.extra.ACTIVITY_INFO";
        final Class<ActivityInfo> variableClz = ActivityInfo.class;
        // Returns null when the key is absent or holds no ActivityInfo.
        return BundleCompat.getParcelable(extras, key, variableClz);
    }
}
