// Stands for androidx.appcompat.app.AppCompatDialog (TabSearchFragment's same onCreateDialog builds one with the fragment's theme).
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class ThemedDialog extends AppCompatDialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
