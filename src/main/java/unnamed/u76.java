// Stands for androidx.lifecycle.ViewModelKt (z = getViewModelScope) and MaterialColors (w = getColorOrNull, v = getColor with a default).
package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.color.MaterialColors;
import kotlinx.coroutines.CoroutineScope;

public final class u76 {
    public static CoroutineScope z(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static Integer w(Context context, int attr) {
        return MaterialColors.getColorOrNull(context, attr);
    }

    public static int v(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
