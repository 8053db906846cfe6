/*
 * Screen listing every toolbar item under section headers for one ScreenOrientation, read through
 * an argument delegate. onCreateView inflates the layout and stores the binding. onViewCreated
 * then attaches insets handling, the drag helper and a SettingsAdapter, and reloadItems fills the
 * list from each item's ViewState resolved through HELPER. Row callbacks toggle a visibility flag,
 * start a drag on press, or open dialogs for the section or the fullscreen flag. adapter and
 * touchHelper are set only in onViewCreated, and the methods that read them throw
 * UninitializedPropertyAccessException before that.
 */
package unnamed;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.core.view.MenuProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import java.util.Iterator;
import jp.prideto.berrybrowser.settings.ScreenOrientation;
import androidx.lifecycle.LifecycleOwner;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fragment for configuring toolbar settings.
 *
 * <p>Lets the user place toolbar items into sections and toggle them,
 * separately for each screen orientation.</p>
 */
public final class SettingsToolbarFragment extends Fragment implements MenuProvider, SettingsItemListener {

  /**
   * Shared MarkerValue through which the stored ViewState of each ToolbarItem is resolved; the
   * static block at the end creates it.
   */
  public static final MarkerValue HELPER;
  /**
   * Descriptors handed to the delegates: index 0 identifies the orientation argument, index 1 the
   * view binding.
   */
  public static final KProperty[] PROPERTIES = {
    new BindingProperty(SettingsToolbarFragment.class, "orientation", "getOrientation()Ljp/prideto/berrybrowser/settings/ScreenOrientation;"),
    new BindingProperty(SettingsToolbarFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/settings_toolbar/databinding/FragmentToolbarLayoutBinding;")
  };

  /**
   * RecyclerView adapter for displaying toolbar items grouped by section.
   */
  public SettingsAdapter adapter;
  /**
   * Helper for drag-and-drop item reordering.
   */
  public ItemTouchHelper touchHelper;

  /**
   * Delegate for reading the "orientation" argument from fragment
   */
  public final ArgumentProperty orientationDelegate;

  /**
   * Delegate holding the view binding.
   */
  public final ViewBindingDelegate bindingDelegate;

  /**
   * This constructor stores no orientation, so getOrientation2 returns whatever the delegate
   * already finds for this fragment.
   */
  public SettingsToolbarFragment() {

    Callback2 mutableMsToDtConverter = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.createClass(Callback2.class), null, null);

    this.orientationDelegate = new ArgumentProperty(this, ClassRefs.createClass(ScreenOrientation.class), null, (byte) 1);
    this.bindingDelegate = PreferenceFactory.create(this);
  }

  /**
   * Constructs a new SettingsToolbarFragment.
   *
   * @param orientation The screen orientation
   */
  public SettingsToolbarFragment(ScreenOrientation orientation) {

    Callback2 mutableMsToDtConverter = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.createClass(Callback2.class), null, null);

