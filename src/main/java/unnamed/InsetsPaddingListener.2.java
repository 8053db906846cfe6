package unnamed;

import android.view.View;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View myView;
    public final boolean excludeBottom;

    public InsetsPaddingListener(View view, boolean z) {
        this.myView = view;
        this.excludeBottom = z;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.wrapped.getInsets(519);
        this.myView.setPadding(insets.left, insets.top, insets.right, this.excludeBottom ? 0 : insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
