/*
 * Serves as a single click listener for several unrelated dialogs. The kind byte set at
 * construction picks the behaviour, and receiver and payload are cast to the types that kind
 * expects, so a mismatched kind throws ClassCastException. Kind 0 opens the script editor and kind
 * 1 copies text. Kind 3 saves a gesture level and needs the four-argument constructor to supply
 * its fragment. Every other kind removes a web-storage origin. The which argument is ignored, so
 * the handler acts the same way for whatever button it is attached to.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import java.util.ArrayList;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final byte kind;
   public final Object receiver;
   public final Object payload;
   /** Kind 3's fragment (DetailsFragment's gesture-level dialog passes entry, slider, fragment). */
   public Object extra;

   public DialogClickHandler(Object receiver, Object payload, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.payload = payload;
   }

   public DialogClickHandler(Object receiver, Object payload, Object extra, byte kind) {
      this(receiver, payload, kind);
      this.extra = extra;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      byte kind = this.kind;
      Object payload = this.payload;
      Object receiver = this.receiver;
      switch (kind) {
         case 0: {
            // Opens the editor for the chosen script
            ScriptListFragment listFragment = (ScriptListFragment) receiver;
            Integer scriptIdValue = (Integer) payload;
            // The host comes from the fragmentRef delegate. When it is null, the click does
            // nothing.
            ScriptFragmentBase host = (ScriptFragmentBase) listFragment.fragmentRef.getValue(listFragment, ScriptListFragment.PROPERTIES[0]);
            if (host != null) {
               int scriptId = scriptIdValue;
               UserscriptFragment fragment = (UserscriptFragment) host;
               int defaultValue = UserScriptEditorActivity.DEFAULT_VALUE;
               Context ctx = fragment.requireContext();
               Intent intent = new Intent(ctx, UserScriptEditorActivity.class);
               // The script id travels under this exact extra name, and the intent is started
               // through the fragment's editorLauncher.
               intent.putExtra("EditScriptActivity.extra.ID", scriptId);
               fragment.editorLauncher.launch(intent);
            }
            return;
         }
         case 1: {
            // Copies the text and confirms it where the system shows no notice
            DialogBuilder builder = (DialogBuilder) receiver;
            String text = (String) payload;
            oc params = (oc) builder.q;
            ContextThemeWrapper themedContext = params.a;
            Context toastContext = params.a;
            GlanceWidgetUtils.copyToClipboard(themedContext, text);
            if (Build.VERSION.SDK_INT < 33) {
               // The toast text is the string resource formatted with the copied text.
               Toast.makeText(toastContext, toastContext.getString(2131886665, text), 0).show();
            }
            return;
         }
         case 3: {
            // The gesture-level dialog's OK: the slider's level becomes the entry's own; in the reset state the slider shows
            // the default, so the entry keeps 0 (= the default), as the neutral button (ClickHandler 27) sets. Then saved.
            GestureEntry entry = (GestureEntry) receiver;
            FloatSeekBarDialog levelDialog = (FloatSeekBarDialog) payload;
            DetailsFragment fragment = (DetailsFragment) this.extra;
            // The threshold is assigned before the save coroutine is launched on the fragment's
            // lifecycle scope, so that coroutine sees the new value.
            entry.threshold = levelDialog.isReset ? 0.0f : levelDialog.slider.getValue();
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.dispatcher, 0, new FileQueryCoroutine(fragment, null, (byte) 7), 2);
            return;
         }
         // Handles every kind other than 0, 1 and 3.
         default: {
            // Drops the chosen origin from the list and updates storage
            WebStorageFragment storageFragment = (WebStorageFragment) receiver;
            OriginEntry entry = (OriginEntry) payload;
            KProperty[] properties = WebStorageFragment.$$delegatedProperties;
            SettingsOwner viewModel = storageFragment.getViewModel();
            String origin = entry.origin;
            Iterable origins = viewModel.origins;
            ArrayList remaining = new ArrayList<>();
            for (Object item : origins) {
               // Every entry whose origin equals the chosen one is dropped, including duplicates;
               // for example, [a, b, a] minus a gives [b].
               if (!((OriginEntry) item).origin.equals(origin)) {
                  remaining.add(item);
               }
            }

            // The list is replaced before either coroutine starts. The second coroutine runs on
            // the IO dispatcher and is given the removed origin.
            viewModel.origins = remaining;
            rw0.u(ViewModelKt.getViewModelScope(viewModel), null, 0, new ExecuteKindTask(viewModel, null, (byte) 1), 3);
            rw0.u(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new SuspendTask(viewModel, origin, null, (byte) 17), 2);
            return;
         }
      }
   }
}
