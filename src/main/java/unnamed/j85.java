// Stands for androidx.activity.result.contract.ActivityResultContract: renamed members forward to it.
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class j85 extends ActivityResultContract<Object, Object> {
    public abstract Intent a(Context context, Object input);

    public abstract Object c(Intent intent, int resultCode);

    public ActivityResultContract.SynchronousResult<Object> b(Context context, Object input) {
        return null;
    }

    @Override
    public final ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return b(context, input);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return a(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return c(intent, resultCode);
    }
}
