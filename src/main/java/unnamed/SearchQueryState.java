/*
 * View model that keeps the current search query across configuration changes; it starts as an
 * empty string.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class SearchQueryState extends ViewModel {
   public String query = "";
}
