/*
 * Binds the speed-dial layout's views by id. bind checks that each required child exists, then
 * looks each one up again and wraps the two search-card children in their own bindings. getRoot
 * returns the root layout.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view_browser.ContentLayout;

/** View binding of SpeedDialView's layout (view_speed_dial): its container, title, button, the two search cards and the dial list. */
public final class SpeedDialBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View titleText;
    public final View button;
    public final SearchCardBinding firstSearchCard;
    public final SearchCardBinding secondSearchCard;
    public final View recyclerView;

    public SpeedDialBinding(ContentLayout root, View container, View titleText, View button, SearchCardBinding firstSearchCard,
            SearchCardBinding secondSearchCard, View recyclerView) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.button = button;
        this.firstSearchCard = firstSearchCard;
        this.secondSearchCard = secondSearchCard;
        this.recyclerView = recyclerView;
    }

    /**
     * Throws NullPointerException naming the first missing id's resource name. The root is cast to
     * ContentLayout, so a root of any other type throws ClassCastException.
     */
    public static SpeedDialBinding bind(View view) {
        // Each id is searched under view, so a match anywhere in its hierarchy counts, including
        // the root itself.
        int[] ids = {R.id.container, R.id.titleText, R.id.button, R.id.first_search_card, R.id.second_search_card, R.id.recyclerView};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Every view is found a second time here, and the check above ensures none of these
        // lookups returns null.
        return new SpeedDialBinding((ContentLayout) view, view.findViewById(R.id.container), view.findViewById(R.id.titleText),
                view.findViewById(R.id.button), SearchCardBinding.bind(view.findViewById(R.id.first_search_card)),
                SearchCardBinding.bind(view.findViewById(R.id.second_search_card)), view.findViewById(R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
