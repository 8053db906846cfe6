/*
 * Draws a highlight over a view while a drag is in progress whose clip matches one of the holder's
 * MIME types. Action 1 saves the view's foreground, gravity, tint list and tint mode, and action 4
 * puts them all back. Actions 5 and 6 track which targets the drag is over. A non-empty set of
 * targets selects the stronger active drawable instead of the idle one.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.DragEvent;
import android.view.View;

import java.util.HashSet;

public final class DragHighlighter {
   public final View view;
   /**
    * Only its mimeTypes array is read, cast to String[] on each event.
    */
   public final ResultCallback mimeTypeHolder;
   public boolean highlighted = false;
   public Drawable originalForeground;
   public ColorStateList originalTintList;
   public PorterDuff.Mode originalTintMode;
   public BlendMode originalBlendMode;
   /**
    * Targets the drag is currently over; being a set, a repeated enter for one target counts once
    * and a single exit removes it.
    */
   public final HashSet dragEnteredViews = new HashSet();
   public final GradientDrawable idleDrawable;
   public final GradientDrawable activeDrawable;
   /**
    * After each highlight ends, gravity is reset to this same starting value.
    */
   public int originalGravity = 119;

   public DragHighlighter(View view, ResultCallback mimeTypeHolder, int color, int cornerRadius) {
      this.view = view;
      this.mimeTypeHolder = mimeTypeHolder;
      // Fill and stroke share one RGB color and differ only in alpha, so the idle look is fainter
      // than the active one.
      int idleFill = withAlpha(color, 0.2F);
      int activeFill = withAlpha(color, 0.65F);
      int idleStroke = withAlpha(color, 0.4F);
      int activeStroke = withAlpha(color, 1.0F);
      Context context = view.getContext();
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(0);
      drawable.setColor(idleFill);
      drawable.setStroke(dpToPx(context, 3), idleStroke);
      drawable.setCornerRadius((float)cornerRadius);
      this.idleDrawable = drawable;
      context = view.getContext();
      drawable = new GradientDrawable();
      drawable.setShape(0);
      drawable.setColor(activeFill);
      drawable.setStroke(dpToPx(context, 3), activeStroke);
      drawable.setCornerRadius((float)cornerRadius);
      this.activeDrawable = drawable;
   }

   /**
    * Keeps the low 24 RGB bits and replaces the top byte; e.g. alpha 0.65 gives (int)165.75 = 165
    * as the new alpha byte.
    */
   public static int withAlpha(int color, float alpha) {
      return color & 16777215 | (int)(alpha * 255.0F) << 24;
   }

   public static int dpToPx(Context context, int dp) {
      // Negative dp is clamped to 0; e.g. 3 dp at density 2.0 rounds to 6 px.
      return Math.round(Math.max(0, dp) * context.getResources().getDisplayMetrics().density);
   }

   public final boolean onDrag(View target, DragEvent event) {
      // Drags carrying local state are ignored, as is any drag whose description has none of the
      // listed MIME types.
      if (event.getLocalState() != null) {
         return false;
      } else {
         int action = event.getAction();
         // Action 4 skips the MIME check, so it can restore the view even when no description is
         // present.
         if (action != 4) {
            ClipDescription description = event.getClipDescription();
            ResultCallback holder = this.mimeTypeHolder;
            String[] mimeTypes = (String[])holder.mimeTypes;
            if (description == null) {
               return false;
            }

            int index = 0;
            int count = mimeTypes.length;

            boolean matches;
            while(true) {
               if (index >= count) {
                  matches = false;
                  break;
               }

               String mimeType = mimeTypes[index];
               if (description.hasMimeType(mimeType)) {
                  matches = true;
                  break;
               }

               ++index;
            }

            if (!matches) {
               return false;
            }
         }

         View view = this.view;
         HashSet entered = this.dragEnteredViews;
         if (action != 1) {
            if (action != 4) {
               if (action != 5) {
                  if (action == 6) {
                     entered.remove(target);
                  }
               } else {
                  entered.add(target);
               }
            } else if (this.highlighted) {
               this.highlighted = false;
               view.setForeground(this.originalForeground);
               view.setForegroundGravity(this.originalGravity);
               view.setForegroundTintList(this.originalTintList);
               view.setForegroundTintMode(this.originalTintMode);
               this.originalForeground = null;
               this.originalGravity = 119;
               this.originalTintList = null;
               this.originalTintMode = null;
               if (Build.VERSION.SDK_INT >= 29) {
                  BlendModeRestorer.restore(this);
               }

               entered.clear();
            }
         } else if (!this.highlighted) {
            this.highlighted = true;
            this.originalForeground = view.getForeground();
            this.originalGravity = view.getForegroundGravity();
            this.originalTintList = view.getForegroundTintList();
            this.originalTintMode = view.getForegroundTintMode();
            view.setForegroundGravity(119);
            // Tint is cleared so the highlight drawable shows in its own colors.
            view.setForegroundTintList(null);
            view.setForegroundTintMode(null);
            if (Build.VERSION.SDK_INT >= 29) {
               BlendModeSaver.save(this);
            }
         }

         if (this.highlighted) {
            if (!entered.isEmpty()) {
               view.setForeground(this.activeDrawable);
            } else {
               view.setForeground(this.idleDrawable);
            }
         }

         // Returning true only for action 1 is how the listener asks to receive the rest of this
         // drag's events.
         return action == 1;
      }
   }
}
