/*
 * Holds the state of one alert dialog: its window, its views, the texts for title, message and
 * three buttons, and the Message each button uses. Each Message comes from a DialogHandler that
 * reaches the dialog only by weak reference. The constructor reads layout resource ids and a title
 * flag from the AlertDialog styleable before any view is built, so those ids stay fixed for the
 * controller's life. setButton fills the text and Message pair for one button, and hasEditText and
 * resolveContainer are static view helpers that use no controller state.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public View customView;
    public final AlertDialogImpl dialogInterface;
    public final Window window;
    public CharSequence message;
    public Drawable icon;
    public final Context context;
    public boolean cancelled = false;
    public Message neutralMessage;
    public Message negativeMessage;
    public Message positiveMessage;
    public final DialogHandler dialogHandler;
    public final int listLayoutId;
    public CharSequence title;
    public final int buttonPanelId;
    public ListAdapter adapter;
    public final int titleId;
    public final int messageId;
    public TextView messageView;
    public final int iconId;
    public ImageView iconView;
    public android.widget.TextView titleView;
    public View customViewWrapper;
    public final boolean showTitle;
    public CharSequence neutralText;
    public AlertController$RecycleListView listView;
    public Button positiveButton;
    public CharSequence negativeText;
    public CharSequence positiveText;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public Button negativeButton;
    public int checkedItem = -1;
    /**
     * Created once per controller and bound to this instance.
     */
    public final ButtonClickListener buttonHandler = new ButtonClickListener(this, (byte) 1);

    public AlertDialogController(Context context, AlertDialogImpl dialogInterface, Window window) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        DialogHandler dialogHandler = new DialogHandler();
        // The handler holds the dialog only through a WeakReference, so a queued button Message
        // does not keep a dismissed dialog reachable for garbage collection.
        dialogHandler.dialog = new WeakReference<>(dialogInterface);
        this.dialogHandler = dialogHandler;
        // The third argument is passed as the default style attribute, and attributes are then
        // read by their index in the AlertDialog styleable array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.AlertDialog, 2130968624, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonPanelId = obtainStyledAttributes.getResourceId(4, 0);
        this.titleId = obtainStyledAttributes.getResourceId(5, 0);
        this.messageId = obtainStyledAttributes.getResourceId(7, 0);
        this.iconId = obtainStyledAttributes.getResourceId(3, 0);
        // When the attribute is absent the title is shown, because the default given here is true.
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray is recycled after its last read, and reading from it after this point is
        // not allowed.
        obtainStyledAttributes.recycle();
        dialogInterface.getCompatDelegate().setPosition(1);
    }

    /**
     * Depth-first search that returns true as soon as this view or any descendant reports
     * onCheckIsTextEditor. Children are visited from last to first, and a view that is not a group
     * and not an editor gives false.
     */
    public static boolean hasEditText(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (hasEditText(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the container to use: when the first view is null the second is used, otherwise the
     * second is detached from its parent so only the first stays in the layout. A ViewStub is
     * inflated, which swaps it for its layout in the parent and returns the new root. Both null
     * gives null, and a result that is not a ViewGroup throws ClassCastException.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        View view3;
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view = ((ViewStub) view2).inflate();
            } else {
                view = view2;
            }
            return (ViewGroup) view;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view3 = ((ViewStub) view).inflate();
        } else {
            view3 = view;
        }
        return (ViewGroup) view3;
    }

    /**
     * Chooses the button by the standard DialogInterface constants: -1 positive, -2 negative and
     * -3 neutral. With a null listener the stored Message is null while the text is still kept.
     * Any other constant is passed to Preconditions.warn and nothing is stored.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message obtainMessage;
        if (onClickListener != null) {
            obtainMessage = this.dialogHandler.obtainMessage(i, onClickListener);
        } else {
            obtainMessage = null;
        }
        if (i != -3) {
            if (i != -2) {
                if (i == -1) {
                    this.positiveText = charSequence;
                    this.positiveMessage = obtainMessage;
                    return;
                } else {
                    Preconditions.warn("Button does not exist");
                    return;
                }
            }
            this.negativeText = charSequence;
            this.negativeMessage = obtainMessage;
            return;
        }
        this.neutralText = charSequence;
        this.neutralMessage = obtainMessage;
    }
}
