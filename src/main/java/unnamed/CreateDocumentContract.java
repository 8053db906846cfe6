/*
 * Activity-result contract that opens the system create-document screen with a fixed MIME type and
 * the input string as the suggested file title, then returns the chosen Uri.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDocumentContract extends ActivityResultContract<Object, Object> {
    public final String mimeType;

    public CreateDocumentContract(String str) {
        this.mimeType = str;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The input must be a non-null String; any other type fails this cast.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "input");
        Intent putExtra = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType)
                .putExtra("android.intent.extra.TITLE", str);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context pVar, Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "input");
        // Null means there is no immediate answer, so the screen is always launched.
        return null;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancel, yields null.
        if (i != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
