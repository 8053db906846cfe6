// Named only by SwitchRunnable kind 9 that no file creates; members from those calls.
package unnamed;

public final class FloatStepRepeater {
    public final SliderBinding binding;
    public float step;
    public boolean released;
    public boolean repeating;

    public FloatStepRepeater(SliderBinding binding) {
        this.binding = binding;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }
}
