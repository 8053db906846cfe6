/*
 * Shows a web page inside a bottom sheet dialog. The URL is kept in a fragment argument, a web
 * controller is built in onCreateView, and onViewCreated styles the sheet, configures the web view
 * and loads the URL. onCreateDialog copies the activity window's light-bar look and fullscreen bar
 * hiding onto the dialog window. The sheet state is set from the window height on creation and
 * again on each configuration change. The web controller must exist before onViewCreated and
 * onDestroyView run, and onDestroyView destroys its web view.
 */
package unnamed;

import androidx.webkit.WebSettingsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty0;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.WeakHashMap;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BottomWebDialog extends CollapsibleSheetDialogFragment {
   /**
    * Property descriptors used as delegate keys: index 0 is the url argument and index 1 the view
    * binding, so the lookups below depend on this order.
    */
   public static final KProperty[] PROPERTIES = new KProperty[]{new BindingProperty(BottomWebDialog.class, "url", "getUrl()Ljava/lang/String;"), new BindingProperty(BottomWebDialog.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_site/databinding/DialogBottomWebBinding;")};
   /**
    * Both lazy services are first read in onCreateView, where they are handed to the new web
    * controller.
    */
   public final LazyValue chromeLazy;
   public final LazyValue clientLazy;
   public final ViewBindingDelegate bindingProperty;
   public final ArgumentProperty urlProperty;
   /**
    * Set in onCreateView; onViewCreated and onDestroyView throw an uninitialized-property error
    * while it is still null.
    */
   public Preference3 webController;

   /**
    * The framework recreates fragments through the no-argument constructor; unlike the
    * one-argument form, it writes no URL itself.
    */
   public BottomWebDialog() {
      this.clientLazy = ViewUtils.y(1, new ServiceProvider3(this, (byte)0));
      this.chromeLazy = ViewUtils.y(1, new ServiceProvider3(this, (byte)1));
      Callback2 service = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      KClass stringClass = ReflectionHelper.createClass(String.class);
      this.urlProperty = new ArgumentProperty(this, stringClass, null, (byte)1);
      this.bindingProperty = PreferenceFactory.a(this);
   }

   /**
    * Builds the same delegates as the no-argument constructor, with provider kinds 2 and 3, then
    * stores the URL.
    */
   public BottomWebDialog(String url) {
      this.clientLazy = ViewUtils.y(1, new ServiceProvider3(this, (byte)2));
      this.chromeLazy = ViewUtils.y(1, new ServiceProvider3(this, (byte)3));
      Callback2 service = (Callback2)ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
      KClass stringClass = ReflectionHelper.createClass(String.class);
      this.urlProperty = new ArgumentProperty(this, stringClass, null, (byte)1);
      this.bindingProperty = PreferenceFactory.a(this);
      // The URL can only be written once urlProperty has been assigned, so this must stay last.
      this.urlProperty.setValue(this, PROPERTIES[0], url);
   }

   @Override
   public Dialog getBottomDialog() {
      // Returns null when there is no dialog yet or it is not an BottomSheetDialog.
      Dialog dialog = this.getDialog();
      if (!(dialog instanceof BottomSheetDialog)) {
         dialog = null;
      }

      return (BottomSheetDialog)dialog;
   }

   public final DialogBottomWebBinding getBinding42() {
      return (DialogBottomWebBinding)this.bindingProperty.getValue(this, PROPERTIES[1]);
   }

   /**
    * Converts the current window height from pixels to dp by dividing by density, then maps it to
    * a size class: 900 dp or more is 3, 480 dp or more is 2, anything smaller is 1. For example,
    * 2000 px at density 2.5 is 800 dp, which gives class 2. FileUtils2.B turns the class into an
    * index. Index 0 sets the behavior state to 3 (expanded), indexes 1 and 2 leave the state as it
    * is, and any other index fails. A null dialog or a detached fragment makes this a no-op.
    */
   public final void updateSheetState(BottomSheetDialog dialog) {
      if (dialog != null) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            float height = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds().height() / activity.getResources().getDisplayMetrics().density;
            int sizeClass;
            if (height >= 900.0F) {
               sizeClass = 3;
            } else if (height >= 480.0F) {
               sizeClass = 2;
            } else {
               sizeClass = 1;
            }

            int index = FileUtils2.B(sizeClass);
            if (index == 0) {
               dialog.getBehavior().setState(3);
               return;
            }

            if (index != 1 && index != 2) {
               InsetsHandler.throwNoWhenBranch();
            }
         }
      }

   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The edge-to-edge window setup follows the system UI preference and is applied before the
      // window is read.
      BottomSheetDialog dialog = new BottomSheetDialog(this.requireContext(), this.getTheme());
      AppHelpers.applyEdgeToEdgeWindow(dialog, AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge());
      dialog.setDismissWithAnimation(true);
      Window window = this.requireActivity().getWindow();
      Window dialogWindow = dialog.getWindow();
      // Without a dialog window the method raises "Required value was null." instead of returning
      // the dialog.
      if (dialogWindow != null) {
         // The compat controller picks its implementation by API level, for both windows.
         WindowInsetsControllerCompat activityInsets = new WindowInsetsControllerCompat(window, window.getDecorView());
         WindowInsetsControllerCompat dialogInsets = new WindowInsetsControllerCompat(dialogWindow, dialogWindow.getDecorView());

         // Copies the activity's light or dark status and navigation bar icons, so the bars keep
         // their look while the sheet is open.
         dialogInsets.setAppearanceLightStatusBars(activityInsets.isAppearanceLightStatusBars());
         dialogInsets.setAppearanceLightNavigationBars(activityInsets.isAppearanceLightNavigationBars());
         // When the preference hides system bars, the dialog hides them as well, using behavior 2.
         // The type mask starts at 4, gains bit 1 when the status-bar preference is set and bit 2
         // when the navigation-bar preference is set. Both set gives 7; only the navigation bar
         // gives 6.
         if (AppContainer.INSTANCE.getSystemUiPreferences().isHideSystemBars()) {
            boolean isLight = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideStatusBar();
            boolean lightNav = AppContainer.INSTANCE.getSystemUiPreferences().isFullscreenHideNavBar();
            dialogInsets.setSystemBarsBehavior(2);
            int mode = 4;
            if (isLight) {
               mode = 5;
            }

            int orientation = mode;
            if (lightNav) {
               orientation = mode | 2;
            }

            dialogInsets.hide(orientation);
         }

         // Sets the initial sheet state; onConfigurationChanged repeats this later.
         this.updateSheetState(dialog);
         return dialog;
      } else {
         Preconditions.n("Required value was null.");
         return null;
      }
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      Dialog dialog = this.getDialog();
      BottomSheetDialog sheetDialog;
      if (dialog instanceof BottomSheetDialog) {
         sheetDialog = (BottomSheetDialog)dialog;
      } else {
         sheetDialog = null;
      }

      this.updateSheetState(sheetDialog);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131493249, container, false);
      // id always holds the ID currently being looked up, so the error names the view that was
      // missing.
      int id = 2131296564;
      FrameLayout webContainer = (FrameLayout)ViewFinder.o(view, 2131296564);
      if (webContainer != null) {
         id = 2131297273;
         View divider = ViewFinder.o(view, 2131297273);
         if (divider != null) {
            DialogBottomWebBinding binding = new DialogBottomWebBinding((LinearLayout)view, webContainer, divider);
            // The binding must be stored here before getBinding42 is called below, since that
            // getter reads it through the delegate.
            this.bindingProperty.binding = binding;
            Preference3 controller = new Preference3(this, this.requireContext(), (ServicePreferences)this.clientLazy.getValue(), (UserAgentSource)this.chromeLazy.getValue());
            this.webController = controller;
            this.getBinding42().b.addView(((TabWebView)controller.q).contentView);
            return this.getBinding42().a;
         }
      }

      ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      Preference3 controller = this.webController;
      if (controller != null) {
         ((TabWebView)controller.q).destroy();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("webController");
         throw null;
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      int themeMode = AppContext.a.l().e();
      boolean isDark;
      switch (themeMode) {
         case 1:
            isDark = !GlanceWidgetUtils.isLightTheme(this.requireContext());
            break;
         case 3:
            isDark = true;
            break;
         default:
            isDark = false;
      }

      int primaryColor;
      int secondaryColor;
      if (isDark) {
         primaryColor = this.requireContext().getColor(2131100714);
         secondaryColor = this.requireContext().getColor(2131100720);
      } else {
         primaryColor = this.requireContext().getColor(2131100716);
         secondaryColor = this.requireContext().getColor(2131100721);
      }

      // The background has both top corners rounded with the same dimension and both bottom
      // corners square (size 0), tinted with the primary color.
      MaterialShapeDrawable drawable = new MaterialShapeDrawable();
      drawable.setTint(primaryColor);
      RoundedCornerTreatment bottomRightCorner = new RoundedCornerTreatment();
      RoundedCornerTreatment bottomLeftCorner = new RoundedCornerTreatment();
      AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0.0F);
      AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0.0F);
      EdgeTreatment topEdge = new EdgeTreatment();
      EdgeTreatment rightEdge = new EdgeTreatment();
      EdgeTreatment bottomEdge = new EdgeTreatment();
      EdgeTreatment leftEdge = new EdgeTreatment();
      float topLeftRadius = this.getResources().getDimension(2131165267);
      CornerTreatment topLeft = new RoundedCornerTreatment();
      AbsoluteCornerSize topLeftCorner = new AbsoluteCornerSize(topLeftRadius);
      float topRightRadius = this.getResources().getDimension(2131165267);
      CornerTreatment topRight = new RoundedCornerTreatment();
      AbsoluteCornerSize topRightCorner = new AbsoluteCornerSize(topRightRadius);
      ShapeAppearanceModel.Builder shapeModel = ShapeAppearanceModel.builder();
      shapeModel.setTopLeftCorner(topLeft);
      shapeModel.setTopRightCorner(topRight);
      shapeModel.setBottomRightCorner(bottomRightCorner);
      shapeModel.setBottomLeftCorner(bottomLeftCorner);
      shapeModel.setTopLeftCornerSize(topLeftCorner);
      shapeModel.setTopRightCornerSize(topRightCorner);
      shapeModel.setBottomRightCornerSize(bottomRightSize);
      shapeModel.setBottomLeftCornerSize(bottomLeftSize);
      shapeModel.setTopEdge(topEdge);
      shapeModel.setRightEdge(rightEdge);
      shapeModel.setBottomEdge(bottomEdge);
      shapeModel.setLeftEdge(leftEdge);
      drawable.setShapeAppearanceModel(shapeModel.build());
      LinearLayout root = this.getBinding42().a;
      root.setBackground(drawable);
      // The divider takes the secondary color, the web view takes the primary color.
      this.getBinding42().c.setBackgroundColor(secondaryColor);
      Preference3 controller = this.webController;
      if (controller != null) {
         TabWebView webView = (TabWebView)controller.q;
         webView.setBackgroundColor(primaryColor);
         WebSettingsHolder settings = webView.settingsHolder;
         ((WebSettings)settings.mObject).setJavaScriptEnabled(true);
         if (FeatureFlags2.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettings webSettings = (WebSettings)settings.mObject;
            if (!FeatureFlags2.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
               throw FeatureFlags2.unsupportedOperation();
            }

            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webSettings, isDark);
         }

         // Sets text to 80 percent of normal size, then applies the controller's user agent string
         // and passes the current user agent metadata through the source's rewrite.
         settings.setTextZoom2(80);
         UserAgentProvider userAgentSource = (UserAgentProvider)controller.p;
         String ua = userAgentSource.getUserAgent();
         ((KMutableProperty0)settings.mError).set(ua);
         settings.setUserAgentMetadata(userAgentSource.rewriteRequest(settings.getUserAgentMetadata()));
         // The web view client is bound to the dialog held by the controller.
         webView.setWebViewClient(new SwitchableWebViewClient((BottomWebDialog)controller.r, (byte)0));
         // The field is read and checked again before the URL stored in the arguments is loaded.
         Preference3 loadController = this.webController;
         if (loadController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webController");
            throw null;
         }

         ((TabWebView)loadController.q).loadUrl((String)this.urlProperty.getValue(this, PROPERTIES[0]));
         // Installs a window insets listener on the sheet window's decor view. If there is no
         // sheet dialog or no window, the method raises "Required value was null." instead.
         Dialog dialog = this.getDialog();
         if (!(dialog instanceof BottomSheetDialog)) {
            dialog = null;
         }

         BottomSheetDialog sheetDialog = (BottomSheetDialog)dialog;
         Window dialogWindow;
         if (sheetDialog != null) {
            dialogWindow = sheetDialog.getWindow();
         } else {
            dialogWindow = null;
         }

         if (dialogWindow != null) {
            View decorView = dialogWindow.getDecorView();
            wb insetsListener = new wb(this, (byte)1);
            WeakHashMap viewTags = qt6.a;
            ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
         } else {
            Preconditions.n("Required value was null.");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("webController");
         throw null;
      }
   }
}
