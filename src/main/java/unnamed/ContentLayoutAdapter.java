/*
 * Wraps a ContentLayout as a ViewBinding whose root is that layout, and installs or removes a
 * touch interceptor on it.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.view_browser.ContentLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ContentLayoutAdapter implements ViewBinding {
    public final ContentLayout layout;

    /**
     * Variant 1 stores the layout without the null check; any other variant rejects a null layout
     * first.
     */
    public ContentLayoutAdapter(ContentLayout layout, int variant) {
        switch (variant) {
            case 1:
                this.layout = layout;
                return;
            default:
                Intrinsics.checkNotNullParameter(layout, "layout");
                this.layout = layout;
                return;
        }
    }

    /**
     * A non-null interceptor is wrapped in TouchInterceptorWrapper and paired with
     * ConsumingTouchListener(0); null clears both, so the two are set or cleared together.
     */
    public void bindTouchInterceptor(Function1 interceptor) {
        ContentLayout layout = this.layout;
        if (interceptor != null) {
            layout.setTouchInterceptor(new TouchInterceptorWrapper(interceptor));
            layout.setOnTouchListener(new ConsumingTouchListener(0));
            return;
        }
        layout.setTouchInterceptor(null);
        layout.setOnTouchListener(null);
    }

    @Override
    public View getRoot() {
        return this.layout;
    }
}
