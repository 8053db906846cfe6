/*
 * Picks and loads, once, the enter or exit animation for the fragment held by a FragmentHolder,
 * and caches the result for later calls. The resource comes from the fragment's animation specs,
 * using the pop variants when the holder's type is 2. When no resource is set, a default is
 * derived from the transition value. A resource whose type name is anim is loaded as a view
 * Animation, and any other as an Animator, with Animation as the last try when that fails. The
 * result is null when nothing applies.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimationLoader extends ExtensionLoader {
   /**
    * Set once createAnimation has run, so later calls return cached even when it is null.
    */
   public boolean loaded;
   public CollectorHost cached;
   /**
    * Chooses the enter variant of each animation rather than the exit variant.
    */
   public final boolean entering;

   /**
    * context supplies the theme for attribute lookups and the resources for loading.
    */
   public final CollectorHost createAnimation(Context context) {
      if (this.loaded) {
         return this.cached;
      }
      FragmentHolder holder = (FragmentHolder)this.holder;
      Fragment fragment = holder.fragment;
      // Holder type 2 selects the pop animations.
      boolean isPop = holder.type == 2;
      AnimationSpecs animations = fragment.animations;
      int transit = animations == null?0:animations.nextTransition;
      int nextAnim;
      if(this.entering) {
         if(isPop) {
            nextAnim = animations == null?0:animations.popEnterAnim;
         } else {
            nextAnim = animations == null?0:animations.enterAnim;
         }
      } else if(isPop) {
         nextAnim = animations == null?0:animations.popExitAnim;
      } else {
         nextAnim = animations == null?0:animations.exitAnim;
      }

      // Resets the fragment's animation values to zero once they are read; transit and nextAnim
      // already hold copies in locals.
      fragment.setAnimations(0, 0, 0, 0);
      View exitingView = fragment.view;
      CollectorHost result = null;
      if(exitingView != null && exitingView.getTag(2131297945) != null) {
         fragment.view.setTag(2131297945, null);
      }

      // Read from fragment.view like exitingView. When that view has a LayoutTransition, nothing
      // is loaded and the result stays null.
      ViewGroup container = fragment.view;
      loading: {
         if(container == null || container.getLayoutTransition() == null) {
            // Pick a default animation for the fragment transition constant.
            if(nextAnim == 0 && transit != 0) {
               // Each known transition constant maps to a theme attribute or a fixed animation
               // resource, with separate enter and exit variants.
               if(transit != 4097) {
                  if(transit != 8194) {
                     if(transit != 8197) {
                        if(transit != 4099) {
                           if(transit != 4100) {
                              // Any transition value not listed gives -1, which still passes the
                              // nonzero check below.
                              nextAnim = -1;
                           } else if(this.entering) {
                              nextAnim = ThemeUtils.resolveAnimationAttribute(context, android.R.attr.activityOpenEnterAnimation);
                           } else {
                              nextAnim = ThemeUtils.resolveAnimationAttribute(context, android.R.attr.activityOpenExitAnimation);
                           }
                        } else if(this.entering) {
                           nextAnim = 2130837511;
                        } else {
                           nextAnim = 2130837512;
                        }
                     } else if(this.entering) {
                        nextAnim = ThemeUtils.resolveAnimationAttribute(context, android.R.attr.activityCloseEnterAnimation);
                     } else {
                        nextAnim = ThemeUtils.resolveAnimationAttribute(context, android.R.attr.activityCloseExitAnimation);
                     }
                  } else if(this.entering) {
                     nextAnim = 2130837509;
                  } else {
                     nextAnim = 2130837510;
                  }
               } else if(this.entering) {
                  nextAnim = 2130837513;
               } else {
                  nextAnim = 2130837514;
               }
            }

            // Zero means no animation. For example, with no specs and transit 0, nextAnim stays 0
            // and null is cached.
            if(nextAnim != 0) {
               // The resource type name decides which loader is tried first.
               boolean isAnimationResource = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
               if(isAnimationResource) {
                  try {
                     Animation anim = AnimationUtils.loadAnimation(context, nextAnim);
                     if(anim != null) {
                        result = new CollectorHost(anim, (byte) 18);
                     }
                     break loading;
                  } catch (Resources.NotFoundException e) {
                     // A missing resource is rethrown, while any other runtime failure falls
                     // through to the Animator attempt.
                     throw e;
                  } catch (RuntimeException e) {
                  }
               }

               try {
                  Animator anim = AnimatorInflater.loadAnimator(context, nextAnim);
                  if(anim != null) {
                     result = new CollectorHost(anim);
                  }
               } catch (RuntimeException e) {
                  // An anim resource that also fails as an Animator rethrows that failure. For any
                  // other type, the Animation loader gets one more try.
                  if(isAnimationResource) {
                     throw e;
                  }

                  Animation anim = AnimationUtils.loadAnimation(context, nextAnim);
                  if(anim != null) {
                     result = new CollectorHost(anim, (byte) 18);
                  }
               }
            }
         }
      }

      this.cached = result;
      this.loaded = true;
      return result;
   }

   /**
    * entering is fixed for each instance, so the enter and exit animations each need their own
    * loader.
    */
   public AnimationLoader(FragmentHolder holder, boolean entering) {
      super(holder);
      this.entering = entering;
   }
}
