package unnamed;

import android.content.res.Resources;

/** An action that can name itself for a summary line (SettingsActivity labels a swipe action's press action). */
public interface LabeledAction {
    CharSequence getLabel(Resources resources);
}
