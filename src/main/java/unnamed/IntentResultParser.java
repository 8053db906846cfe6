// The result reader ActionViewBinder hands the icon picker's answer to (ActionContext.historyStore, the Koin bean the
// Java start path registers as SelectIconContract): resolve is the contract's ActivityResultContract.parseResult.
package unnamed;

import android.content.Intent;

public interface IntentResultParser {
    Object resolve(Intent intent, int resultCode);
}
