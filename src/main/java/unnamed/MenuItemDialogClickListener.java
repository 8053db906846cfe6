/*
 * Opens one of two dialogs from a menu click for a fragment and a gesture template, chosen by
 * kind. Kind 0 shows a confirmation dialog whose OK button gets a handler holding the fragment and
 * template. Any other kind shows a number picker, set to 1, inside a dialog whose OK button gets a
 * handler holding the fragment, the template and the picker holder.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MenuItemDialogClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final DetailsFragment fragment;
    public final GestureTemplate template;

    public MenuItemDialogClickListener(DetailsFragment fragment, GestureTemplate template, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Any non-zero kind takes the picker branch.
        if (this.kind != 0) {
            DetailsFragment fragment = this.fragment;
            GestureTemplate template = this.template;
            KProperty[] properties = DetailsFragment.delegatedProperties;
            UrlGroupViewModel viewModel = (UrlGroupViewModel) fragment.lazyHelper.getValue();
            Context context = fragment.requireContext();
            ((UrlGroupViewModelImpl) viewModel).getClass();
            // The picker holder is built from the fragment's context, and its root view becomes
            // the dialog's content.
            PickerHolder holder = new PickerHolder(context, 1, 10, 1);
            ViewUtils.setValue(holder.picker, 1);
            Context dialogContext = fragment.requireContext();
            DialogBuilder builder = new DialogBuilder(dialogContext, 2131952558);
            builder.setTitleRes(2131886494);
            ConstraintLayout root = holder.binding.root;
            ((DialogParams) builder.params).view = root;
            builder.setPositiveButtonRes(android.R.string.ok, new PickerClickHandler(fragment, template, holder, (byte) 2));
            CommonUtils.showWithNegative(builder, android.R.string.cancel, null);
        } else {
            DetailsFragment fragment = this.fragment;
            GestureTemplate template = this.template;
            KProperty[] properties = DetailsFragment.delegatedProperties;
            Context context = fragment.requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952557);
            builder.setTitleRes(2131886675);
            builder.setMessageRes(2131886730);
            builder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(fragment, template, (byte) 26));
            builder.setNegativeButtonRes(android.R.string.cancel, null);
            builder.create().show();
        }
        // Returning true reports the click as handled on both paths.
        return true;
    }
}
