/*
 * Activity result contract that starts SelectIconActivity and turns its reply into an IntentResult
 * holding the icon name and resource id, or into null.
 */
package unnamed;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract;
import android.content.Intent;

import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity;

public final class SelectIconContract extends ActivityResultContract<Object, Object> implements IntentResultParser {
    @Override
    public final Intent createIntent(Context context, Object input) {
        int defaultValue = SelectIconActivity.DEFAULT_VALUE;
        // The input is ignored, and the intent carries no extras.
        return new Intent(
            context,
            SelectIconActivity.class
        );
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // The reply is read only for RESULT_OK (-1) with an intent; a cancel, a missing intent or
        // a missing name extra gives null.
        if (i != -1 || intent == null) {
            return null;
        }

        String name = intent.getStringExtra(
            "SelectIconResourceContract.extra.NAME"
        );

        if (name == null) {
            return null;
        }

        // A missing resource id extra reads as 0.
        int resourceId = intent.getIntExtra(
            "SelectIconResourceContract.extra.RESOURCE_ID",
            0
        );

        return new IntentResult(name, resourceId);
    }

    /** parseResult under the name ActionViewBinder reads the picked icon by. */
    @Override
    public final Object resolve(Intent intent, int resultCode) {
        // The arguments are swapped to fit parseResult's (code, intent) order.
        return parseResult(resultCode, intent);
    }
}
