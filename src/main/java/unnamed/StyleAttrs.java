package unnamed;

import jp.prideto.berrybrowser.R;

/**
 * The attribute sets that the preference widgets read from their XML (values/attrs.xml), in
 * the index order their constructors read.
 */
public final class StyleAttrs {
    /** ActionPreference: action type, icon, message. */
    public static final int[] ACTION_ATTRS = R.styleable.ActionPreference;
    /** IconPreference: icon, icon shown. */
    public static final int[] ICON_ATTRS = R.styleable.IconPreference;

    private StyleAttrs() {
    }
}
