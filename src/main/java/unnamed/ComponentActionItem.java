package unnamed;

import android.content.ComponentName;

/**
 * An action item that names the app component it hands its page, link or image to (the share
 * and open-with actions MenuActionHandler runs for a chosen app). In the Action model the same
 * role is StartActivityAction.getComponentName().
 */
public interface ComponentActionItem {
    ComponentName getComponent();
}
