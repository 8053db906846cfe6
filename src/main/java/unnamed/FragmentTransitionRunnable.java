/*
 * Runs one of two transition steps when invoked and returns Unit on every path. Kind 0 comes from
 * the constructor that takes the container before the shared element, and ends the transition on
 * the handler for that container. Kind 1 scans the state's entries. If any holder is not
 * animating, it runs the first entry's holder transition under a fresh signal and cancels that
 * signal right after. Otherwise, or when there are no entries, the pending transition is animated
 * back to its start.
 */
package unnamed;

import kotlin.Unit;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class FragmentTransitionRunnable 
implements Supplier2 {
	/**
	 * Holds 0 or 1, set by which constructor was used; run sends any value other than 0 down the
	 * second path.
	 */
	public final byte kind;
	public final TransitionState transition;
	public final ViewGroup container;
	public final Object sharedElement;

	public FragmentTransitionRunnable(TransitionState state, Object sharedElement, ViewGroup container) {
		super();
		this.kind = 1;
		this.transition = state;
		this.sharedElement = sharedElement;
		this.container = container;
	}

	public FragmentTransitionRunnable(TransitionState transition, ViewGroup container, Object sharedElement) {
		super();
		this.kind = 0;
		this.transition = transition;
		this.container = container;
		this.sharedElement = sharedElement;
	}

	@Override
	public final Object run() {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		ViewGroup container = this.container;
		Object sharedElement = this.sharedElement;
		TransitionState transition = this.transition;
		switch (kind) {
		case 0:
			transition.handler.endTransition(container, sharedElement);
			return unit;
		default:
			ArrayList entries = transition.entries;
			FragmentTransitionHandler trans = transition.handler;
			// An entry whose holder is not animating makes the transition complete at once;
			// otherwise it is animated back to its start.
			toStart: {
				// An empty list skips the scan and goes straight to animating to start.
				if (!entries.isEmpty()) {
					int size = entries.size();
					int l = 0;
					Object s;
					do {
						// Reaching the end means every holder was animating, so control leaves the
						// block for the animate-to-start path.
						if (l >= size) {
							break toStart;
						}
						s = entries.get(l);
						l++;
					} while (((FragmentHolder) ((TransitionEntry) s).holder).animating);
					if (FragmentManagerLogger.isLoggable(2)) {
						Log.v((String)"FragmentManager", (String)"Completing animating immediately");
					}
					CancellationSignal2 cs2 = new CancellationSignal2();
					// Only entry 0's transition is run, even when the non-animating holder belongs
					// to a later entry.
					trans.runWithSignal(((FragmentHolder)((TransitionEntry)entries.get(0)).holder).transition, sharedElement, cs2, new TransitionAnimator(transition, (byte) 14));
					cs2.cancel();
					return unit;
				}
			}
			if (FragmentManagerLogger.isLoggable(2)) {
				Log.v((String)"FragmentManager", (String)"Animating to start");
			}
			trans.animateToStart(transition.pendingTransition, new TransitionTask(transition, container, (byte) 15));
			return unit;
		}
	}
}
