// The result reader ActionViewBinder hands the icon picker's answer to (ActionContext.historyStore, the Koin bean the
// Java start path registers as SelectIconContract): resolve is the contract's parseResult (j85.c).
package unnamed;

import android.content.Intent;

public interface IntentResultParser {
    Object resolve(Intent intent, int resultCode);
}
