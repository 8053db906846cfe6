package unnamed;

import android.content.Context;

/**
 * The web settings screen's user-agent delegate (WebSettingsFragment.createUserAgentDelegate): the
 * screen's context, from which the user_agent dialog is built, and the user's own agents
 * (UserAgentCollection, settings/user_agents.json) that the dialog and the preference summary list
 * after the two fixed entries (-1 default, -2 desktop). The project also calls it
 * UserAgentDialogs(Impl), WebSettingsDelegate/UserAgentDelegateImpl and UserAgentOptions/UserAgentSettings.
 */
public final class UserAgentDelegate {
    public final Context context;
    public final UserAgentCollection userAgents;

    public UserAgentDelegate(Context context, UserAgentCollection userAgents) {
        this.context = context;
        this.userAgents = userAgents;
    }
}
