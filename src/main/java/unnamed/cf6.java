// Stands for androidx.lifecycle.ViewModelKt (r = getViewModelScope) and androidx.core.content.ContentValuesKt (h = contentValuesOf).
package unnamed;

import android.content.ContentValues;
import androidx.core.content.ContentValuesKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class cf6 {
    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static ContentValues h(Pair... pairs) {
        return ContentValuesKt.contentValuesOf(pairs);
    }
}
