/*
 * Builds and drives a search bar for SearchDialogFragment2 that switches between a compact
 * single-line form and a taller multi-line form with a header row. The constructor inflates the
 * bar and the header and checks that the header has its required views. attach must then run once:
 * it styles the bar, wires its listeners, stacks bar and header in a vertical LinearLayout inside
 * the given FrameLayout, and starts a coroutine on the fragment's lifecycle scope. expand and
 * collapse flip the shared expanded flag, resize the edit text and swap which of the indicator,
 * trailing button and header are visible, choosing the indicator from the fragment layout
 * manager's reverseLayout, as attach does.
 */
package unnamed

import unnamed.extensions.*
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import jp.prideto.berrybrowser.view.PlainEditText
import kotlinx.coroutines.launch
import jp.prideto.berrybrowser.R

class ExpandableSearchBar(
    @JvmField val fragment: SearchDialogFragment2,
    inflater: LayoutInflater,
) {
    /**
     * Inflated without a parent; attach later places its container into the LinearLayout it
     * builds.
     */
    private val binding: SearchBarBinding = SearchBarBinding.inflate(inflater)
    private val headerBinding: ComponentHolder2
    /**
     * Holds whichever form expand or collapse set last; attach starts it false unless the settings
     * ask for the expanded form.
     */
    @JvmField
    var expanded = false
    @JvmField val collapsedHeight: Int
    @JvmField
    var state: SuggestionState? = null

    init {
        // Inflated with no parent and attachToRoot false, so the header has no layout parent until
        // attach adds it.
        val inflate = inflater.inflate(R.layout.component_search_header, null, false)
        // d always holds the id checked last, so the error below names the view that was missing:
        // header_container is checked first, then header_logo.
        var d = R.id.header_container
        val findViewById = ViewBindings.findChildViewById<View>(inflate, d)
        var findViewById2: ImageView? = null
        if (findViewById != null) {
            d = R.id.header_logo
            findViewById2 = ViewBindings.findChildViewById<ImageView>(inflate, d)
        }
        // A missing view aborts construction with a NullPointerException carrying that id's
        // resource name.
        if (findViewById == null || findViewById2 == null) {
            val resourceName = inflate.getResources().getResourceName(d)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root is cast to ConstraintLayout, so the header layout's root must be one or this
        // throws.
        this.headerBinding = ComponentHolder2(inflate as ConstraintLayout, findViewById, findViewById2, 12)
        // 48dp in pixels, the same height collapse gives the edit text.
        this.collapsedHeight = CommonUtils.dpIntToPx(48)
    }

    /**
     * Call once per instance: it adds the LinearLayout to layout and makes the bar container and
     * header its children, and a view that already has a parent can't be added again.
     */
    fun attach(layout: FrameLayout) {
        val a = this.binding
        val n = a.backgroundView as ImageView
        val m = a.container as ConstraintLayout
        val u = a.trailingButton as MaterialButton
        val o1 = a.editText as PlainEditText
        // The background ImageView shows a shape filled with the surfaceBright colour, with all
        // four corners rounded by 24dp.
        val rz = MaterialShapeDrawable()
        val f = this.fragment
        rz.setFillColor(f.requireContext().getColorStateList(R.color.md_theme_light_surfaceBright))
        val f1 = CommonUtils.dpIntToPx(24).toFloat()
        val ji = rz.getShapeAppearanceModel().toBuilder()
        ji.setTopLeftCornerSize(f1)
        ji.setTopRightCornerSize(f1)
        ji.setBottomRightCornerSize(f1)
        ji.setBottomLeftCornerSize(f1)
        rz.setShapeAppearanceModel(ji.build())
        n.setImageDrawable(rz)
        (a.leadingButton as FrameLayout).setOnClickListener(MenuClickListener3(f, this))

        if (Build.VERSION.SDK_INT >= 35) {
            o1.setLineBreakStyle(4)
        }

        o1.addTextChangedListener(ValidatingTextWatcher(5, f, this))
        o1.setOnEditorActionListener(OnEditorActionHandler(2, f))
        u.setOnClickListener(MenuClickListener3(this, f))
        u.setOnLongClickListener(LongClickHandler(4, this))

        // The trailing button and the header container each get their own GestureDetector, each
        // with its own SwipeScrollListener.
        val gestureDetector4 = GestureDetector(f.getContext(), SwipeScrollListener(this, 1))
        u.setOnTouchListener(GestureTouchListener(gestureDetector4, 0))

        val b = this.headerBinding
        val n1 = b.root as ConstraintLayout
        val o2 = b.headerContainer as View
        val n2 = b.root as ConstraintLayout
        // n1 and n2 are the same header root; it starts gone (8) and only expand makes it visible.
        n1.setVisibility(8)
        n2.setBackgroundResource(R.color.surface_toolbar)

        // The header container's background comes from the theme's selectableItemBackground
        // attribute, resolved to a drawable resource id first.
        val context = f.requireContext()
        val context1 = f.requireContext()
        val attrId = android.R.attr.selectableItemBackground
        val p = ViewUtils.resolveResourceId(context1, attrId)
        o2.setBackground(context.getDrawable(p))
        o2.setOnClickListener(ClickDispatcher3(20, this))

        val gestureDetector5 = GestureDetector(f.getContext(), SwipeScrollListener(this, 0))
        o2.setOnTouchListener(GestureTouchListener(gestureDetector5, 1))

        val p3 = b.headerLogo as ImageView
        val layoutManager = f.layoutManager
        // The logo arrow follows reverseLayout: expand_more when reversed, expand_less otherwise.
        p3.setImageResource(if (layoutManager.reverseLayout) R.drawable.ic_expand_more_black_24dp else R.drawable.ic_expand_less_black_24dp)

        val linearLayout = LinearLayout(f.getContext())
        // Orientation 1 is vertical, so bar and header stack one above the other.
        linearLayout.setOrientation(1)
        val layoutManager2 = f.layoutManager
        // The header sits on the side the suggestion list grows from.
        if (layoutManager2.reverseLayout) {
            (a.expandIndicatorReversed as ImageView).setVisibility(0)
            // With reverseLayout the header goes above the bar; otherwise it goes below.
            linearLayout.addView(n2)
            linearLayout.addView(m)
        } else {
            (a.expandIndicator as ImageView).setVisibility(0)
            linearLayout.addView(m)
            linearLayout.addView(n2)
        }

        layout.addView(linearLayout)

        // The cast of the settings object must hold; when expandSearchBar is set, the bar switches
        // to the expanded form right after being added.
        val w = AppContainer.instance.settings() as ConnectivityMonitor
        if (w.expandSearchBar) {
            expand()
        }

        // The coroutine runs on the fragment's lifecycleScope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        f.lifecycleScope.launch(block = SuspendLambdaRunner(f, this, null, 18))
    }

    /**
     * Reverses expand: 48dp height, 4dp top and bottom margins, 2dp end margin; the edit text's
     * layout params must be MarginLayoutParams or the cast throws.
     */
    fun collapse() {
        this.expanded = false
        val a = this.binding
        val o1 = a.editText as PlainEditText
        val layoutParams = o1.getLayoutParams()
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.height = CommonUtils.dpIntToPx(48)
        params.topMargin = CommonUtils.dpIntToPx(4)
        params.bottomMargin = CommonUtils.dpIntToPx(4)
        params.setMarginEnd(CommonUtils.dpIntToPx(2))
        o1.setLayoutParams(params)

        // Single-line input while collapsed.
        val o2 = a.editText as TextView
        val inputType = o2.getInputType()
        // Clears only bit 131072 with and-inv, keeping every other input type bit; expand sets the
        // same bit with or.
        o2.setInputType(inputType and 131072.inv())
        val u = a.trailingButton as MaterialButton
        // The trailing button is always shown when collapsed, whereas expand shows it only for
        // empty text.
        u.setVisibility(0)

        val layoutManager = this.fragment.layoutManager
        if (layoutManager.reverseLayout) {
            (a.expandIndicatorReversed as ImageView).setVisibility(0)
        } else {
            (a.expandIndicator as ImageView).setVisibility(0)
        }

        (this.headerBinding.root as ConstraintLayout).setVisibility(8)
    }

    /**
     * Grows the edit text to 96dp with 12dp top and bottom margins and a 24dp end margin; at a
     * density of 2 the height becomes 192px.
     */
    fun expand() {
        this.expanded = true
        val a = this.binding
        val o1 = a.editText as PlainEditText
        val layoutParams = o1.getLayoutParams()
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.height = CommonUtils.dpIntToPx(96)
        params.topMargin = CommonUtils.dpIntToPx(12)
        params.bottomMargin = CommonUtils.dpIntToPx(12)
        params.setMarginEnd(CommonUtils.dpIntToPx(24))
        o1.setLayoutParams(params)

        // Multi-line input while expanded.
        val o2 = a.editText as TextView
        val inputType = o2.getInputType()
        o2.setInputType(inputType or 131072)

        val u = a.trailingButton as MaterialButton
        val text = (a.editText as PlainEditText).getText()
        // Shown (0) only if the text is null or empty, hidden (8) otherwise; this is evaluated
        // once per call, so later typing doesn't change it from here.
        u.setVisibility(if (text == null || text.length == 0) 0 else 8)

        val layoutManager = this.fragment.layoutManager
        if (layoutManager.reverseLayout) {
            (a.expandIndicatorReversed as ImageView).setVisibility(8)
        } else {
            (a.expandIndicator as ImageView).setVisibility(8)
        }

        (this.headerBinding.root as ConstraintLayout).setVisibility(0)
    }

    /**
     * Replaces the text, puts the cursor after the last character (for "abc" the selection is 3)
     * and requests focus for the edit text.
     */
    fun setQuery(s: String) {
        val a = this.binding
        (a.editText as PlainEditText).setText(s)
        (a.editText as PlainEditText).setSelection((a.editText as PlainEditText).length())
        (a.editText as PlainEditText).requestFocus()
    }

    /** setQuery under the name CallbackDispatcher kind 4 calls (the other version's query fill). */
    fun setText2(s: String) = setQuery(s)

    /**
     * Looks up the bitmap stored in the view model's icons under the current selection's id; a
     * value that isn't a Bitmap makes the cast throw.
     */
    fun updateIcon() {
        val f = this.fragment
        val s = f.viewModel
        val a = f.viewModel.selection.id
        val bitmap = (s.icons as Map<*, *>)[a] as Bitmap?
        val a1 = this.binding
        if (bitmap != null) {
            val s1 = a1.iconView as ImageView
            val resources = f.getResources()
            s1.setImageDrawable(BitmapDrawable(resources, bitmap))
            val s2 = a1.iconView as ImageView
            // The tint is cleared so the bitmap keeps its own colours; the fallback branch sets
            // the tint again for the file drawable.
            s2.setImageTintList(null)
        } else {
            val s3 = a1.iconView as ImageView
            s3.setImageResource(R.drawable.ic_file_white_24dp)
            val s4 = a1.iconView as ImageView
            val colorState = f.requireContext().getColorStateList(R.color.tint)
            s4.setImageTintList(colorState)
        }
    }

    // Named only by ValidatingTextWatcher kind(s) 5 that no file creates; members from those calls.
    /** The icon binding kind 5 updates while a query is typed (search/clear icons, icon button); set by no file. */
    @JvmField
    var iconBinding: IconBinding2? = null
}
