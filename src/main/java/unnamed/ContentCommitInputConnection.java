/*
 * Takes content, such as an image, that an input method commits and passes it to the editor
 * callback as a ClipData payload. When a read grant is requested it is taken first, and the
 * content info is added to the extras under the androidx key. If the grant fails, or the
 * callback's handling does not return null, the call goes on to the wrapped connection's own
 * commitContent.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {

    public final g6 editorCallback;

    public ContentCommitInputConnection(InputConnection inputConnection, g6 g6Var) {
        super(inputConnection, false);
        this.editorCallback = g6Var;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int n, Bundle bundle) {
        k32 contentInfo = inputContentInfo == null ? null :
                new k32(new k32(inputContentInfo));
        cg cgVar = (cg)this.editorCallback.n;
        Bundle extras;
        // Bit 1 of the flags is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; if
        // requestPermission throws, the original arguments go to the wrapped connection instead.
        if ((n & 1) != 0) {
            try {
                ((InputContentInfo)((k32)contentInfo.m).m).requestPermission();
            }
            catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return super.commitContent(inputContentInfo, n, bundle);
            }
            InputContentInfo permittedInfo = (InputContentInfo)((k32)contentInfo.m).m;
            // The caller's bundle is copied rather than changed before the content info is added.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permittedInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo info = (InputContentInfo)((k32)contentInfo.m).m;
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        kn0 builder;
        // API 31 and later build through jn0 with clipData; older levels use ln0 with the same
        // values set on its fields. Both then receive the link URI and the extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new jn0(clipData, 2);
        } else {
            ln0 legacyBuilder = new ln0(0);
            builder = legacyBuilder;
            legacyBuilder.b = clipData;
            legacyBuilder.c = 2;
        }
        builder.d(info.getLinkUri());
        builder.setExtras(extras);
        // A null result from it5.l returns true; any other result passes the original arguments to
        // the wrapped connection.
        if (it5.l(cgVar, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, n, bundle);
    }
}
