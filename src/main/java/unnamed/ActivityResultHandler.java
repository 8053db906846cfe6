package unnamed;

import android.net.Uri;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ActivityResultHandler implements Consumer3 {
    public final int index;
    public final UserscriptFragment viewModel;

    public ActivityResultHandler(UserscriptFragment viewModel, int id) {
        this.index = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.index;
        UserscriptFragment userscriptFragment = this.viewModel;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                KProperty[] fragmentPropertyArr = UserscriptFragment.$$delegatedProperties;
                if (uri != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(userscriptFragment), null, null, new OpenUrlAction2(userscriptFragment, uri), 3);
                }
                break;
            default:
                ActivityResult2 activityResult = (ActivityResult2) obj;
                KProperty[] fragmentPropertyArr2 = UserscriptFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.resultCode == -1) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(userscriptFragment), null, null, new CollectionLoadCoroutine(userscriptFragment, null, 0), 3);
                    break;
                }
                break;
        }
    }
}
