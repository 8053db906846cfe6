/*
 * Shows a SelectActionFragment and closes as soon as one Action is chosen, returning it with the
 * launcher's DATA bundle. Both inputs come from intent extras assigned in the constructor:
 * selection info, which defaults to SelectionInfo(0), and an opaque Bundle. Unlike the other
 * activities here, it configures no action bar and handles no menu items. Leaving therefore
 * happens either through the selection in returnSelectedAction or through the system's own back
 * handling.
 */
package jp.prideto.berrybrowser.action_settings.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import jp.prideto.berrybrowser.R;
import unnamed.Action;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.CommonUtils;
import unnamed.CompanionGroup;
import unnamed.SelectionInfo;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.KClassFactory;
import unnamed.ExtraProperty;
import unnamed.SelectActionCallback;
import unnamed.SelectActionContract;
import unnamed.SelectActionFragment;
import androidx.fragment.app.FragmentManager;

public final class SelectActionActivity extends BaseActivity implements SelectActionCallback {
    public static final CompanionGroup contract = new CompanionGroup(null, 3);
    public final ExtraProperty actions;
    public final ExtraProperty data;

    /**
     * Both properties are assigned here because actions needs the SelectionInfo(0) default built
     * just above it.
     */
    public SelectActionActivity() {
        SelectionInfo defaultActions = new SelectionInfo(0);
        // Values read lazily from the launching intent's extras
        actions = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
                .extra(this, KClassFactory.of(SelectionInfo.class), "SelectActionActivity.extra.EXTRA_ACTIONS", defaultActions);
        data = ((ExtrasAccessor) CommonUtils.getScope(this).get(KClassFactory.of(ExtrasProvider.class), null, null))
                .extra(this, KClassFactory.of(Bundle.class), "SelectActionActivity.extra.DATA");
    }

    /**
     * Stores the Action and the unchanged DATA bundle, which is null when none was passed, with
     * result code -1, then finishes immediately. A single selection therefore ends the screen, and
     * the result is delivered right away.
     */
    public final void returnSelectedAction(Action item) {
        Checks.checkParameterNotNull(item, "item");
        CompanionGroup companion = SelectActionContract.Companion;
        Bundle bundle = (Bundle) this.data.getValue();
        Intent intent = new Intent();
        intent.putExtra("SelectActionContract.extra.ACTION", item);
        intent.putExtra("SelectActionContract.extra.DATA", bundle);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single_fragment);
        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the existing one, so adding it again would replace it and reset its state.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, new SelectActionFragment((SelectionInfo) this.actions.getValue()));
            transaction.commit();
        }
    }
}
