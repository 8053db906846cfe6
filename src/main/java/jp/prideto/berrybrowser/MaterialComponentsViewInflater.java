/*
 * Builds the widgets that AppCompat's layout inflation asks this factory for when it meets
 * standard tags such as TextView, Button or EditText. For autocomplete text and buttons it returns
 * Material subclasses; for the others it returns AppCompat widgets. Each factory method creates
 * the widget and gives it its own new pair of ActionModeCallback2 objects, one for insertion and
 * one for selection. It then adjusts line spacing by API level and returns the view. No fields or
 * shared state exist, so each call stands alone and may run in any order.
 */
package jp.prideto.berrybrowser;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import unnamed.ActionModeCallback2;
import kotlin.jvm.internal.Intrinsics;

// Gives every inflated text view custom text action mode callbacks and, on API 28+, no fallback line spacing.
public final class MaterialComponentsViewInflater
    extends com.google.android.material.theme.MaterialComponentsViewInflater {

    /**
     * Returns a MaterialAutoCompleteTextView through the AppCompat return type, so callers get the
     * Material widget wherever an autocomplete tag is inflated.
     */
    @Override
    public AppCompatAutoCompleteTextView createAutoCompleteTextView(
        Context context, AttributeSet attrs) {
        // Fails before any view is built when context is null; attrs is not checked here and goes
        // straight to the constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialAutoCompleteTextView v = new MaterialAutoCompleteTextView(context, attrs);
        // 6 is binary 110, so 6 & 2 gives 2 and 6 & 4 gives 4; both tests are true and both
        // callbacks are always non-null, never the null branch.
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        // Creating a new callback per view means no two widgets share callback state.
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        // TextView.setFallbackLineSpacing exists only from API 28, so the guard keeps older
        // devices from calling a missing method. Turning it off keeps line height from growing to
        // fit the ascent and descent of fallback fonts.
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    /**
     * Unlike the other factories, this one also checks attrs, so inflating a button with a null
     * attrs fails before construction.
     */
    @Override
    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // MaterialButton is built directly, so Material button styling comes from the XML
        // attributes and the theme.
        MaterialButton v = new MaterialButton(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    /**
     * CheckBox and EditText create both callbacks without the bit tests, which gives the same
     * result as the always-true tests in the other methods.
     */
    @Override
    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppCompatCheckBox v = new AppCompatCheckBox(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = new ActionModeCallback2();
        ActionModeCallback2 selectionActionModeCallback = new ActionModeCallback2();
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    /**
     * Follows the same flow as the text view factory, with the checkmark drawable handled by
     * AppCompatCheckedTextView itself.
     */
    @Override
    public AppCompatCheckedTextView createCheckedTextView(
        Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppCompatCheckedTextView v = new AppCompatCheckedTextView(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    @Override
    public AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes 0 as defStyleAttr, so no theme-level default style attribute is resolved for this
        // view and only attrs and the theme base apply.
        AppCompatEditText v = new AppCompatEditText(context, attrs, 0);
        ActionModeCallback2 insertionActionModeCallback = new ActionModeCallback2();
        ActionModeCallback2 selectionActionModeCallback = new ActionModeCallback2();
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    /**
     * Keeps the plain AppCompat multi-autocomplete widget rather than a Material subclass, then
     * applies the same callback and spacing steps.
     */
    @Override
    public AppCompatMultiAutoCompleteTextView createMultiAutoCompleteTextView(
        Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppCompatMultiAutoCompleteTextView v = new AppCompatMultiAutoCompleteTextView(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    @Override
    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Delegates construction to the Material parent, then adds the callbacks on top of
        // whatever radio button that returns.
        AppCompatRadioButton v = super.createRadioButton(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    /**
     * Returns a plain AppCompatTextView rather than a Material subclass, so Material text
     * appearance handling from the parent inflater is bypassed here.
     */
    @Override
    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppCompatTextView v = new AppCompatTextView(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }

    /**
     * The last factory follows the same steps: build the widget, attach two new callbacks, then
     * disable fallback spacing on API 28 and above.
     */
    @Override
    public AppCompatToggleButton createToggleButton(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppCompatToggleButton v = new AppCompatToggleButton(context, attrs);
        ActionModeCallback2 insertionActionModeCallback = (6 & 2) != 0 ? new ActionModeCallback2() : null;
        ActionModeCallback2 selectionActionModeCallback = (6 & 4) != 0 ? new ActionModeCallback2() : null;
        v.setCustomInsertionActionModeCallback(insertionActionModeCallback);
        v.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        if (Build.VERSION.SDK_INT >= 28) v.setFallbackLineSpacing(false);
        return v;
    }
}
