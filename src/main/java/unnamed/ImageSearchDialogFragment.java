package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImageSearchDialogFragment extends BaseDialogFragment {
   /**
    * Property references handed to the delegates as keys; index 1 names uploadUrl and is used when
    * the URL is stored.
    */
   public static final KProperty[] PROPERTIES = new KProperty[]{new PropertyReference1Impl(ImageSearchDialogFragment.class, "listener", "getListener()Lcom/example/browser/widget/ImageSearchManager$Listener;", 0), new MutablePropertyReference1Impl(ImageSearchDialogFragment.class, "uploadUrl", "getUploadUrl()Ljava/lang/String;", 0)};
   /**
    * Created through createTabFragment for the ImageSearchViewModel class during field
    * initialization, so the scope must be reachable as soon as the fragment is instantiated.
    */
   public final ImageUploadListener viewModel = ((FragmentFactory)(FragmentCreator)CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createTabFragment(this, Reflection.getOrCreateKotlinClass(ImageSearchViewModel.class));
   public final ActivityResultLauncher pickImageLauncher;
   public final ArgumentProperty uploadUrl$delegate;

   public ImageSearchDialogFragment() {
      // Activity-result registration has to happen before the fragment is created, which is why
      // each constructor does it; results go to a callback holding this fragment.
      ActivityResultLauncher launcher = this.registerForActivityResult(new MultiContract((byte) 3), new ResultCallback5(25, this));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.pickImageLauncher = launcher;
      this.uploadUrl$delegate = ((FragmentFactory)(FragmentCreator)CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createBinder(this, Reflection.getOrCreateKotlinClass(String.class), null);
   }

   /**
    * The no-argument constructor leaves uploadUrl unset; this one writes the URL only after the
    * delegate exists, since setValue needs it.
    */
   public ImageSearchDialogFragment(String uploadUrl) {
      ActivityResultLauncher launcher = this.registerForActivityResult(new MultiContract((byte) 3), new ResultCallback5(25, this));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.pickImageLauncher = launcher;
      this.uploadUrl$delegate = ((FragmentFactory)(FragmentCreator)CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createBinder(this, Reflection.getOrCreateKotlinClass(String.class), null);
      this.uploadUrl$delegate.setValue(this, PROPERTIES[1], uploadUrl);
   }

   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Inflated with no parent; the root later becomes the dialog's content view.
      View view = this.getLayoutInflater().inflate(2131493272, null, false);
      // missingId is set to each view's ID before that view is looked up, so a failed lookup
      // leaves it naming exactly that view; e.g. if the button is found but the first divider is
      // missing, the exception names the divider's ID.
      int missingId = 2131296407;
      MaterialButton chooseButton = (MaterialButton)ViewFinder.findChildViewById(view, 2131296407);
      if (chooseButton != null) {
         missingId = 2131296646;
         // The dividers, the text views, the input layout and the image view are only checked for
         // presence; none of them is kept.
         if ((MaterialDivider)ViewFinder.findChildViewById(view, 2131296646) != null) {
            missingId = 2131296647;
            if ((MaterialDivider)ViewFinder.findChildViewById(view, 2131296647) != null) {
               missingId = 2131296648;
               if ((TextView)ViewFinder.findChildViewById(view, 2131296648) != null) {
                  missingId = 2131296671;
                  TextInputEditText urlInput = (TextInputEditText)ViewFinder.findChildViewById(view, 2131296671);
                  if (urlInput != null) {
                     missingId = 2131296833;
                     if ((TextInputLayout)ViewFinder.findChildViewById(view, 2131296833) != null) {
                        missingId = 2131297305;
                        if ((TextView)ViewFinder.findChildViewById(view, 2131297305) != null) {
                           missingId = 2131297384;
                           if ((ImageView)ViewFinder.findChildViewById(view, 2131297384) != null) {
                              missingId = 2131297385;
                              View dropArea = ViewFinder.findChildViewById(view, 2131297385);
                              if (dropArea != null) {
                                 // The root is a ScrollView that serves as both the binding's root
                                 // and the dialog content.
                                 ScrollView root = (ScrollView)view;
                                 BatchStatement2 binding = new BatchStatement2(root, chooseButton, urlInput, dropArea);
                                 dropArea.setOnClickListener(new ClickDispatcher3(14, this));
                                 FragmentActivity activity = this.requireActivity();
                                 String[] mimeTypes = new String[]{"image/*"};
                                 DragDropListener dropListener = new DragDropListener(0, this);
                                 CursorUtil.registerPicker(activity, dropArea, mimeTypes, new PickOptions(0, false), dropListener);
                                 chooseButton.setOnClickListener(new ClickDispatcher2(16, binding, this));
                                 Context context = this.requireContext();
                                 Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                 DialogBuilder builder = DialogUtils.createBuilder(context, 0, 2131886957);
                                 ((DialogParams)builder.params).view = root;
                                 Dialog dialog = builder.create();
                                 // The window and its decor view are configured only when present;
                                 // the dialog is returned either way.
                                 Window window = dialog.getWindow();
                                 if (window != null) {
                                    View decorView = window.getDecorView();
                                    if (decorView != null) {
                                       DialogUtils.configureDecorView(decorView);
                                    }
                                 }

                                 return dialog;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed; getResourceName turns missingId into a readable name
      // for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
