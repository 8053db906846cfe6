/*
 * Shows the app's saved locale list in a RecyclerView and lets the user edit it. onCreateView
 * inflates the layout, checks its three required children and keeps them in a binding.
 * onViewCreated then applies inset listeners, attaches an adapter, a divider and a drag helper,
 * and loads the saved locales from the app graph. As ItemActionListener, the fragment opens a
 * picker of other available locales in onItemClick and asks for confirmation in onItemLongClick.
 * The options menu adds one more confirmed action.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.IntIterator;

import kotlin.collections.ArraysKt;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Assigned only in onCreateView, once all three child views exist. Each later read checks it
     * again and throws UninitializedPropertyAccessException if it is still null.
     */
    public ListScreenBinding binding;
    /**
     * Created in onViewCreated and detached in onDestroyView, which throws if it was never
     * created.
     */
    public ItemTouchHelper touchHelper;
    /**
     * Holds the locale list shown on screen; it is created in onViewCreated with this fragment as
     * its listener.
     */
    public RecyclerAdapter2 adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Tying the menu provider to the view lifecycle removes the menu when the view is
        // destroyed, so recreating the view does not add it twice.
        this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());

        View view = inflater.inflate(2131493323, parent, false);
        // id always holds the id being looked up, so on failure it names the first missing child.
        // For example, if the button is found but the list is not, the message names the list's
        // id.
        int id = 2131296705;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296705);
        if (fab != null) {
            id = 2131297610;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131297610);
            if (list != null) {
                id = 2131297825;
                TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297825);
                if (title != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ListScreenBinding(root, fab, list, (byte) 1);
                    return root;
                }
            }
        }

        // Builds the error text from the resource name of the missing child.
        String missingId = view.getResources().getResourceName(id);
        ErrorUtils.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ListScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Requests a new insets pass. The pass is dispatched later, so the listeners attached
            // to the list and the button just below still receive it.
            androidx.core.view.ViewCompat.requestApplyInsets(binding.root);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                RecyclerView recycler = binding.recyclerView;
                InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2((byte) 29);
                ViewCompat.setOnApplyWindowInsetsListener(recycler, insetsListener);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ViewCompat.setOnApplyWindowInsetsListener(binding.button, new InsetsMarginListener((byte) 0));
                    // The adapter is given this fragment, which implements ItemActionListener for
                    // the item callbacks below.
                    this.adapter = new RecyclerAdapter2(this);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.recyclerView.setLayoutManager(layoutManager);

                        Context context = this.requireContext();
                        int orientation = layoutManager.getOrientation();
                        // The divider's orientation follows the layout manager, and both of its
                        // ends are inset by the same dimension.
                        DividerDecoration divider = new DividerDecoration(context, orientation);
                        divider.setDividerInsetStart(this.getResources().getDimensionPixelSize(2131166307));
                        divider.setDividerInsetEnd(this.getResources().getDimensionPixelSize(2131166307));

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.recyclerView.addItemDecoration(divider);

                            LanguageDragCallback callback = new LanguageDragCallback(this);
                            // The helper is kept in a field so onDestroyView can detach it later;
                            // LanguageDragCallback also receives this fragment.
                            ItemTouchHelper helper = this.touchHelper = new ItemTouchHelper(callback);

                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                helper.attachToRecyclerView(binding.recyclerView);

                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    helper = this.touchHelper;
                                    if (helper == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                                        throw null;
                                    } else {

                                        binding = this.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            // Tells the list that its size does not depend on the
                                            // adapter contents, so content changes do not relayout
                                            // the list itself.
                                            binding.recyclerView.setHasFixedSize(true);

                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                RecyclerView list = binding.recyclerView;
                                                RecyclerAdapter adapter = this.adapter;
                                                if (adapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                } else {
                                                    // The adapter is attached before the items are set
                                                    // below, so setItems updates a list that is already
                                                    // connected.
                                                    list.setAdapter(adapter);
                                                    binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        binding.button.setOnClickListener(new DispatchClickListener(this, (byte) 4));

                                                        BaseListAdapter listAdapter = this.adapter;
                                                        if (listAdapter == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                            throw null;
                                                        } else {
                                                            // The saved locales come from the app graph.
                                                            // onItemClick reads the same source again to build
                                                            // its picker, so both work from the same saved set.
                                                            List locales = LocaleLists.toList(AppContext.INSTANCE.getGraph().getLocales());
                                                            listAdapter.setItems(locales);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onItemLongClick(int position, Object item, View click) {
        Locale locale = (Locale)item;
        Context context = this.requireContext();
        DialogBuilder builder = new DialogBuilder(context, 2131952557);
        builder.setTitle(2131886675);
        builder.setMessage(2131886730);
        builder.setPositiveButton(17039370, new ClickHandler(this, locale, (byte) 10));
        builder.setNegativeButton(17039360, null);
        builder.create().show();
        return true;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        Locale locale = (Locale)item;
        Configuration config = this.requireContext().getResources().getConfiguration();
        LocaleList locales = config.getLocales();
        ArrayList systemLocales = new ArrayList();
        // until excludes the upper bound, so indices run from 0 to size minus 1; null entries from
        // LocaleList.get are skipped.
        IntRange range = RangesKt.until(0, locales.size());
        Iterator rangeIterator = range.iterator();

        while(((IntIterator) rangeIterator).hasNext()) {
            Locale systemLocale = locales.get(((IntIterator) rangeIterator).nextInt());
            if (systemLocale != null) {
                systemLocales.add(systemLocale);
            }
        }

        List savedLocales = LocaleLists.toList(AppContext.INSTANCE.getGraph().getLocales());
        Sequence candidates = CollectionsKt2.filter(ArraysKt.asSequence(Locale.getAvailableLocales()), new LocaleSource(savedLocales, (byte)2));
        LocaleComparator comparator = new LocaleComparator(systemLocales, (byte)1);
        ArrayList sorted = CollectionsKt2.toMutableList(candidates);
        ListSorter.sortWith(sorted, comparator);
        Iterator sortedIterator = sorted.iterator();
        Iterable choices;
        // Copies the sorted locales into choices, keeping their sorted order: no entries give an
        // empty list, one gives a singleton list, and more give a new ArrayList.
        if (!sortedIterator.hasNext()) {
            choices = CollectionsKt.emptyList();
        } else {
            Object first = sortedIterator.next();
            if (!sortedIterator.hasNext()) {
                choices = Collections.singletonList(first);
            } else {
                ArrayList copy = new ArrayList();
                copy.add(first);

                while(sortedIterator.hasNext()) {
                    copy.add(sortedIterator.next());
                }
                choices = copy;
            }
        }

        // names is filled in the same order as choices, so a tapped index i in the dialog refers
        // to choices element i.
        ArrayList names = new ArrayList(CollectionUtils2.sizeOrDefault(choices, 10));
        for (Locale choice : (Iterable<Locale>) choices) {
            // Needs at least one non-null system locale whenever there are choices; with none,
            // get(0) throws IndexOutOfBoundsException.
            names.add(choice.getDisplayName((Locale) systemLocales.get(0)));
        }

        Context context = this.requireContext();
        DialogBuilder builder = new DialogBuilder(context, 2131952556);
        builder.setTitle(2131887026);
        // The String array is accepted as CharSequence[] through array covariance. The listener
        // gets the clicked item's position and the choices list, whose order matches the dialog
        // items.
        builder.setItems((CharSequence[]) names.toArray(new String[0]), new ListPickerClickListener((byte)0, position, choices, this));
        builder.create().show();
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623960, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Only this one item id is handled; other ids return false so the menu event goes on to
        // other handlers.
        if (menuItem.getItemId() == 2131297615) {
            final Context context = this.requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952557);
            builder.setTitle(2131886759);
            builder.setMessage(2131886730);
            // The confirmed action runs through DialogActionListener2 with code 7 and this
            // fragment; the negative button carries no listener.
            builder.setPositiveButton(17039370, new DialogActionListener2(7, this));
            FileUtils2.showWithNegativeButton(builder, 17039360, null);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Fails with UninitializedPropertyAccessException if the view is destroyed before
        // onViewCreated has created the helper.
        ItemTouchHelper helper = this.touchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).

        ItemTouchHelper currentHelper = this.touchHelper;
        if (currentHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Passing null detaches the helper from the list it was attached to in onViewCreated.
        currentHelper.attachToRecyclerView((RecyclerView) null);
    }
}
