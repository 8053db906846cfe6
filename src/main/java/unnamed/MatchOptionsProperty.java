/*
 * Property reference to the options field of FilterRule. Its get method casts the argument to
 * FilterRule, so other types throw ClassCastException. The shared instance is optionsProperty.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MatchOptionsProperty extends PropertyReference1Impl {
    public static final MatchOptionsProperty optionsProperty = new MatchOptionsProperty(FilterRule.class, "options", "getOptions()Ljp/prideto/berrybrowser/adblocker/model/NetworkRule$MatchOptions;", 0);

    @Override
    public final Object get(Object obj) {
        return ((FilterRule) obj).options;
    }

    public MatchOptionsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
