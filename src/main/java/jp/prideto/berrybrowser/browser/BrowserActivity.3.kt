package jp.prideto.berrybrowser.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.FileUriExposedException
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.net.URISyntaxException
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import kotlinx.coroutines.launch
import unnamed.ActionHost
import unnamed.AppLinkRule
import unnamed.BaseActivity
import unnamed.BaseTab
import unnamed.BlockRule
import unnamed.BrowserActionHost
import unnamed.BrowserActionManager
import unnamed.BrowserActions
import unnamed.BrowserAppListener
import unnamed.BrowserAppListenerHost
import unnamed.BrowserBinding
import unnamed.BrowserDialogManager
import unnamed.BrowserTab
import unnamed.ChromeListener
import unnamed.ClickListener
import unnamed.DialogBuilder
import unnamed.GestureHandler
import unnamed.HitTarget
import unnamed.ImageHitTarget
import unnamed.ImageLinkHitTarget
import unnamed.LazyFactory
import unnamed.LazyValue
import unnamed.LifecycleListener
import unnamed.LinkHitTarget
import unnamed.LoadState
import unnamed.Logger
import unnamed.MenuListener
import unnamed.NavigationCallbacks
import unnamed.NavigationOptions
import unnamed.OpenMode
import unnamed.OpenRequest
import unnamed.OtherHitTarget
import unnamed.PageType
import unnamed.ProgressToolbar
import unnamed.ScreenshotManager
import unnamed.ScrollListener
import unnamed.SearchListener
import unnamed.SettingsHolder
import unnamed.SpeedDialSync
import unnamed.SubscriptionDialogBinding
import unnamed.TabEventListener
import unnamed.TabListener
import unnamed.TabToolbar
import unnamed.TabViewHolder
import unnamed.UrlSource
import unnamed.UrlValidator
import unnamed.WebViewListener
import unnamed.toast

