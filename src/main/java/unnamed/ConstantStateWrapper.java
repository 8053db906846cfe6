/*
 * A Drawable.ConstantState that wraps either another ConstantState (kind 0) or an l00 (kind 1),
 * depending on which constructor ran. For kind 0, each method forwards to the wrapped state, and
 * each newDrawable variant wraps the fresh drawable in a new vd whose r becomes that drawable's
 * callback. For kind 1, newDrawable() returns the stored l00, the Resources variants and
 * canApplyTheme use the base class, and getChangingConfigurations reports 0.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {
   /**
    * 0 when delegate is a Drawable.ConstantState and 1 when it is an l00; every method casts
    * delegate according to this value.
    */
   public final int kind;
   public final Object delegate;

   public ConstantStateWrapper(Drawable.ConstantState delegate) {
      super();
      this.kind = 0;
      this.delegate = delegate;
   }

   public ConstantStateWrapper(l00 delegate) {
      super();
      this.kind = 1;
      this.delegate = delegate;
   }

   @Override
   public boolean canApplyTheme() {
      switch(this.kind) {
         case 0:
            return ((Drawable.ConstantState)this.delegate).canApplyTheme();
         default:
            return super.canApplyTheme();
      }
   }

   @Override
   public final int getChangingConfigurations() {
      switch(this.kind) {
         case 0:
            return ((Drawable.ConstantState)this.delegate).getChangingConfigurations();
         default:
            return 0;
      }
   }

   @Override
   public final Drawable newDrawable() {
      switch(this.kind) {
         case 0:
            vd wrapper = new vd(null, 0);
            Drawable drawable = ((Drawable.ConstantState)this.delegate).newDrawable();
            wrapper.m = drawable;
            // The inner drawable's invalidate and schedule requests go to the wrapper's r object.
            drawable.setCallback(wrapper.r);
            return wrapper;
         default:
            // Every call returns the same l00 instance, so all callers share it.
            return (l00)this.delegate;
      }
   }

   @Override
   public Drawable newDrawable(Resources res) {
      switch(this.kind) {
         case 0:
            vd wrapper = new vd(null, 0);
            Drawable drawable = ((Drawable.ConstantState)this.delegate).newDrawable(res);
            wrapper.m = drawable;
            drawable.setCallback(wrapper.r);
            return wrapper;
         default:
            return super.newDrawable(res);
      }
   }

   @Override
   public Drawable newDrawable(Resources res, Resources.Theme theme) {
      switch(this.kind) {
         case 0:
            vd wrapper = new vd(null, 0);
            Drawable drawable = ((Drawable.ConstantState)this.delegate).newDrawable(res, theme);
            wrapper.m = drawable;
            drawable.setCallback(wrapper.r);
            return wrapper;
         default:
            return super.newDrawable(res, theme);
      }
   }
}
