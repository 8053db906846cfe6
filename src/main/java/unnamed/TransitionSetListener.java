/*
 * Animation callback that calls replaceTargets on the from and to transitions with their target
 * lists when a transition starts. It removes itself from the transition when the transition ends.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionSetListener extends AnimationCallback
{
    public final TransitionImpl transitionImpl;
    public final Object fromTransition;
    public final ArrayList fromTargets;
    public final Object toTransition;
    public final ArrayList toTargets;

    public TransitionSetListener(final TransitionImpl transitionImpl, final Object fromTransition, final ArrayList fromTargets, final Object toTransition, final ArrayList toTargets)
    {
        this.transitionImpl = transitionImpl;
        this.fromTransition = fromTransition;
        this.fromTargets = fromTargets;
        this.toTransition = toTransition;
        this.toTargets = toTargets;
    }

    @Override
    public final void onStart(final TimelineNode transition)
    {
        // Each side is handled only when its transition exists; a null transition skips its call.
        if (fromTransition != null)
        {
            transitionImpl.replaceTargets(fromTransition, fromTargets, null);
        }
        if (toTransition != null)
        {
            transitionImpl.replaceTargets(toTransition, toTargets, null);
        }
    }

    @Override
    public final void onEnd(final TimelineNode transition)
    {
        // Unregistering here means later runs of the same transition no longer call this listener.
        transition.removeListener(this);
    }
}
