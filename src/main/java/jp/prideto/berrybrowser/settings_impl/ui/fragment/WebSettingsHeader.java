/*
 * Settings tree node for the web settings screen, placed under SettingsRootGroup.ROOT with the key
 * "web"; it opens WebSettingsFragment and has TextSelectionSection.INSTANCE as its only child.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.Collections;
import java.util.List;

import unnamed.VisibilityRule;
import unnamed.SettingsRootGroup;
import unnamed.SettingsNode;

public final class WebSettingsHeader extends SettingsNode {
    public static final WebSettingsHeader WEB = new WebSettingsHeader(2132148275, WebSettingsFragment.class.getName(), SettingsRootGroup.ROOT, "web");

    public WebSettingsHeader(int n, String s, VisibilityRule visibilityRule, String s2) {
        super(n, s, visibilityRule, s2);
    }

    @Override
    public final List getChildren() {
        // The list is immutable and holds one element, so callers can't add children to it.
        return Collections.singletonList(TextSelectionSection.INSTANCE);
    }
}
