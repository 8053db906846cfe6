/*
 * Builds a dialog fragment that asks for a title and a URL, holding a listener and a parent id
 * through property delegates whose references sit in $$delegatedProperties. Both constructors set
 * up the same lazy value, listener delegate and parent-id delegate, and the one taking a long also
 * stores that id through its delegate. onCreateDialog inflates the layout, gathers its four input
 * views into a BookmarkInputs, and wires the OK button to a ClickHandler over that binding. A
 * TaskDispatcher2 watches the text of both input layouts and shares one state holder with the show
 * listener, which also gets the dialog and the dispatcher.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AddBookmarkDialogFragment extends BaseDialogFragment {
   /**
    * Holds the two property references in a fixed order: listener at index 0 and parentId at index
    * 1. The second constructor writes parentId through index 1, so this order must not change.
    */
   public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(AddBookmarkDialogFragment.class, "listener",
         "getListener()Ljp/prideto/berrybrowser/bookmark/ui/dialog/AddBookmarkSiteDialog$Listener;", 0),
         new MutablePropertyReference1Impl(AddBookmarkDialogFragment.class, "parentId", "getParentId()J", 0)};
   /**
    * Lazy value built in mode 1 with an AddBookmarkLazyInitializer whose byte differs by
    * constructor: 0 in the no-argument form and 1 in the form taking parentId.
    */
   public final Lazy lazyInstance;
   /**
    * Delegate for the listener property, created for the BookmarkListener class with kind byte 0.
    */
   public final PropertyDelegate listener$delegate;
   /**
    * Delegate for the mutable parentId property, created for the Long class with a null third
    * argument and kind byte 1.
    */
   public final ArgumentProperty parentId$delegate;
   /** The listener delegate, the lazy and the property array under the names ClickHandler reads. */
   public final PropertyDelegate listenerDelegate;
   /**
    * Same object as lazyInstance, assigned right after it in both constructors.
    */
   public final Lazy lazyFirst;
   /**
    * The same array object as $$delegatedProperties, not a copy.
    */
   public static final KProperty[] PROPERTIES = $$delegatedProperties;

   /**
    * No-argument form, which leaves parentId unset at construction.
    */
   public AddBookmarkDialogFragment() {
      this.lazyInstance = ViewUtils.lazy(1, new AddBookmarkLazyInitializer(this, (byte) 0));
      this.lazyFirst = this.lazyInstance;
      Callback2 listenerHelper = (Callback2) CoroutineUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
      KClass listenerClass = Reflection.getOrCreateKotlinClass(BookmarkListener.class);
      this.listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
      this.listenerDelegate = this.listener$delegate;
      Callback2 argumentHelper = (Callback2) CoroutineUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
      KClass parentIdClass = Reflection.getOrCreateKotlinClass(Long.class);
      this.parentId$delegate = new ArgumentProperty(this, parentIdClass, null, (byte) 1);
   }

   /**
    * Builds the same delegates as the no-argument constructor and then stores parentId. The store
    * has to come after parentId$delegate is created, or it would run on a null field.
    */
   public AddBookmarkDialogFragment(long parentId) {
      this.lazyInstance = ViewUtils.lazy(1, new AddBookmarkLazyInitializer(this, (byte) 1));
      this.lazyFirst = this.lazyInstance;
      Callback2 listenerHelper = (Callback2) CoroutineUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
      KClass listenerClass = Reflection.getOrCreateKotlinClass(BookmarkListener.class);
      this.listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
      this.listenerDelegate = this.listener$delegate;
      Callback2 argumentHelper = (Callback2) CoroutineUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
      KClass parentIdClass = Reflection.getOrCreateKotlinClass(Long.class);
      this.parentId$delegate = new ArgumentProperty(this, parentIdClass, null, (byte) 1);
      this.parentId$delegate.setValue(this, $$delegatedProperties[1], parentId);
   }

   /**
    * Inflates the layout with no parent, looks up four required child views one after another, and
    * returns an AlertDialog built around the root view. If any lookup fails, it throws with the
    * resource name of that view.
    */
   @Override
   public final Dialog onCreateDialog(Bundle bundle) {
      LayoutInflater inflater = this.getLayoutInflater();
      View view = inflater.inflate(2131493241, null, false);
      // missingId is updated before each lookup, so when a lookup returns null it holds that
      // view's id. For example, if the second view is missing, the value stays at 2131297859.
      int missingId = 2131297858;
      TextInputEditText titleEditText = (TextInputEditText) ViewLookup.findChildViewById(view, 2131297858);
      if (titleEditText != null) {
         missingId = 2131297859;
         TextInputLayout titleLayout = (TextInputLayout) ViewLookup.findChildViewById(view, 2131297859);
         if (titleLayout != null) {
            missingId = 2131297913;
            TextInputEditText urlEditText = (TextInputEditText) ViewLookup.findChildViewById(view, 2131297913);
            if (urlEditText != null) {
               missingId = 2131297916;
               TextInputLayout urlLayout = (TextInputLayout) ViewLookup.findChildViewById(view, 2131297916);
               if (urlLayout != null) {
                  // The inflated root must be a ConstraintLayout, or this cast throws
                  // ClassCastException.
                  ConstraintLayout root = (ConstraintLayout) view;
                  BookmarkInputs binding = new BookmarkInputs(root, titleEditText, titleLayout, urlEditText, urlLayout, (byte) 0);
                  // The root view is set directly on the builder's params as the dialog content
                  // before the buttons are added.
                  DialogBuilder builder = DialogUtils.createDialogBuilder(requireContext(), 0, 2131886236);
                  ((DialogParams) builder.params).view = root;
                  builder.setPositiveButton(android.R.string.ok, new ClickHandler(this, binding, (byte) 2));
                  builder.setNegativeButton(android.R.string.cancel, null);
                  AlertDialog dialog = builder.create();
                  TextInputLayout[] layouts = {titleLayout, urlLayout};
                  // Starts empty here. The same holder goes to the text dispatcher and to the show
                  // listener, so both see one value.
                  kotlin.jvm.internal.Ref.ObjectRef validState = new kotlin.jvm.internal.Ref.ObjectRef();
                  TaskDispatcher2 validator = new TaskDispatcher2(layouts, validState, (byte) 0);
                  // Attaches the one dispatcher to each layout's edit text and skips any layout
                  // that has none, so edits in either field reach the same watcher.
                  for (int i = 0; i < 2; i++) {
                     EditText editText = layouts[i].getEditText();
                     if (editText != null) {
                        FileUtils2.addTextWatcher(validator, editText);
                     }
                  }
                  dialog.setOnShowListener(new ButtonShowListener(validState, dialog, validator));
                  return dialog;
               }
            }
         }
      }
      // Reached only when a lookup returned null, and missingId then names that view.
      ErrorUtils.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
