/*
 * Shows icons in a grid and passes the chosen one to a listener. The constructor gets a
 * FragmentCreator from Koin to build the listener delegate and sets up the binding delegate.
 * onCreateView inflates the layout and stores the binding; onViewCreated then sets the column
 * count from a width reported for the activity, attaches a BrowserListAdapter and starts a
 * SuspendLambdaRunner through hr0.x. A tapped item, or the blank entry built by one menu action,
 * goes to returnSelectedIcon on the listener cast to SelectIconActivity; with no listener, the
 * choice is dropped.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideto.berrybrowser.icon.ui.activity.SelectIconActivity;

public final class IconSelectFragment extends androidx.fragment.app.Fragment implements n13, ItemEventListener {
   public BrowserListAdapter adapter;
   public final PropertyDelegate listenerRef;
   public final ViewBindingDelegate bindingRef;
   /**
    * Index 0 describes the listener property and index 1 the binding; each get and set passes the
    * matching entry.
    */
   public static final KProperty[] PROPERTIES = new KProperty[]{new cs3(IconSelectFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/icon/ui/fragment/SelectIconFragment$Listener;", 0), DialogUtils.propertyReference(iz3.a, IconSelectFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/icon/databinding/FragmentSelectIconBinding;")};

   public IconSelectFragment() {
      FragmentCreator creator = (FragmentCreator)AndroidKoinScopeExtKt.getKoinScope(this).get(iz3.a(FragmentCreator.class), null, null);
      KClass listenerType = iz3.a(SelectIconListener.class);
      // createTabFragment builds the listener delegate for the SelectIconListener type; its
      // getValue can return null, and both callers check for that.
      this.listenerRef = ((FragmentFactory)creator).createTabFragment(this, listenerType);
      this.bindingRef = xi2.M(this);
   }

   public final FragmentSelectIconBinding getBinding() {
      // Returns the binding that onCreateView stored through bindingRef.d, so it is only read
      // after that step.
      return (FragmentSelectIconBinding)this.bindingRef.g(this, PROPERTIES[1]);
   }

   @Override
   public final void onItemChanged(int position, Object item) {
      IconEntry entry = (IconEntry)item;
      xi2.S(entry, "item");
      // With a null listener the tap has no effect.
      SelectIconListener listener = (SelectIconListener)this.listenerRef.getValue(this, PROPERTIES[0]);
      if (listener != null) {
         ((SelectIconActivity)listener).returnSelectedIcon(entry);
      }

   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      xi2.S(menu, "menu");
      xi2.S(menuInflater, "menuInflater");
      menuInflater.inflate(2131623967, menu);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      xi2.S(inflater, "inflater");
      rh0 activity = this.requireActivity();
      tr2 viewLifecycleOwner = this.getViewLifecycleOwner();
      xi2.R(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      activity.D(this, viewLifecycleOwner);
      View root = inflater.inflate(2131493325, container, false);
      int recyclerId = 2131297095;
      // If the inflated layout lacks the recycler view, the else branch throws with that id's
      // resource name instead of building a binding.
      RecyclerView recyclerView = (RecyclerView)f46.y(root, 2131297095);
      if (recyclerView != null) {
         ViewBindingDelegate delegate = this.bindingRef;
         FragmentSelectIconBinding binding = new FragmentSelectIconBinding((FrameLayout)root, recyclerView);
         KProperty property = PROPERTIES[1];
         // Stored under PROPERTIES[1], the same key getBinding reads with.
         delegate.d(this, property, binding);
         FrameLayout rootLayout = this.getBinding().root;
         xi2.R(rootLayout, "getRoot(...)");
         return rootLayout;
      } else {
         String resourceName = root.getResources().getResourceName(recyclerId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      xi2.S(menuItem, "menuItem");
      if (menuItem.getItemId() == 2131296990) {
         // Builds an entry with id 0, the name "_blank" and an empty ShapeDrawable; the action
         // returns true whether or not a listener received it.
         IconEntry entry = new IconEntry(0, "_blank", new ShapeDrawable());
         SelectIconListener listener = (SelectIconListener)this.listenerRef.getValue(this, PROPERTIES[0]);
         if (listener != null) {
            ((SelectIconActivity)listener).returnSelectedIcon(entry);
            return true;
         }

         return true;
      } else {
         // Returning false leaves any other menu item for other handlers.
         return false;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      xi2.S(view, "view");
      this.adapter = new BrowserListAdapter(this, 7);
      q16.a.getClass();
      r16 calculator = p16.b;
      xi2.S(calculator, "");
      androidx.fragment.app.FragmentActivity activity = this.requireActivity();
      xi2.R(activity, "requireActivity(...)");
      // Converts the reported width with ye6.D using the display metrics; the column math below
      // treats the result as dp.
      float widthDp = ye6.D(calculator.a(activity).a.c().width(), this.getResources().getDisplayMetrics());
      RecyclerView recyclerView = this.getBinding().recyclerView;
      Object layoutManagerDefaults = GridLayoutManager.P;
      this.getContext();
      // one column per 60dp after 32dp of padding
      recyclerView.setLayoutManager(new GridLayoutManager(((int)widthDp - 32) / 60));
      // Tells the RecyclerView that adapter content changes will not alter its own size.
      this.getBinding().recyclerView.setHasFixedSize(true);
      RecyclerView list = this.getBinding().recyclerView;
      BrowserListAdapter listAdapter = this.adapter;
      if (listAdapter != null) {
         list.setAdapter(listAdapter);
         // The task starts only after the adapter is attached, using the scope returned by
         // ye6.s(this).
         hr0.x(ye6.s(this), null, null, new SuspendLambdaRunner(this, null, 20), 3);
      } else {
         // Reached only when adapter is null; the property name goes to xi2.y0 before the throw.
         xi2.y0("adapter");
         throw null;
      }
   }
}
