/*
 * Manages the error and helper indicator views shown below a TextInputLayout and animates switches
 * between them. Indicator states are 0 for none, 1 for error and 2 for helper, and
 * getIndicatorViewForState maps a state to its view. Views go into a horizontal row built lazily.
 * refreshErrorState picks the next state and passes it to updateIndicatorState. That method either
 * builds fade and slide animators through addAnimators or switches visibility at once, and then
 * calls back into the layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class IndicatorViewController {
    public final Context context;
    public final float errorTranslationY;
    public AnimatorSet runningAnimator;
    public FrameLayout errorContainer;
    public LinearLayout indicatorArea;
    public int indicatorCount;
    public CharSequence errorText;
    public boolean errorEnabled;
    public EditableTextView errorView;
    public int errorTextAppearance;
    public int errorViewTextAppearance;
    public ColorStateList errorTextColor;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public EditableTextView helperTextView;
    public int helperTextAppearance;
    public ColorStateList helperTextColor;
    public Typeface typeface;
    public final TextInputLayout inputLayout;

    public final int errorAnimDuration;
    public final int shortAnimDuration;
    public final int hideDuration;

    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;

    public CharSequence pendingErrorText;
    public byte pendingState;
    public byte currentState;

    public IndicatorViewController(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        // Slide distance for an indicator that enters after another one, used by addAnimators.
        this.errorTranslationY = this.context.getResources().getDimensionPixelSize(2131165331);
        this.errorAnimDuration = AppLabelUtils.resolveDuration(this.context, 2130969562, 217);
        this.shortAnimDuration = AppLabelUtils.resolveDuration(this.context, 2130969558, 167);
        // Same attribute as errorAnimDuration but with 167 as the fallback; it sets the fade-out
        // time and the delay before an entering view.
        this.hideDuration = AppLabelUtils.resolveDuration(this.context, 2130969562, 167);
        this.translationInterpolator = SearchEditTextBase.resolveInterpolator(this.context, 2130969567, AnimationUtils2.DECELERATE_INTERPOLATOR);
        LinearInterpolator linearInterpolator = AnimationUtils2.LINEAR_INTERPOLATOR;
        this.fadeInInterpolator = SearchEditTextBase.resolveInterpolator(this.context, 2130969567, linearInterpolator);
        this.fadeOutInterpolator = SearchEditTextBase.resolveInterpolator(this.context, 2130969570, linearInterpolator);
    }

    public final void addIndicatorView(EditableTextView textView, int index) {
        // The row and error container are built once, on the first add; the row spans the layout
        // width (-1) and wraps its height (-2).
        if (this.indicatorArea == null && this.errorContainer == null) {
            Context context = this.context;
            this.indicatorArea = new LinearLayout(context);
            this.indicatorArea.setOrientation(0);
            TextInputLayout layout = this.inputLayout;
            layout.addView(this.indicatorArea, -1, -2);
            this.errorContainer = new FrameLayout(context);
            // Zero width with weight 1 lets the error container take the row's leftover space.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, (float)1);
            this.indicatorArea.addView(errorContainer, layoutParams);
            if (layout.getEditText() != null) {
                this.updateIndicatorPadding();
            }
        }

        // Indices 0 and 1 share the error container; any other index is appended to the row at
        // wrap size.
        if (index != 0 && index != 1) {
            LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(textView, wrapParams);
        } else {
            FrameLayout container = this.errorContainer;
            container.setVisibility(0);
            container.addView(textView);
        }

        this.indicatorArea.setVisibility(0);
        // The count pairs with removeIndicatorView, which hides the row once it falls back to 0.
        this.indicatorCount += 1;
    }

    public final void updateIndicatorPadding() {
        if (this.indicatorArea != null) {
			TextInputLayout textInputLayout = this.inputLayout;
			if (textInputLayout.getEditText() != null) {
				EditText editText = textInputLayout.getEditText();
				Context context = this.context;
				Resources r = context.getResources();
				// When the font scale check is true, start and end padding come from a fixed
				// dimension instead of mirroring the edit text's padding.
				boolean isFontScaleBiggest = ColorStateListHelper.isFontScaleLarge(context);
				LinearLayout linearLayout = this.indicatorArea;

				int paddingStart = editText.getPaddingStart();
				int dimension = isFontScaleBiggest ? r.getDimensionPixelSize(2131166083) : paddingStart;
				int dimension2 = r.getDimensionPixelSize(2131166082);
				int dimension3 = isFontScaleBiggest ? r.getDimensionPixelSize(2131166084) : dimension2;

				int paddingEnd = editText.getPaddingEnd();
				int dimension5 = isFontScaleBiggest ? r.getDimensionPixelSize(2131166083) : paddingEnd;

				// Bottom padding is always 0; top padding is one of two dimension resources.
				linearLayout.setPaddingRelative(dimension, dimension3, dimension5, 0);
			}
		}
    }

    public final void cancelAnimator() {
        Animator animator = this.runningAnimator;
        if (animator != null) {
            // The field keeps the cancelled set; a later animated updateIndicatorState replaces
            // it.
            animator.cancel();
        }
    }

    public final void addAnimators(ArrayList list, boolean visible, EditableTextView view, int indicatorState, int oldState, int newState) {
        if (view != null && visible) {
            boolean showing;
            // A view fades in when its state is the new one, fades out when it is the old one, and
            // gets no animator otherwise.
            if (indicatorState != newState) {
                if (indicatorState != oldState) {
                    return;
                }
                showing = false;
            } else {
                showing = true;
            }

            float alpha = showing ? 1.0F : 0.0F;
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
            fadeAnimator.setDuration(showing ? (long) this.shortAnimDuration : this.hideDuration);
            fadeAnimator.setInterpolator(showing ? this.fadeInInterpolator : this.fadeOutInterpolator);
            // When replacing another indicator, the incoming view waits hideDuration so the
            // outgoing one fades first. Example: helper to error (2 to 1) fades the helper out
            // over hideDuration, then fades the error in and slides it from -errorTranslationY to
            // 0.
            if (indicatorState == newState && oldState != 0) {
                fadeAnimator.setStartDelay((long)this.hideDuration);
            }

            list.add(fadeAnimator);
            if (newState == indicatorState && oldState != 0) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.errorTranslationY, 0.0F});
                translationAnimator.setDuration((long)this.errorAnimDuration);
                translationAnimator.setInterpolator(this.translationInterpolator);
                translationAnimator.setStartDelay((long)this.hideDuration);
                list.add(translationAnimator);
            }

        }
    }

    public final TextView getIndicatorViewForState(int state) {
        if (state != 1) {
            if (state != 2) {
                return null;
            }

            // Any state other than 1 or 2, including 0, has no view and returns null.
            return this.helperTextView;
        }

        return this.errorView;
    }

    public final void refreshErrorState() {
		boolean showHelper;

        this.pendingErrorText = null;
        this.cancelAnimator();
        if (this.currentState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                showHelper = true;
            } else {
                showHelper = false;
            }

            // Leaving the error state falls back to helper text when it is enabled and non-empty,
            // and otherwise to no indicator; from any other state the earlier pending state stays.
            this.pendingState = (byte)(showHelper ? 2 : 0);
        }

        int shownState = this.currentState;
        int targetState = this.pendingState;
        boolean animate = this.shouldAnimate(this.errorView, "");
        this.updateIndicatorState(shownState, targetState, animate);
    }

    public final void removeIndicatorView(EditableTextView textView, int index) {
        LinearLayout area = this.indicatorArea;
        if (area != null) {
            // Views at indices 0 and 1 come out of the error container, others out of the row.
            if (index != 0 && index != 1 || this.errorContainer == null) {
                area.removeView(textView);
            } else {
                this.errorContainer.removeView(textView);
            }
            this.indicatorCount--;
            area = this.indicatorArea;
            if (this.indicatorCount == 0) {
                // 8 is View.GONE, so an empty row takes no space; 0 elsewhere is VISIBLE.
                area.setVisibility(8);
            }

        }
    }

    public final boolean shouldAnimate(EditableTextView textView, CharSequence text) {
		TextInputLayout layout = this.inputLayout;
		// Animates only when the layout is laid out and enabled and something changes: the state,
		// a missing view, or the view's text differing from text.
		return layout.isLaidOut() && layout.isEnabled() && (this.pendingState != this.currentState || textView == null || !TextUtils.equals(textView.getText(), text));
	}

    public final void updateIndicatorState(final int oldState, final int newState, boolean shouldAnimate) {
		// Equal states return before the layout callbacks below run.
		if (oldState == newState) {
			return;
		}
		boolean animate = shouldAnimate;

		if (animate) {
			AnimatorSet set = new AnimatorSet();
			runningAnimator = set;
			ArrayList animators = new ArrayList<>();

			// Helper animators go in before error animators, and all of them run together in one
			// AnimatorSet.
			addAnimators(animators, helperTextEnabled, helperTextView, 2, oldState, newState);
			addAnimators(animators, errorEnabled, errorView, 1, oldState, newState);

			MathUtils.playTogether(set, animators);

			TextView oldView = this.getIndicatorViewForState(oldState);
			TextView newView = this.getIndicatorViewForState(newState);
			// Old and new states and views go to IndicatorAnimatorListener; currentState is not
			// changed on this path.
			set.addListener(new IndicatorAnimatorListener(this, newState, oldView, oldState, newView));
			set.start();
		} else if (oldState != newState) {
			if (newState != 0) {
				TextView newView = this.getIndicatorViewForState(newState);
				if (newView != null) {
					newView.setVisibility(0);
					newView.setAlpha(1.0F);
				}
			}
			if (oldState != 0) {
				TextView oldView = this.getIndicatorViewForState(oldState);
				if (oldView != null) {
					// 4 is View.INVISIBLE, so the old indicator keeps its space; an outgoing error
					// view also loses its text.
					oldView.setVisibility(4);
					if (oldState == 1) {
						oldView.setText((CharSequence) null);
					}
				}
			}

			// Only the immediate path updates currentState here.
			currentState = (byte) newState;
		}

		TextInputLayout layout = this.inputLayout;
		layout.t();
		layout.w(animate, false);
		layout.z();
	}
}
