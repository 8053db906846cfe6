/*
 * Defines the "text-selection" settings node as a shared instance that opens
 * WebSettingsFragment.TextSelectionMenuFragment. Unlike the other nodes in this package, it passes
 * WebSettingsHeader.WEB as its visibilityRule rather than a node's INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class TextSelectionSection extends SettingsNode {

    public static final TextSelectionSection INSTANCE = new TextSelectionSection(
            2132148276,
            WebSettingsFragment.TextSelectionMenuFragment.class.getName(),
            WebSettingsHeader.WEB,
            "text-selection"
    );

    public TextSelectionSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
