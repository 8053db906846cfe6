/*
 * Passes focus changes on to the listener in searchView.c0, reporting the SearchView as the source
 * instead of the view that changed. When c0 is null nothing happens.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
   public final SearchView searchView;

   public SearchViewFocusListener(SearchView searchView) {
      this.searchView = searchView;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      SearchView searchView = this.searchView;
      View.OnFocusChangeListener listener = searchView.c0;
      if (listener != null) {
         listener.onFocusChange(searchView, hasFocus);
      }
   }
}
