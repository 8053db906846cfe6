/*
 * Supplies a RecyclerView with a fixed list of four rows, one view type each, and does all setup
 * when a holder is created. Row 0 inflates an entry form and checks that each required child is
 * present. It then wires the form's buttons and text fields to the activity. Rows 1 to 3 each hold
 * a nested vertical list backed by a new SiteDataAdapter. For each of these rows a coroutine is
 * launched in the shared lifecycle scope and is handed that adapter and the row's binding, and the
 * three rows differ only in the coroutine block they use.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class SpeedDialAdapter extends RecyclerAdapter {
   public final AppSettings settings;
   public final SpeedDialExplorerActivity activity;
   /**
    * Every nested adapter and every list coroutine gets this scope, so their work is tied to its
    * lifecycle.
    */
   public final LifecycleCoroutineScope scope;
   public final FaviconManager faviconManager;
   public final TopSiteCollector topSiteCollector;
   public final ComponentLoader componentLoader;

   public SpeedDialAdapter(ComponentLoader componentLoader, TopSiteCollector topSiteCollector, FaviconManager faviconManager, LifecycleCoroutineScope scope, SpeedDialExplorerActivity activity, AppSettings settings) {
      super();
      this.componentLoader = componentLoader;
      this.topSiteCollector = topSiteCollector;
      this.faviconManager = faviconManager;
      this.scope = scope;
      this.activity = activity;
      this.settings = settings;
   }

   // One item per view type 0..3
   @Override
   public int getItemCount() {
      return 4;
   }

   @Override
   public int getItemViewType(int position) {
      // Because the view type equals the position, onCreateViewHolder receives the row index, so
      // each row always gets its own layout.
      return position;
   }

   // Nothing to bind; each holder is fully set up when it is created.
   @Override
   public void onBindViewHolder(ViewHolder androidxRecyclerViewVH, int position) {
      BindingViewHolder viewHolder = (BindingViewHolder)androidxRecyclerViewVH;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      androidx.viewbinding.ViewBinding binding;
      if (viewType != 0) {
         if (viewType != 1) {
            if (viewType != 2) {
               if (viewType != 3) {
                  // Only types 0 to 3 are built; any other type fails here.
                  throw new IllegalStateException(("Unexpected view type: " + viewType).toString());
               } else {
                  SpeedDialLayoutBinding layoutBinding = SpeedDialLayoutBinding.inflate(inflater, parent);
                  RecyclerView recyclerView = layoutBinding.recyclerView;
                  Context context = parent.getContext();
                  recyclerView.setLayoutManager(new LinearLayoutManager(context));
                  SiteDataAdapter adapter = new SiteDataAdapter(this.scope, this.faviconManager, this.settings);
                  // The coroutine is launched before the adapter is attached and is handed the
                  // adapter and binding; only this branch also passes the parent, with a last
                  // argument of 18.
                  CoroutineLauncher.launch(this.scope, null, null, new CoroutineBlock(this, adapter, parent, layoutBinding, null, 18), 3);
                  recyclerView.setAdapter(adapter);
                  binding = layoutBinding;
               }
            } else {
               SpeedDialLayoutBinding layoutBinding = SpeedDialLayoutBinding.inflate(inflater, parent);
               RecyclerView recyclerView = layoutBinding.recyclerView;
               Context context = parent.getContext();
               recyclerView.setLayoutManager(new LinearLayoutManager(context));
               SiteDataAdapter adapter = new SiteDataAdapter(this.scope, this.faviconManager, this.settings);
               // Rows 2 and 1 both use DialLoadCoroutineAlt and differ only in its last argument,
               // 0 here and 1 below; the other launch arguments match row 3.
               CoroutineLauncher.launch(this.scope, null, null, new DialLoadCoroutineAlt(this, adapter, layoutBinding, null, 0), 3);
               recyclerView.setAdapter(adapter);
               binding = layoutBinding;
            }
         } else {
            SpeedDialLayoutBinding layoutBinding = SpeedDialLayoutBinding.inflate(inflater, parent);
            RecyclerView recyclerView = layoutBinding.recyclerView;
            Context context = parent.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            SiteDataAdapter adapter = new SiteDataAdapter(this.scope, this.faviconManager, this.settings);
            CoroutineLauncher.launch(this.scope, null, null, new DialLoadCoroutineAlt(this, adapter, layoutBinding, null, 1), 3);
            recyclerView.setAdapter(adapter);
            binding = layoutBinding;
         }
      } else {
         // The labelled block is left by break only once every required child has been found; any
         // failed lookup falls through to the throw after it.
         inflate: {
            SpeedDialExplorerActivity activity = this.activity;
            View view = inflater.inflate(2131493297, parent, false);
            // missingId is set before each lookup, so when a lookup fails the exception names that
            // first absent child.
            int missingId = 2131296799;
            ImageButton afterText = (ImageButton)ViewLookup.findChildViewById(view, 2131296799);
            if (afterText != null) {
               missingId = 2131296963;
               TextInputEditText searchText = (TextInputEditText)ViewLookup.findChildViewById(view, 2131296963);
               if (searchText != null) {
                  missingId = 2131296964;
                  // This TextInputLayout, like the one further down, is only checked for presence
                  // and is not kept.
                  if ((TextInputLayout)ViewLookup.findChildViewById(view, 2131296964) != null) {
                     missingId = 2131296997;
                     MaterialButton beforeText = (MaterialButton)ViewLookup.findChildViewById(view, 2131296997);
                     if (beforeText != null) {
                        missingId = 2131297101;
                        MaterialButton speeddial = (MaterialButton)ViewLookup.findChildViewById(view, 2131297101);
                        if (speeddial != null) {
                           missingId = 2131297391;
                           TextInputEditText zoomoutView = (TextInputEditText)ViewLookup.findChildViewById(view, 2131297391);
                           if (zoomoutView != null) {
                              missingId = 2131297394;
                              if ((TextInputLayout)ViewLookup.findChildViewById(view, 2131297394) != null) {
                                 ConstraintLayout root = (ConstraintLayout)view;
                                 SharedStateHolder requester = new SharedStateHolder(root, afterText, searchText, beforeText, speeddial, zoomoutView);
                                 // Each creation of a row-0 holder replaces the activity's pending
                                 // requester, so the activity always refers to the latest form.
                                 activity.pendingRequester = requester;
                                 // The entry is built once per holder, so its timestamp records
                                 // when the form was created, not when the button is pressed; only
                                 // the beforeText listener receives it.
                                 SpeedDialEntity itemData = new SpeedDialEntity(0, System.currentTimeMillis(), "", "", null, 0);
                                 // Both ClickListener2 instances differ only in their last
                                 // argument, 1 for this button and 0 for speeddial.
                                 afterText.setOnClickListener(new ClickListener2(requester, activity, 1));
                                 afterText.setOnLongClickListener(new LongClickListener(27, activity, requester));
                                 beforeText.setOnClickListener(new ButtonClickListener(itemData, requester, activity, 8));
                                 speeddial.setOnClickListener(new ClickListener2(requester, activity, 0));
                                 // The two text watchers likewise differ only in their last
                                 // argument, 0 for searchText and 1 for zoomoutView.
                                 searchText.addTextChangedListener(new TextWatcherAdapter(requester, 0));
                                 zoomoutView.addTextChangedListener(new TextWatcherAdapter(requester, 1));
                                 binding = requester;
                                 break inflate;
                              }
                           }
                        }
                     }
                  }
               }
            }

            // getResourceName turns the id into its resource name for the message, and itself
            // throws Resources.NotFoundException if the id is unknown.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }
      }

      return new BindingViewHolder(binding);
   }
}
