package unnamed;

import android.content.ComponentName;

/**
 * An open-pattern rule's target that names an app component (from the rule's intent URI; null when
 * the URI has none or does not parse). UrlNavigationHandler and UrlNavigator open the link in it.
 */
public final class ComponentTarget {
    public final ComponentName component;

    public ComponentTarget(ComponentName component) {
        this.component = component;
    }
}
