// Named only by DialogPresenter.showDialog (which no file calls), CallbackDispatcher kind 12 and ClickDispatcher3 kind 23
// (which no file creates); members from those calls.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;

/**
 * A saved page's dialog (DialogPresenter hands it the page's title and URL): the title and URL fields of the plain
 * edit-dialog layout, filled from the page. ClickDispatcher3 kind 23 clears the URL field or offers Open/Edit on it;
 * CallbackDispatcher kind 12 receives a picked image for it. What the two flags mean and what the dialog saves show in
 * no file: it keeps them and saves nothing.
 */
public final class ImageLoadFragment extends BaseDialogFragment {
    /** Read only into unused locals by its callers; it delegates no property. */
    public static final KProperty[] PROPERTIES = new KProperty[0];
    public SavedPage page;
    public boolean firstFlag;
    public boolean secondFlag;
    public EditDialogBinding binding;

    public ImageLoadFragment() {
    }

    public ImageLoadFragment(SavedPage page, boolean firstFlag, boolean secondFlag) {
        this.page = page;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public final EditDialogBinding getBinding() {
        return this.binding;
    }

    /** The URL field emptied (ClickDispatcher3 kind 23, on a blank URL). */
    public final void clearInput() {
        this.binding.urlInput.setText(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.binding = EditDialogBinding.inflate(getLayoutInflater());
        if (this.page != null) {
            this.binding.nameInput.setText(this.page.title);
            this.binding.urlInput.setText(this.page.url);
        }
        return new AlertDialog.Builder(requireContext()).setView(this.binding.root)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
