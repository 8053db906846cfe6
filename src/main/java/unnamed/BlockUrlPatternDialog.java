/*
 * Shows a dialog for editing one blocked-URL pattern entry. The entry is kept in an
 * argument-backed delegate: the one-argument constructor stores it, and onCreateDialog reads it
 * back to fill one text field and two check boxes. onCreateDialog inflates the layout and checks
 * that every required child view exists. It packs those views into a UrlPatternInputs binding,
 * which goes to the OK button's handler. A text watcher and a show listener are wired to share one
 * Ref holder.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Ref;

public final class BlockUrlPatternDialog extends BaseDialogFragment {
   /**
    * Index 0 describes the listener property and index 1 the pattern property; getPattern and the
    * pattern constructor both pass index 1, so the order must not change.
    */
   public static final KProperty[] delegatedProperties = {new ListenerPropertyRef(BlockUrlPatternDialog.class, "listener",
         "getListener()Ljp/prideto/berrybrowser/pattern/ui/dialog/BlockUrlPatternDialog$Listener;", 0),
         new BindingProperty(BlockUrlPatternDialog.class, "pattern", "getPattern()Ljp/prideto/berrybrowser/pattern/model/BlockPatternEntry;")};
   public final PropertyDelegate listenerDelegate;
   public final ArgumentProperty patternDelegate;

   public BlockUrlPatternDialog() {
      Callback2 component = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      ClassReference listenerClass = ReflectionHelper.createClass(BlockUrlListener.class);
      this.listenerDelegate = new PropertyDelegate(this, listenerClass, (byte) 0);
      Callback2 component1 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      ClassReference patternClass = ReflectionHelper.createClass(BlockPatternEntry.class);
      // Both delegates are created here, so any constructor that calls this() can use them.
      this.patternDelegate = new ArgumentProperty(this, patternClass, null, (byte) 1);
   }

   public BlockUrlPatternDialog(BlockPatternEntry pattern) {
      // This must run first, because patternDelegate is null until the no-argument constructor has
      // built it.
      this();
      // A new BlockPatternEntry is built from the given fields before it is stored through the
      // pattern delegate.
      this.patternDelegate.setValue(this, delegatedProperties[1], new BlockPatternEntry(pattern.entryId, pattern.pattern, pattern.enabled, pattern.matchPattern, pattern.closeTab));
   }

   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      View view = this.getLayoutInflater().inflate(2131493284, null, false);
      // Before each lookup, missingId is set to the id about to be searched, so on failure it
      // names the first view that returned null.
      int missingId = 2131296550;
      CheckBox matchCaseBox = (CheckBox) ViewFinder.findChildViewById(view, 2131296550);
      if (matchCaseBox != null) {
         missingId = 2131297405;
         CheckBox regexBox = (CheckBox) ViewFinder.findChildViewById(view, 2131297405);
         if (regexBox != null) {
            missingId = 2131297913;
            TextInputEditText patternInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131297913);
            if (patternInput != null) {
               missingId = 2131297916;
               TextInputLayout patternLayout = (TextInputLayout) ViewFinder.findChildViewById(view, 2131297916);
               if (patternLayout != null) {
                  // The inflated view is itself the ScrollView root, and it becomes the dialog's
                  // content view.
                  ScrollView root = (ScrollView) view;
                  UrlPatternInputs binding = new UrlPatternInputs(root, matchCaseBox, regexBox, patternInput, patternLayout, (byte) 0);
                  // The text field is filled from pattern, the second check box from matchPattern,
                  // and the first from closeTab.
                  patternInput.setText(this.getPattern().pattern);
                  regexBox.setChecked(this.getPattern().matchPattern);
                  matchCaseBox.setChecked(this.getPattern().closeTab);
                  DialogBuilder builder = FileUtils2.createDialogBuilder(this.requireContext(), 0, 2131886287);
                  ((DialogParams) builder.params).view = root;
                  // OK hands the binding to ClickHandler so the handler can read the edited
                  // fields; Cancel has no handler.
                  builder.setPositiveButton(android.R.string.ok, new ClickHandler(this, binding, (byte) 6));
                  builder.setNegativeButton(android.R.string.cancel, null);
                  AlertDialog dialog = builder.create();
                  TextInputLayout[] layouts = new TextInputLayout[]{patternLayout};
                  // The same ObjectRef goes to both the watcher and the show listener, which gives
                  // them one shared slot.
                  Ref.ObjectRef actionHolder = new Ref.ObjectRef();
                  TaskDispatcher2 watcher = new TaskDispatcher2(layouts, actionHolder, (byte) 1);
                  TextView editText = layouts[0].getEditText();
                  // The watcher is attached only when the layout actually holds an edit text.
                  if (editText != null) {
                     editText.addTextChangedListener(new SwitchingTextWatcher(watcher, (byte) 0));
                  }

                  dialog.setOnShowListener(new ButtonShowListener(actionHolder, dialog, watcher));
                  return dialog;
               }
            }
         }
      }

      // This is reached only when one of the four lookups returned null.
      ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   /**
    * The entry is read through the argument delegate under the pattern property descriptor.
    */
   public final BlockPatternEntry getPattern() {
      KProperty property = delegatedProperties[1];
      return (BlockPatternEntry) this.patternDelegate.getValue(this, property);
   }
}
