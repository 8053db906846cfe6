package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * A page's file input as an activity result contract (MultiContract's kind 9): the picker is a
 * GET_CONTENT intent for openable content of the request's type, and the result intent is handed
 * on only when the picker returned RESULT_OK (it may still be null).
 */
public final class FileChooserContract extends ActivityResultContract<FileChooserRequest, Intent> {
    @Override
    public Intent createIntent(Context context, FileChooserRequest input) {
        Intent chooserIntent = new Intent("android.intent.action.GET_CONTENT");
        // OPENABLE restricts results to content that can be opened as a stream.
        chooserIntent.addCategory("android.intent.category.OPENABLE");
        chooserIntent.setType(input.type);
        chooserIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", input.allowMultiple);
        // Extra MIME types are added only when given. Otherwise the single type filters alone.
        if (input.mimeTypes != null) {
            chooserIntent.putExtra("android.intent.extra.MIME_TYPES", input.mimeTypes);
        }
        return chooserIntent;
    }

    @Override
    public Intent parseResult(int resultCode, Intent intent) {
        return resultCode != -1 ? null : intent;
    }
}
