package unnamed;

import android.view.View;

public interface WindowInsetsListener2 {
    /**
     * Receives the view, its insets and its padding, and must return an h16.
     */
    h16 onApplyWindowInsets(View view, h16 insets, ViewPadding viewPadding);
}
