// Named only by SwitchRunnable kind 12 that no file creates; members from those calls.
package unnamed;

public final class IntStepRepeater {
    public final SliderBinding binding;
    public int step;
    public boolean released;
    public boolean repeating;

    public IntStepRepeater(SliderBinding binding) {
        this.binding = binding;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }
}
