/*
 * Positions a floating card once, after the next layout of the view it is registered on. On the
 * first onLayoutChange it unregisters itself, scales the anchor's width and height by fractionX
 * and fractionY, each passed through DatabaseExecutor.clamp with bounds 0 and 1, and posts a
 * CardPositionRunnable with those coordinates onto the host's card view.
 */
package unnamed;

import android.view.View;

import jp.prideto.berrybrowser.widget_view.FloatingCardView;

public final class CardPositionLayoutListener implements View.OnLayoutChangeListener {
   public final int kind;
   public final View anchor;
   public final float fractionX;
   public final float fractionY;
   public final FloatingCardViewHolder host;

   public CardPositionLayoutListener(View anchor, float fractionX, float fractionY, FloatingCardViewHolder host, int kind) {
      this.kind = kind;
      this.anchor = anchor;
      this.fractionX = fractionX;
      this.fractionY = fractionY;
      this.host = host;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Every kind runs the same steps, so kind 1 and any other value give the same result.
      switch (this.kind) {
      default:
         // Removing the listener first makes each registration fire once, even though later
         // layouts of the view would call it again.
         view.removeOnLayoutChangeListener(this);
         // Example: an in-range fractionX of 0.5 on an anchor 400 px wide gives cardX 200.
         float cardX = (float) this.anchor.getWidth() * DatabaseExecutor.clamp(this.fractionX, 0.0F, 1.0F);
         float cardY = (float) this.anchor.getHeight() * DatabaseExecutor.clamp(this.fractionY, 0.0F, 1.0F);
         FloatingCardView cardView = (FloatingCardView) this.host.binding.cardView;
         cardView.post(new CardPositionRunnable(cardView, cardX, cardY));
         break;
      case 1:
         view.removeOnLayoutChangeListener(this);
         cardX = (float) this.anchor.getWidth() * DatabaseExecutor.clamp(this.fractionX, 0.0F, 1.0F);
         cardY = (float) this.anchor.getHeight() * DatabaseExecutor.clamp(this.fractionY, 0.0F, 1.0F);
         FloatingCardView card = (FloatingCardView) this.host.binding.cardView;
         card.post(new CardPositionRunnable(card, cardX, cardY));
      }

   }
}
