/*
 * Handles a click on a gesture entry's menu item, choosing the branch by the action byte fixed at
 * construction. 0 opens the stroke activity for the entry's id, 1 shows a slider dialog for the
 * entry's recognition level, and any other value opens the host's edit dialog for the entry's
 * action. The host fragment supplies the context, view model and dialog handler, and each branch
 * returns true to mark the click as consumed.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideto.berrybrowser.gesture.ui.activity.GestureStrokeActivity;

public final class GestureMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte action;
    public final GestureFragmentHost fragment;
    public final GestureEntry entry;

    public GestureMenuClickListener(GestureFragmentHost fragment, GestureEntry entry, byte action) {
        this.action = action;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.action) {
            case 0:
                KProperty[] propertyAccessorArr = GestureFragmentHost.delegatedProperties;
                GestureFragmentHost host = this.fragment;
                Context context = host.requireContext();
                int entryId = this.entry.id;
                Intent intent = new Intent(context, GestureStrokeActivity.class);
                // The entry id is passed as an int extra under this exact key string, so the key
                // and the reader of the extra have to agree.
                intent.putExtra("GestureEntryActivity.extra.ENTRY_ID", entryId);
                host.startActivity(intent, null);
                return true;
            case 1:
                KProperty[] propertyAccessorArr2 = GestureFragmentHost.delegatedProperties;
                GestureFragmentHost fragment = this.fragment;
                GestureListViewModel viewModel = (GestureListViewModel) fragment.viewModelDelegate.getValue();
                Context requireContext = fragment.requireContext();
                GestureEntry entry = this.entry;
                viewModel.getClass();

                // The slider runs from 5 to 15 in steps of 0.1.
                SliderDialogView recognitionLevelSlider = new SliderDialogView(requireContext, 5.0f, 15.0f, 0.1f);
                float f = AppContainer.INSTANCE.getBrowserSettings().getStrokeGestureThreshold();
                // The global stroke threshold becomes the slider default only when it lies within
                // 5..15. For example, a threshold of 20 gives null here, and the default falls
                // back to 10.
                Float floatValue = (!(5.0f <= f) || !(f <= 15.0f)) ? null : Float.valueOf(f);
                if (floatValue == null) {
                    floatValue = Float.valueOf(10.0f);
                }
                float floatValue2 = floatValue.floatValue();
                // Refreshes the slider only when the default actually changes, so an unchanged
                // default causes no redraw.
                if (recognitionLevelSlider.defaultValue != floatValue2) {
                    recognitionLevelSlider.defaultValue = floatValue2;
                    recognitionLevelSlider.refresh();
                }

                float f2 = entry.recognitionLevel;
                // An entry level inside 5..15 is shown as it is. Any other level resets the slider
                // to the default chosen above; for example, an entry level of 0 with a global
                // threshold of 20 shows 10.
                if (5.0f <= f2 && f2 <= 15.0f) {
                    ViewUtils.setSliderValue(recognitionLevelSlider.slider, f2);
                } else {
                    recognitionLevelSlider.resetToDefault(true);
                }
                DialogBuilder k = FileUtils2.createDialogBuilder(fragment.requireContext(), 0, 2131887035);
                ConstraintLayout sliderRoot = recognitionLevelSlider.binding.root;
                ((DialogParams) k.params).view = sliderRoot;
                // OK hands the entry, the slider and the fragment to a DialogClickListener with
                // mode byte 1. Cancel passes no listener. The neutral button gets a ClickHandler
                // with mode byte 25.
                k.setPositiveButtonRes(android.R.string.ok, new DialogClickListener(entry, recognitionLevelSlider, fragment, (byte) 1));
                k.setNegativeButtonRes(android.R.string.cancel, null);
                k.setNeutralButtonRes(2131886973, new ClickHandler(entry, fragment, (byte) 25));
                k.create().show();
                return true;
            default:
                KProperty[] propertyAccessorArr3 = GestureFragmentHost.delegatedProperties;
                GestureFragmentHost host2 = this.fragment;
                // Passes the entry's action string and the host itself, along with the host's
                // context, to the edit dialog handler.
                EditDialogHandler.showEditDialog((EditDialogHandler) host2.editDialogHandlerDelegate.getValue(), host2.requireContext(), this.entry.action, host2);
                return true;
        }
    }
}
