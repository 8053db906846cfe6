/*
 * Routes focus changes to one of several behaviors chosen by eventType, with target holding the
 * object that behavior acts on. Type 0 reapplies a search field holder's current state. Type 1
 * hides the soft keyboard once none of a group of EditTexts has focus. Type 2 records focus on a
 * holder, refreshes it, and clears its checked and dirty flags on focus loss. Type 4 checks the
 * display-both radio button when focus is gained. Any other value, including 3, handles focus loss
 * for a SearchView.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.material.search.SearchView;
import jp.prideto.berrybrowser.R;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    /**
     * Chooses the branch; target must be the type that branch casts to, or onFocusChange throws
     * ClassCastException.
     */
    public final byte eventType;

    public final Object target;

    public FocusChangeDispatcher(Object target, byte eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte eventType = this.eventType;
        Object target = this.target;
        switch (eventType) {
            case 0:
                SearchFieldHolder searchFieldHolder = (SearchFieldHolder) target;
                searchFieldHolder.applyState(searchFieldHolder.currentState());
                break;
            case 1:
                EditText[] children = (EditText[]) target;
                for (EditText child : children) {
                    // If any field in the group still holds focus, the keyboard is left up.
                    if (child.hasFocus())
                        return;
                }
                InputMethodManager manager = view.getContext().getSystemService(InputMethodManager.class);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case 2:
                RefreshableHolder refreshableHolder = (RefreshableHolder) target;
                refreshableHolder.focused = hasFocus;
                refreshableHolder.refreshState();
                // On focus loss the checked state and dirty flag are reset, after the refresh has
                // run with the new focus value.
                if (!hasFocus) {
                    refreshableHolder.setChecked(false);
                    refreshableHolder.dirty = false;
                }
                break;
            case 4:
                ItemBinding itemBinding = (ItemBinding) target;
                KProperty[] accessors = ResourceRegistry.DELEGATED_PROPERTIES;
                // Only gaining focus changes the radio selection; losing focus leaves it as it is.
                if (hasFocus)
                    ((RadioGroup) itemBinding.secondView).check(R.id.displayBoth);
                break;
            default:
                SearchView searchView = (SearchView) target;
                int i = SearchView.U;
                if (!hasFocus) {
                    // With searchView.O set and an insets controller found, appearance 8 is
                    // applied and the keyboard hide below is skipped; otherwise the keyboard is
                    // hidden through InputMethodManager.
                    if (searchView.O) {
                        InsetsControllerHandle controllerCompat = ViewCompatUtil.getInsetsController(view);
                        if (controllerCompat != null) {
                            controllerCompat.setAppearance(8);
                            break;
                        }
                    }
                    InputMethodManager manager2 = view.getContext().getSystemService(InputMethodManager.class);
                    if (manager2 != null) {
                        manager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                break;
        }
    }
}
