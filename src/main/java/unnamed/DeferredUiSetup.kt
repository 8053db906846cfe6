/*
 * An idle handler on the main looper that builds deferred browser UI, one piece per idle pass.
 * Index 0 shows a confirmation dialog once. Any other index builds the first missing piece on each
 * call, in this order: side panels, then the floating card, then the scroll handle. The activity's
 * sidePanels, floatingCard and scrollHandle fields are the shared state, and their null checks
 * decide which step runs next. Once the handle exists, or no side was given, it finishes setup,
 * queues a ScrollIdle handler and unregisters itself.
 */
package unnamed

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.os.MessageQueue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.widget_view.FloatingCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 画面表示後の遅延UI構築。
 * @return true = アイドル時に再度呼ばれる
 */
class DeferredUiSetup(
    val activity: BrowserActivity,
    val payload: Any?,
    /** 0 = 確認ダイアログ, それ以外 = パネル類を一つずつ構築 */
    val index: Int,
) : MessageQueue.IdleHandler {
    /**
     * Returning true keeps this handler registered, so the next idle pass calls it again and the
     * null checks move on to the next piece. Returning false removes it.
     */
    override fun queueIdle(): Boolean {
        val activity = activity
        val payload = payload

        return when (index) {
            0 -> {
                // The positive button passes the action to DialogClickListener kind 6. The
                // negative button has no listener, so it only dismisses.
                val action = payload as ConfirmAction
                AlertDialogBuilder(activity, 2131952403).apply {
                    setTitle(2131886712)
                    setMessage(2131886737)
                    setPositiveButton(2131887064, DialogClickListener(6, action))
                    setNegativeButton(android.R.string.cancel, null)
                }.create().apply {
                    // The decor view is prepared between create() and show(), so it is adjusted
                    // before the dialog appears.
                    window?.decorView?.let { DialogUtils.setupDecor(it) }
                }.show()
                // The dialog is a one-shot, so the handler removes itself.
                false
            }
            else -> {
                val side = payload as HandleSide?
                if (activity.sidePanels == null) {
                    // The lazily held factory supplies the settings that both the panels and the
                    // floating card are built with.
                    val tabBoxItemFactory = activity.tabBoxItemFactory.value as TabFactoryImpl
                    val panels = AlertDialogInstance(activity, activity, tabBoxItemFactory.settings)
                    activity.sidePanels = panels
                    // Both panel roots fill the content frame, since -1 is MATCH_PARENT for width
                    // and height.
                    activity.binding.contentFrame.apply {
                        addView(
                            ((panels.startPanel as ListenerState).binding as PanelBinding).root as FrameLayout,
                            ViewGroup.LayoutParams(-1, -1),
                        )
                        addView(
                            ((panels.endPanel as ListenerState).binding as PanelBinding).root as FrameLayout,
                            ViewGroup.LayoutParams(-1, -1),
                        )
                    }
                    activity.sidePanels?.run {
                        // A single preference value sets the container and both panels, so they
                        // cannot disagree.
                        val panelsEnabled = (AppPrefs.tabPanelSettings() as SettingsState).panelsEnabled
                        enabled = panelsEnabled
                        (startPanel as ListenerState).enabled = panelsEnabled
                        (endPanel as ListenerState).enabled = panelsEnabled
                    }
                    // Background job 26 is started once the panels are attached. This step ends
                    // with true, so the floating card is built on the next idle pass.
                    activity.lifecycleScope.launch(Dispatchers.IO, block = BrowserActivityJob(activity, null, 26))
                } else if (activity.floatingCard == null) {
                    val tabBoxItemFactory = activity.tabBoxItemFactory.value as TabFactoryImpl
                    val cardHolder = FloatingCardViewHolder(activity, activity, tabBoxItemFactory.settings)
                    activity.floatingCard = cardHolder
                    activity.binding.floatingCardContainer.addView(cardHolder.binding.root as FloatingCardView)
                    // The card starts collapsed. It expands only if it is visible and
                    // isExpandable() allows it.
                    cardHolder.setExpanded(false)
                    activity.floatingCard?.run {
                        // When disabled, the card is made INVISIBLE rather than GONE, so it keeps
                        // its layout space.
                        val visible = (AppPrefs.toolbarSettings() as SettingsRepository).floatingCardEnabled
                        (binding.root as FloatingCardView).visibility =
                            if (visible) View.VISIBLE else View.INVISIBLE
                        if (visible) {
                            updateLayout(false)
                            if (isExpandable()) {
                                setExpanded(true)
                            }
                        }
                    }
                    // Background job 27 follows the card build. The next idle pass reaches the
                    // scroll-handle branch.
                    activity.lifecycleScope.launch(Dispatchers.IO, block = BrowserActivityJob(activity, null, 27))
                } else {
                    // スクロールハンドルが構築済み、または向きの指定がなければ残りの構築へ進む
                    if (activity.scrollHandle != null || side == null) {
                        // With side null, the handle is never built in this chain. Setup is
                        // finished and handed to ScrollIdle, and the early false unregisters this
                        // handler.
                        activity.finishDeferredSetup()
                        Looper.getMainLooper().queue.addIdleHandler(
                            ScrollIdle(1, activity),
                        )
                        return false
                    }
                    (activity.scrollHandleFactory.value as ScrollTarget).run {
                        // The controller is assigned to activity.scrollHandle only after its view
                        // has been attached and styled inside also.
                        activity.scrollHandle = ScrollHandleController(activity).also { controller ->
                            activity.binding.contentFrame.run {
                                val view = controller.binding
                                val frame = view.root as FrameLayout
                                val handle = view.handle as View

                                addView(frame)
                                // The frame may have no layout transition, so both calls are
                                // null-safe. If one exists, size changes animate over 60 ms.
                                frame.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
                                frame.layoutTransition?.setDuration(60)

                                handle.setOnTouchListener(ScrollTouchListener(controller))

                                // The tint is applied only when the controller provides one.
                                // Otherwise the view's existing tint stays.
                                controller.tintColor?.let {
                                    handle.backgroundTintList = ColorStateList.valueOf(it)
                                }

                                // A single-layer LayerDrawable is used so that left and right
                                // insets can be set on layer 0 of the rounded shape.
                                val shape = LayerDrawable(
                                    arrayOf<Drawable>(
                                        GradientDrawable().apply { cornerRadius = controller.cornerRadius.toFloat() },
                                    ),
                                )
                                // 左右どちらに付けるかで余白の向きを入れ替える
                                val gravity: Int
                                val insetLeft: Int
                                val insetRight: Int
                                // side is non-null here because of the null check above, so the
                                // when covers both sides. For example, START gives gravity LEFT, a
                                // left inset of outerInset and a right inset of innerInset. END
                                // mirrors this.
                                when (side) {
                                    HandleSide.START -> {
                                        gravity = Gravity.LEFT
                                        insetLeft = controller.outerInset
                                        insetRight = controller.innerInset
                                    }
                                    HandleSide.END -> {
                                        gravity = Gravity.RIGHT
                                        insetLeft = controller.innerInset
                                        insetRight = controller.outerInset
                                    }
                                }
                                shape.setLayerInsetLeft(0, insetLeft)
                                shape.setLayerInsetRight(0, insetRight)
                                handle.background = shape
                                (handle.layoutParams as FrameLayout.LayoutParams).run {
                                    this.gravity = gravity
                                    // Assigning the params back makes the view lay out again with
                                    // the new gravity.
                                    handle.layoutParams = this
                                }
                            }
                        }

                        // If a tab is current, the handle binds to it and turns off the tab's own
                        // scrollbar. It then positions itself, clears any drag, cancels a pending
                        // hide animation, and marks itself shown before updating alpha and
                        // showing.
                        activity.tabController().currentTab?.let { currentTab ->
                            activity.scrollHandle?.run {
                                tab = currentTab
                                currentTab.setScrollbarEnabled(false)
                                updatePosition()
                                dragging = false
                                hideAnimator?.cancel()
                                shown = true
                                updateAlpha()
                                show(false)
                            }
                        }
                    }
                }
                // Returning true lets the next idle pass reach the final branch, which calls
                // finishDeferredSetup.
                true
            }
        }
    }
}
