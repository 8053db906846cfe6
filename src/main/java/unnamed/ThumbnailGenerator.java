/*
 * Renders browser tab content into bitmaps. captureThumbnail picks a fixed thumbnail width from
 * the window width in dp. It then draws either the tab's own page view or its scrolled web
 * content, scaled into an RGB_565 bitmap whose height is 9/8 of its width. It reuses the tab's
 * cached bitmap when that bitmap fits, and logs the time taken when a debug flag is set. The
 * static helpers capture a view or the visible scroll region at full size in ARGB_8888.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class ThumbnailGenerator {
    public final ActivityContext context;
    public final ThumbnailQueue queue;
    public final FileLogger logger;
    public final DataStore bitmapCache;
    public final FileUriProvider pool;
    /**
     * Owner of the thumbnail cache, keyed by tab id, whose bitmaps captureThumbnail reuses.
     */
    public final ThumbnailSaver holder;

    public ThumbnailGenerator(ActivityContext context, ThumbnailQueue thumbnailQueue, FileLogger logger, DataStore dataStore, FileUriProvider fileUriProvider, ThumbnailSaver thumbnailSaver) {
        this.context = context;
        this.queue = thumbnailQueue;
        this.logger = logger;
        this.bitmapCache = dataStore;
        this.pool = fileUriProvider;
        this.holder = thumbnailSaver;
    }

    /** The named-directory store handed in as dataStore, under the name BitmapPngSaver reads it by (its "temp" folder). */
    public final DataStore getDataStore() {
        return this.bitmapCache;
    }

    /**
     * Draws the tab's view at its current size into a new ARGB_8888 bitmap; returns null when
     * either dimension is zero or less, as happens before layout.
     */
    public static Bitmap captureView(ViewProvider tab) {
        int w = tab.getView().getWidth();
        int h = tab.getView().getHeight();
        if (w <= 0 || h <= 0) return null;

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The activated state is set only for the draw, so the snapshot shows the activated look,
        // and the view is left unactivated afterwards.
        tab.getView().setActivated(true);
        tab.getView().draw(canvas);
        tab.getView().setActivated(false);

        return bitmap;
    }

    /**
     * Captures just the visible part of the web content: the bitmap is the size of the scroll
     * extent, and the canvas is shifted by the scroll offset so content at (dx, dy) lands at the
     * bitmap origin.
     */
    public static Bitmap captureScrollableContent(BrowserTab tab) {
        WebViewTab holder = tab.webView;
        int w = holder.computeHorizontalScrollExtent();
        WebViewTab webView = holder;
        int h = webView.computeVerticalScrollExtent();
        if (w <= 0 || h <= 0) return null;

        int dx = webView.computeHorizontalScrollOffset();
        int dy = webView.computeVerticalScrollOffset();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(float) dx, -(float) dy);
        // The clip is in translated coordinates and limits drawing to the visible window; for
        // example, offset (0, 500) with extent 1080x1920 draws content rows 500 to 2420.
        canvas.clipRect(dx, dy, dx + w, dy + h);

        tab.drawContent(canvas);
        return bitmap;
    }

    public final Bitmap captureThumbnail(BrowserTab webTab) {
        EntryPayload tabData = webTab.entry;
        long elapsedNanos = ElapsedTimer.elapsedNanos();

        androidx.window.layout.WindowMetricsCalculator displayConfig = androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate();
        float widthDp = ViewFinder.convertPxToDp(displayConfig.computeCurrentWindowMetrics(this.context).getBounds().width(), this.context.getResources().getDisplayMetrics());
        // Window width in dp is bucketed as 1 (under 600), 2 (600 to under 840) or 3 (840 and up)
        // before FileUtils2.sizeTier turns it into the index tested below.
        int sizeTier = FileUtils2.sizeTier((widthDp >= 840.0f) ? 3 : (widthDp >= 600.0f) ? 2 : 1);
        int width;
        // Index 0 gives 240px, 1 gives 360px and 2 gives 480px; any other index goes to
        // InsetsHandler.throwNoWhenBranchMatched and then returns null.
        if (sizeTier != 0) {
             if (sizeTier == 1) {
                width = 360;
            } else if (sizeTier == 2) {
                 width = 480;
            } else {
                 InsetsHandler.throwNoWhenBranchMatched();
                 return null;
            }
        } else {
            width = 240;
        }

        // Integer math: width 240 gives height 270, 360 gives 405, and 480 gives 540.
        int height = (width * 9) / 8;

        Bitmap bitmapToDraw = null;
        CacheMap thumbnailCache = this.holder.thumbnailCache;

        // With an active page controller, that page's view is drawn; otherwise the web view's
        // scroll region is drawn.
        PageContent activePage = webTab.getActiveController$widget_release();
        if (activePage != null) {
            if (height > 0) {
                int w = activePage.getView().getWidth();
                int h = activePage.getView().getHeight();
                if (w > 0 && h > 0) {
                    float scale = b70.c(w, h, width, height);
                    float scaledWidth = w * scale;
                    // Horizontal overflow after scaling is split evenly to center the crop; for
                    // example, a scaled width of 300 into 240 gives dx 30.
                    float dx = (scaledWidth > width) ? (scaledWidth - width) / 2.0f : 0.0f;

                    BitmapEntry bitmapEntry = (BitmapEntry) thumbnailCache.get(tabData.id);
                    Bitmap existingBitmap = (bitmapEntry != null) ? bitmapEntry.bitmap : null;

                    // The cached bitmap is drawn over only if it has exactly this size, is RGB_565
                    // and is mutable, since a Canvas needs a mutable bitmap; otherwise a new one
                    // is allocated.
                    Bitmap bitmap = (existingBitmap != null && existingBitmap.getWidth() == width && existingBitmap.getHeight() == height && existingBitmap.getConfig() == Bitmap.Config.RGB_565 && existingBitmap.isMutable())
                            ? existingBitmap : Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

                    Canvas canvas = new Canvas(bitmap);
                    // The clip is set in bitmap space before the shift and the scale, so a page
                    // point p lands at scale * p - dx and the centered slice fills the bitmap.
                    canvas.clipRect(0, 0, width, height);
                    canvas.translate(-dx, 0f);
                    canvas.scale(scale, scale);
                    activePage.getView().setActivated(true);
                    activePage.getView().draw(canvas);
                    activePage.getView().setActivated(false);

                    bitmapToDraw = bitmap;
                }
            }
        } else {
            if (height > 0) {
                WebViewTab webView = webTab.webView;
                int w2 = webView.computeHorizontalScrollExtent();
                int h2 = webView.computeVerticalScrollExtent();
                if (w2 > 0 && h2 > 0) {
                    float scale = b70.c(w2, h2, width, height);
                    int dx = webView.computeHorizontalScrollOffset();
                    int dy = webView.computeVerticalScrollOffset();

                    // The scroll offset is converted to thumbnail pixels and rounded; for example,
                    // offset 1000 at scale 0.25 becomes 250.
                    int scaledDx = PreferenceFactory.round(dx * scale);
                    int scaledWidth = scaledDx + width;
                    int scaledDy = PreferenceFactory.round(dy * scale);
                    int scaledHeight = scaledDy + height;

                    BitmapEntry bitmapEntry = (BitmapEntry) thumbnailCache.get(tabData.id);
                    Bitmap existingBitmap = (bitmapEntry != null) ? bitmapEntry.bitmap : null;

                    Bitmap bitmap = (existingBitmap != null && existingBitmap.getWidth() == width && existingBitmap.getHeight() == height && existingBitmap.getConfig() == Bitmap.Config.RGB_565 && existingBitmap.isMutable())
                            ? existingBitmap : Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

                    Canvas canvas = new Canvas(bitmap);
                    canvas.translate(-(float) scaledDx, -(float) scaledDy);
                    // Set before the scale, in translated units, so the clip covers exactly width
                    // by height pixels at the bitmap origin.
                    canvas.clipRect(scaledDx, scaledDy, scaledWidth, scaledHeight);
                    canvas.scale(scale, scale);
                    webTab.drawContent(canvas);

                    bitmapToDraw = bitmap;
                }
            }
        }

        // Timing is logged only when a thumbnail was drawn and the strictModeLog debug flag is
        // true.
        if (bitmapToDraw != null) {
            long elapsed = TimeMarks.elapsedSince(elapsedNanos);
            DebugLogFlags debugLogFlags = AppContext.INSTANCE.getDebugLogFlags();
            Boolean arg = (Boolean) debugLogFlags.strictModeLog.getValue(debugLogFlags, DebugLogFlags.$$delegatedProperties[2]);

            if (arg.booleanValue()) {
                StringExtensions.checkRadix(16);
                // Tab id in hex, for example 255 gives ff, then padded to width 6 by
                // StringExtensions.padStart.
                String s = Integer.toString(tabData.id, 16);

                FileLogger.log(this.logger, "[tab] #" + StringExtensions.padStart(6, s) + " thumbnail captured (" + DurationUtils.toMillis(elapsed) + "ms)");
            }
        }

        return bitmapToDraw;
    }

    public final void scheduleThumbnail(BrowserTab webTab) {
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this.context), null, 0, new SuspendActionTask(webTab, this, null, 23), 3);
    }

    /** The page as the web view shows it, drawn at the view's size; null before layout (BrowserCoroutineTask kind 2). */
    public static Bitmap renderWebView(WebViewTab webView) {
        return renderView(webView.getView());
    }

    /** The tab's view (the page it shows in place of the web view), drawn at its size; null before layout. */
    public static Bitmap renderTab(BrowserTab tab) {
        return renderView(tab.getView());
    }

    /**
     * Shared by renderWebView and renderTab: an ARGB_8888 copy at the view's size, without the
     * activated toggle that the capture helpers use.
     */
    private static Bitmap renderView(android.view.View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
