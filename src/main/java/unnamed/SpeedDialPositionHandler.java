/*
 * Function object for SpeedDialExplorerActivity whose behavior depends on actionType. Type 0
 * handles a selected tab: positions 0 and 1 map to mode 1, 2 to mode 2 and 3 to mode 3, each with
 * its own hint text. It then updates the hint, disables the action button only in mode 3,
 * refreshes suggestions when the mode changes, and returns Unit. Any other type takes an app entry
 * and returns whether its package differs from the activity's own.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class SpeedDialPositionHandler implements UnaryFunction {
    public final byte actionType;
    public final SpeedDialExplorerActivity activity;

    public SpeedDialPositionHandler(SpeedDialExplorerActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        byte actionType = this.actionType;
        boolean enabled = true;
        SpeedDialExplorerActivity activity = this.activity;
        switch (actionType) {
            case 0:
                TabLayout.Tab positionItem = (TabLayout.Tab) param;
                int defaultMode = SpeedDialExplorerActivity.DEFAULT_MODE;
                int position = positionItem.getPosition();
                Unit result = null;

                int mode;
                int labelRes;
                if (position != 0 && position != 1) {
                    mode = 2;
                    if (position != 2) {
                        if (position != 3) {
                            // Positions outside 0..3 go to Checks.failUnexpected; if that returns,
                            // null is returned without touching the views.
                            Checks.failUnexpected(position, "Unexpected position: ");
                            return result;
                        }

                        labelRes = 2131886268;
                        mode = 3;
                    } else {
                        labelRes = 2131886295;
                    }
                } else {
                    labelRes = 2131886527;
                    mode = 1;
                }

                ActivityBinding2 labelBinding = activity.binding;
                // binding is read twice and each read must be non-null; a null binding goes to
                // throwUninitialized and ends in throw null.
                if (labelBinding == null) {
                    ErrorUtils.throwUninitialized("binding");
                    throw null;
                } else {
                    labelBinding.hintView.setText(labelRes);
                    ActivityBinding2 buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        ErrorUtils.throwUninitialized("binding");
                        throw null;
                    } else {
                        // Position 3 gives mode 3, which disables the button; positions 0 to 2
                        // enable it.
                        buttonBinding.actionButton.setEnabled(mode == 3 ? false : enabled);
                        // Suggestions refresh only on a real mode change, so switching between
                        // tabs 0 and 1, both mode 1, does not refresh them.
                        if (activity.displayMode != mode) {
                            activity.displayMode = mode;
                            activity.refreshSuggestions();
                        }

                        result = Unit.INSTANCE;

                        return result;
                    }
                }
            default:
                // True when the entry's package name differs from this app's package name.
                return !ErrorUtils.areEqual(((ActivityInfoSource) param).getComponentName().getPackageName(), activity.getPackageName());
        }
    }
}
