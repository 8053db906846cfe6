/*
 * Renders browser tab content into bitmaps. The two captureView overloads draw a view at full
 * size, and captureTab draws the visible scroll window of the tab's web view. captureThumbnail
 * draws a scaled thumbnail from the tab's active content view or, if there is none, from its web
 * view. The last three methods hand coroutine tasks to the owner's lifecycle scope and return at
 * once. Capture time is logged only when the tab event log preference is on.
 */
package unnamed;

import androidx.documentfile.provider.DocumentFile;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TabThumbnailer {

    public final Owner owner;
    public final TabPreferences prefs;
    public final Notifier logger;
    public final FileDirectoryProvider cache;
    public final ThumbnailSink sink;

    public TabThumbnailer(final Owner owner,
                          final TabPreferences prefs,
                          final Notifier logger,
                          final FileDirectoryProvider cache,
                          final ThumbnailSink sink) {
        super();
        this.owner = owner;
        this.prefs = prefs;
        this.logger = logger;
        this.cache = cache;
        this.sink = sink;
    }

    /**
     * Returns null for a view with zero width or height, because Bitmap.createBitmap throws
     * IllegalArgumentException for sizes that are not positive.
     */
    public static final Bitmap captureView(final TabThumbnailer tabThumbnailer, final PageContent content) {
        final int width = content.a().getWidth();
        final int height = content.a().getHeight();
        if (width > 0 && height > 0) {
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The view is marked activated only while it draws, so the image shows its
            // activated-state look, and it is reset right after.
            content.a().setActivated(true);
            content.a().draw(canvas);
            content.a().setActivated(false);
            return bitmap;
        }
        return null;
    }

    /** captureView for a plain view: SuspendActionTask kind 23 (the screenshot share) passes the tab's view. */
    public static final Bitmap captureView(final TabThumbnailer tabThumbnailer, final View view) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        view.setActivated(true);
        view.draw(canvas);
        view.setActivated(false);
        return bitmap;
    }

    /**
     * Scroll extents give the visible size and offsets give the scroll position, so the bitmap
     * covers what is on screen; for example, with top 3000 the canvas moves by -3000 and content
     * at y=3000 lands at y=0.
     */
    public static final Bitmap captureTab(final TabThumbnailer tabThumbnailer,
                                          final BrowserTab controller) {
        final WebViewTab n = controller.webView;
        final int scrollWidth = n.computeHorizontalScrollExtent();
        final int scrollHeight = n.computeVerticalScrollExtent();
        if (scrollWidth <= 0 || scrollHeight <= 0) {
            return null;
        }
        final int left = n.computeHorizontalScrollOffset();
        final int top = n.computeVerticalScrollOffset();

        final Bitmap bitmap = Bitmap.createBitmap(
                scrollWidth,
                scrollHeight,
                Bitmap.Config.ARGB_8888
        );
        final Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(float) left, -(float) top);
        // The clip is in translated coordinates, so it covers the same visible window in content
        // space.
        canvas.clipRect(
            left,
            top,
            scrollWidth + left,
            scrollHeight + top
        );
        n.drawContent(canvas);
        return bitmap;
    }

    public final Bitmap captureThumbnail(final BrowserTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        final long start = ElapsedTimer.a();
        int thumbWidth;
        // Thumbnail width comes from the ordinal of the value returned for the owner: 0, 1 and 2
        // give 240, 360 and 480 pixels, and any other ordinal throws NoWhenBranchMatchedException.
        switch (WindowSizeUtils.j(owner).ordinal()) {
            case 0:
                thumbWidth = 240;
                break;
            case 1:
                thumbWidth = 360;
                break;
            case 2:
                thumbWidth = 480;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Integer math: 240 gives 270, 360 gives 405 and 480 gives 540, so thumbnails are a bit
        // taller than wide.
        final int thumbHeight = thumbWidth * 9 / 8;
        final WebViewTab n = tab.webView;
        final PageContent content = tab.getActiveController$widget_release();
        Bitmap bitmap = null;
        if (content != null) {
            if (thumbHeight > 0) {
                final int width = content.a().getWidth();
                final int height = content.a().getHeight();
                if (width > 0 && height > 0) {
                    final float scale = ScaleUtils.e(width, height, thumbWidth, thumbHeight);
                    final float scaledWidth = width * scale;
                    float offsetX = 0.0F;
                    // When the scaled width is wider than the thumbnail, the drawing shifts left
                    // by half the overflow to center it; for example, 1080 at scale 0.5 gives 540
                    // against 360, so offsetX is 90.
                    if (scaledWidth > thumbWidth) {
                        offsetX = (scaledWidth - thumbWidth) / 2.0F;
                    }

                    // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha; a 480x540
                    // thumbnail takes 518,400 bytes.
                    bitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.RGB_565);
                    final Canvas canvas = new Canvas(bitmap);
                    // The clip is set in bitmap coordinates before the transforms, so it always
                    // bounds the thumbnail; after translate then scale, each content point is
                    // scaled first and then shifted by -offsetX.
                    canvas.clipRect(0, 0, thumbWidth, thumbHeight);
                    canvas.translate(-offsetX, 0.0F);
                    canvas.scale(scale, scale);
                    content.a().setActivated(true);
                    content.a().draw(canvas);
                    content.a().setActivated(false);
                }
            }
        } else if (thumbHeight > 0) {
            // With no active content view, the web view is drawn instead, starting from its
            // current scroll position.
            final int scrollWidth = n.computeHorizontalScrollExtent();
            final int scrollHeight = n.computeVerticalScrollExtent();
            if (scrollWidth > 0 && scrollHeight > 0) {
                final float scale = ScaleUtils.e(scrollWidth, scrollHeight, thumbWidth, thumbHeight);
                final int left = n.computeHorizontalScrollOffset();
                final int top = n.computeVerticalScrollOffset();
                // Scroll offsets are scaled and turned into whole pixels so that the translate and
                // clip line up with the scaled content; for example, top 2000 at scale 0.25 gives
                // scaledTop 500.
                final int scaledLeft = CommonUtils.roundFloatToInt(left * scale);
                final int scaledTop = CommonUtils.roundFloatToInt(top * scale);
                bitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.RGB_565);
                final Canvas canvas = new Canvas(bitmap);
                canvas.translate(-(float) scaledLeft, -(float) scaledTop);
                canvas.clipRect(scaledLeft, scaledTop, thumbWidth + scaledLeft, thumbHeight + scaledTop);
                canvas.scale(scale, scale);
                n.drawContent(canvas);
            }
        }

        if (bitmap != null) {
            // Timing is measured only when a bitmap exists, and the message is sent only if the
            // debug flag is true; the tab id is formatted in base 16 before StringUtils.s0
            // receives it with 8.
            final long elapsed = ValueTimeMark.b(start);
            final DebugLogSettings settings = (DebugLogSettings) AppContainer.a.e();
            if ((Boolean) settings.tabEventLogPref.getValue(settings, DebugLogSettings.$$delegatedProperties[3])) {
                final int tabId = tab.entry.id;
                ViewUtils.checkRadix(16);
                final String tabIdHex = Integer.toString(tabId, 16);
                Intrinsics.checkNotNullExpressionValue(tabIdHex, "toString(...)");
                final String message = "[tab] #" + StringUtils.s0(8, tabIdHex) + " thumbnail captured (" + ve1.e(elapsed) + "ms)";
                Notifier.sendMessage(this.logger, message);
            }
        }
        return bitmap;
    }

    public final void enqueueCapture(final BrowserTab controller, final DocumentFile docFile) {
        // Returns at once; the capture runs later as a BrowserTaskLambda3 of kind 14 in the
        // owner's lifecycle scope.
        CoroutineLaunchers.x(
            LifecycleOwnerKt.getLifecycleScope(this.owner),
            null,
            null,
            new BrowserTaskLambda3(docFile, this, controller, null, 14),
            3
        );
    }

    public final void setThumbnailUri(final BrowserTab controller, final Uri uri) {
        // Same launch path as enqueueCapture, with kind 15 and the tab and uri in a different
        // argument order.
        CoroutineLaunchers.x(
            LifecycleOwnerKt.getLifecycleScope(this.owner),
            null,
            null,
            new BrowserTaskLambda3(controller, this, uri, null, 15),
            3
        );
    }

    public final void refreshThumbnail(final BrowserTab controller) {
        // Launches a SuspendActionTask of kind 23 in the owner's lifecycle scope and does not wait
        // for it.
        CoroutineLaunchers.x(LifecycleOwnerKt.getLifecycleScope(this.owner),
            null,
            null,
            new SuspendActionTask(controller, this, null, 23),
            3
        );
    }
}
