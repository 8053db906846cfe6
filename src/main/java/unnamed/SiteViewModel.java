package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the site-settings list (SiteFragment) and its site dialog, which ask the
 * fragment factory for it by class; the list's state is added with the callers that read it.
 */
public class SiteViewModel extends ViewModel {
    // Set once SiteFragment has started the view model's load, so a recreated fragment does not start it again.
    public boolean initialized;
    // The site list's search text, restored into the search view when the options menu is rebuilt.
    public String searchQuery = "";
}
