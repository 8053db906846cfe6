/*
 * Works out the size a view offers for its content, with padding subtracted. It uses the layout
 * params first and the measured size second. If either dimension is still unknown, resolveSize
 * suspends until the next pre-draw pass. Two resolvers are equal when they wrap equal views.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeResolver implements SizeResolver {

    public final View view;

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public static Dimension resolveDimension(int size, int actualSize, int padding) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and maps to OriginalSize.
        if (size == -2) {
            return OriginalSize.INSTANCE;
        }
        // A fixed size uses the size minus padding: width 300 with 16 + 16 padding gives 268.
        // MATCH_PARENT (-1), 0, or padding at least as large as the size gives a non-positive
        // result, so the measured size is tried next.
        int insetSize = size - padding;
        if (insetSize > 0) {
            if (insetSize > 0) {
                return new PixelSize(insetSize);
            }
            Preconditions.illegalArgument("px must be > 0.");
            return null;
        }
        // Before the first layout, getWidth and getHeight return 0, so this returns null and the
        // caller has to wait.
        int insetActualSize = actualSize - padding;
        if (insetActualSize > 0) {
            if (insetActualSize > 0) {
                return new PixelSize(insetActualSize);
            }
            Preconditions.illegalArgument("px must be > 0.");
        }
        return null;
    }

    @Override
    public final Object resolveSize(SuspendContinuation continuation) {
        // If the size is already known, it is returned without suspending.
        ResolvedSize sizeFromLayout = getSizeFromLayout();
        if (sizeFromLayout != null) {
            return sizeFromLayout;
        }
        // The pre-draw listener gets the observer and the continuation so a later layout pass can
        // complete it. The cancellation handler receives the same observer and listener.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(Utils2.interceptedOrSelf(continuation), 1);
        cancellableContinuation.initCancellability();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawSizeListener preDrawListener = new PreDrawSizeListener(this, viewTreeObserver, cancellableContinuation);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        cancellableContinuation.invokeOnCancellation(new PreDrawCleanup(this, viewTreeObserver, preDrawListener, (byte) 2));
        return cancellableContinuation.getResult();
    }

    public final ResolvedSize getSizeFromLayout() {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // With no layout params, -1 is used, so the measured width decides.
        int width = layoutParams != null ? layoutParams.width : -1;
        int actualWidth = this.view.getWidth();
        View view = this.view;
        Dimension resolveDimension = resolveDimension(width, actualWidth, view.getPaddingRight() + view.getPaddingLeft());
        // Width is resolved first, and height is not read when width is still unknown.
        if (resolveDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = this.view.getLayoutParams();
        int height = layoutParams2 != null ? layoutParams2.height : -1;
        int actualHeight = this.view.getHeight();
        View view2 = this.view;
        Dimension resolveDimension2 = resolveDimension(height, actualHeight, view2.getPaddingBottom() + view2.getPaddingTop());
        if (resolveDimension2 == null) {
            return null;
        }
        return new ResolvedSize(resolveDimension, resolveDimension2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSizeResolver)) {
            return false;
        }
        return Intrinsics.areEqual(this.view, ((ViewSizeResolver) other).view);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), which matches the subtractPadding=true that toString
        // reports.
        return (this.view.hashCode() * 31) + 1231;
    }

    @Override
    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }
}
