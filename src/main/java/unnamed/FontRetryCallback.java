/*
 * Forwards the outcome of a font request to the FontState held in owner.target. A retrieved
 * typeface is passed to updateTypeface; on failure, the typeface given at construction is passed
 * instead. The state's pending flag is cleared only when updateTypeface returns true. While this
 * callback's own pending field is true, both outcomes are ignored.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRetryCallback extends AwaitAll {
    public final DelegatingHolder2 owner;
    public final Typeface typeface;
    public boolean pending;


    public FontRetryCallback(DelegatingHolder2 owner, Typeface typeface) {
        this.typeface = typeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean callFromUtf8) {
        if (!this.pending) {
            FontState fontState = (FontState)this.owner.target;
            if (fontState.updateTypeface(typeface)) {
                fontState.setPending(false);
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.pending) {
            FontState fontState = (FontState)this.owner.target;
            if (fontState.updateTypeface(this.typeface)) {
                fontState.setPending(false);
            }
        }
    }
}
