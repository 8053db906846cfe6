/*
 * Builds the address bar for a search dialog from a main input row and a secondary row.
 * inflateInto stacks both rows in a vertical LinearLayout and adds it to a given container.
 * Typing, editor actions and taps are passed to the owning SearchDialogFragment, and each tab
 * state emitted by its view model refreshes the favicon and the tooltip. expand and collapse
 * switch between a one-line input and a taller multi-line input, changing margins, input type and
 * the visible icons, and the secondary row shows only while expanded.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.text.LineBreakConfig
import android.os.Build
import android.text.InputType
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AfterTextChangedWatcher as TextChangeListener

@SuppressLint("ClickableViewAccessibility")
class AddressBarViewHolder(
    private val fragment: SearchDialogFragment, @JvmField val context: Context,
    inflater: LayoutInflater
) {
    private val iconSize = ViewUtils.dpToPx(48)

    /**
     * Records which of expand or collapse ran last; it stays false until one of them runs.
     */
    @JvmField var expanded = false

    @JvmField var callbacks: kotlinx.coroutines.Job? = null

    @JvmField val binding = AddressBarBinding.inflate(inflater)

    /**
     * The secondary row is bound by hand: R.layout.item is inflated with no parent and both child
     * views are looked up, so a layout without either ID fails here, at construction, with the
     * missing resource name.
     */
    val secondaryBinding: ItemBinding = inflater.inflate(R.layout.item, null, false).let { view ->
        val firstView = ViewBindings.findChildViewById<View>(view, R.id.first_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.first_view)
            )
        val secondView = ViewBindings.findChildViewById<ImageView>(view, R.id.second_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.second_view)
            )
        ItemBinding(view as ConstraintLayout, firstView, secondView)
    }

    fun inflateInto(container: ViewGroup) {
        binding.run {
            // Initialize secondary icon
            val emptyDrawable = MaterialShapeDrawable().apply {
                val color =
                    context.getColorStateList(R.color.secondary_icon_background)
                setFillColor(color)
            }

            val cornerSize = ViewUtils.dpToPx(24).toFloat()
            emptyDrawable.shapeAppearanceModel =
                emptyDrawable.shapeAppearanceModel.withCornerSize(cornerSize)

            secondaryIcon.setImageDrawable(emptyDrawable)

            secureButton.setOnClickListener { fragment.onClearClick() }

            // Disable line breaking inside the input
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                urlInput.lineBreakStyle = LineBreakConfig.LINE_BREAK_STYLE_NO_BREAK
            }

            // Each text change that is not IME composition reaches the fragment as a new
            // SearchView holding the current text; setQuery with false sets the text without
            // submitting.
            urlInput.addTextChangedListener(
                TextChangeListener {
                    // Ignores changes caused by IME auto complete.
                    if (!urlInput.isComposingTextInput) {
                        fragment.onQueryTextChange(
                            androidx.appcompat.widget.SearchView(context).apply {
                                setQuery(urlInput.text, false)
                            }
                        )
                    }
                })

            // Any IME action other than unspecified submits. For a hardware Enter, only
            // ACTION_DOWN submits, but the up event also returns true so the key is consumed.
            // Everything else returns false and gets default handling.
            urlInput.setOnEditorActionListener { _, actionId, event ->
                if (actionId != EditorInfo.IME_ACTION_UNSPECIFIED) {
                    fragment.onSearchClick()
                    true
                } else if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        fragment.onSearchClick()
                    }
                    true
                } else {
                    false
                }
            }

            submitButton.setOnClickListener { fragment.onSearchClick() }
            submitButton.setOnLongClickListener {
                fragment.onSearchLongClick()
                true
            }
            // The boolean that EdgeScrollListener delivers picks the mode: true expands and false
            // collapses; the secondary row's first view is wired the same way.
            submitButton.setOnTouchListener(
                GestureTouchListener(GestureDetector(context, EdgeScrollListener {
                    if (it) expand() else collapse()
                }), 0)
            )
        }

        secondaryBinding.run {
            // Hidden at start; only expand shows this row.
            root.visibility = View.GONE
            root.setBackgroundResource(R.color.theme_color_surface_50)
            firstView.background = context.getDrawable(
                context.getThemeAttrResourceId(android.R.attr.selectableItemBackground)
            )
            firstView.setOnClickListener {
                fragment.onSecondaryClick()
            }
            firstView.setOnLongClickListener {
                fragment.onSecondaryLongClick()
                true
            }
            firstView.setOnTouchListener(
                GestureTouchListener(GestureDetector(context, EdgeScrollListener {
                    if (it) expand() else collapse()
                }), 0)
            )

            (secondView as ImageView).setImageResource(
                if (fragment.layoutManager.t)
                    R.drawable.screen_portrait else
                    R.drawable.screen_landscape
            )
        }

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        // When layoutManager.t is true, the secondary row sits above the main row and the mic icon
        // shows; otherwise it sits below and the clear icon shows. collapse and expand toggle the
        // same icon by the same test.
        if (fragment.layoutManager.t) {
            binding.micIcon.visibility = View.VISIBLE
            layout.addView(secondaryBinding.root)
            layout.addView(binding.root)
        } else {
            binding.clearIcon.visibility = View.VISIBLE
            layout.addView(binding.root)
            layout.addView(secondaryBinding.root)
        }

        container.addView(layout)

        // With the addressMultiline setting on, the bar opens in the expanded state.
        if (AppContext.instance.settings.addressMultiline) {
            expand()
        }

        // The collection runs in the fragment's lifecycle scope, and collectLatest drops
        // unfinished work for an older state when a new one arrives.
        fragment.lifecycleScope.launch {
            fragment.viewModel.tabState.collectLatest {
                updateFavicon()
                updateTooltip()
            }
        }
    }

    /**
     * The favicon is looked up by the current web view state's id. A found bitmap is shown with
     * its tint cleared so its own colors stay; otherwise the link icon is shown, tinted with the
     * control color.
     */
    private fun updateFavicon() {
        val bitmap = fragment.viewModel.favicons.get(
            fragment.viewModel.currentWebViewState.id
        )
        binding.run {
            if (bitmap != null) {
                secureIcon.setImageDrawable(bitmap.toDrawable(fragment.resources))
                secureIcon.imageTintList = null
            } else {
                secureIcon.setImageResource(R.drawable.link_simple)
                secureIcon.imageTintList =
                    context.getColorStateList(R.color.theme_color_control_normal)
            }
        }
    }

    fun updateTooltip() {
        binding.run {
            // The page title is used only while secureIcon is visible; otherwise the tooltip reads
            // the no_internet string.
            secureButton.tooltipText = if (secureIcon.isVisible) {
                fragment.viewModel.currentWebViewState.title
            } else {
                context.getString(R.string.no_internet)
            }
        }
    }

    /** inflateInto and setQuery under the names SearchDialogFragment calls them by. */
    fun attachTo(container: ViewGroup) = inflateInto(container)

    fun setQueryText(newText: String?) = setQuery(newText)

    /**
     * After the text is replaced, the caret moves to its end and the input takes focus.
     */
    fun setQuery(newText: String?) {
        binding.urlInput.run {
            setText(newText)
            setSelection(length())
            requestFocus()
        }
    }

    fun collapse() {
        expanded = false

        binding.urlInput.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Collapsed size is 48dp high, 4dp top and bottom and 2dp at the end. Assigning
                // layoutParams back is what applies the changed values to the view.
                height = ViewUtils.dpToPx(48)
                topMargin = ViewUtils.dpToPx(4)
                bottomMargin = ViewUtils.dpToPx(4)
                marginEnd = ViewUtils.dpToPx(2)
            }.also { layoutParams = it }

            // AND with the inverted flag removes only the multi-line bit and keeps the other input
            // type flags.
            inputType = inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()

            binding.submitButton.visibility = View.VISIBLE

            if (fragment.layoutManager.t) {
                binding.micIcon.visibility = View.VISIBLE
            } else {
                binding.clearIcon.visibility = View.VISIBLE
            }
        }

        secondaryBinding.root.visibility = View.GONE
    }


    fun expand() {
        expanded = true

        binding.urlInput.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Expanded size is 96dp high, 12dp top and bottom and 24dp at the end.
                height = ViewUtils.dpToPx(96)
                topMargin = ViewUtils.dpToPx(12)
                bottomMargin = ViewUtils.dpToPx(12)
                marginEnd = ViewUtils.dpToPx(24)
            }.also { layoutParams = it }

            inputType = inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE

            // The submit button shows only if the input is empty when expand runs; this method
            // does not update it as the text changes.
            binding.submitButton.visibility =
                if (text.isNullOrEmpty()) View.VISIBLE else View.GONE

            if (fragment.layoutManager.t) {
                binding.micIcon.visibility = View.GONE
            } else {
                binding.clearIcon.visibility = View.GONE
            }
        }

        secondaryBinding.root.visibility = View.VISIBLE
    }
}
