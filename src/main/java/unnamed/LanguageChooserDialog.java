/*
 * Resolves and offers user-agent strings. getCurrentLanguageName turns the stored user-agent id
 * into a string, and getSystemDefaultName reads the desktop user-agent preference.
 * showLanguageDialog lists a default option plus every entry of the collection as single-choice
 * options. All three cast resolver to UserAgentProvider, so it must be that type, and strings pass
 * through its sanitize. getAcceptLanguage instead reports the device's locale tags.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageChooserDialog {
    public final UserAgentSource resolver;
    public final BaseActivity context;
    public final UserAgentCollection languages;

    public LanguageChooserDialog(BaseActivity context, UserAgentSource resolver, UserAgentCollection languages) {
        this.context = context;
        this.resolver = resolver;
        this.languages = languages;
    }

    public final String getCurrentLanguageName() {
        // The stored id picks the source: -2 gives the base user agent, -1 the provider's default,
        // and any other value is looked up as an entryId in languages.
        int identifier = (AppContainer.INSTANCE.getWebViewSettings()).getUserAgentId2();
        UserAgentSource resolver = this.resolver;

        String preset;
        if (identifier != -2) {
            if (identifier == -1) {
                preset = ((UserAgentProvider) resolver).getUserAgent();
            } else {
                // A linear search takes the first entry whose entryId equals the id. An id with no
                // entry falls back to the default user agent rather than failing.
                Iterator iterator = languages.iterator();
                UserAgentEntry match = null;
                while (iterator.hasNext()) {
                    UserAgentEntry entry = (UserAgentEntry) iterator.next();
                    if (entry.entryId == identifier) {
                        match = entry;
                        break;
                    }
                }
                if (match != null) {
                    preset = match.value;
                    // Entry values are sanitized here, which gives them the same form as the
                    // strings listed in showLanguageDialog.
                    preset = ((UserAgentProvider) resolver).sanitize(preset);
                } else {
                    preset = ((UserAgentProvider) resolver).getUserAgent();
                }
            }
        } else {
            preset = ((UserAgentProvider) resolver).getBaseUserAgent();
        }

        return preset;
    }

    public final String getSystemDefaultName() {
        AppPreferences2 prefs = AppContainer.INSTANCE.getAppPreferences2();
        String systemAgent = (String) prefs.desktopUserAgent.getValue(prefs, AppPreferences2.PROPERTIES[19]);
        int i = systemAgent.length();

        // An empty preference falls back to a string resource label; either way the result goes
        // through sanitize.
        if (i > 0) {
            systemAgent = ((UserAgentProvider) resolver).sanitize(systemAgent);
        } else {
            String defaultLabel = this.context.getString(2131886402);
            Intrinsics.checkNotNullExpressionValue(defaultLabel, "getString(...)");
            systemAgent = ((UserAgentProvider) resolver).sanitize(defaultLabel);
        }

        return systemAgent;
    }

    public final void showLanguageDialog(String selected, DispatchLambda listener) {
        // Collects a label, a checked flag and a click listener for each option before the dialog
        // is built.
        RolloutChoices builder = new RolloutChoices(0);
        UserAgentProvider resolver = (UserAgentProvider) this.resolver;
        String defaultAgent = resolver.getUserAgent();

        // The default option comes first and is checked only when selected equals the provider's
        // default user agent exactly.
        boolean defaultMatches = selected.equals(defaultAgent);
        Context context = this.context;
        String defaultLabel = context.getString(2131886386);
        Intrinsics.checkNotNullExpressionValue(defaultLabel, "getString(...)");

        // The listener receives the string that choosing this option yields; the last argument is
        // 0 here and 1 for list entries.
        builder.addChoice(
                defaultLabel,
                defaultMatches,
                new DialogButtonListener(listener, defaultAgent, 0)
        );

        List items = this.languages;
        int size = items.size();
        String hasSelected;
        // matched keeps at most one option checked. Example: with selected "X", a default of "X"
        // and an entry that sanitizes to "X", only the default is checked.
        boolean matched = defaultMatches;
        int i = 0;
        while (i < size) {
            UserAgentEntry entry = (UserAgentEntry) items.get(i);
            i++;
            // Each entry is sanitized before the comparison and before being given to its
            // listener, so the listener gets the sanitized string, not entry.value.
            hasSelected = resolver.sanitize(entry.value);

            boolean shouldApply = !matched && selected.equals(hasSelected);
            boolean selectedFlag;
            if (shouldApply) {
                matched = true;
                selectedFlag = true;
            } else {
                selectedFlag = false;
            }

            builder.addChoice(
                    entry.name,
                    selectedFlag,
                    new DialogButtonListener(listener, hasSelected, 1)
            );
        }

        ElevatedDialogBuilder dialogBuilder = new ElevatedDialogBuilder(context, R.style.ElevatedDialog);
        dialogBuilder.setTitleFromResource(R.string.user_agent_title);
        builder.showChoiceDialog(dialogBuilder);

        // The only button uses the platform cancel label and has a null listener.
        dialogBuilder.setPositiveButtonFromResource(android.R.string.cancel, null);

        Dialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();

        // The window and its decor view are each null-checked before DialogUtils.prepareView runs
        // on the decor view.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.prepareView(decorView);
            }
        }

        dialog.show();
    }


    // Named only by TabManagerBridge (another window version's lines); members from those calls.
    /** The pages' Accept-Language: the device's preferred languages, in order. */
    public final String getAcceptLanguage() {
        // toLanguageTags joins the tags with commas in preference order, for example
        // "en-US,ja-JP", with no quality weights.
        return android.os.LocaleList.getDefault().toLanguageTags();
    }
}
