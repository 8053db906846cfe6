/*
 * Activity result contract for picking an action: createIntent starts SelectActionActivity with
 * the request's selection info and data bundle as extras, and parseResult turns the returned
 * intent into a BundleHolder of the chosen Action and its data. Because getSynchronousResult
 * returns null, every launch opens the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import jp.prideto.berrybrowser.actions_impl.ui.activity.SelectActionActivity;

public abstract class SelectActionContract extends ActivityResultContract {
    /** The contract's companion, read by action_settings SelectActionActivity.returnSelectedAction. */
    public static final CompanionGroup Companion = new CompanionGroup(null, 3);

    public Intent createIntent(Context context, Object obj) {
        SelectionRequest selectionRequest = (SelectionRequest) obj;
        int i = SelectActionActivity.REQUEST_CODE;
        SelectionInfo selectionInfo = selectionRequest.selectionInfo;
        Bundle bundle = selectionRequest.data;
        Intent intent = new Intent(context, (Class<?>) SelectActionActivity.class);
        // These extras use SelectActionActivity keys, unlike the SelectActionContract keys that
        // parseResult reads back.
        intent.putExtra("SelectActionActivity.extra.SELECTION_INFO", selectionInfo);
        intent.putExtra("SelectActionActivity.extra.DATA", bundle);
        return intent;
    }

    public ActivityResultContract.SynchronousResult getSynchronousResult(Context resultContext, Object obj) {
        return null;
    }

    /**
     * The library's argument order: forwards to parseResult(intent, resultCode).
     */
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }

    public Object parseResult(Intent intent, int resultCode) {
        Bundle extras;
        Action action;
        // The checks run in order and any failure gives null: a result code other than -1
        // (Activity.RESULT_OK), a missing intent or extras, or no parcelable Action under the key.
        if (resultCode != -1 || intent == null || (extras = intent.getExtras()) == null || (action = (Action) BundleUtil.getParcelable(extras, "SelectActionContract.extra.ACTION", Action.class)) == null) {
            return null;
        }
        // The data extra is optional; when it is missing, null is passed on.
        return new BundleHolder(action, intent.getBundleExtra("SelectActionContract.extra.DATA"));
    }
}