class BrowserActivity : BaseActivity(),
  TabListener, TabEventListener,
  WebViewListener,
  NavigationCallbacks,
  LifecycleListener,
  MenuListener,
  ScrollListener,
  SearchListener,
  UrlSource,
  BrowserAppListener,
  ChromeListener,
  ClickListener,
  BrowserActionHost,
  BrowserAppListenerHost,
  ActionHost {

  lateinit var binding: BrowserBinding
  lateinit var tabToolbar: TabToolbar
  lateinit var progressToolbar: ProgressToolbar
  lateinit var browserActionManager: BrowserActionManager
  lateinit var screenshotManager: ScreenshotManager
  lateinit var browserDialogManager: BrowserDialogManager

  var lastTabChangeTime: Long = 0L
  @Suppress("MemberVisibilityCanBePrivate")
  var pendingTabCount = 0

  val coroutineScope: LazyValue = LazyFactory.create(this, null, null, 6, 1)
  val preferenceStore: LazyValue = LazyFactory.create(this, null, null, 21, 1)
  val tabManagerHolder: LazyValue = LazyFactory.create(this, null, null, 23, 1)
  val historyStore: LazyValue
  val bookmarkListHolder: LazyValue
  val contentController: LazyValue
  val downloadListHolder: LazyValue
  val settingsHolder: LazyValue
  val bookmarkStore: LazyValue
  val searchEngineHolder: LazyValue
  val historyViewModel: LazyValue
  val adBlockHolder: LazyValue
  val bookmarkViewModel: LazyValue
  val toolbarHolder: LazyValue
  val lazyZoomState: LazyValue
  val desktopMode: GestureHandler


  fun handleIntent(intent: Intent?) {
    intent ?: return
    val currentTab = tabManager.currentTab ?: return
    when (intent.action) {
      Intent.ACTION_MAIN -> {
        // only an empty tab gets the home page
        if (currentTab.info.url == null) {
          loadHomePage(currentTab)
        }
      }
      "BrowserActivity.action.OPEN" -> {
        val req = intent.getParcelableExtra<OpenRequest>("BrowserActivity.extra.OPEN_REQUEST")
        if (req == null) {
          toast(R.string.snackbar_illegal_intent).show()
          return
        }
        if (req.urls.isEmpty()) {
          return
        }
        lifecycleScope.launch {
          req.urls.forEach { loadUrl(it, OpenMode.NEW, NavigationOptions()) }
        }
      }
      "BrowserActivity.action.VIEW" -> {
        val query = intent.dataString
        if (query.isNullOrEmpty()) {
          toast(R.string.snackbar_illegal_intent).show()
          return
        }
        val isSave = intent.getBooleanExtra("BrowserActivity.extra.EXTERNAL", false)
        val isForceSearch = intent.getBooleanExtra("BrowserActivity.extra.FORCE_SEARCH", false)

        val openMode = when (currentTab.info.url) {
          null -> OpenMode.CURRENT
          else -> OpenMode.NEW
        }
        val options = NavigationOptions(
            isSave = isSave
        )

        if (isForceSearch) {
          val searchEngine = patternStore.getEngine(
            SettingsHolder.pageTypePref().read()
          )
          val keyword = UrlValidator.buildSearchUrl(query, searchEngine.queryUrl)
          loadUrlInTab(tabManager.current(), keyword, openMode, options)
          return
        }

        if (handleNavigationAction(currentTab, query)) {
          return
        }

        val url = UrlValidator.extractUrl(query)
        if (url != null) {
          loadUrlInTab(tabManager.current(), url, openMode, options)
          return
        }

        // the first URL found inside the shared text
        val keyword = UrlValidator.urlRegex.findAll(query)
          .map { it.value }
          .firstOrNull { UrlValidator.isUrl(it) }
        if (keyword != null) {
          loadUrlInTab(tabManager.current(), keyword, openMode, options)
          return
        }

        val searchEngine = patternStore.getEngine(
          SettingsHolder.pageTypePref().read()
        )
        val str = UrlValidator.buildSearchUrl(query, searchEngine.queryUrl)
        loadUrlInTab(tabManager.current(), str, openMode, options)
      }
    }
  }


  fun resetPadding() {
    (binding.gestureFrame as GestureFrameLayout).setPadding(0, 0, 0, 0)
  }

  /**
   * @return true if handled
   */
  fun handleUrl(currentTab: BrowserTab, url: String): Boolean {
    if (url.length > 2048) {
      return false
    }

    if (UrlValidator.isInternalUrl(url)) {
      return false
    }
    val uri = url.toUri()

    val appRules = urlRules.asSequence()
      .filterIsInstance<AppLinkRule>()
      .filter { it.isEnabled }
      .filter { it.matches(url) }
      .toList()
    for (entry in appRules) {
      when (entry.target.ordinal) {
        0 -> {
          val intent = entry.createIntent()
          intent?.data = uri
          intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          if (intent != null && startActivitySafely(intent, false)) {
            if (entry.closeTabAfterOpen) {
              dispatchAction(BrowserActions.create(39), currentTab)
            }
            return true
          }
        }
        1 -> {
          val intent = Intent(Intent.ACTION_VIEW, uri)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          val resolveInfo = settingsStore.queryActivities(intent)
            .firstOrNull { it.activityInfo?.packageName != packageName }
          if (resolveInfo != null) {
            resolveInfo.activityInfo.let { intent.setClassName(it.packageName, it.name) }
            if (startActivitySafely(intent, false)) {
              return true
            }
          }
        }
        2 -> {
          val intent = Intent(Intent.ACTION_VIEW, uri)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          val resolveInfo = settingsStore.queryActivities(intent)
            .firstOrNull { it.activityInfo?.packageName != packageName }
          if (resolveInfo != null) {
            browserDialogManager.showOpenInAppDialog(uri)
            return true
          }
        }
      }
    }

    val blockRule = urlRules.asSequence()
      .filterIsInstance<BlockRule>()
      .filter { it.isEnabled }
      .filter { it.matches(url) }
      .toList()
      .firstOrNull()
    if (blockRule != null) {
      if (blockRule.closeTab) {
        dispatchAction(BrowserActions.create(39), currentTab)
      }
      return true
    }

    when {
      UrlValidator.isScheme(url, "about") -> {
        return true
      }
      UrlValidator.hasSchemePrefix(url, "chrome") -> {
        return true
      }
      UrlValidator.hasSchemePrefix(url, "file") -> {
        return true
      }
      UrlValidator.hasSchemePrefix(url, "content") -> {
        return true
      }
      UrlValidator.isScheme(url, "mailto") -> {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(uri.schemeSpecificPart))
        startActivitySafely(intent, true)
        return true
      }
      UrlValidator.isScheme(url, "") -> {
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivitySafely(intent, true)
        return true
      }
      UrlValidator.isIntentUrl(url) -> {
        val intent = if (url.isNotEmpty()) {
          try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
          } catch (e: URISyntaxException) {
            Logger.error(e)
            null
          } catch (e: NumberFormatException) {
            Logger.error(e)
            null
          }
        } else {
          null
        }

        // 自分自身もbrowsableなため，その場合は無視する
        if (intent != null && intent.component?.packageName != packageName) {
          intent.addCategory(Intent.CATEGORY_BROWSABLE)
          intent.component = null
          intent.selector = null
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          if (!startActivitySafely(intent, false)) {
            val fallback = intent.getStringExtra("browser_fallback_url")
            if (fallback != null && UrlValidator.isUrl(fallback)) {
              currentTab.loadUrl(fallback)
            }
          }
        }
        return true
      }
      uri.host == "subscribe.adblockplus.org" ||
          uri.scheme.equals("", ignoreCase = true) ||
          uri.scheme.equals("", ignoreCase = true) -> {
        val query = uri.schemeSpecificPart
        val map = query.substringAfter('?')
          .split(*charArrayOf())
          .map { it.split(*charArrayOf(), limit = 2) }
          .filter { it.size == 2 }
          .associate { it[0] to it[1] }
        val location = map["location"]
        val title = map["title"]
        if (location == null || title == null) {
          return true
        }
        val view = layoutInflater.inflate(2131492975, null, false)
        var missingId = 2131296516
        val editLocation = ViewBindings.findChildViewById<TextInputEditText>(view, 2131296516)
        if (editLocation != null) {
          missingId = 2131296628
          val layoutLocation = ViewBindings.findChildViewById<TextInputLayout>(view, 2131296628)
          if (layoutLocation != null) {
            missingId = 2131296742
            val textTitle = ViewBindings.findChildViewById<TextView>(view, 2131296742)
            if (textTitle != null) {
              val subscriptionBinding = SubscriptionDialogBinding(
                view as ConstraintLayout, editLocation, layoutLocation, textTitle
              )
              textTitle.text = title
              editLocation.setText(location)
              val builder = DialogBuilder(this@BrowserActivity)
              builder.setTitle(R.string.dialog_title_rule_subscription)
              builder.setView(subscriptionBinding.root)
              builder.setPositiveButton(android.R.string.ok
              ) { _, _ ->
                addSubscription(
                  subscriptionBinding.textTitle.text.toString(),
                  subscriptionBinding.editLocation.text.toString()
                )
              }
              builder.setNegativeButton(android.R.string.cancel, null)
              builder.show()
              return true
            }
          }
        }
        throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
      }
      UrlValidator.isWebUrl(url) -> {
        return false
      }
      else -> {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.resolveActivity(packageManager)?.let {
          intent.component = it
          startActivitySafely(intent, true)
        }
        return true
      }
    }
  }

  fun startActivitySafely(intent: Intent, showErrorMessage: Boolean): Boolean {
    try {
      startActivity(intent)
      return true
    } catch (e: SecurityException) {
      Logger.error(e)
    } catch (e: ActivityNotFoundException) {
      Logger.error(e)
    } catch (e: FileUriExposedException) {
      Logger.error(e)
    } catch (e: NullPointerException) {
      Logger.error(e)
    }
    if (showErrorMessage) {
      toast(R.string.snackbar_unknown_app).show()
    }
    return false
  }

  fun loadHomePage(currentTab: BrowserTab) {
    val openMode = OpenMode.CURRENT
    if (!SettingsHolder.selectHomepagePref().isEnabled()) {
      loadUrlInTab(currentTab, PageType.SPEEDDIAL.uri, openMode)
      return
    }
    val url = SettingsHolder.selectHomepagePref().url()
    val pageType = PageType.fromUrl(url)
    if (pageType != null) {
      when (pageType.ordinal) {
        0, 19 -> {
          loadUrlInTab(currentTab, url, openMode)
        }
        28 -> {
          if (url.toUri().path?.removePrefix("/").isNullOrEmpty()) {
            loadUrlInTab(currentTab, PageType.SPEEDDIAL.uri, openMode)
          } else {
            loadUrlInTab(currentTab, url, openMode)
          }
        }
        else -> {
          loadUrlInTab(currentTab, PageType.SPEEDDIAL.uri, openMode)
        }
      }
    } else if (UrlValidator.isUrl(url)) {
      loadUrlInTab(currentTab, url, openMode)
    } else {
      loadUrlInTab(currentTab, PageType.SPEEDDIAL.uri, openMode)
    }
  }

  /**
   * Loads url in currentTab, or in a tab created at the place openMode asks for.
   */
  fun loadUrlInTab(
      currentTab: BrowserTab,
      url: String,
      openMode: OpenMode,
      options: NavigationOptions = NavigationOptions()
  ) {
    val currentMode = OpenMode.CURRENT

    if (handleNavigationAction(currentTab, url)) {
      return
    }

    if (handleUrl(currentTab, url)) {
      return
    }

    when (openMode.ordinal) {
      0 -> {
        if (UrlValidator.isUrl(url)) {
          currentTab.loadState = LoadState.PENDING
          if (currentTab.isActive) {
            progressToolbar.setProgress(0, false)
          }
        }
        if (options.isSave) {
          currentTab.saveRequested = true
        }
        applyTabMetadata(currentTab, url)
        val referer = options.referer
        if (referer != null) {
          currentTab.loadUrl(url, mapOf("Referer" to referer))
        } else {
          currentTab.loadUrl(url)
        }
      }
      1 -> {
        val nextTab = tabManager.createTab(tabManager.currentPosition() + 1)
        options.parentTabId?.let {
          nextTab.parentId = it
        }
        tabManager.select(nextTab)
        loadUrlInTab(nextTab, url, currentMode, options)
      }
      2 -> {
        val nextTab = tabManager.createTab(tabManager.currentPosition() + 1)
        options.parentTabId?.let {
          nextTab.parentId = it
        }
        loadUrlInTab(nextTab, url, currentMode, options)
      }
      3 -> {
        val nextTab = tabManager.createTab(tabManager.lastPosition + 1)
        options.parentTabId?.let {
          nextTab.parentId = it
        }
        tabManager.select(nextTab)
        loadUrlInTab(nextTab, url, currentMode, options)
      }
      4 -> {
        val nextTab = tabManager.createTab(tabManager.lastPosition + 1)
        options.parentTabId?.let {
          nextTab.parentId = it
        }
        loadUrlInTab(nextTab, url, currentMode, options)
      }
    }
  }

  fun loadUrl(
    url: String,
    openMode: OpenMode,
    options: NavigationOptions
  ) {
    loadUrlInTab(tabManager.current(), url, openMode, options)
  }

  override fun onLongPress(tab: BaseTab, target: HitTarget) {
    val action = when (target) {
      is LinkHitTarget -> browserActionManager.linkAction.action
      is ImageHitTarget -> browserActionManager.imageAction.action
      is ImageLinkHitTarget -> browserActionManager.imageLinkAction.action
      is OtherHitTarget -> browserActionManager.otherAction.action
    }
    handleContextAction(action, tab, target)
  }

  fun launchSpeedDialSync() {
    lifecycleScope.launch {
      SpeedDialSync.sync()
    }
  }

  fun updateTabItem(
    position: Int,
    tab: BrowserTab
  ) {
    lastTabChangeTime = 0L
    val vh = tabToolbar.findViewHolder(position, tab.info.id) as TabViewHolder
    vh.bind(tab)
    vh.bindState(tab)
    launchSpeedDialSync()
  }
}
