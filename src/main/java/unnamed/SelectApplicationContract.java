/*
 * Activity result contract for picking an application. createIntent starts
 * SelectApplicationActivity with the target intent, whether an empty choice is allowed and the
 * currently selected component. parseResult turns the reply into an ActivityInfo.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import jp.prideto.berrybrowser.component.ui.activity.SelectApplicationActivity;

public final class SelectApplicationContract extends SettingsStore4 {
    @Override
    public final Intent createIntent(Context context, Object input) {
        LaunchTarget target = (LaunchTarget) input;
        Intent targetIntent = target.intent;
        boolean allowEmpty = target.flag;
        ComponentName selected = target.component;
        Intent intent = new Intent(context, SelectApplicationActivity.class);
        intent.putExtra("SelectApplicationActivity.extra.INTENT", targetIntent);
        intent.putExtra("SelectApplicationActivity.extra.ALLOW_EMPTY", allowEmpty);
        intent.putExtra("SelectApplicationActivity.extra.SELECTED", selected);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK. An OK reply without an ActivityInfo extra gives an empty
        // ActivityInfo, while any other result code or a null intent gives null. A cancel can
        // therefore be told apart from an empty choice.
        if (resultCode == -1 && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                ActivityInfo info = (ActivityInfo) BundleCompat.getParcelable(extras,
                        "SelectApplicationContract.extra.ACTIVITY_INFO", ActivityInfo.class);
                if (info != null) {
                    return info;
                }
            }
            return new ActivityInfo();
        }
        return null;
    }
}
