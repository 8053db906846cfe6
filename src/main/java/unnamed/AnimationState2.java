// Named only by VisibilityAnimatorListener's default variant, which no file creates (AnimationState is
// ToolbarSetupContinuation's enum); members from that call.
package unnamed;

public class AnimationState2 {
    /** Cleared when the animation it tracks ends. */
    public boolean animating;
}
