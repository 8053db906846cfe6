package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/**
 * View binding shared by several screens' layouts; kind tells which. Kind 4 is
 * activity_enter_swipe: the icon list frame, the touch area and the label. The file editor's info
 * dialog (dialog_file_info) has the content, the path textView and the size and date texts.
 */
public final class ActivityBinding3 implements ViewBinding {
    public final byte kind;
    public final ConstraintLayout root;
    public final FrameLayout iconList;
    public final View touchArea;
    public final TextView label;
    public ConstraintLayout content;
    public TextView textView;
    public TextView primaryText;
    public TextView secondaryText;
    /** textView, primaryText and secondaryText under the names FileListFragment's info dialog reads. */
    public TextView pathText;
    public TextView sizeText;
    public TextView lastModifiedText;
    /** The three views after the root, in constructor order, as the action editor's dialogs read them. */
    public final View first;
    public final View second;
    public final View third;
    /** first, second and third under the names ClickHandler kinds 12 and 13 read. */
    public final View viewC;
    public final View viewD;
    public final View viewE;
    /** first, second and third under the names EditDialogPresenter's external-app dialog reads. */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    /** Kind 7, ColorCodePreference's dialog: the color swatch, the code field, the picker button and the field's layout. */
    public View preview;
    public View input;
    public View pickerButton;
    public View inputLayout;
    /** The root when the layout's root is a ScrollView (root then stays null). */
    public ScrollView scrollRoot;
    /** Kind 18, TabStripController's tab strip: the root (a ToolbarContainerLayout) under the name the strip reads. */
    public ConstraintLayout toolbar;
    /** Kind 5, StrokeEditActivity's practice pane: third and second under the names StrokeStatsFunction reads. */
    public View strokesView;
    public View infoText;
    /** Kind 5, StrokeEditActivity's practice pane: second (the status text) under the name MultiTask's default kind hides. */
    public View statusView;

    public ActivityBinding3(ConstraintLayout root, FrameLayout iconList, View touchArea, TextView label, byte kind) {
        this.kind = kind;
        this.root = root;
        this.iconList = iconList;
        this.touchArea = touchArea;
        this.label = label;
        this.first = iconList;
        this.second = touchArea;
        this.third = label;
        this.viewC = iconList;
        this.viewD = touchArea;
        this.viewE = label;
        this.firstView = iconList;
        this.secondView = touchArea;
        this.thirdView = label;
    }

    /** The action editor's three-control dialogs (EditDialogPresenter kinds 2 and 3): checkboxes and dropdowns. */
    public ActivityBinding3(ConstraintLayout root, View first, View second, View third, byte kind) {
        this.kind = kind;
        this.root = root;
        this.iconList = null;
        this.touchArea = null;
        this.label = null;
        this.first = first;
        this.second = second;
        this.third = third;
        this.viewC = first;
        this.viewD = second;
        this.viewE = third;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.toolbar = root;
        this.strokesView = third;
        this.infoText = second;
        this.statusView = second;
    }

    /** The color code dialog (kind 7): root, swatch, code field, picker button and the field's layout. */
    public ActivityBinding3(ConstraintLayout root, View preview, View input, View pickerButton, View inputLayout, byte kind) {
        this(root, preview, input, pickerButton, kind);
        this.preview = preview;
        this.input = input;
        this.pickerButton = pickerButton;
        this.inputLayout = inputLayout;
    }

    /** The URL pattern dialogs whose layout root is a ScrollView (DarkModeUrlPatternDialog kind 12): root, then its four controls. */
    public ActivityBinding3(ScrollView scrollRoot, View first, View second, View third, View inputLayout, byte kind) {
        this((ConstraintLayout) null, first, second, third, kind);
        this.scrollRoot = scrollRoot;
        this.inputLayout = inputLayout;
    }

    /**
     * The bookmark-folder resource dialog (DispatchClickListener kind 9, kind 8 here): the ScrollView root, then the slug
     * field and layout, the title field and layout and the toggle group. ClickHandler kind 13 reads the slug (viewC), the
     * title (viewD) and the toggle group (viewE); the two layouts only wrap their fields.
     */
    public ActivityBinding3(ScrollView scrollRoot, View slugField, View slugLayout, View titleField, View titleLayout, View toggleGroup, byte kind) {
        this((ConstraintLayout) null, slugField, titleField, toggleGroup, kind);
        this.scrollRoot = scrollRoot;
    }

    public static ActivityBinding3 inflate(LayoutInflater inflater) {
        ConstraintLayout content = (ConstraintLayout) inflater.inflate(R.layout.dialog_file_info, null, false);
        ActivityBinding3 binding = new ActivityBinding3(content, null, null, null, (byte) 0);
        binding.content = content;
        binding.textView = content.findViewById(R.id.textView);
        binding.primaryText = content.findViewById(R.id.primaryText);
        binding.secondaryText = content.findViewById(R.id.secondaryText);
        binding.pathText = binding.textView;
        binding.sizeText = binding.primaryText;
        binding.lastModifiedText = binding.secondaryText;
        return binding;
    }

    @Override
    public final View getRoot() {
        return this.root != null ? this.root : this.scrollRoot;
    }


    // Named only by BrowserActivityCoroutine kind 8 (another window version's lines); members from those calls.
    /** The strip's container: its toolbar (TabStripController casts it to ToolbarContainerLayout). */
    public final ConstraintLayout getContainer() {
        return toolbar;
    }
}
