/*
 * Lists the browser's configured languages, lets the user add one from locales not yet configured,
 * and offers delete on long press and a reset menu item. onCreateView inflates and checks the
 * layout into binding. onViewCreated creates the adapter and a TouchHelper attached to the list,
 * then submits the configured languages; onDestroyView detaches that helper. The add dialog orders
 * candidates using the device's locales and names them in the device's first locale. It passes the
 * tapped position and the candidate list to LanguageSelectListener, so names and list must keep
 * the same order.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import androidx.core.view.MenuProvider;

public final class LanguagePickerFragment extends Fragment implements MenuProvider, ItemEventListener {

    /**
     * Set in onCreateView; every read in onViewCreated checks it and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public ListViewBinding binding;

    /**
     * Holds the LocaleListAdapter created in onViewCreated.
     */
    public BrowserListAdapter adapter;

    /**
     * Created and attached in onViewCreated and detached in onDestroyView, which throws if it was
     * never created.
     */
    public TouchHelper touchHelper;

    @Override
    public void onItemChanged(int position, Object item) {
        // The tapped locale is only checked for null; the dialog depends on the position and on
        // the configured list.
        Intrinsics.checkNotNullParameter((Locale) item, "item");
        LocaleList current_locales = requireContext().getResources().getConfiguration().getLocales();
        Intrinsics.checkNotNullExpressionValue(current_locales, "getLocales(...)");
        // Collects the device locales for indexes 0 up to size minus one, skipping null entries.
        IntSpan until = RangeUtils.until(0, current_locales.size());
        ArrayList valid_locales = new ArrayList();
        Iterator it = until.iterator();
        while (it.hasNext()) {
            Locale locale = current_locales.get(((kotlin.collections.IntIterator) it).nextInt());
            if (locale != null) {
                valid_locales.add(locale);
            }
        }
        // Languages already configured, passed to the filter predicate below.
        List<Locale> current_list = EmptyMarker.toList((AppContainer.INSTANCE.getBrowserSettings2())
            .getBrowserLanguage2());
        Locale[] all_locales = Locale.getAvailableLocales();
        Intrinsics.checkNotNullExpressionValue(all_locales, "getAvailableLocales(...)");
        // Every installed locale runs through the CallbackFunction predicate built from the
        // configured list.
        Sequence available_sequence = Sequences.filter(ArraysKt.asSequence(all_locales),
            new CallbackFunction(0, current_list));
        // Orders the candidates with a comparator built from the device locales.
        LocaleOrder sort_comparator = new LocaleOrder(0, valid_locales);
        // Materialized once, so the display names and the list handed to the listener index the
        // same locales.
        Iterable available_locales = Sequences.toList(new SequenceSource(3, available_sequence, sort_comparator));
        // Capacity is the candidate count, or 10 if the size is unknown.
        ArrayList<String> display_names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(available_locales, 10));
        // Names each candidate in the device's first locale, so name i belongs to candidate i. An
        // empty device locale list would make get(0) throw IndexOutOfBoundsException.
        for (Iterator<Locale> iterator = available_locales.iterator();
             iterator.hasNext();
             display_names.add(iterator.next().getDisplayName((Locale) valid_locales.get(0)))) {}
        Context context = requireContext();
        ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context,
            2131952402, R.string.browser_language_select_title);
        // The listener gets the tapped row's position and the candidate list, so a choice at index
        // i means candidate i.
        builder.setItemsList(display_names.toArray(new String[0]), new LanguageSelectListener(position, 0, available_locales,
            this));
        Dialog dialog = builder.create();
        // Decor flags are applied after create and before show, only when the window and its decor
        // view exist.
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyDecorFlags(decorView);
            }
        }
        dialog.show();
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Adds the language picker menu, whose reset item onMenuItemSelected handles.
        menuInflater.inflate(R.menu.menu_language_picker, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Bound to the view lifecycle, so the provider is removed with the view and not added
        // twice on recreation.
        activity.addMenuProvider(this, viewLifecycleOwner);
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // id always holds the view being looked up, so the exception names whichever view was
        // missing. For example, with the list absent it reports recycler_view.
        int id = R.id.fab;
        FloatingActionButton button = (FloatingActionButton) ViewFinder.find(view, id);
        if (button != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, id);
            if (recyclerView != null) {
                id = R.id.view_text;
                TextView text = (TextView) ViewFinder.find(view, id);
                if (text != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // All three views exist here; the root is returned as the fragment's view.
                    binding = new ListViewBinding(layout, button, recyclerView, 1);
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // The first read only verifies that onViewCreated created the helper.
        super.onDestroyView();
        TouchHelper helper = touchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).
        TouchHelper currentHelper = touchHelper;
        if (currentHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Detaching with null unhooks the helper from the list before the view goes away.
        currentHelper.attachToRecyclerView(null);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Reset asks for confirmation. OK, in the neutral slot, runs DialogActionListener2 kind 7,
        // and cancel just closes the dialog.
        if (menuItem.getItemId() == R.id.reset_button) {
            Context context = requireContext();
            ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context,
                2131952403, R.string.language_reset_confirm_title);
            builder.setMessageFromResource(R.string.confirm_message);
            builder.setNeutralButtonFromResource(android.R.string.ok,
                new DialogActionListener2(7, this));
            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    DialogUtils.applyDecorFlags(decorView);
                }
            }
            dialog.show();
            return true;
        }
        // Other ids return false so other menu providers can handle them.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter is made for each view.
        this.adapter = new LocaleListAdapter(this);
        getContext();
        // Vertical, not reversed; the divider takes the same orientation.
        LinearLayoutManager layout_manager = new LinearLayoutManager(requireContext(), 1, false);
        ListViewBinding current = this.binding;
        if (current != null) {
            current.recyclerView.setLayoutManager(layout_manager);
            Context ctx = requireContext();
            int orientation = layout_manager.getOrientation();
            DividerDecoration divider = new DividerDecoration(ctx, orientation);
            // Start and end insets use divider_padding.
            divider.setDividerInsetStart(getResources().getDimensionPixelSize(R.dimen.divider_padding));
            divider.setDividerInsetEnd(getResources().getDimensionPixelSize(R.dimen.divider_padding));
            ListViewBinding binding = this.binding;
            if (binding != null) {
                binding.recyclerView.addItemDecoration(divider);
                // The helper is built on TouchCallback kind 1 and stored before it is attached, so
                // onDestroyView can detach it.
                TouchCallback callback = new TouchCallback(this, 1);
                TouchHelper newHelper = new TouchHelper(callback);
                this.touchHelper = newHelper;
                ListViewBinding binding1 = this.binding;
                if (binding1 != null) {
                    newHelper.attachToRecyclerView(binding1.recyclerView);
                    current = this.binding;
                    if (current != null) {
                        RecyclerView recyclerView = current.recyclerView;
                        // Read only to check that touchHelper is set.
                        TouchHelper helper = this.touchHelper;
                        if (helper != null) {
                            current = this.binding;
                            if (current != null) {
                                // Fixed size is set before the adapter is attached.
                                current.recyclerView.setHasFixedSize(true);
                                current = this.binding;
                                if (current != null) {
                                    RecyclerView listView = current.recyclerView;
                                    BrowserListAdapter listAdapter = this.adapter;
                                    if (listAdapter != null) {
                                        listView.setAdapter(listAdapter);
                                        current = this.binding;
                                        if (current != null) {
                                            // The floating button runs ClickDispatcher3 kind 4.
                                            current.fab.setOnClickListener(new ClickDispatcher3(4, this));
                                            ListDiffAdapter diffAdapter = this.adapter;
                                            if (diffAdapter != null) {
                                                // Submits the configured languages, the same source
                                                // the add dialog filters against.
                                                List<Locale> language_list = EmptyMarker.toList(
                                                    (AppContainer.INSTANCE.getBrowserSettings2())
                                                        .getBrowserLanguage2());
                                                diffAdapter.submitList(language_list);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public boolean onItemLongPress(int position, Object item, View view) {
        // Long press asks before deleting. The OK listener (kind 8) carries the pressed locale,
        // and returning true consumes the press.
        Locale locale = (Locale) item;
        Intrinsics.checkNotNullParameter(locale, "item");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952403);
        builder.setTitleFromResource(R.string.language_item_delete_confirm_title);
        builder.setMessageFromResource(R.string.confirm_message);
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener3(8, this, locale));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.applyDecorFlags(decorView);
            }
        }
        dialog.show();
        return true;
    }
}
