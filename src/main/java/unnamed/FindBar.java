/*
 * Builds and drives a find-in-page bar for a browser window. The constructor inflates the layout,
 * requires each named view, and wraps the query field, the result text, the buttons and the root
 * in a FindBarBinding. It starts the bar hidden and attaches listeners to the query field and to
 * the next, prev and close buttons. show makes the bar visible, attaches a FindResultListener to
 * the current tab, preloads that tab's searchQuery and opens the keyboard. hide undoes this. Each
 * of them launches a SearchCoroutine in the activity's lifecycle scope. The tab is looked up anew
 * on each call, so a tab switch between show and hide is handled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.SoftwareKeyboardControllerCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view.PlainEditText;

public final class FindBar {
	/**
	 * Used for inflation and the coroutine scope, while browser supplies the tab manager.
	 */
	public final BrowserActivity activity;
	public final FindBarBinding binding;
	public final BrowserActivity browser;
	public final FindRepeatRunnable gestureHandler;
	public boolean searching;
	public int pendingState;
	/**
	 * Keyboard controller bound to the query field, so show and hide act on that field's keyboard.
	 */
	public final SoftwareKeyboardControllerCompat textHelper;

	/**
	 * Same object as binding.root, which getRoot returns.
	 */
	public final ConstraintLayout rootLayout;

	public FindBar(BrowserActivity browserActivity, BrowserActivity browserActivity2) {
		this.activity = browserActivity;
		this.browser = browserActivity2;
		// Inflated with no parent and not attached, so the caller must place getRoot() in the view
		// tree.
		View inflate = browserActivity.getLayoutInflater().inflate(R.layout.activity_find_bar, null, false);
		// Each required view is checked in turn, and a missing one stops construction with a
		// message naming its resource id.
		MaterialButton materialButton = (MaterialButton) ViewFinder.findViewOrNull(inflate, R.id.close);
		if (materialButton == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.close)));
			throw null;
		}
		// find_buttons, search_buttons, toggle_buttons and the divider are only checked for
		// presence and are not kept.
		ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewOrNull(inflate, R.id.find_buttons);
		if (constraintLayout == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.find_buttons)));
			throw null;
		}
		PlainEditText plainEditText = (PlainEditText) ViewFinder.findViewOrNull(inflate, R.id.find_edit_text);
		if (plainEditText == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.find_edit_text)));
			throw null;
		}
		MaterialButton materialButton2 = (MaterialButton) ViewFinder.findViewOrNull(inflate, R.id.next);
		if (materialButton2 == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.next)));
			throw null;
		}
		ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findViewOrNull(inflate, R.id.search_buttons);
		if (constraintLayout2 == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.search_buttons)));
			throw null;
		}
		TextView textView = (TextView) ViewFinder.findViewOrNull(inflate, R.id.text_view);
		if (textView == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_view)));
			throw null;
		}
		MaterialButton materialButton3 = (MaterialButton) ViewFinder.findViewOrNull(inflate, R.id.prev);
		if (materialButton3 == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.prev)));
			throw null;
		}
		ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findViewOrNull(inflate, R.id.toggle_buttons);
		if (constraintLayout3 == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.toggle_buttons)));
			throw null;
		}
		MaterialDivider materialDivider = (MaterialDivider) ViewFinder.findViewOrNull(inflate, R.id.view_bar_divider);
		if (materialDivider == null) {
			ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.view_bar_divider)));
			throw null;
		}
		ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
		// hide and show read the edit text through queryView and the result text through
		// countView, so the argument order here matters.
		this.binding = new FindBarBinding(constraintLayout4, materialButton, plainEditText, materialButton2, textView, materialButton3);
		this.textHelper = new SoftwareKeyboardControllerCompat(plainEditText);
		this.gestureHandler = new FindRepeatRunnable(this);
		this.rootLayout = constraintLayout4;
		ConstraintLayout constraintLayout5 = this.rootLayout;
		// 8 is View.GONE, so the bar stays invisible until show runs.
		constraintLayout5.setVisibility(8);
		constraintLayout5.setBackgroundResource(R.drawable.popup_menu_6dp);
		plainEditText.setBackground(null);
		plainEditText.addTextChangedListener(new FindQueryWatcher(this));
		plainEditText.setOnEditorActionListener(new FindEditorActionListener(this));
		plainEditText.setOnFocusChangeListener(new FindFocusListener(this));
		// The byte tag tells the shared listener types which button fired: 0 is next, 1 is prev
		// and 2 is close, and close gets no touch listener.
		materialButton2.setOnTouchListener(new TouchListener(this, (byte) 0));
		materialButton2.setOnClickListener(new ClickListener2(this, (byte) 0));
		materialButton2.setOnLongClickListener(new LongClickListener(this, (byte) 0));
		materialButton3.setOnTouchListener(new TouchListener(this, (byte) 1));
		materialButton3.setOnClickListener(new ClickListener2(this, (byte) 1));
		materialButton3.setOnLongClickListener(new LongClickListener(this, (byte) 1));
		materialButton.setOnClickListener(new ClickListener2(this, (byte) 2));
		materialButton.setOnLongClickListener(new LongClickListener(this, (byte) 2));
	}

	public final ConstraintLayout getRoot() {
		return (ConstraintLayout) this.binding.root;
	}

	/**
	 * Detaches find results from the active tab and clears its highlights. It then empties the
	 * query and result text and hides the soft keyboard through textHelper.
	 */
	public final void hide() {
		// Hidden first. The clearing below still runs when there is no current tab.
		this.rootLayout.setVisibility(8);
		BrowserTab activeTab = this.browser.getTabManager().currentTab;
		if (activeTab != null) {
			activeTab.setFindListener(null);
			activeTab.clearMatches();
		}
		FindBarBinding actionViews = this.binding;
		PlainEditText plainEditText = (PlainEditText) actionViews.queryView;
		plainEditText.setText((CharSequence) null);
		TextView textView = (TextView) actionViews.countView;
		textView.setText((CharSequence) null);
		this.textHelper.hide();
		// hide launches SearchCoroutine variant 1 and show launches variant 2, both in the
		// activity's lifecycle scope.
		Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this.activity), null, 0, new SearchCoroutine(2, null, (byte) 1), 3);
	}

	public final void show() {
		this.rootLayout.setVisibility(0);
		BrowserTab activeTab = this.browser.getTabManager().currentTab;
		if (activeTab != null) {
			// Results reach this bar only between show and hide, because hide sets the listener
			// back to null.
			activeTab.setFindListener(new FindResultListener(this));
		}
		FindBarBinding actionViews = this.binding;
		PlainEditText plainEditText = (PlainEditText) actionViews.queryView;
		PlainEditText plainEditText2 = (PlainEditText) actionViews.queryView;
		// With no current tab, setText(null) leaves the field empty.
		plainEditText.setText(activeTab != null ? activeTab.searchQuery : null);
		// Selecting the restored query lets the first keystroke replace it.
		plainEditText2.selectAll();
		plainEditText2.requestFocus();
		this.textHelper.show();
		Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this.activity), null, 0, new SearchCoroutine(2, null, (byte) 2), 3);
	}

	// Named only by BrowserActivityTask kind 9 (another window version's lines); members from those calls.
	/** The find-in-page state belongs to the tab: the bar is shown and the tab is the one it searches. */
	public final boolean matches(BrowserTab tab) {
		return getRoot().getVisibility() == View.VISIBLE && tab == this.browser.getTabManager().currentTab;
	}
}
