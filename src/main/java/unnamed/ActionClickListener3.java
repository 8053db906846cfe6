/*
 * One View.OnClickListener class covers nine click behaviours, chosen by the kind byte. Each
 * behaviour reads its own three objects from first, second and third and casts them to the types
 * that branch needs. A branch either updates views directly, builds an object and dispatches it to
 * an ActionListener, or dismisses a Snackbar and starts work in a lifecycle coroutine scope. Kinds
 * 0 to 8 have their own branches, and every other kind value runs the default branch. A caller
 * must pair each kind with objects of the matching types, or the casts in onClick throw
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;
import jp.prideto.berrybrowser.widget_browser.DragFixTextView;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
   /**
    * Selects the branch in onClick. It is fixed at construction, so one instance always runs the
    * same branch.
    */
   public final byte kind;
   /**
    * first, second and third are untyped. Their meaning depends on kind, and onClick casts them
    * separately in each branch.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ActionClickListener3(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      byte kind = this.kind;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0: {
            Ref.ObjectRef showLabel = (Ref.ObjectRef)first;
            Ref.ObjectRef showInput = (Ref.ObjectRef)second;
            DialogBinding binding = (DialogBinding)third;
            // Both refs must already hold values. If either is still null, the click does nothing
            // and the root keeps this listener, so a later click can try again.
            if (showLabel.element != null && showInput.element != null) {
               ((LinearLayout)binding.root).setOnClickListener(null);
               // The root listener was just cleared, so this setup happens once. post defers each
               // TextViewConfigurer to that view's message queue instead of running it inside the
               // click.
               if ((Boolean)showLabel.element) {
                  ((DragFixTextView)binding.label).post(new TextViewConfigurer(binding, (byte)0));
               }

               if ((Boolean)showInput.element) {
                  ((DragFixTextView)binding.input).post(new TextViewConfigurer(binding, (byte)1));
               }
            }
            break;
         }
         case 1: {
            Ref.ObjectRef holder = (Ref.ObjectRef)first;
            ActionContext context = (ActionContext)second;
            ActionViews binding = (ActionViews)third;
            // The action is read from holder at click time, not at construction, and combined with
            // the context's selection info. The dialog is wrapped with an ActionViewBinder and
            // handed to the context's listener rather than shown here.
            ActionDialogFragment fragment = new ActionDialogFragment((Action)holder.element, (SelectionInfo)context.info);
            ComponentHolder3 component = new ComponentHolder3(fragment, new ActionViewBinder(holder, binding, context), (byte)6);
            ((ActionListener)context.listener).dispatch(component);
            break;
         }
         case 2: {
            BookmarkFragment fragment = (BookmarkFragment)first;
            ArrayList moved = (ArrayList)second;
            Ref.BooleanRef scrollToTop = (Ref.BooleanRef)third;
            // Any snackbar still shown is dismissed before the moved items are put back.
            Snackbar snackbar = fragment.snackbar;
            if (snackbar != null) {
               snackbar.dismiss();
            }

            // For each moved entry, the item gets its group back and goes back into its parent
            // list at parentIndex when it has a parent. It then goes into the adapter's items at
            // entry.index unless those items equal the group. List.add with an index larger than
            // the list's current size throws IndexOutOfBoundsException.
            for (MoveEntry entry : (List<MoveEntry>)CollectionUtils2.toList(moved)) {
               CacheEntry item = entry.item;
               GroupMatch group = entry.group;
               item.setGroup(group);
               List parent = item.getParent();
               if (parent != null) {
                  parent.add(entry.parentIndex, item);
               }

               SiteListAdapter adapter = fragment.adapter;
               // An unset adapter throws UninitializedPropertyAccessException naming the property,
               // and the throw null after it is never reached.
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               if (!Intrinsics.areEqual(adapter.items, group)) {
                  SiteListAdapter current = fragment.adapter;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("adapter");
                     throw null;
                  }

                  current.items.add(entry.index, item);
               }
            }

            // This is read before notifyDataSetChanged, so it reflects the scroll position before
            // the items return. false means the list was at its top.
            boolean canScrollUp = fragment.getBinding().recyclerView.canScrollVertically(-1);
            RecyclerView.Adapter notifier = fragment.adapter;
            if (notifier == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            notifier.notifyDataSetChanged();
            fragment.updateScrollFlags();
            // Scrolls to the first row only when the caller asked for it and the list was already
            // at the top, so a user who had scrolled down is not moved.
            if (scrollToTop.element && !canScrollUp) {
               fragment.getBinding().recyclerView.scrollToPosition(0);
            }

            CoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
            CoroutineDispatcher dispatcher = Dispatchers2.main;
            // Only after the list and scroll flags are updated is ServiceRunner launched, on
            // IoDispatcher.dispatcher in the fragment's lifecycle scope.
            Coroutines.launch(scope, IoDispatcher.dispatcher, 0, new ServiceRunner(fragment, null, (byte)2), 2);
            break;
         }
         case 3: {
            RecyclerView.ViewHolder holder = (ItemViewHolder)first;
            RecyclerViewConfig config = (RecyclerViewConfig)second;
            CookieAdapter adapter = (CookieAdapter)third;
            // getPosition returns -1 when the holder has no position, such as after its row is
            // removed. The click is then ignored instead of reading an item at -1.
            int position = holder.getPosition();
            if (position != -1) {
               ((ItemClickHandler)config.config).onFolderChanged((GroupMatch)adapter.getItem(position));
            }
            break;
         }
         case 4: {
            ExpandableItemAdapter expandable = (ExpandableItemAdapter)first;
            RecyclerView.ViewHolder holder = (ItemViewHolder)second;
            ActionItem binder = (ActionItem)third;
            // The holder position is passed on as is, together with the bound item, with no -1
            // check here.
            expandable.binder.onItemClick(holder.getPosition(), binder);
            break;
         }
         case 5: {
            HistoryFragment fragment = (HistoryFragment)first;
            ArrayList selected = (ArrayList)second;
            Ref.BooleanRef callback = (Ref.BooleanRef)third;
            // As in kind 2, a shown snackbar is dismissed first. ShowSelectionSnackbarLambda then
            // runs in the fragment's lifecycle scope with no dispatcher given.
            Snackbar pendingDialog = fragment.snackbar;
            if (pendingDialog != null) {
               pendingDialog.dismiss();
            }

            CoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
            Coroutines.launch(scope, null, 0, new ShowSelectionSnackbarLambda(fragment, selected, callback, null, (byte)0), 3);
            break;
         }
         case 6: {
            SiteInfoDialogFragment dialog = (SiteInfoDialogFragment)first;
            ActionViews views = (ActionViews)second;
            Object[] formatArgs = new Object[]{(String)third};
            CoroutineScope scope = AppHelpers.lifecycleScopeOf(dialog);
            CoroutineDispatcher dispatcher = Dispatchers2.main;
            // The coroutine runs on IoDispatcher.dispatcher, while the views below change at once
            // on the click's thread.
            Coroutines.launch(scope, IoDispatcher.dispatcher, 0, new PreferenceSyncCoroutine(dialog, null, (byte)1), 2);
            View button = (MaterialButton)views.primary;
            // Disabling the primary button stops further taps from launching another
            // PreferenceSyncCoroutine, and it is dimmed to 0.4 alpha. The secondary text then
            // shows a formatted string resource with third as its only argument.
            button.setEnabled(false);
            button.setAlpha(0.4F);
            ((TextView)views.secondary).setText(dialog.getString(2131886395, formatArgs));
            break;
         }
         case 7: {
            ReadingListFragment fragment = (ReadingListFragment)first;
            ArrayList selected = (ArrayList)second;
            Ref.BooleanRef callback = (Ref.BooleanRef)third;
            // Same pattern as kind 5, but the launched coroutine is OpenSitesCoroutine.
            Snackbar snackbar = fragment.snackbar;
            if (snackbar != null) {
               snackbar.dismiss();
            }

            CoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
            Coroutines.launch(scope, null, 0, new OpenSitesCoroutine(fragment, selected, callback, null, (byte)26), 3);
            break;
         }
         case 8: {
            SpeedDialEntity entity = (SpeedDialEntity)first;
            ActionViews views = (ActionViews)second;
            SpeedDialExplorerActivity activity = (SpeedDialExplorerActivity)third;
            // Name, URL and saved state are written into the entity before the coroutine starts,
            // so BrowserCoroutineTask receives the edited values.
            entity.name = ext.textOf((TextInputEditText)views.primary);
            entity.url = ext.textOf((TextInputEditText)views.secondary);
            entity.state = activity.savedState;
            CoroutineScope scope = (CoroutineScope)activity.scopes.getValue();
            CoroutineDispatcher dispatcher = Dispatchers2.main;
            Coroutines.launch(scope, IoDispatcher.dispatcher, 0, new BrowserCoroutineTask(entity, activity, null, (byte)20, false), 2);
            // -1 is Activity.RESULT_OK. The activity finishes right after launching, without
            // waiting for the coroutine.
            activity.setResult(-1);
            activity.finish();
            break;
         }
         // Every kind other than 0 to 8 lands here.
         default: {
            SettingsHolder7 holder = (SettingsHolder7)first;
            ItemViewHolder itemHolder = (ItemViewHolder)second;
            ToolbarItem toolbarItem = (ToolbarItem)third;
            holder.fragment.onItemToggled(itemHolder, toolbarItem);
         }
      }

   }
}
