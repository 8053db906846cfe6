/*
 * Receives the outcome of a font request, records it on the owning FontPresenter, then forwards it
 * to the listener. Both paths set fontResolved, so the presenter can tell the request has
 * finished, whether it succeeded or failed.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontRequestCallback extends PreferenceFactory {
   public final FontPresenter owner;
   public final AppLabelUtils listener;

   public FontRequestCallback(FontPresenter fontPresenter, AppLabelUtils appLabelUtils) {
      this.owner = fontPresenter;
      this.listener = appLabelUtils;
   }

   @Override
   public final void onFontRetrievalFailed(int i) {
      this.owner.fontResolved = true;
      this.listener.onFontRetrievalFailed(i);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface) {
      FontPresenter fontPresenter = this.owner;
      // The presenter's textStyle is applied to the fetched typeface, and this styled copy, not
      // the raw one, is stored and passed on with false.
      Typeface typeform = Typeface.create(typeface, fontPresenter.textStyle);
      fontPresenter.font = typeform;
      fontPresenter.fontResolved = true;
      this.listener.onFontRetrieved(typeform, false);
   }
}