    this.orientationDelegate = new ArgumentProperty(this, ClassRefs.createClass(ScreenOrientation.class), null, (byte) 1);
    this.bindingDelegate = PreferenceFactory.create(this);
    // Unlike the no-argument form, this writes the given orientation through the delegate right
    // after creating it.
    this.orientationDelegate.setValue(this, PROPERTIES[0], orientation);
  }

  /** ActionClickListener3's form (holder, item): the row's current state at the holder's position, toggled as below. */
  public final void onItemToggled(ItemViewHolder holder, ToolbarItem item) {
    // The item argument is not used; a holder without a position (-1) or bound to another adapter
    // type is ignored.
    RecyclerView.Adapter adapter = holder.getBindingAdapter();
    int position = holder.getAdapterPosition();
    if (adapter instanceof SettingsAdapter && position != -1) {
      onItemToggled(holder, (ToolbarItemState) ((SettingsAdapter) adapter).get(position));
    }
  }

  @Override
  public final void onItemToggled(RecyclerView.ViewHolder holder, ToolbarItemState item) {
    ToolbarItem toolbarItem = item.item;
    RecyclerView.Adapter iAdapter = holder.getBindingAdapter();
    SettingsAdapter settingsAdapter = null;
    if (iAdapter instanceof SettingsAdapter) {
      settingsAdapter = (SettingsAdapter) iAdapter;
    }
    if (settingsAdapter != null) {
      int changedItemPosition = holder.getAdapterPosition();
      if (changedItemPosition != -1) {
        // The row gets a new ToolbarItemState with the inverted flag rather than changing the old
        // one, e.g. a checked row becomes unchecked.
        boolean newState = !item.checked;

        ToolbarItemState toolbarItemState = new ToolbarItemState(toolbarItem, newState);
        settingsAdapter.set(changedItemPosition, toolbarItemState);

        // Payload 1 is passed along to the adapter's bind of that single row.
        settingsAdapter.notifyItemChanged(changedItemPosition, 1);

        ViewState state = MarkerValue.resolveSettingsFor(HELPER, toolbarItem);
        // Ordinal 0 updates the portrait flag and 1 the landscape flag; any other ordinal throws
        // through throwNoWhenBranch, the same rule reloadItems and showCheckDialog apply.
        int ordinal = this.getOrientation2().ordinal();
        if (ordinal == 0) {
          state.setShowPortrait(newState);
        } else if (ordinal != 1) {
          InsetsHandler.throwNoWhenBranch();
          return;
        } else {
          state.setShowLandscape(newState);
        }
        // Reached only after a flag was written, so a failed orientation lookup leaves the changed
        // marker alone.
        RuntimeConfig.INSTANCE.setChanged(true);
      }
    }
  }

  @Override
  public final boolean onItemTouch(RecyclerView.ViewHolder holder, MotionEvent event) {
    // Masked action 0 is ACTION_DOWN: a press starts a drag of that row at once and consumes the
    // event, while every other action returns false.
    if (event.getActionMasked() == 0) {
      ItemTouchHelper helper = this.touchHelper;
      if (helper != null) {
        helper.startDrag(holder);
        return true;
      }
      Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
      throw null;
    }
    return false;
  }

  /**
   * Gets the fragment's view binding.
   *
   * @return The view binding
   */
  public final FragmentToolbarLayoutBinding getBinding44() {
    return (FragmentToolbarLayoutBinding) this.bindingDelegate.getValue(this, PROPERTIES[1]);
  }

  /**
   * Gets the current screen orientation.
   *
   * @return The screen orientation
   */
  public final ScreenOrientation getOrientation2() {
    return (ScreenOrientation) this.orientationDelegate.getValue(this, PROPERTIES[0]);
  }

  /**
   * Reloads the toolbar items from the settings, grouped by section, and
   * updates the RecyclerView.
   */
  public final void reloadItems() {

    // LinkedHashMap keeps sections in first-seen order, though the flattened list below follows
    // Section.VALUES instead.
    Map buckets = new LinkedHashMap();

    Iterator toolItemIterator = ToolbarItem.ENTRIES.iterator();
    while (toolItemIterator.hasNext()) {
      ToolbarItem toolbarItem = (ToolbarItem) toolItemIterator.next();
      ViewState settingsState = MarkerValue.resolveSettingsFor(HELPER, toolbarItem);

      int rawSectionId;
      // The saved section id depends on the orientation: the portrait position for ordinal 0, the
      // landscape position for 1.
      int ordinal = this.getOrientation2().ordinal();
      if (ordinal == 0) {
        rawSectionId = settingsState.getPositionPortrait();
      } else if (ordinal == 1) {
        rawSectionId = settingsState.getPositionLandscape();
      } else {
        InsetsHandler.throwNoWhenBranch();
        return;
      }

      // Linear search for the first Section whose id equals the saved value.
      Iterator sectionIterator = Section.VALUES.iterator();
      Object found = null;
      while (true) {
        if (!sectionIterator.hasNext()) {
          break;
        }
        Object section = sectionIterator.next();

        if (((Section) section).id == rawSectionId) {
          found = section;
          break;
        }
      }

      Section matchedSection = (Section) found;
      // An id that matches no Section files the item under TOP.
      if (matchedSection == null) {
        matchedSection = Section.TOP;
      }

      // The orientation's visibility flag only sets the row's checked state; items with the flag
      // off are still listed, just unchecked.
      boolean shouldInclude;
      int ordinal2 = this.getOrientation2().ordinal();
      if (ordinal2 == 0) {
        shouldInclude = settingsState.getShowPortrait();
      } else if (ordinal2 == 1) {
        shouldInclude = settingsState.getShowLandscape();
      } else {
        InsetsHandler.throwNoWhenBranch();
        return;
      }

      List items = (List) buckets.get(matchedSection);
      if (items == null) {
        // The first item of a section starts from an empty list. Each bucket is then replaced
        // by the list that plus returns.
        items = CollectionsKt.emptyList();
      }

      ToolbarItemState itemState = new ToolbarItemState(toolbarItem, shouldInclude);

      // Within a section, rows keep the order of ToolbarItem.ENTRIES.
      List updated = CollectionUtils2.plus(items, itemState);
      buckets.put(matchedSection, updated);
    }

    // Every section gets a header row followed by its items, so a section with no items still
    // shows its header alone.
    List adapterItems = new ArrayList();
    Iterator sectionIterator = Section.VALUES.iterator();
    while (sectionIterator.hasNext()) {
      Section sectionKey = (Section) sectionIterator.next();
      adapterItems.add(new SectionHeaderItem(sectionKey));

      List bucket = (List) buckets.get(sectionKey);
      if (bucket == null) {
        bucket = CollectionsKt.emptyList();
      }
      CollectionsKt.addAll(adapterItems, bucket);
    }

    DelegatingList typedAdapter = this.adapter;
    if (typedAdapter != null) {
      // The whole flattened list replaces the adapter contents in one call.
      typedAdapter.setItems(adapterItems);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adapter");
    throw null;
  }

  @Override
  public final void showChoiceDialog(int holderAdapterPosition, Object item) {
    ToolbarItemState toolbarItemWrapper = (ToolbarItemState) item;
    Resources resources = this.getResources();
    ToolbarItem toolbarItem = toolbarItemWrapper.item;
    // Items whose ORDINAL_MAP entry is 4 use another label array and value array; both lookups
    // apply the same test, so labels and values stay aligned by index.
    String[] sectionLabels = resources.getStringArray(
      ToolbarItemMapping.ORDINAL_MAP[toolbarItem.ordinal()] == 4 ? 2130903050 : 2130903096
    );

    Resources resources2 = this.getResources();
    int[] sectionValues = resources2.getIntArray(
      ToolbarItemMapping.ORDINAL_MAP[toolbarItem.ordinal()] == 4 ? 2130903051 : 2130903097
    );

    SettingsAdapter settingsAdapter = this.adapter;
    if (settingsAdapter != null) {
      // The current section is looked up from the row's index in the adapter; when none is found,
      // no dialog is built.
      Section currentSection = settingsAdapter.getSection(settingsAdapter.indexOf(toolbarItemWrapper));
      if (currentSection == null) {
        return;
      }

      Context dialogContext = this.requireContext();
      AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(dialogContext, 2131952556);
      dialogBuilder.setTitleRes(toolbarItem.getTitleRes());
      // The preselected index is where the current section id sits in the value array, or -1 when
      // it is absent.
      dialogBuilder.setSingleChoiceList(
        sectionLabels,
        ArraysKt.indexOf(sectionValues, currentSection.id),
        new DialogClickHandler2(sectionValues, currentSection, toolbarItemWrapper, this, (byte) 6)
      );
      FileUtils2.setCancelButton(dialogBuilder, android.R.string.cancel, null);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adapter");
    throw null;
  }

  @Override
  public final void onCreateMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(2131623985, menu);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The menu provider is bound to the view lifecycle owner, so the menu is removed when the view
    // is destroyed.
    this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());

    FragmentToolbarLayoutBinding binding = null;
    View root = inflater.inflate(2131493346, container, false);

    // The RecyclerView is required; a null lookup reports the missing id by its resource name
    // through ErrorUtils.raise.
    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(root, 2131297610);
    if (recyclerView != null) {
      FragmentToolbarLayoutBinding inflatedBinding = new FragmentToolbarLayoutBinding((FrameLayout) root, recyclerView);
      KProperty property = PROPERTIES[1];
      ViewBindingDelegate holder = this.bindingDelegate;
      // The binding is stored in the delegate before getBinding44 is first read, which
      // onViewCreated depends on.
      holder.binding = inflatedBinding;
      binding = this.getBinding44();
      return binding.root;
    }

    ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(2131297610)));
    return null;
  }

  @Override
  public final void onDestroyView() {
    // Detaching with null unhooks the helper from the old RecyclerView; if onViewCreated never set
    // touchHelper, this throws UninitializedPropertyAccessException.
    super.onDestroyView();
    ItemTouchHelper touchHelper = this.touchHelper;
    if (touchHelper != null) {
      ItemTouchHelper helper = this.touchHelper;
      if (helper != null) {
        helper.attachToRecyclerView(null);
        return;
      }
    }
    Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
    throw null;
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem menuItem) {
    // Only this one item is handled: its confirmation dialog runs ActionClickListener2 with this
    // fragment on OK, and any other item returns false.
    if (menuItem.getItemId() == 2131297615) {
      Context context = this.requireContext();
      AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952557);
      builder.setTitleRes(2131886759);
      builder.setMessageRes(2131886730);
      builder.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(this, (byte) 10));
      FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
      return true;
    }
    return false;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    RecyclerView recyclerView = this.getBinding44().recyclerView;
    InsetsPaddingListener2 insetsPaddingDispatcher = new InsetsPaddingListener2((byte) 23);
    ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsPaddingDispatcher);

    // touchHelper is assigned before the adapter is installed, so onItemTouch finds it set once
    // rows exist.
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(this, (byte) 7, false));

    this.touchHelper = itemTouchHelper;
    itemTouchHelper.attachToRecyclerView(this.getBinding44().recyclerView);

    RecyclerView recyclerView2 = this.getBinding44().recyclerView;
    ItemTouchHelper touchHelper = this.touchHelper;
    if (touchHelper != null) {
      // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
      this.getBinding44().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
      SettingsAdapter settingsAdapter = new SettingsAdapter(this, false);
      this.adapter = settingsAdapter;

      RecyclerView recyclerView3 = this.getBinding44().recyclerView;
      SettingsAdapter settingsAdapter2 = this.adapter;
      if (settingsAdapter2 != null) {
        recyclerView3.setAdapter(settingsAdapter2);
        // Items load only after the adapter is installed, since reloadItems writes into
        // this.adapter.
        this.reloadItems();
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
    throw null;
  }

  @Override
  public final void showCheckDialog(ToolbarItemState itemState) {
    ToolbarItem toolbarItem = itemState.item;
    ViewState state = MarkerValue.resolveSettingsFor(HELPER, toolbarItem);
    // One checkbox, checked from the fullscreen-hide flag of the current orientation.
    String[] checkLabels = {this.getString(2131886525)};

    boolean[] checkedStates;
    int ordinal = this.getOrientation2().ordinal();
    if (ordinal == 0) {
      checkedStates = new boolean[]{state.getHideFullscreenPortrait()};
    } else if (ordinal == 1) {
      checkedStates = new boolean[]{state.getHideFullscreenLandscape()};
    } else {
      InsetsHandler.throwNoWhenBranch();
      return;
    }

    Context context = this.requireContext();
    AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952556);
    builder.setTitleRes(toolbarItem.getTitleRes());
    // The same checkedStates array goes to MultiChoiceListener and SaveClickListener, so both work
    // on one shared copy of the flag.
    builder.setMultiChoiceList(checkLabels, checkedStates, new MultiChoiceListener(checkedStates));
    builder.setPositiveButtonRes(android.R.string.ok, new SaveClickListener(this, state, checkedStates, (byte) 6));
    FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
  }

  static {
    // HELPER is created once, when the class is initialized.
    HELPER = new MarkerValue((byte) 26);
  }
}
