/*
 * Reacts to window insets animations through the prepare, start, progress and end callbacks, which
 * the framework calls in that order. Kind 0 tells the search dialog to ignore type-8 insets while
 * they animate in, then applies top or bottom padding again when the animation ends. Kind 1 keeps
 * the registry's trackers counting running animations, records which sides each animation changes,
 * turns those into per-side fractions, and flushes a tracker when its last animation ends.
 */
package unnamed;

import android.graphics.RectF;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * An insets animation callback serving two roles picked by kind: 0 pairs a SearchDialogFragment with
 * its binding, and 1 pairs a ListenerRegistry with a fresh map from each animation to its
 * changed-side bits.
 */
public final class InsetsAdapter extends WindowInsetsAnimationCompat.Callback {
    public final byte kind;
    public final Object source;
    public final Object state;

    public InsetsAdapter(SearchDialogFragment fragment, DialogSearchBinding holder) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so views below the one this is set on do not get
        // these callbacks.
        super(0);
        this.kind = (byte) 0;
        this.source = fragment;
        this.state = holder;
    }

    public InsetsAdapter(ListenerRegistry registry) {
        super(0);
        this.kind = (byte) 1;
        this.source = registry;
        // onStart adds an entry per animation and onEnd removes it, so each entry lasts from the
        // start to the end of its animation.
        this.state = new HashMap();
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat alphaState) {
        ConstraintLayout constraintLayout;
        byte kind = this.kind;
        Object state = this.state;
        Object source = this.source;
        switch (kind) {
            case 0:
                SearchDialogFragment fragment = (SearchDialogFragment) source;
                if ((alphaState.getTypeMask() & 8) != 0) {
                    // The flag is cleared first. If the root has no insets, as when the view is
                    // detached, padding is not applied again.
                    fragment.ignoreImeInsets = false;
                    DialogSearchBinding holder = (DialogSearchBinding) state;
                    constraintLayout = holder.root;
                    WindowInsetsCompat rootInsetsCompat = ViewCompat.getRootWindowInsets(constraintLayout);
                    if (rootInsetsCompat != null) {
                        WindowInsetsCompat windowInsetsCompat = rootInsetsCompat;
                        Insets edgeInsetsForType = windowInsetsCompat.getInsets(519);
                        Insets imeInsets = windowInsetsCompat.getInsets(8);
                        // A reversed request pads from the top and any other request from the
                        // bottom, each given the 519-type insets and the type-8 insets.
                        if (fragment.getRequest().reversed) {
                            fragment.applyTopPadding(edgeInsetsForType, imeInsets);
                            break;
                        } else {
                            fragment.applyBottomPadding(edgeInsetsForType, imeInsets);
                            break;
                        }
                    }
                }
                break;
            default:
                ArrayList trackers = ((ListenerRegistry) source).trackers;
                if ((alphaState.getTypeMask() & 0x207) != 0) {
                    ((HashMap) state).remove(alphaState);
                    // Each tracker's count drops by one, and only a step from 1 to 0 flushes. With
                    // two overlapping animations, the first end leaves 1 and the second flushes. A
                    // count already at 0 goes negative with no flush.
                    for (int size = trackers.size() - 1; size >= 0; size--) {
                        ChangeTracker changeTracker = (ChangeTracker) trackers.get(size);
                        int count = changeTracker.count;
                        boolean wasActive = count > 0;
                        int newCount = count - 1;
                        changeTracker.count = newCount;
                        if (wasActive && newCount == 0) {
                            changeTracker.flush();
                        }
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat alphaState) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                if ((alphaState.getTypeMask() & 8) != 0) {
                    DialogSearchBinding holder = (DialogSearchBinding) this.state;
                    ConstraintLayout constraintLayout = holder.root;
                    WindowInsetsCompat rootInsetsCompat = ViewCompat.getRootWindowInsets(constraintLayout);
                    // The flag is set only when type-8 insets are not yet visible, that is, when
                    // they are about to appear; a hiding animation leaves it as it was.
                    if (rootInsetsCompat != null && !rootInsetsCompat.isVisible(8)) {
                        ((SearchDialogFragment) source).ignoreImeInsets = true;
                        break;
                    }
                }
                break;
            default:
                ArrayList trackers = ((ListenerRegistry) source).trackers;
                if ((alphaState.getTypeMask() & 0x207) != 0) {
                    // Counting up here, matched by the count down in onEnd, lets a tracker tell
                    // when all overlapping animations have ended.
                    for (int size = trackers.size() - 1; size >= 0; size--) {
                        ((ChangeTracker) trackers.get(size)).count++;
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ArrayList trackers = ((ListenerRegistry) this.source).trackers;
                // Every side starts at fraction 1, which means finished, so a side that no running
                // animation changes reads as complete.
                RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
                int changedSides = 0;
                // Walking backwards lets an animation earlier in the list win on a shared side.
                // Example: index 0 changes bottom (8) at 0.3 and index 1 changes left and bottom
                // (9) at 0.6; left ends at 0.6, bottom at 0.3, and the changed bits are 9.
                for (int size = list.size() - 1; size >= 0; size--) {
                    WindowInsetsAnimationCompat alphaState = (WindowInsetsAnimationCompat) list.get(size);
                    Integer num = (Integer) ((HashMap) this.state).get(alphaState);
                    // Animations with no map entry, such as ones whose type mask failed the check
                    // in onStart, are skipped.
                    if (num != null) {
                        int intValue = num.intValue();
                        float fraction = alphaState.getFraction();
                        if ((intValue & 1) != 0) {
                            rectF.left = fraction;
                        }
                        if ((intValue & 2) != 0) {
                            rectF.top = fraction;
                        }
                        if ((intValue & 4) != 0) {
                            rectF.right = fraction;
                        }
                        if ((intValue & 8) != 0) {
                            rectF.bottom = fraction;
                        }
                        changedSides |= intValue;
                    }
                }
                Insets.min(insets.getInsets(519), insets.getInsets(64));
                for (int j = trackers.size() - 1; j >= 0; j--) {
                    ChangeTracker changeTracker = (ChangeTracker) trackers.get(j);
                    EdgeInsets edgeInsets = changeTracker.insets;
                    ArrayList listeners = changeTracker.listeners;
                    for (int k = listeners.size() - 1; k >= 0; k--) {
                        listeners.get(k).getClass();
                        if ((0 & changedSides) != 0) {
                            throw null;
                        }
                    }
                }
                break;
        }
        // The insets are returned unchanged, so this callback consumes none of them.
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat alphaState, WindowInsetsAnimationCompat.BoundsCompat taggedPair) {
        switch (this.kind) {
            case 1:
                if ((alphaState.getTypeMask() & 0x207) != 0) {
                    // Upper and lower bounds are compared side by side; for example, a bottom
                    // going from 0 to 300 with the other sides equal records 8.
                    Insets edgeInsets = taggedPair.getUpperBound();
                    Insets edgeInsets2 = taggedPair.getLowerBound();
                    // Bits 1/2/4/8 mark a changed left/top/right/bottom side
                    int i = 0 | (edgeInsets.left != edgeInsets2.left ? 1 : 0) | (edgeInsets.top != edgeInsets2.top ? 2 : 0) | (edgeInsets.right != edgeInsets2.right ? 4 : 0) | (edgeInsets.bottom != edgeInsets2.bottom ? 8 : 0);
                    ((HashMap) this.state).put(alphaState, Integer.valueOf(i));
                    break;
                }
                break;
        }
        // The bounds pass through unchanged for both kinds.
        return taggedPair;
    }
}
