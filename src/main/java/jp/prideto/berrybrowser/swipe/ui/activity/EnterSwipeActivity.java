/*
 * Screen where the user records a swipe gesture: the swipe type and the item's arguments arrive as
 * intent extras, the layout's three required views are bound by hand, and the title and label are
 * chosen from the swipe direction. Touches on the touch area go through a SwipeTouchListener to a
 * SwipeRecorder built for this activity, and when the item already has moves they are shown as
 * icons through the recorder's holder. The up arrow finishes the screen.
 */
package jp.prideto.berrybrowser.swipe.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import jp.prideto.berrybrowser.R;
import unnamed.ActivityBinding3;
import unnamed.AppHelpers;
import unnamed.ThrowHelper;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.IconListViewHolder;
import unnamed.InsetsHandler;
import unnamed.SwipeRecorder;
import unnamed.SwipeArgs;
import unnamed.SwipeTouchListener;
import unnamed.SwipeType;
import androidx.viewbinding.ViewBindings;
import unnamed.g87;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.app.ActionBar;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnterSwipeActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreate once all three views are found; it is null before that.
     */
    public ActivityBinding3 binding;
    public final Lazy item;
    public final Lazy swipeType;

    /**
     * Each extra is fetched through an ExtrasProvider resolved from the activity's Koin scope and
     * kept as a Lazy whose value onCreate takes with getValue; the key strings have to match the
     * ones the launching side puts in the intent.
     */
    public EnterSwipeActivity() {
        ExtrasProvider extrasProvider = (ExtrasProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ExtrasProvider.class), null, null);
        this.swipeType = ((ExtrasAccessor) extrasProvider).getExtra(this, Reflection.getOrCreateKotlinClass(SwipeType.class), "EnterSwipeActivityContract.extra.SWIPE_TYPE", null);
        ExtrasProvider extrasProvider2 = (ExtrasProvider) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ExtrasProvider.class), null, null);
        this.item = ((ExtrasAccessor) extrasProvider2).getExtra(this, Reflection.getOrCreateKotlinClass(SwipeArgs.class), "EnterSwipeActivityContract.extra.ITEM", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the ConstraintLayout root can be passed to setContentView
        // later.
        View root = getLayoutInflater().inflate(R.layout.activity_enter_swipe, null, false);
        // Holds the id of the view being looked up, for the error below.
        int missingId = R.id.icon_list;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.icon_list);
        if (frameLayout != null) {
            // missingId is moved forward before each lookup, so the error at the end names the
            // first view that was absent; for example, if icon_list is found but touch_area is
            // not, the message names touch_area.
            missingId = R.id.touch_area;
            View touchArea = ViewBindings.findChildViewById(root, R.id.touch_area);
            if (touchArea != null) {
                missingId = R.id.txt_Label;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.txt_Label);
                if (textView != null) {
                    this.binding = new ActivityBinding3((ConstraintLayout) root, frameLayout, touchArea, textView, (byte) 4);
                    AppHelpers.applyInsetsToActivity(this);
                    ActionBar actionBarHelper = getSupportActionBar();
                    if (actionBarHelper != null) {
                        actionBarHelper.setDisplayHomeAsUpEnabled(true);
                    }
                    ActivityBinding3 contentBinding = this.binding;
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setContentView((ConstraintLayout) contentBinding.root);
                    int labelId;
                    // Ordinals 0, 1 and 2 pick left, right and up for both the title and the
                    // label; any other ordinal goes to throwNoWhenBranch and onCreate returns
                    // without setting the label or touch handling.
                    switch (((SwipeType) this.swipeType.getValue()).ordinal()) {
                        case 0:
                            labelId = R.string.swipe_left;
                            setTitle(getString(R.string.enter_swipe_title_left));
                            break;
                        case 1:
                            labelId = R.string.swipe_right;
                            setTitle(getString(R.string.enter_swipe_title_right));
                            break;
                        case 2:
                            labelId = R.string.swipe_up;
                            setTitle(getString(R.string.enter_swipe_title_up));
                            break;
                        default:
                            InsetsHandler.throwNoWhenBranch();
                            return;
                    }
                    ActivityBinding3 labelBinding = this.binding;
                    if (labelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) labelBinding.label).setText(getString(labelId));
                    // The same recorder instance is handed to the touch listener and supplies the
                    // holder used for the icons below.
                    final SwipeRecorder swipeHandler = new SwipeRecorder(this);
                    ActivityBinding3 touchBinding = this.binding;
                    if (touchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    touchBinding.touchArea.setOnTouchListener(new SwipeTouchListener(swipeHandler, (byte) 1));
                    // Shows the item's icons when it has any.
                    if (!((SwipeArgs) this.item.getValue()).moves.isEmpty()) {
                        List list = ((SwipeArgs) this.item.getValue()).moves;
                        // The holder's root is made visible (0 is View.VISIBLE) only after
                        // bindIcons has filled it; with an empty moves list it keeps whatever
                        // visibility the layout gives it.
                        IconListViewHolder holder = (IconListViewHolder) swipeHandler.holder;
                        holder.bindIcons(list);
                        ((ConstraintLayout) holder.iconListItem.root).setVisibility(0);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        ThrowHelper.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow finishes the screen; other items go to the default handling.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
