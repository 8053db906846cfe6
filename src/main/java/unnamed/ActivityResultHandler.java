/*
 * Receives activity results for a UserscriptFragment and launches follow-up coroutines in the
 * fragment's lifecycle scope. The index fixed at construction decides how the result object is
 * read. Index 0 treats it as a possibly null Uri and hands it to OpenUrlAction2. Any other index
 * treats it as an ActivityResult and starts CollectionLoadCoroutine.
 */
package unnamed;

import android.net.Uri;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int index;
    public final UserscriptFragment viewModel;

    public ActivityResultHandler(UserscriptFragment viewModel, int id) {
        this.index = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.index;
        UserscriptFragment userscriptFragment = this.viewModel;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                KProperty[] fragmentPropertyArr = UserscriptFragment.$$delegatedProperties;
                // A null Uri, as a picker returns when nothing is chosen, launches nothing.
                if (uri != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(userscriptFragment), null, null, new OpenUrlAction2(userscriptFragment, uri), 3);
                }
                break;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] fragmentPropertyArr2 = UserscriptFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK, so cancelled or other result codes leave the fragment
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(userscriptFragment), null, null, new CollectionLoadCoroutine(userscriptFragment, null, 0), 3);
                    break;
                }
                break;
        }
    }
}
