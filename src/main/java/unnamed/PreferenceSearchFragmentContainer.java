package unnamed;

/**
 * The activity that hosts PreferenceSearchFragment (its container property); the fragment casts
 * it to the settings activity.
 */
public interface PreferenceSearchFragmentContainer {
}
