package unnamed;

import android.content.Context;

/**
 * BottomWebDialog's web controller: the shape its code builds under the name Preference2, which is the
 * stored preference everywhere else (this lesser shape is Preference3). It exists from
 * the dialog's onCreateView to its onDestroyView: p is the user agent provider (UserAgentProvider, bound
 * as UserAgentSource) whose agent the sheet's page gets, q the sheet's own web view, r the dialog. The web
 * view is built as the twin sheet (WebBottomSheetFragment, TabManagerBridge kind 18) builds its own: id 0,
 * the default profile, no pull-to-refresh. The client lazy's value (ServicePreferences) is taken as the
 * dialog hands it; no file shows what the controller does with it.
 */
public final class Preference3 {
    public final Object p;
    public final Object q;
    public final Object r;

    public Preference3(BottomWebDialog dialog, Context context, ServicePreferences client, UserAgentSource userAgents) {
        this.r = dialog;
        this.p = userAgents;
        this.q = new TabWebView(0, context, null, false);
    }
}
