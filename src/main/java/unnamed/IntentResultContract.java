// Stands for androidx.activity.result.contract.ActivityResultContract; the callers write parseResult with (intent, resultCode).
package unnamed;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class IntentResultContract extends ActivityResultContract {
    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }
}
