/*
 * On a long press, sets the owner's step to the slider's step size, negated for kind 0, and posts
 * the owner's repeater to the holder's view so it runs on that view's message queue. Returning
 * false leaves the long click unconsumed.
 */
package unnamed;

import android.view.View;

public final class StepLongClickListener implements View.OnLongClickListener {
    public final byte kind;

    public final StepState owner;

    public StepLongClickListener(StepState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0x0:
                StepSliderHolder holder = owner.holder;
                owner.step = -holder.slider.getStepSize();
                holder.view.post(owner.repeater);
                return false;
            default:
                StepSliderHolder state1 = owner.holder;
                owner.step = state1.slider.getStepSize();
                state1.view.post(owner.repeater);
                return false;
        }
    }
}
