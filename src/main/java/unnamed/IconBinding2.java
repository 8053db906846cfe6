package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The search bar's icon binding that ValidatingTextWatcher updates while a query is typed: the
 * icon button (search or submit icon), and the search and clear icons that swap visibility.
 */
public final class IconBinding2 implements ViewBinding {
    public final View root;
    public final MaterialButton iconButton;
    public final ImageView searchIcon;
    public final ImageView clearIcon;

    public IconBinding2(View root, MaterialButton iconButton, ImageView searchIcon, ImageView clearIcon) {
        this.root = root;
        this.iconButton = iconButton;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
