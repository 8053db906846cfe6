/*
 * Fragment that lists user scripts in a RecyclerView. It has a floating button, a column of three
 * action buttons, per-item popup menus and an options menu with a toggle and two dialogs.
 * onCreateView creates toggleMenuItemHelper, restores it from the bundle and stores the view
 * binding in binding$delegate; onViewCreated then creates the adapter, the touch helper and the
 * action buttons. Reading any of these fields before its creating callback has run throws an
 * uninitialized-property exception. The repository, preferences and settings come from lazy
 * delegates that resolve on first access.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import kotlin.jvm.internal.PropertyReference1Impl;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.appcompat.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.view.MenuProvider;
import kotlin.jvm.internal.PropertyReference;

public final class UserscriptFragment extends Fragment implements MenuProvider, InsetsSource, ItemMenuListener, ScriptFragmentBase {
    /**
     * This property reference is passed to binding$delegate.getValue, following Kotlin's
     * delegated-property convention.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(UserscriptFragment.class, "binding",
            "getBinding()Ljp/example/berrybrowser/userscript/databinding/FragmentUserscriptBinding;", 0)};
    public TypedItemAdapter adapter;
    public ToggleMenuItemHelper toggleMenuItemHelper;
    public TouchHelper touchHelper;
    public boolean isAnimating;
    public AnimatorSet currentAnimator;
    public Toast currentToast;
    /**
     * Each delegate gets a ServiceFactoryProvider with its own index, 0 to 3. Nothing is resolved
     * until the matching getter first reads the value.
     */
    public final LazyValue viewModel$delegate = FragmentUtils.lazy(1, new ServiceFactoryProvider(this, 0));
    public final LazyValue fragmentPreferences$delegate = FragmentUtils.lazy(1, new ServiceFactoryProvider(this, 1));
    public final LazyValue miscPreferences$delegate = FragmentUtils.lazy(1, new ServiceFactoryProvider(this, 2));
    public final LazyValue settings$delegate = FragmentUtils.lazy(1, new ServiceFactoryProvider(this, 3));
    /**
     * Both launchers are registered while the fields initialize, which meets the androidx rule
     * that registration happens before the fragment is created. Their results go to
     * ActivityResultHandler with kinds 0 and 1.
     */
    public final ActivityResultLauncher pickerLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0), new ActivityResultHandler(this, 0));
    public final ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new ActivityResultHandler(this, 1));
    /**
     * The binding value is assigned in onCreateView, and getBinding reads it from there.
     */
    public final ViewBindingDelegate binding$delegate = PreferenceFactory.create(this);

    // Fades out the action buttons; when animated, each button starts a little after the previous one.
    public final void hideButtons(boolean animate) {
        // The main button's icon is replaced with a fresh animated drawable, which starts at once.
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(requireContext(), 2131230890);
        getBinding().button.setImageDrawable(drawable);
        drawable.start();
        AnimatorSet animatorSet = this.currentAnimator;
        // Cancelling any fade still running stops two animator sets from driving the same alpha
        // values.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        this.currentAnimator = null;
        ArrayList arrayList = new ArrayList<>();
        ViewGroup layout = getBinding().layout;
        int index = 0;
        int childIndex = 0;
        long delay;
        while (true) {
            int hasNext = childIndex < layout.getChildCount() ? 1 : 0;
            delay = 0L;
            if (hasNext == 0) {
                break;
            }
            int nextIndex = index + 1;
            int nextChildIndex = childIndex + 1;
            View view = layout.getChildAt(childIndex);
            if (view == null) {
                // If a child slot returns null, the method stops here without starting any
                // animator; currentAnimator has already been cleared.
                Failures.indexOutOfBounds();
                return;
            }
            // Each child fades from its current alpha to 0. When animate is true, the child at
            // index i waits 10 * i ms, so the third child starts after 20 ms.
            Animator ofFloat = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{view.getAlpha(), 0.0F});
            if (animate) {
                delay = 10L * index;
            }
            ofFloat.setStartDelay(delay);
            arrayList.add(ofFloat);
            index = nextIndex;
            childIndex = nextChildIndex;
        }
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(arrayList);
        animatorSet2.setInterpolator(new EasingInterpolator((byte) 0));
        // delay is reset to 0 on every pass, so it is 0 when the loop ends. Non-animated calls
        // therefore run for 0 ms and jump straight to the end values, while animated calls last
        // 150 ms.
        animatorSet2.setDuration(animate ? 150L : delay);
        // VisibilityAnimatorListener kind 2 receives the end of this set.
        animatorSet2.addListener(new VisibilityAnimatorListener(this, (byte) 2));
        animatorSet2.start();
        this.currentAnimator = animatorSet2;
        this.isAnimating = false;
    }

    public final FragmentUserscriptBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentUserscriptBinding) this.binding$delegate.getValue(this, property);
    }

    /**
     * The first call resolves the repository through ServiceFactoryProvider index 0, and later
     * calls return the same instance.
     */
    public final UserScriptRepository getViewModel() {
        return (UserScriptRepository) this.viewModel$delegate.getValue();
    }

    /** The user_script store that OpenUrlAction2 cases 11 and 12 insert into: the fragment's repository. */
    public final UserScriptRepository getUserscriptDao() {
        return getViewModel();
    }

    /** CoroutineBlock's import and add jobs (kinds 12 and else) name the same store scriptRepository(). */
    public final UserScriptRepository scriptRepository() {
        return getViewModel();
    }

    /** Reads a picked file's text for the import (OpenUrlAction2 case 11). */
    public final ContentTextReader getReader() {
        // Each call builds a new reader on the current context. requireContext throws if the
        // fragment is not attached.
        return new ContentTextReader(requireContext());
    }

    @Override
    public final void showItemDialog(int position, Object item) {
        UserScriptEntity listItem = (UserScriptEntity) item;
        // The entity id is narrowed to int, so ids beyond the int range do not keep their value.
        int id = (int) listItem.id;
        // The script text is parsed line by line into metadata. The dialog is shown in the child
        // fragment manager, which ties it to this fragment.
        UserScriptMetadata scriptInfo = UserScriptMetadataParser.parse(kotlin.text.StringsKt.lineSequence(listItem.script));
        new UserScriptInfoDialog(id, scriptInfo).show(getChildFragmentManager(), null);
    }

    @Override
    public final boolean showItemMenu(int position, Object item, View view) {
        UserScriptEntity listItem = (UserScriptEntity) item;
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        // While the toggle is enabled, no popup is shown and false reports the event as unhandled.
        if (helper.enabled) {
            return false;
        }
        PopupMenu popupMenu = new PopupMenu(requireContext(), view, 0);
        Menu menu = popupMenu.getMenu();
        MenuItem menuItem = menu.add(2131886438);
        // Each popup entry gets its own LegacySearchControllerExtension, kind 0 or 1, bound to the
        // tapped script.
        LegacySearchControllerExtension listener = new LegacySearchControllerExtension(this, listItem, (byte) 0);
        menuItem.setOnMenuItemClickListener(listener);
        MenuItem menuItem2 = menu.add(2131886406);
        LegacySearchControllerExtension listener2 = new LegacySearchControllerExtension(this, listItem, (byte) 1);
        menuItem2.setOnMenuItemClickListener(listener2);
        popupMenu.show();
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The menu provider is tied to the view lifecycle owner, so the menu goes away when this
        // view is destroyed.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        Context requireContext = requireContext();
        (this.toggleMenuItemHelper = new ToggleMenuItemHelper("", requireContext.getColorStateList(2131100617))).restoreState(bundle);
        View view = layoutInflater.inflate(2131493348, viewGroup, false);
        // id follows the view currently being looked up, so the error message names the first
        // required child that is missing.
        int id = 2131296705;
        FloatingActionButton button = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131296705);
        if (button != null) {
            id = 2131296706;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296706);
            if (layout != null) {
                id = 2131297610;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297610);
                if (recyclerView != null) {
                    FragmentUserscriptBinding inflate = new FragmentUserscriptBinding((ConstraintLayout) view, button, layout, recyclerView);
                    KProperty property = $$delegatedProperties[0];
                    ViewBindingDelegate delegate = this.binding$delegate;
                    // The binding is written straight into the delegate, and getBinding reads it
                    // from there.
                    delegate.binding = inflate;
                    return getBinding().root;
                }
            }
        }
        // Reached only when one of the three child views is not found.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Throws if the state is saved before onCreateView has created the helper.
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        helper.saveState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Asks for window insets to be dispatched again, so the inset listeners below receive
        // them.
        ViewCompat.requestApplyInsets(getBinding().root);
        RecyclerView recyclerView = getBinding().recyclerView;
        InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2((byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsListener);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().button, new InsetsPaddingListener2((byte) 24));
        // The adapter and touch helper are created before anything reads them, which keeps the
        // null checks below from throwing.
        this.adapter = new TypedItemAdapter(this, (byte) 6);
        // Orientation 1 is RecyclerView.VERTICAL, and the list is not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getBinding().recyclerView.addItemDecoration(new ItemDecorator(this, (byte) 4));
        (this.touchHelper = new TouchHelper(new ListItemTouchCallback(this, 10))).attachToRecyclerView(getBinding().recyclerView);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        TouchHelper helper = this.touchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Tells RecyclerView that item changes do not change its own size, so it can skip a full
        // relayout.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        TypedItemAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView3.setAdapter(listAdapter);
        getBinding().button.setOnClickListener(new ClickDispatcher4(3, this));
        // Three action buttons are built the same way and added to the layout in this order.
        // hideButtons staggers them by this child order.
        MaterialButtonBinding inflate = MaterialButtonBinding.inflateVariantOne(getLayoutInflater());
        MaterialButton materialButton = inflate.secondaryButton;
        View root = inflate.root;
        materialButton.setIconResource(2131231006);
        materialButton.setText(2131886550);
        // ActionClickListener indices 0, 1 and 2 tell the three buttons apart.
        root.setOnClickListener(new ActionClickListener(this, this, 0));
        // Each button starts invisible and GONE (8), so it takes no space until it is revealed.
        root.setAlpha(0.0F);
        root.setVisibility(8);
        getBinding().layout.addView(root);
        MaterialButtonBinding inflate2 = MaterialButtonBinding.inflateVariantOne(getLayoutInflater());
        MaterialButton materialButton2 = inflate2.secondaryButton;
        View root2 = inflate2.root;
        materialButton2.setIconResource(2131231002);
        materialButton2.setText(2131886936);
        root2.setOnClickListener(new ActionClickListener(this, this, 1));
        root2.setAlpha(0.0F);
        root2.setVisibility(8);
        getBinding().layout.addView(root2);
        MaterialButtonBinding inflate3 = MaterialButtonBinding.inflateVariantOne(getLayoutInflater());
        MaterialButton materialButton3 = inflate3.secondaryButton;
        View root3 = inflate3.root;
        materialButton3.setIconResource(2131231010);
        materialButton3.setText(2131886471);
        root3.setOnClickListener(new ActionClickListener(this, this, 2));
        root3.setAlpha(0.0F);
        root3.setVisibility(8);
        getBinding().layout.addView(root3);
        // Starts the Stub kind 1 job in the fragment's lifecycle scope.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScope(this), null, 0, new Stub(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Throws if the view is torn down before onViewCreated created the touch helper.
        TouchHelper helper = this.touchHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        TouchHelper helper2 = this.touchHelper;
        if (helper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // Detaching drops the touch helper's link to the old RecyclerView and ends its pending
        // recover animations.
        helper2.attachToRecyclerView(null);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Binding the toggle item lets the helper show its current state on the menu.
        menuInflater.inflate(2131623988, menu);
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
        helper.bindMenuItem(menu.findItem(2131297613));
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 2131297613) {
            ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            // Any earlier toast is cancelled first, so toasts do not pile up when the toggle is
            // flipped quickly.
            helper.toggle();
            Toast toast = this.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToggleMenuItemHelper helper2 = this.toggleMenuItemHelper;
            if (helper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
            // A toast appears only when the toggle is now enabled. When it is disabled the
            // reference is cleared, which leaves nothing to cancel next time.
            if (helper2.enabled) {
                Toast makeToast = ViewUtils.makeToast(this, 2131886736);
                this.currentToast = makeToast;
                if (makeToast != null) {
                    makeToast.show();
                }
                return true;
            }
            this.currentToast = null;
            return true;
        }
        if (itemId == 2131297280) {
            View view = getLayoutInflater().inflate(2131493275, null, false);
            // The inflated dialog content must contain its text view; otherwise ErrorUtils.raise
            // is called.
            if ((TextView) ViewFinder.findChildViewById(view, 2131297825) != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                Context requireContext = requireContext();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext, 2131952558);
                alertDialogBuilder.setTitleRes(2131886510);
                ((DialogParams) alertDialogBuilder.params).view = layout;
                alertDialogBuilder.setPositiveButtonRes(android.R.string.ok, null);
                alertDialogBuilder.create().show();
                return true;
            }
            ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297825)));
            return false;
        }
        if (itemId == 2131296540) {
            Context requireContext = requireContext();
            AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(requireContext, 2131952557);
            alertDialogBuilder2.setTitleRes(2131886672);
            alertDialogBuilder2.setMessageRes(2131886730);
            // ActionClickListener2 kind 15 runs only when the positive button is pressed. Cancel
            // simply closes the dialog.
            alertDialogBuilder2.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(this, (byte) 15));
            DialogUtils.showWithNegativeButton(alertDialogBuilder2, android.R.string.cancel, null);
            return true;
        }
        // Returning false leaves any other item to other menu providers or to the activity.
        return false;
    }

    // Named only by DialogClickHandler kind 0 that no file creates (it opens the script editor through it); members from
    // those calls. The editor sets no result, so the callback has nothing to do.
    public final ActivityResultLauncher editorLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
}
