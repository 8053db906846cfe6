/*
 * Binds tab cards for a tab list, where each card shows the tab's title, a thumbnail or
 * placeholder, and colors that mark it as highlighted. A full bind sets the title and width,
 * recolors the card through updateSelection and starts a thumbnail load through loadThumbnail;
 * payload binds can redo just one of those. Highlighting depends on the shared checkedFlow: while
 * it is true, the card's checked state decides it, and that state comes from the
 * ThumbnailProvider's hasThumbnail for the tab id; otherwise the row at selectedIndex is
 * highlighted. Views are found once per holder in onCreateViewHolder, which also attaches the
 * listeners.
 */
package unnamed

import jp.prideto.berrybrowser.R
import kotlinx.coroutines.CoroutineScope

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import jp.prideto.berrybrowser.view_browser.TruncateTextView
import jp.prideto.berrybrowser.widget_tab.TopCropImageView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * checkedFlow switches the cards between check mode and plain selection; fixedWidth makes each
 * bind force the root to the configured tab width.
 */
internal class TabAdapter3(
    private val thumbnails: ThumbnailProvider,
    private val lifecycle: ShortcutRepository,
    private val scope: CoroutineScope,
    private val checkedFlow: MutableStateFlow<Boolean>,
    private val fixedWidth: Boolean,
) : ListAdapter2() {

    /**
     * Read once when the adapter is built and given in dp; dpToPx converts it on each bind, so
     * this adapter never sees a later settings change.
     */
    private val tabWidth = AppSettings.instance.get().tabSwitcherHorizontalItemWidth

    /** The favicon lookup over the ShortcutRepository bean (ThumbnailOwner's favicon database) for the card loader. */
    internal val faviconLoader get() = FaviconLoaderImpl((lifecycle as ThumbnailOwner).repository)

    /** The check-mode flow and the thumbnail callbacks, read by LongClickHandler2 kind 4 (a card's long press). */
    fun checkModeFlow(): MutableStateFlow<Boolean> = checkedFlow

    fun thumbnailProvider(): ThumbnailProvider = thumbnails

    /**
     * Resets the card to its loading look, the tinted photo icon with its background hidden,
     * before launching BitmapLoadCoroutine in the adapter's scope; the cast means every item must
     * be a TabAdapter2.
     */
    private fun loadThumbnail(holder: ItemViewHolder, position: Int) {
        val tab = items[position] as TabAdapter2

        val context = holder.itemView.context
        with(holder.binding as TabItemBinding) {
            imagePlaceholder.setTintedImage(R.drawable.ic_photo_24dp, context, R.color.mat3_color_surface_container)

            imagePlaceholderBackground.alpha = 0.0f

            val self = this@TabAdapter3

            scope.launch(block = BitmapLoadCoroutine(self, tab, holder, position, context))
        }
    }

    private fun updateSelection(holder: ItemViewHolder, position: Int) {
        val tab = items[position] as TabAdapter2

        val context = holder.itemView.context
        val binding = holder.binding as TabItemBinding
        val checkbox = binding.checkbox
        val cardView = binding.cardView

        // The checked state can only be changed while the card is checkable
        if (cardView.isCheckable) {
            cardView.isChecked = thumbnails.hasThumbnail(tab.tab.id)
        } else {
            // Make the card checkable just long enough to store the checked value, then restore it
            // so the card does not stay checkable outside check mode.
            cardView.isCheckable = true
            cardView.isChecked = thumbnails.hasThumbnail(tab.tab.id)
            cardView.isCheckable = false
        }

        // Example: with check mode off and selectedIndex 2, only the card at position 2 is
        // highlighted; with it on, every checked card is.
        val isSelected = if (checkedFlow.value) {
            cardView.isChecked
        } else {
            position == selectedIndex
        }

        val backgroundColor: Int
        val iconColor: Int
        val textColor: Int
        val checkedIconTint: Int

        if (isSelected) {
            // With AppGlobals.useDynamicTheme set, theme colors are used as they are. Otherwise tones are derived from
            // colorPrimary.
            if (AppGlobals.useDynamicTheme) {
                backgroundColor = context.resolveThemeColor(R.attr.colorPrimary, 0)
                iconColor = context.resolveThemeColorOrNull(R.attr.colorOnPrimary) ?: Color.TRANSPARENT
                textColor = context.resolveThemeColorOrNull(R.attr.colorOnPrimary) ?: Color.TRANSPARENT
            } else {
                // Only value1 and value2 are read: a light theme gives background tone 40 and icon
                // and text tone 100, a dark theme 80 and 20.
                val primaryColor = context.resolveThemeColor(R.attr.colorPrimary, 0)
                val flow: Span

                flow = if (com.google.android.material.resources.MaterialAttributes.resolveBoolean(context.theme, R.attr.isLightTheme, true)) {
                    Span(
                        ColorUtils3.shift(primaryColor, 40),
                        ColorUtils3.shift(primaryColor, 100),
                        ColorUtils3.shift(primaryColor, 90),
                        ColorUtils3.shift(primaryColor, 10),
                    )
                } else {
                    Span(
                        ColorUtils3.shift(primaryColor, 80),
                        ColorUtils3.shift(primaryColor, 20),
                        ColorUtils3.shift(primaryColor, 30),
                        ColorUtils3.shift(primaryColor, 90),
                    )
                }
                backgroundColor = flow.value1
                iconColor = flow.value2
                textColor = iconColor
            }
            // The checked icon takes the icon color when highlighted and is transparent otherwise,
            // so an unhighlighted checked card shows no mark.
            checkedIconTint = iconColor
        } else {
            // Unhighlighted cards mix colorPrimary with colorSurface at ratio 0.8; a missing
            // surface attribute falls back to transparent.
            backgroundColor = ColorBlend.blend(
                fg = context.resolveThemeColor(R.attr.colorPrimary, 0),
                ratio = 0.8f,
                background = context.resolveThemeColorOrNull(R.attr.colorSurface) ?: Color.TRANSPARENT,
            )
            iconColor = context.getColor(R.color.button_tint_selector)
            textColor = context.getColor(R.color.tab_item_text)
            checkedIconTint = Color.TRANSPARENT
        }

        // mutate gives this view its own drawable state, so tinting it does not recolor other
        // users of the same resource.
        val drawable = DrawableLoader.load(context, R.drawable.ic_photo_24dp, null)
        drawable.mutate().setTint(iconColor)
        binding.indicatorIcon.setImageDrawable(drawable)

        checkbox.visibility = if (checkedFlow.value) View.INVISIBLE else View.VISIBLE
        checkbox.iconTint = ColorStateList.valueOf(iconColor)
        binding.titleText.setTextColor(textColor)

        cardView.setCardBackgroundColor(backgroundColor)
        cardView.setStrokeColor(backgroundColor)

        // Leave the card checkable only in check mode, matching the isCheckable test at the top of
        // this method.
        cardView.isCheckable = checkedFlow.value

        cardView.checkedIconTint = ColorStateList.valueOf(checkedIconTint)
    }

    /**
     * The id follows the tab rather than its position in the list.
     */
    override fun getItemId(position: Int): Long = (items[position] as TabAdapter2).tab.id.toLong()

    /**
     * Full bind: title and tooltip, width, selection colors, then a fresh thumbnail load, so every
     * full bind resets the placeholder.
     */
    override fun onBindViewHolder(holder: ThumbnailListener, position: Int) {
        holder as ItemViewHolder

        val tab = items[position] as TabAdapter2

        with(holder.binding as TabItemBinding) {
            titleText.text = tab.tab.title
            titleText.tooltipText = tab.tab.title

            // Keep the item at the configured width
            if (fixedWidth && root.width != tabWidth.dpToPx) {
                // root.width is 0 before the first layout, so the first bind always sets it; later
                // binds skip it once the width matches, which avoids a layout request.
                root.updateLayoutParams { width = tabWidth.dpToPx }
            }

            updateSelection(holder, position)

            loadThumbnail(holder, position)
        }
    }

    /**
     * Examples: payloads [3] only recolor, [2] only reload the thumbnail, [3, 2] do a full bind
     * and then stop, and [1] or an empty list do a full bind and also set the thumbnail image and
     * placeholder below.
     */
    override fun onBindViewHolder(holder: ThumbnailListener, position: Int, payloads: MutableList<Any?>) {
        holder as ItemViewHolder
    
        val binding = holder.binding as TabItemBinding

        // Payload 3 updates only the selection, payload 2 only the thumbnail placeholder
        if (payloads.size == 1 && payloads.contains(3)) {
            updateSelection(holder, position)
            return
        } else if (payloads.size == 1 && payloads.contains(2)) {
            loadThumbnail(holder, position)
            return
        }

        onBindViewHolder(holder, position)

        if (!payloads.contains(1) && payloads.isNotEmpty()) {
            return
        }

        val tab = items[position] as TabAdapter2
        val identifier = tab.tab.id
        val thumbnail = thumbnails.getThumbnail(identifier)
        if (thumbnail != null) {
            binding.thumbnail.setImageBitmap(thumbnail)
        } else {
            binding.thumbnail.setImageResource(R.color.teal_200)
        }
        binding.thumbnail.updateImageMatrix()

        // A loaded tab whose image is not a bitmap, such as the color fallback above, gets the
        // placeholder icon and background at full opacity; otherwise both are hidden.
        if (tab.tab.isLoaded && binding.thumbnail.drawable !is BitmapDrawable) {
            binding.imagePlaceholder.alpha = 1.0f
            binding.imagePlaceholderBackground.alpha = 1.0f
            return
        }
        binding.imagePlaceholder.alpha = 0.0f
        binding.imagePlaceholderBackground.alpha = 0.0f
    }
    
    /**
     * Every id looked up must be present, including ones not stored in the binding; the first
     * absent one ends the run block and reaches the throw below with its resource name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailListener {
        val inflater = Utils.inflateView(parent, R.layout.tab_item, parent, false)

        // missingId holds the id of the view currently looked up
        var missingId = R.id.card
        run {
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(inflater, missingId) ?: return@run
            missingId = R.id.card_frame
            ViewBindings.findChildViewById<FrameLayout>(inflater, missingId) ?: return@run
            missingId = R.id.checkbox
            val checkbox = ViewBindings.findChildViewById<MaterialButton>(inflater, missingId) ?: return@run
            missingId = R.id.content_layout
            ViewBindings.findChildViewById<ConstraintLayout>(inflater, missingId) ?: return@run
            missingId = R.id.guideline_bottom
            ViewBindings.findChildViewById<Guideline>(inflater, missingId) ?: return@run
            missingId = R.id.guideline_end
            ViewBindings.findChildViewById<Guideline>(inflater, missingId) ?: return@run
            missingId = R.id.guideline_start
            ViewBindings.findChildViewById<Guideline>(inflater, missingId) ?: return@run
            missingId = R.id.guideline_top
            ViewBindings.findChildViewById<Guideline>(inflater, missingId) ?: return@run
            missingId = R.id.header_layout
            ViewBindings.findChildViewById<LinearLayout>(inflater, missingId) ?: return@run
            missingId = R.id.image_placeholder
            val imagePlaceholder = ViewBindings.findChildViewById<ImageView>(inflater, missingId) ?: return@run
            missingId = R.id.image_placeholder_background
            val imagePlaceholderBackground =
                ViewBindings.findChildViewById<ImageView>(inflater, missingId) ?: return@run
            missingId = R.id.indicator_container
            ViewBindings.findChildViewById<FrameLayout>(inflater, missingId) ?: return@run
            missingId = R.id.indicator_icon
            val indicatorIcon = ViewBindings.findChildViewById<ImageView>(inflater, missingId) ?: return@run
            missingId = R.id.thumbnail
            val thumbnail = ViewBindings.findChildViewById<TopCropImageView>(inflater, missingId) ?: return@run
            missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById<TruncateTextView>(inflater, missingId) ?: return@run
            missingId = R.id.top_layout
            ViewBindings.findChildViewById<ConstraintLayout>(inflater, missingId) ?: return@run

            // The binding keeps only the views later code reads, with the inflated root as its
            // FrameLayout.
            val binding = TabItemBinding(
                inflater as FrameLayout,
                cardView,
                checkbox,
                imagePlaceholder,
                imagePlaceholderBackground,
                indicatorIcon,
                thumbnail,
                titleText,
            )

            val holder = ItemViewHolder(binding)

            with(holder.binding as TabItemBinding) {
                // Listeners are attached once per holder here rather than on each bind, and each
                // gets the holder and this adapter; the trailing numbers pick each handler's kind.
                cardView.setOnClickListener(ClickHandler(holder, this@TabAdapter3, 0))
                cardView.setOnLongClickListener(LongClickHandler2(holder, this@TabAdapter3, 4))
                cardView.setOnCheckedChangeListener(TaggedCallback(holder, this@TabAdapter3, 17))
                checkbox.setOnClickListener(ClickHandler(holder, this@TabAdapter3, 1))
            }

            return holder
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflater.resources.getResourceName(missingId)))
    }
}
