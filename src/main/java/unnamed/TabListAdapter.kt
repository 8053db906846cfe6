/*
 * Binds tab entries to card views for a list or grid, stable-keyed by tab id. A full bind sets the
 * title, the grid width in selection mode, the card colours and a favicon load. The payload
 * overload adds the thumbnail on payload 1 or an empty payload and reloads the favicon on payload
 * 2. Card listeners route clicks and long presses by selectionMode, store each checked change in
 * the ThumbnailCache and update isSelecting.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
@Suppress("DEPRECATION", "StaticFieldLeak")
class TabListAdapter(
    callback: ThumbnailCache,
    val faviconManager: FaviconManager,
    val scope: OwnerCoroutineScope,
    isSelecting: MutableStateFlag,
    val selectionMode: Boolean
) : ListAdapter2() {

    /**
     * The constructor argument must also be a TabListHost or construction fails with
     * ClassCastException; later code casts it back to ThumbnailCache.
     */
    val callback: TabListHost = callback as TabListHost

    val isSelecting: StateFlag = isSelecting

    /**
     * Read once, in dp, when the adapter is built, so a later change to the setting doesn't reach
     * this adapter.
     */
    val gridWidth: Int =
        (AppPrefs.settings.get() as SettingsRepository).tabGridWidth

    /**
     * Resets the select icon to its placeholder and clears the dim overlay right away, then
     * launches loadFaviconTask in the owner scope, so that work finishes after this bind has
     * returned.
     */
    fun startFaviconLoad(holder: ItemViewHolder<TabItemBinding>, position: Int) {
        val entry = items[position]
        val ctx = holder.itemView.context
        val b = holder.binding

        b.selectIcon.setImageResource(R.drawable.outline_newsmode_24)
        b.selectIcon.imageTintList = ctx.getColorStateList(R.color.on_surface)
        b.dim.alpha = 0f

        scope.launch {
            loadFaviconTask(entry, holder, position, ctx)
        }
    }

    fun bindCardState(holder: ItemViewHolder<TabItemBinding>, position: Int) {
        val entry = items[position]
        val ctx = holder.itemView.context
        val b = holder.binding

        // A card that isn't checkable is made checkable just long enough to take the stored
        // selection, then put back, so its checked state is always current.
        if (b.card.isCheckable) {
            b.card.isChecked = (callback as ThumbnailCache).isSelected(entry.tab.id)
        } else {
            b.card.isCheckable = true
            b.card.isChecked = (callback as ThumbnailCache).isSelected(entry.tab.id)
            b.card.isCheckable = false
        }

        // While selecting, every checked card is highlighted; otherwise only the card at
        // selectedIndex.
        val isActiveCard =
            if (isSelecting.value) b.card.isChecked
            else position == selectedIndex

        val cardColor: Int
        val iconColor: Int
        val titleColor: Int
        val checkIconColor: Int

        if (isActiveCard) {
            if (ViewUtils.LEGACY_THEME) {
                cardColor = ColorResolver.resolveColor(ctx, R.attr.colorPrimaryContainer, 0)
                iconColor = ColorResolver.resolveColor(ctx, R.attr.colorOnPrimary, 0)
                titleColor = ColorResolver.resolveColor(ctx, R.attr.colorOnPrimary, 0)
            } else {
                val primary = ColorResolver.resolveColor(ctx, R.attr.colorPrimaryContainer, 0)

                // The container tones are computed as well, but only the first two are used
                if (ViewUtils.getBoolean(ctx, R.attr.isDark, true)) {
                    cardColor = ColorResolver.tone(primary, 40)
                    iconColor = ColorResolver.tone(primary, 100)
                    ColorResolver.tone(primary, 90)
                    ColorResolver.tone(primary, 10)
                } else {
                    cardColor = ColorResolver.tone(primary, 80)
                    iconColor = ColorResolver.tone(primary, 20)
                    ColorResolver.tone(primary, 30)
                    ColorResolver.tone(primary, 90)
                }
                titleColor = iconColor
            }
            checkIconColor = iconColor
        } else {
            // Inactive cards blend the primary container colour with the surface colour at 0.8 and
            // use fixed resource colours for icon and title.
            cardColor = ColorBlender.blend(
                ColorResolver.resolveColor(ctx, R.attr.colorPrimaryContainer, 0), 0.8f,
                ColorResolver.resolveColor(ctx, R.attr.colorSurface, 0))
            iconColor = ctx.getColor(R.color.primary)
            titleColor = ctx.getColor(R.color.white)
            // A colour int of 0 is fully transparent, so inactive cards show no check icon.
            checkIconColor = 0
        }

        val favDrawable = ctx.getThemedDrawable(R.drawable.outline_newsmode_24, null)
        // The close icon and its frame appear only for tabs with a badge.
        val closeDrawable = if (entry.tab.badge != null)
            ctx.getThemedDrawable(R.drawable.close_fill_24dp, null)
        else null

        // mutate() keeps the tint from changing other drawables loaded from the same resource.
        favDrawable.mutate().setTint(iconColor)
        closeDrawable?.mutate()?.setTint(iconColor)

        b.favicon.setImageDrawable(favDrawable)
        b.frame.visibility = if (closeDrawable != null) View.VISIBLE else View.GONE
        b.closeIcon.setImageDrawable(closeDrawable)

        b.title.setTextColor(titleColor)

        b.card.setCardBackgroundColor(cardColor)
        b.card.setStrokeColor(cardColor)
        // Checkable only while selecting, so taps outside selection never toggle the card.
        b.card.isCheckable = isSelecting.value
        b.card.setCheckedIconTint(ColorStateList.valueOf(checkIconColor))
    }

    override fun getItemId(position: Int): Long =
        items[position].tab.id.toLong()

    override fun onBindViewHolder(holder: ItemViewHolder<TabItemBinding>, position: Int) {
        val entry = items[position]
        val b = holder.binding

        b.title.text = entry.tab.title
        b.title.tooltipText = entry.tab.title

        // The width is updated only when it differs from the pixel size of gridWidth, which avoids
        // a layout pass on every bind.
        if (selectionMode &&
            b.root.width != dpIntToPx(gridWidth)) {

            b.root.updateLayoutParams {
                width = dpIntToPx(gridWidth)
            }
        }

        bindCardState(holder, position)
        startFaviconLoad(holder, position)
    }

    override fun onBindViewHolder(holder: ItemViewHolder<TabItemBinding>, position: Int, payloads: MutableList<Any>) {
        val b = holder.binding

        // Every payload bind starts with a full bind, so payloads only add work on top of it.
        onBindViewHolder(holder, position)

        // Payload 1 or an empty payload list, as in a plain rebind, refreshes the thumbnail.
        if (payloads.contains(1) || payloads.isEmpty()) {
            val entry = items[position]
            val id = entry.tab.id

            (callback as ThumbnailCache).getThumbnail(id)?.let {
                b.thumb.setImageBitmap(it)
            } ?: b.thumb.setImageResource(R.color.light_button_sky)

            b.thumb.updateCrop()

            // Dim and select icon show only for an overlay tab without a bitmap thumbnail:
            // hasOverlay with no cached thumbnail gives alpha 1.
            if (entry.tab.hasOverlay && b.thumb.drawable !is BitmapDrawable) {
                b.selectIcon.alpha = 1f
                b.dim.alpha = 1f
            } else {
                b.selectIcon.alpha = 0f
                b.dim.alpha = 0f
            }
        }

        if (payloads.contains(2)) {
            startFaviconLoad(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<TabItemBinding> {
        val b = TabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(b).apply {
            // In selection mode the click passes the holder; otherwise it passes the position read
            // at click time.
            binding.card.setOnClickListener { view ->
                if (selectionMode) onClickListener.click(this)
                else onItemClickListener.click(adapterPosition)
            }

            binding.card.setOnLongClickListener {
                if (selectionMode)
                    onItemLongClickListener.longClick(adapterPosition)
                else
                    showQuickActionDialog(binding.card, items[adapterPosition]) { event, entry ->
                        handleMenuAction(
                            event = event,
                            item = entry,
                            context = binding.root.context,
                            callback = callback,
                            entryId = entry.tab.id,
                            entryUrl = entry.tab.title,
                            view = binding.root
                        ) { action, _ ->
                            when (action) {
                                is MenuEvent.Open -> onItemClickListener.click(adapterPosition)
                                is MenuEvent.Close ->
                                    if (entry.tab.id != (callback as ThumbnailCache).currentTab?.tab?.id) {
                                        (callback as ThumbnailCache).closeTab(
                                            removeEntry(adapterPosition).tab.id,
                                            false
                                        ) { notifyDataSetChanged() }
                                    } else notifyDataSetChanged()
                                else -> notifyDataSetChanged()
                            }
                        }
                    }
                // The long press counts as handled in both branches.
                true
            }

            // Each toggle stores the tab's selection, and isSelecting takes the new state of the
            // card changed last.
            binding.card.setOnCheckedChangeListener { _, isChecked ->
                val id = items[adapterPosition].tab.id
                (callback as ThumbnailCache).putTabSelection(id, isChecked)
                isSelecting.update { isChecked }
            }
        }
    }
}
