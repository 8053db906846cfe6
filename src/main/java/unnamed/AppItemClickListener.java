package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * The app dropdown of EditDialogPresenter's external-app dialog (kind 0): the dropdown was filled from
 * appNames, whose entry 0 is the default label, so picking it clears the selection (a null selection
 * shows entry 0) and any other pick is stored as the action's selectedPackage.
 */
public final class AppItemClickListener implements AdapterView.OnItemClickListener {
    public final ExternalAppAction action;
    public final List appNames;
    public final byte kind;

    public AppItemClickListener(ExternalAppAction action, List appNames, byte kind) {
        this.action = action;
        this.appNames = appNames;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.action.selectedPackage = position == 0 ? null : (String) this.appNames.get(position);
    }
}
