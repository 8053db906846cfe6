/*
 * Dialog fragment for editing a new-tab URL pattern. The pattern is kept in an ArgumentProperty,
 * and the listener comes through a PropertyDelegate. The entry constructor stores a copy of the
 * given entry there. onCreateDialog inflates the layout, looks up four required views and fills
 * them from getPattern. It then builds an alert dialog with an OK handler (DialogClickListener2)
 * and Cancel. A TaskDispatcher2 validator is wired to text changes in the input, and its state is
 * shared with the show listener. If any view is missing, missingView receives the resource name of
 * the first one not found.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import jp.prideto.berrybrowser.R;

public final class NewTabPatternDialog extends BaseDialogFragment {
   /**
    * Index 0 is the listener property and index 1 the pattern; getPattern and the entry
    * constructor both use index 1.
    */
   public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(NewTabPatternDialog.class, "listener",
         "getListener()Ljp/example/berrybrowser/pattern/ui/dialog/NewTabUrlPatternDialog$Listener;", 0),
         new BindingProperty(NewTabPatternDialog.class, "pattern", "getPattern()Ljp/example/berrybrowser/pattern/model/NewTabPatternEntry;")};
   public final PropertyDelegate listener$delegate;
   public final ArgumentProperty pattern$delegate;

   public NewTabPatternDialog() {
      Callback2 dependency = (Callback2) ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
      KClass listenerClass = ClassRefs.of(PatternDialogListener.class);
      this.listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
      Callback2 patternDependency = (Callback2) ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
      KClass patternClass = ClassRefs.of(NewTabPatternEntry.class);
      this.pattern$delegate = new ArgumentProperty(this, patternClass, null, (byte) 1);
   }

   public NewTabPatternDialog(NewTabPatternEntry entry) {
      Callback2 dependency = (Callback2) ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
      KClass listenerClass = ClassRefs.of(PatternDialogListener.class);
      this.listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
      Callback2 patternDependency = (Callback2) ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
      KClass patternClass = ClassRefs.of(NewTabPatternEntry.class);
      this.pattern$delegate = new ArgumentProperty(this, patternClass, null, (byte) 1);
      int id = entry.id;
      String pattern = entry.pattern;
      boolean enabled = entry.enabled;
      boolean matchPattern = entry.matchPattern;
      boolean background = entry.background;
      // Built field by field, so the dialog keeps its own instance and not the caller's object.
      NewTabPatternEntry copy = new NewTabPatternEntry(id, pattern, enabled, matchPattern, background);
      this.pattern$delegate.setValue(this, $$delegatedProperties[1], copy);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View view = this.getLayoutInflater().inflate(R.layout.dialog_new_tab_url_pattern, null, false);
      // id always holds the view being looked up, so the final message names the first missing
      // one. For example, if both checkboxes exist but editText does not, it names editText.
      int id = R.id.cbBackground;
      CheckBox checkBackground = (CheckBox) ViewLookup.findChildViewById(view, R.id.cbBackground);
      if (checkBackground != null) {
         id = R.id.cbMatchPattern;
         CheckBox checkMatchPattern = (CheckBox) ViewLookup.findChildViewById(view, R.id.cbMatchPattern);
         if (checkMatchPattern != null) {
            id = R.id.editText;
            TextInputEditText editText = (TextInputEditText) ViewLookup.findChildViewById(view, R.id.editText);
            if (editText != null) {
               id = R.id.inputLayout;
               TextInputLayout inputLayout = (TextInputLayout) ViewLookup.findChildViewById(view, R.id.inputLayout);
               if (inputLayout != null) {
                  // The layout's root view must be a ScrollView, or this cast throws.
                  ScrollView root = (ScrollView) view;
                  PatternViews viewBinding = new PatternViews(root, checkBackground, checkMatchPattern, editText, inputLayout, (byte) 1);
                  editText.setText(this.getPattern().pattern);
                  checkMatchPattern.setChecked(this.getPattern().matchPattern);
                  checkBackground.setChecked(this.getPattern().background);
                  DialogBuilder builder = new DialogBuilder(this.requireContext(), R.style.ThemeOverlay_Material3_MaterialAlertDialog_Centered);
                  ((DialogParams) builder.params).view = root;
                  builder.setPositiveButton(android.R.string.ok, new DialogClickListener2(this, viewBinding, (byte) 0));
                  // A null listener means Cancel only closes the dialog.
                  builder.setNegativeButton(android.R.string.cancel, null);
                  AlertDialog dialog = builder.create();
                  TextInputLayout[] layouts = {inputLayout};
                  // Shared holder passed to both the validator and the show listener, so both see
                  // the same state.
                  Ref.ObjectRef stateRef = new Ref.ObjectRef();
                  TaskDispatcher2 validator = new TaskDispatcher2(layouts, stateRef, (byte) 1);
                  // The watcher is attached only when the layout has an EditText.
                  TextView layoutEditText = layouts[0].getEditText();
                  if (layoutEditText != null) {
                     layoutEditText.addTextChangedListener(new SwitchingTextWatcher(validator, (byte) 0));
                  }
                  // Hands the listener the dialog itself, whose buttons exist once it is shown.
                  dialog.setOnShowListener(new ButtonShowListener(stateRef, dialog, validator));
                  return dialog;
               }
            }
         }
      }

      ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   public final NewTabPatternEntry getPattern() {
      KProperty property = $$delegatedProperties[1];
      return (NewTabPatternEntry) this.pattern$delegate.getValue(this, property);
   }
}
