/*
 * Handles menu clicks on a download entry in DownloadsFragment, with the action chosen by the mode
 * byte. Modes 0 and 3 start coroutines in the fragment's lifecycle scope, mode 3 on the IO
 * dispatcher. Mode 2 opens a dialog for editing the destination, mode 4 passes the entity to the
 * fragment's DownloadEnvironment, and mode 5 copies the URL. Mode 1 and every other mode ask for
 * confirmation before acting. Every branch returns true, so the click is always consumed.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.AlertDialog;

import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Ref;

public final class ToolbarMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte mode;
    public final DownloadsFragment fragment;
    public final DownloadEntity item;

    public ToolbarMenuClickListener(DownloadsFragment downloadsFragment, DownloadEntity input, byte mode) {
        this.mode = mode;
        this.fragment = downloadsFragment;
        this.item = input;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte b = mode;
        DownloadEntity downloadEntity = item;
        final DownloadsFragment downloadsFragment = fragment;
        switch (b) {
            case 0:
                KProperty[] propertyAccessorArr = DownloadsFragment.PROPERTIES;
                // Opening the download runs in an OpenDownloadIntent coroutine, so this handler
                // returns at once.
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(downloadsFragment), null, 0, new OpenDownloadIntent(downloadsFragment, downloadEntity, null), 3);
                return true;
            case 3:
                KProperty[] propertyAccessorArr2 = DownloadsFragment.PROPERTIES;
                CoroutineScope lifecycleScopeOf = AppHelpers.lifecycleScopeOf(downloadsFragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                // The coroutine is given IoDispatcher.dispatcher explicitly, unlike case 0, which
                // passes null and uses the default.
                Utils2.startCoroutineWithDefaults(lifecycleScopeOf, IoDispatcher.dispatcher, 0, new ToastActionCoroutine(downloadsFragment, downloadEntity, null, (byte) 1), 2);
                return true;
            case 2:
                UrlGroupViewModel urlGroupViewModel = (UrlGroupViewModel) downloadsFragment.preferencesLazy.getValue();
                // A one-element array lets the validation watcher reach the layout created just
                // below.
                TextInputLayout[] textInputLayoutArr = new TextInputLayout[1];
                Context context = downloadsFragment.requireContext();
                ((UrlGroupHolder) urlGroupViewModel).getClass();
                final EditTextBinding argumentProperty = new EditTextBinding(context);
                TextInputLayout textInputLayout = (TextInputLayout) argumentProperty.inputLayout;
                textInputLayoutArr[0] = textInputLayout;
                textInputLayout.setEndIconMode(0);
                textInputLayout.setHint(R.string.destination);
                TextInputEditText textInputEditText = (TextInputEditText) argumentProperty.input;
                // Selecting all on focus lets the user replace the whole current destination by
                // typing.
                textInputEditText.setSelectAllOnFocus(true);
                // The field starts with the entity's current destination.
                textInputEditText.setText(downloadEntity.destination);
                // A TextChangeListener2 of kind 2 watches edits to the field, tied to this binding
                // and fragment.
                textInputEditText.addTextChangedListener(new TextChangeListener2(argumentProperty, downloadsFragment, (byte) 2));
                Context requireContext = downloadsFragment.requireContext();
                final DialogBuilder materialAlertDialogBuilder = new DialogBuilder(requireContext, 0);
                ((oc) materialAlertDialogBuilder.q).s = (ConstraintLayout) argumentProperty.root;
                materialAlertDialogBuilder.E(R.string.destination);
                // The OK listener gets the binding, the entity and the fragment, so it can read
                // the edited text for this download.
                materialAlertDialogBuilder.A(android.R.string.ok, new ClickActionListener2(argumentProperty, downloadEntity, downloadsFragment, (byte) 22));
                materialAlertDialogBuilder.x(android.R.string.cancel, null);
                final AlertDialog create = materialAlertDialogBuilder.d();
                // The Ref.ObjectRef is shared by the watcher and the show listener, which get the
                // dialog's buttons only once it is shown.
                Ref.ObjectRef actionHolder = new Ref.ObjectRef();
                // The validation watcher gets the input layout and the shared reference.
                TaskDispatcher2 validationWatcher = new TaskDispatcher2(textInputLayoutArr, actionHolder, (byte) 0);
                EditText editText = textInputLayoutArr[0].getEditText();
                // getEditText can return null, and then no watcher is attached to the field.
                if (editText != null) {
                    FileUtils2.attachWatcher(validationWatcher, editText);
                }
                // The show listener must be set before show() so it runs when the dialog first
                // appears and can reach the buttons.
                create.setOnShowListener(new ButtonShowListener(actionHolder, create, validationWatcher));
                create.show();
                return true;
            case 4:
                KProperty[] propertyAccessorArr3 = DownloadsFragment.PROPERTIES;
                ((DownloadEnvironment) downloadsFragment.resourcesLazy.getValue()).handle(downloadEntity);
                return true;
            case 5:
                KProperty[] propertyAccessorArr4 = DownloadsFragment.PROPERTIES;
                Context context2 = downloadsFragment.getContext();
                // getContext returns null when the fragment is detached; then nothing is copied,
                // but the toast check below still runs.
                if (context2 != null) {
                    // The URL passes through StringExtensions.truncate with a limit of 2048 before
                    // it goes to the clipboard.
                    GlanceWidgetUtils.copyToClipboard(context2, StringExtensions.truncate(2048, downloadEntity.url));
                }
                // From API 33 on, the system shows its own clipboard confirmation, so the app's
                // toast is shown only on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast makeToast = ViewUtils.makeToast(downloadsFragment, R.string.download_url_copied);
                    // A null toast is skipped.
                    if (makeToast != null) {
                        makeToast.show();
                    }
                }
                return true;
            case 1:
                KProperty[] propertyAccessorArr5 = DownloadsFragment.PROPERTIES;
                Context requireContext2 = downloadsFragment.requireContext();
                // Both confirmation dialogs use the same theme resource as the delete dialog in
                // the home page listener.
                final DialogBuilder materialAlertDialogBuilder2 = new DialogBuilder(requireContext2, 2131952557);
                materialAlertDialogBuilder2.E(R.string.retry);
                materialAlertDialogBuilder2.u(R.string.message_are_you_sure);
                // The arguments come in a different order from the delete branch, which selects a
                // different ConfirmActionListener constructor and so a different action on OK.
                materialAlertDialogBuilder2.A(android.R.string.ok, new ConfirmActionListener(downloadsFragment, materialAlertDialogBuilder2, downloadEntity));
                // The cancel button gets a null listener, so it only dismisses the dialog.
                FileUtils2.setNegativeAndShow(materialAlertDialogBuilder2, android.R.string.cancel, null);
                return true;
            default:
                KProperty[] propertyAccessorArr6 = DownloadsFragment.PROPERTIES;
                Context requireContext3 = downloadsFragment.requireContext();
                final DialogBuilder materialAlertDialogBuilder3 = new DialogBuilder(requireContext3, 2131952557);
                materialAlertDialogBuilder3.E(R.string.delete_downloads);
                materialAlertDialogBuilder3.u(R.string.message_are_you_sure);
                materialAlertDialogBuilder3.A(android.R.string.ok, new ConfirmActionListener(downloadEntity, downloadsFragment, materialAlertDialogBuilder3));
                FileUtils2.setNegativeAndShow(materialAlertDialogBuilder3, android.R.string.cancel, null);
                return true;
        }
    }
}
