/*
 * Dialog fragment built around a single image view. The two-argument constructor stores a URL and
 * a title through property delegates, and onCreateDialog inflates the layout, binds the image,
 * starts a coroutine with that binding in the fragment's lifecycle scope, and wraps the view in a
 * dialog with a positive and a negative button. A configuration change rebuilds the dialog through
 * recreateDialog instead of keeping the old view. PROPERTIES supplies the KProperty handles the
 * delegates are used with, in the order listener, url, title.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.ClassReference;

public final class SiteDialog extends BaseDialogFragment {

  public static final KProperty[] PROPERTIES;
  public static final MarkerValue Companion;
  public Bitmap favicon;
  public final PropertyDelegate listenerDelegate;
  public final ArgumentProperty urlDelegate;
  public final PropertyDelegate titleDelegate;

  static {
    // Index 0 is the listener, 1 the url and 2 the title; the constructor's setValue calls depend
    // on these positions.
    KProperty[] mutableProperty2 =
        new KProperty[] {
          new ListenerPropertyRef(
              SiteDialog.class,
              "listener",
              "getListener()Ljp/prideto/berrybrowser/widget/SiteDialogPresenter$Listener;",
              0),
          new BindingProperty(
              SiteDialog.class, "url", "getUrl()Ljava/lang/String;"),
          new BindingProperty(
              SiteDialog.class,
              "title",
              "getTitle()Ljava/lang/String;")
        };
    PROPERTIES = mutableProperty2;
    Companion = new MarkerValue((byte) 17);
  }

  /**
   * This form creates the same three delegates as the two-argument form but stores no url or
   * title.
   */
  public SiteDialog() {
    Callback2 store = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
    ClassReference eventEntityClass = ReflectionHelper.createClass(SiteDialogListener.class);
    this.listenerDelegate = new PropertyDelegate(this, eventEntityClass, (byte) 0);

    Callback2 store1 = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
    ClassReference stringClass = ReflectionHelper.createClass(String.class);
    this.urlDelegate = new ArgumentProperty(this, stringClass, null, (byte) 1);

    Callback2 store2 = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
    ClassReference stringClass1 = ReflectionHelper.createClass(String.class);
    this.titleDelegate = new PropertyDelegate(this, stringClass1, (byte) 1);
  }

  public SiteDialog(String str, String str2) {
    Callback2 store = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
    ClassReference eventEntityClass = ReflectionHelper.createClass(SiteDialogListener.class);
    this.listenerDelegate = new PropertyDelegate(this, eventEntityClass, (byte) 0);

    Callback2 store1 = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
    ClassReference stringClass = ReflectionHelper.createClass(String.class);
    this.urlDelegate = new ArgumentProperty(this, stringClass, null, (byte) 1);

    Callback2 store2 = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
    ClassReference stringClass1 = ReflectionHelper.createClass(String.class);
    this.titleDelegate = new PropertyDelegate(this, stringClass1, (byte) 1);

    // The delegates must already exist before these writes, which is why all three are assigned
    // earlier in this constructor.
    this.urlDelegate.setValue(this, SiteDialog.PROPERTIES[1], str);
    this.titleDelegate.setValue(this, SiteDialog.PROPERTIES[2], str2);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    View root = this.getLayoutInflater().inflate(2131493288, null, false);
    int imageId = 2131297316;
    View found = ViewFinder.findChildViewById(root, imageId);
    // If the layout lacks the image view, raise reports the resource name of the missing ID and
    // the method returns null instead of a dialog.
    if (found == null) {
      ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(imageId)));
      return null;
    } else {
      ImageView image = (ImageView) found;
      ImageItemBinding binding = new ImageItemBinding((ConstraintLayout) root, image);
      image.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 6));

      // The coroutine receives the binding and runs in the fragment's lifecycle scope, so it
      // starts only after the view has been inflated and bound.
      Utils2.launch(
          LifecycleScopes.lifecycleScope(this), null, 0, new SiteDialogCoroutine(this, binding, null, (byte) 20), 3);

      Context context = this.requireContext();
      DialogBuilder builder = FileUtils2.newDialogBuilder(context, 0, 2131886186);
      DialogParams alertParams = (DialogParams) builder.params;
      alertParams.view = root;
      // The positive button is given no listener of its own; only the negative button calls back
      // into this fragment.
      builder.setPositiveButton(android.R.string.ok, null);
      int negativeText = 2131886429;

      builder.setNegativeButton(negativeText, new SiteClickListener(this, (byte) 24));
      return builder.create();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Runs after the superclass handling so the dialog is rebuilt only once the fragment has taken
    // in the new configuration.
    this.recreateDialog();
  }
}
