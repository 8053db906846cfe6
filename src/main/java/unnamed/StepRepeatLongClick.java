/*
 * Long-press handler for a StepRepeater. Kind 0 sets stepDelta to the negated slider step size
 * rounded by ErrorMessages.roundStep; any other kind sets it to the positive rounded step. Both
 * kinds then post the repeater's repeatRunnable on the holder's view, so it runs on a later pass
 * of that view's message queue.
 */
package unnamed;

import android.view.View;

public final class StepRepeatLongClick implements View.OnLongClickListener {
    public final byte kind;
    public final StepRepeater owner;

    public StepRepeatLongClick(StepRepeater stepRepeater, byte b2) {
        this.kind = b2;
        this.owner = stepRepeater;
    }

    @Override
    public final boolean onLongClick(View view) {
        StepRepeater repeater = this.owner;
        switch (this.kind) {
            case 0: {
                StepperHolder holder = repeater.holder;
                repeater.stepDelta = -ErrorMessages.roundStep(holder.slider.getStepSize());
                holder.view.post(repeater.repeatRunnable);
                // Returning true consumes the long click.
                return true;
            }
            default: {
                StepperHolder holder1 = repeater.holder;
                repeater.stepDelta = ErrorMessages.roundStep(holder1.slider.getStepSize());
                holder1.view.post(repeater.repeatRunnable);
                return true;
            }
        }
    }
}
