/*
 * Font retrieval callback that wraps a delegate. On success it first passes the context, text
 * paint and retrieved typeface to the font appearance's updateTypeface, then forwards the typeface
 * and the synchronous flag to the delegate. On failure it forwards the reason code to the delegate
 * and does not touch the paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends AwaitAll {
    public final FontAppearance fontLoader;
    public final Context context;
    public final TextPaint paint;
    public final AwaitAll delegate;

    public TypefaceCallbackWrapper(FontAppearance fontLoader, Context context, TextPaint paint, AwaitAll delegate) {
        this.fontLoader = fontLoader;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        AwaitAll delegate = this.delegate;
        delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        Context context = this.context;
        TextPaint paint = this.paint;
        FontAppearance fontLoader = this.fontLoader;
        // This call runs before the delegate is notified, so any changes it makes to the paint are
        // in place when the delegate handles the event.
        fontLoader.updateTypeface(context, paint, typeface);
        AwaitAll delegate = this.delegate;
        delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

}
