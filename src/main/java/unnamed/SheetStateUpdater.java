/*
 * Defers a sheet state change to the next animation frame, for either a bottom-sheet or a
 * side-sheet behaviour chosen by the constructor. scheduleState records the requested state and
 * posts one settle runnable on the sheet's view. Further calls made while posted is true only
 * overwrite the stored state, so the latest request wins.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SheetStateUpdater {
    public final CoordinatorBehavior behavior;
    public final Runnable settleRunnable;

    /**
     * Set once the settle runnable has been posted; while it is true, scheduleState only updates
     * state.
     */
    public boolean posted;

    /**
     * The requested state is narrowed to a byte, so only values from -128 to 127 survive
     * unchanged.
     */
    public byte state;

    public final byte kind;


    public SheetStateUpdater(BottomSheetBehavior behavior0) {

        kind = 0;

        this.behavior = behavior0;

        this.settleRunnable = new SwitchRunnable(this, (byte) 2);
    }

    public SheetStateUpdater(SideSheetBehavior sideSheetBehavior) {

        kind = 1;

        this.behavior = sideSheetBehavior;

        this.settleRunnable = new DeferredRunnable(this, (byte) 6);
    }

    public final void scheduleState(int state0) {

        byte kind0 = this.kind;

        Runnable settleRunnable = this.settleRunnable;

        CoordinatorBehavior behavior2 = this.behavior;

        Reference ref;

        Object behavior1;

        switch (kind0) {

            case 0:

                behavior1 = (BottomSheetBehavior) behavior2;

                ref = ((BottomSheetBehavior) behavior1).m0;

                // With no live view reference the request is dropped entirely, and state is not
                // updated.
                if (ref != null && ref.get() != null) {

                    this.state = (byte) state0;

                    // Post at most one pending settle until it has run.
                    if (!this.posted) {

                        ((View) ((BottomSheetBehavior) behavior1).m0.get()).postOnAnimation((Runnable) settleRunnable);

                        this.posted = true;
                    }
                }

                break;

            default:

                behavior1 = (SideSheetBehavior) behavior2;

                ref = ((SideSheetBehavior) behavior1).D;

                // The same rule applies to the side sheet, through its own view reference.
                if (ref != null && ref.get() != null) {

                    this.state = (byte) state0;

                    if (!this.posted) {

                        ((View) ((SideSheetBehavior) behavior1).D.get()).postOnAnimation((Runnable) settleRunnable);

                        this.posted = true;
                    }
                }
        }
    }

}
