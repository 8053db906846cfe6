package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the site-settings list (SiteFragment) and its site dialog, which ask the
 * fragment factory for it by class; the list's state is added with the callers that read it.
 */
public class SiteViewModel extends ViewModel {
}
