/*
 * Holds the two views of the fragment_site layout. inflate builds the layout detached from the
 * container, finds the recycler_view child, and wraps it with the root cast to FrameLayout.
 * getRoot hands back that frame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** The site lists' views (fragment_site): the root frame and its list (recycler_view). */
public final class SiteBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public SiteBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates without attaching to container; the fragment returns getRoot(). */
    public static SiteBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_site, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recycler_view);
        // When the list view is absent, the resource name of its id goes to ErrorUtils.raise and
        // inflate returns null, so the caller gets no binding.
        if (recyclerView == null) {
            ErrorUtils.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
            return null;
        }
        return new SiteBinding((FrameLayout) rootView, recyclerView);
    }
}
