// Named only by DispatchTask kind 13, which no file creates; members from that call. The same job as
// FloatStepRepeater (SwitchRunnable kind 9) under another name: while a step button is held, the slider moves one step
// every 50 ms; once released the repeat stops.
package unnamed;

public final class SliderStepper {
    public final SliderBinding binding;
    /** The step added each tick; 0 ends the repeat. */
    public float step;
    /** Set when the button is released. */
    public boolean stopRequested;
    public boolean running;

    public SliderStepper(SliderBinding binding) {
        this.binding = binding;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }
}
