/*
 * Handles clicks for a slider's controls by kind: 0 steps down, 1 steps up, and any other kind
 * applies pendingValue and then deactivates. While state.enabled is set, kinds 0 and 1 only call
 * setActive(false) and leave the value unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.slider.Slider;

public final class SliderStepClickListener implements View.OnClickListener {
  public final byte kind;
  public final SliderState owner;

  public SliderStepClickListener(SliderState owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    byte kind = this.kind;
    SliderState state = this.owner;
    switch (kind) {
      case 0: {
        if (state.enabled) {
          state.setActive(false);
        } else {
          SliderBinding binding = state.binding;
          Slider slider = binding.slider;
          Slider stepSource = binding.slider;
          // The new value is the current value minus one step, set through setSnappedFloatValue.
          // For example, 5.0 with step 0.5 becomes 4.5.
          ViewUtils.setSnappedFloatValue(slider, stepSource.getValue() - stepSource.getStepSize());
        }
        break;
      }
      case 1: {
        if (state.enabled) {
          state.setActive(false);
        } else {
          SliderBinding binding2 = state.binding;
          Slider slider2 = binding2.slider;
          Slider stepSource = binding2.slider;
          // One step up: 5.0 with step 0.5 becomes 5.5.
          ViewUtils.setSnappedFloatValue(slider2, stepSource.getValue() + stepSource.getStepSize());
        }
        break;
      }
      default: {
        SliderBinding binding3 = state.binding;
        // The slider is set to pendingValue before setActive(false), so the value is applied
        // before deactivation.
        ViewUtils.setSnappedFloatValue(binding3.slider, state.pendingValue);
        state.setActive(false);
      }
    }
  }
}
