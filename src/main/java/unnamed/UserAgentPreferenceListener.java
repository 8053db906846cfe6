/*
 * Serves the web-settings fragment as both a preference-click handler and a PreferenceCallback. A
 * preference tap builds a single-choice list of user agents, marks the entry whose ID matches the
 * current web view setting, and sends the selection to a LambdaDispatcher bound to the fragment.
 * onClick instead opens UserAgentActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.preference.Preference;

import java.util.ArrayList;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import jp.prideto.berrybrowser.useragent.ui.activity.UserAgentActivity;

public final class UserAgentPreferenceListener implements PreferenceCallback, Preference.OnPreferenceClickListener {

	public final WebSettingsFragment fragment;

	public UserAgentPreferenceListener(WebSettingsFragment fragment) {
		this.fragment = fragment;
	}

	/** A tap on the user_agent preference (WebSettingsFragment sets this listener on it) picks the agent. */
	@Override
	public final boolean onPreferenceClick(Preference preference) {
		showUserAgentDialog(preference);
		// Returning true tells the preference framework that the click was handled.
		return true;
	}

	public final void showUserAgentDialog(Preference preference) {
		WebSettingsFragment fragment = this.fragment;
		UserAgentDelegate delegate = (UserAgentDelegate) fragment.userAgentDelegate.getValue();
		LambdaDispatcher listener = new LambdaDispatcher(fragment, (byte) 29);
		UserAgentDelegate impl = delegate;
		int currentId = AppContainer.INSTANCE.getWebViewSettings().getUserAgentId2();
		ChoiceModel builder
			= new ChoiceModel();
		Context store = impl.context;

		// The two fixed entries use the IDs -1 and -2, so one of them is checked only when the
		// current ID equals it. Custom agents are matched by entryId.
		builder.addItem(store.getString(2131886396), currentId == -1, new DialogButtonClickListener(listener, (byte) 0));
		builder.addItem(store.getString(2131887213), currentId == -2, new DialogButtonClickListener
			(listener, (byte) 1));
		ArrayList uaList = impl.userAgents.items;

		for (Object element : uaList) {
			UserAgentEntry custom = (UserAgentEntry) element;
			builder.addItem(custom.name, custom.entryId == currentId, new ActionCallback2(11, listener, custom));
		}

		// The items are applied after the title is set. The cancel button has no listener, so it
		// only dismisses the dialog.
		AlertDialogBuilder dialog = new AlertDialogBuilder(store, 2131952556);
		dialog.setTitle(2131887192);
		builder.applyTo(dialog);
		dialog.setNegativeButton(android.R.string.cancel, null);
		dialog.create().show();
	}

	@Override
	public final void onClick() {
		WebSettingsFragment fragment = this.fragment;
		SettingsStoreImpl holder = (SettingsStoreImpl) fragment.contextHolder
			.getValue();

		// The Intent is built from the settings store's context, but the activity is started
		// through the fragment.
		Context context = holder.context;
		Intent intent = new Intent(context, UserAgentActivity.class);
		fragment.startActivity(intent, null);
	}
}
