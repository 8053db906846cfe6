/*
 * Implements many unrelated small roles in one class, chosen by the constructor that builds an
 * instance. The roles are Koin-style definition registration and eager creation, an HTTPS GET with
 * query and headers, paging load-state storage and merging, and building a notification from a
 * spec. They also include scheduling upload jobs, writing HTML node output, tracking window layout
 * per activity, toolbar gesture actions, and property delegates over preferences or fragment
 * arguments. Each constructor fixes kind and fills the three untyped slots, and every method casts
 * those slots to the types its constructor stored. Calling a method on a holder built for another
 * role therefore fails with a cast error. A few methods rewrite the slots later (setStates,
 * setStateFor, postRunnable).
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package unnamed

import kotlin.jvm.internal.PropertyReference
import unnamed.AnySingleFactory as SingleInstanceFactory
import unnamed.AnyInstanceFactory as InstanceFactory
import org.koin.core.module.Module as DependencyModule
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder as ParameterSet
import org.koin.core.registry.ScopeRegistry as ScopeTable
import org.koin.core.logger.Logger as AppLogger
import org.koin.core.logger.Level as LogLevel
import androidx.core.view.MenuProvider as MenuItemProvider
import androidx.lifecycle.LifecycleOwner as ServiceOwner
import androidx.lifecycle.LifecycleRegistry as ServiceLifecycle
import androidx.window.layout.WindowLayoutInfo as WindowLayoutState
import androidx.paging.LoadStates
import androidx.paging.LoadState as BaseFlag
import androidx.paging.LoadState.Loading as LoadingFlag
import androidx.paging.LoadState.NotLoading as NotLoadingFlag
import androidx.paging.CombinedLoadStates as CombinedStates
import androidx.collection.ArraySet as CompactSet
import okhttp3.MultipartBody as MultipartForm
import unnamed.InstanceProvider as CachedProvider
import unnamed.InstanceProvider as FixedProvider
import unnamed.InstanceProvider
import com.google.android.material.motion.MaterialBackHandler as ViewCallbackOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag as SchedulerFlag
import com.google.android.datatransport.runtime.TransportContext as UploadContext
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import androidx.lifecycle.Lifecycle

import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import android.app.Activity
import android.app.Notification
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.loadingindicator.LoadingIndicator
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Adler32
import javax.net.ssl.HttpsURLConnection
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.view_browser.ContentLayout
import kotlin.NoWhenBranchMatchedException
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.error.InstanceCreationException

/**
 * One implementation shared by several small roles; [kind] selects the role an instance plays
 * and how [first], [second] and [third] are interpreted.
 */
class ComponentHolder : RootViewBinding, InstanceProvider, PropertyDelegate2, NodeTraversal,
    ToolbarActionHandler, ContentView, LifecycleAware {

  /**
   * Fixed at construction. Only setValue, getValue, get, getRoot and toString branch on it; every
   * other method relies on the slots holding the types its constructor put there.
   */
  val kind: Int
  /**
   * Meaning depends on the constructor. For example, it holds the query map for kind 5, the
   * gesture action holder for kind 3, the window backend for kind 29, and the refresh state for
   * kind 17.
   */
  var first: Any? = null
  /**
   * For example, it holds the factory map for a kind-7 registry, the lock for kind 29, the view
   * binding for kind 10, and the prepend state for kind 17.
   */
  var second: Any? = null
  /**
   * For example, it holds the extras bundle for kind 18, the last posted runnable for kind 26, the
   * header map for kind 5, and the append state for kind 17.
   */
  var third: Any? = null

  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      15 -> {
        // A fresh random boundary per holder, so two multipart bodies built by different holders
        // never share one. Parts collected later by addFormPart go into the list in the third
        // slot.
        val boundary = UUID.randomUUID().toString()
        first = DataHelpers.encodeUtf8(boundary)
        second = MultipartForm.MIXED
        third = ArrayList<Any?>()
      }
      16 -> {
        // The read-only wrapper in the third slot views the same flow as the second slot, so
        // readers see every value written through the second slot, starting from null.
        first = CopyOnWriteArrayList<Any?>()
        val state = ValueFlows.create(null)
        second = state
        third = ReadOnlyValueFlow(state)
      }
      17 -> {
        val incomplete = NotLoadingFlag(false) // paging NotLoading.Incomplete (internal): the public equal value
        // All three load types start out as the same not-loading state. getStateFor and
        // setStateFor address them by ordinal 0, 1 and 2.
        first = incomplete
        second = incomplete
        third = incomplete
      }
      22 -> {
        // Filled by addResetable and walked by reset.
        first = ArrayList<Any?>()
        // recyclerview-selection's ResetManager (dead kind; its creator is a library copy): the library's own
        // input listener and selection observer, which reset every handler, are built by SelectionTracker itself.
      }
      // Leaves all three slots null.
      28 -> {}
      else -> {
        // The second slot is a kind-7 registry owned by this holder. createEagerInstances and
        // registerDefinitions reach the scope table and logger back through it.
        // Koin's own ScopeRegistry(koin) (dead kind: this holder is no Koin instance); Koin builds it itself.
        second = ComponentHolder(this)
        ConcurrentHashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        // Logger read back by createEagerInstances from this slot, and by registerDefinitions
        // through the registry's owner link.
        third = org.koin.core.logger.EmptyLogger()
      }
    }
  }

  /**
   * Kind 10 inflates its layout with no parent. Both bindings wrap the same root: the second slot
   * serves getView and setHighlighted, and the third serves render.
   */
  constructor(context: Context) {
    kind = 10
    first = context
    val view = LayoutInflater.from(context).inflate(2131493707, null, false)
    // The child lookup runs before the root cast, so a layout without that child fails with a
    // NullPointerException naming the resource, rather than failing later.
    if ((ViewFinder.findChildViewById(view, 2131297075) as LoadingIndicator?) == null) {
      val message = "Missing required view with ID: " + view.resources.getResourceName(2131297075)
      throw NullPointerException(message)
    }
    val layout = view as ContentLayout
    second = FragmentHolder2(layout, 1)
    third = FragmentHolder2(layout, 0)
  }

  /** Delegate reading and writing a fragment argument of the given type. */
  constructor(fragment: Fragment, type: KClass<*>?, defaultValue: Any?) {
    // getValue uses the type to check the stored argument and returns the default when the
    // argument is absent or rejected. setValue writes under the property name.
    kind = 4
    first = fragment
    second = type
    third = defaultValue
  }

  /**
   * The callback depends on the API level: one class on 34 and above, another on 33, and none
   * below 33, where the first slot stays null.
   */
  constructor(owner: ViewCallbackOwner, view: View) {
    kind = 12
    val sdk = Build.VERSION.SDK_INT
    first = if (sdk >= 34) Api34Callback() else if (sdk >= 33) Api33Callback() else null
    second = owner
    third = view
  }

  /**
   * General form used where the slots are already known, such as bind (kind 24) and the kind-8
   * scheduler that get() builds for kind 23.
   */
  constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * Kind 13: providers go in the list, each provider's lifecycle binding goes in the map, and the
   * runnable runs after every removal.
   */
  constructor(onInvalidate: Runnable) {
    kind = 13
    second = CopyOnWriteArrayList<Any?>()
    third = HashMap<Any?, Any?>()
    first = onInvalidate
  }

  /**
   * Kind 14: the second slot holds the name that toString prints.
   */
  constructor(name: String) {
    kind = 14
    // Guava MoreObjects.ToStringHelper (dead kind; its value nodes are Guava's private class, and no file adds one).
    second = name
  }

  /**
   * Kind 5: the URL and query map feed appendQuery inside httpGet. The third slot starts empty,
   * and putParam fills it with request headers.
   */
  constructor(url: String, queryParams: HashMap<String, String?>) {
    kind = 5
    second = url
    first = queryParams
    third = HashMap<String, String>()
  }

  /**
   * Kind 18 fills a platform Notification.Builder, kept in the first slot, from the spec's base
   * notification and fields. The third slot collects a copy of spec.extras plus the car-extension
   * copy. Visible actions become platform actions carrying compat extras keys. Invisible actions
   * are written only into the car-extension bundles.
   */
  constructor(spec: NotificationSpec) {
    this.kind = 18
    ArrayList<Any?>()
    this.third = Bundle()
    second = spec
    val context = spec.context
    var people = spec.people
    val personList = spec.personList
    val invisibleActions = spec.invisibleActions
    val channelId = spec.channelId
    val builder = Notification.Builder(context, channelId)
    first = builder
    val notification = spec.notification
    // Each tested bit of the base notification's flags drives its matching setter. For example,
    // flags 0x12 turn on ongoing and auto-cancel but leave only-alert-once off.
    builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
        .setContent(notification.contentView)
        .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
        .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
        .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
        .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
        .setContentTitle(spec.contentTitle)
        .setContentText(spec.contentText).setContentInfo(null).setContentIntent(spec.contentIntent)
        .setDeleteIntent(notification.deleteIntent)
        .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(0).setProgress(0, 0, false)
    // The cast picks the Icon overload, so the large icon is explicitly cleared rather than left
    // to a Bitmap overload.
    builder.setLargeIcon(null as Icon?)
    builder.setSubText(null).setUsesChronometer(false).setPriority(spec.priority)
    val actions = spec.actions
    val size = actions.size
    var i = 0
    while (i < size) {
      val item = actions[i]
      i++
      val action = item as NotificationActionSpec
      val sdk = Build.VERSION.SDK_INT
      // An action with no icon but a non-zero resource id gets an icon built from that id and
      // stored back on the action. The invisible-action loop repeats this same step. A resource id
      // of 0 leaves the icon null.
      if (action.icon == null) {
        val iconRes = action.iconRes
        if (iconRes != 0) {
          action.icon = IconCompat.createWithResource(null, "", iconRes)
        }
      }
      val iconCompat = action.icon
      val allowGeneratedReplies = action.allowGeneratedReplies
      val actionExtras = action.extras
      val icon: Icon?
      if (iconCompat != null) {
        // androidx.core IconCompat.toIcon(null) (NotificationCompat's builder; IconCompat's fields are package-private):
        // the platform icon for its type, with its tint list and tint mode applied.
        icon = iconCompat.toIcon(null)
      } else {
        icon = null
      }
      val title = action.title
      val actionIntent = action.actionIntent
      val actionBuilder = Notification.Action.Builder(icon, title, actionIntent)
      // Copies the action's extras so the compat keys added below do not change the spec's own
      // bundle.
      val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
      bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
      actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
      bundle.putInt("android.support.action.semanticAction", 0)
      // Each compat call is gated by the API level that introduced its setter. Older devices only
      // get the matching extras keys.
      if (sdk >= 28) {
        Api28Compat.setSemanticAction(actionBuilder)
      }
      if (sdk >= 29) {
        Api29Compat.setContextual(actionBuilder)
      }
      if (sdk >= 31) {
        Api31Compat.setAuthenticationRequired(actionBuilder)
      }
      bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
      actionBuilder.addExtras(bundle)
      builder.addAction(actionBuilder.build())
    }
    // Merged into this holder's extras before any car-extension bundle is added below.
    val extras = spec.extras
    if (extras != null) {
      (this.third as Bundle).putAll(extras)
    }
    val sdkVersion = Build.VERSION.SDK_INT
    builder.setShowWhen(spec.showWhen)
    builder.setLocalOnly(spec.localOnly)
    builder.setGroup(null)
    builder.setSortKey(null)
    builder.setGroupSummary(false)
    builder.setCategory(null)
    builder.setColor(0)
    builder.setVisibility(0)
    builder.setPublicVersion(null)
    builder.setSound(notification.sound, notification.audioAttributes)
    if (sdkVersion < 28) {
      val list: ArrayList<String>?
      if (personList == null) {
        list = null
      } else {
        list = ArrayList(personList.size)
        val iterator = personList.iterator()
        if (iterator.hasNext()) {
          throw IteratorErrors.fromNext(iterator)
        }
      }
      if (list != null) {
        if (people == null) {
          people = list
        } else {
          // ArraySet drops duplicate names before the merged set is turned back into a list.
          val merged = CompactSet<String>(list.size + people.size)
          merged.addAll(list)
          merged.addAll(people)
          people = ArrayList(merged)
        }
      }
    }
    // Each name is added as a person in list order. A null or empty list adds none.
    if (people != null && !people.isEmpty()) {
      val count = people.size
      var index = 0
      while (index < count) {
        val person = people[index]
        index++
        builder.addPerson(person)
      }
    }
    // Invisible actions are stored under the "invisible_actions" bundle of the car extensions,
    // keyed "0", "1", and so on by their position.
    if (invisibleActions.size > 0) {
      if (spec.extras == null) {
        spec.extras = Bundle()
      }
      // Starts from any car-extension bundle already in spec.extras. The copy lets this holder's
      // extras get a bundle separate from the one written back to the spec.
      var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
      if (carExtensions == null) {
        carExtensions = Bundle()
      }
      val carExtensionsCopy = Bundle(carExtensions)
      val actionsBundle = Bundle()
      var index = 0
      while (index < invisibleActions.size) {
        val key = Integer.toString(index)
        val action = invisibleActions[index]
        val actionBundle = Bundle()
        if (action.icon == null) {
          val iconRes = action.iconRes
          if (iconRes != 0) {
            action.icon = IconCompat.createWithResource(null, "", iconRes)
          }
        }
        val iconCompat = action.icon
        val actionExtras = action.extras
        // Only a resource id can be stored here, so an icon without one is recorded as 0.
        actionBundle.putInt("icon", if (iconCompat != null) iconCompat.resId else 0)
        actionBundle.putCharSequence("title", action.title)
        actionBundle.putParcelable("actionIntent", action.actionIntent)
        val extrasCopy = if (actionExtras != null) Bundle(actionExtras) else Bundle()
        extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
        actionBundle.putBundle("extras", extrasCopy)
        actionBundle.putParcelableArray("remoteInputs", null)
        actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
        actionBundle.putInt("semanticAction", 0)
        actionsBundle.putBundle(key, actionBundle)
        index++
      }
      // Both bundles share the same actions bundle. The spec gets the original car extensions, and
      // the third slot gets the copy.
      carExtensions.putBundle("invisible_actions", actionsBundle)
      carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
      if (spec.extras == null) {
        spec.extras = Bundle()
      }
      spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
      (this.third as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
    }
    val buildSdk = Build.VERSION.SDK_INT
    // Runs after the car extensions are written into spec.extras, so the builder's extras include
    // them.
    builder.setExtras(spec.extras)
    builder.setRemoteInputHistory(null as Array<CharSequence>?)
    builder.setBadgeIconType(0)
    builder.setSettingsText(null)
    builder.setShortcutId(null)
    builder.setTimeoutAfter(0L)
    builder.setGroupAlertBehavior(0)
    // With a channel set, the channel supplies sound, lights and vibration on API 26 and above, so
    // the per-notification values are cleared.
    if (!TextUtils.isEmpty(spec.channelId)) {
      builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
    }
    if (buildSdk >= 28) {
      val iterator = personList!!.iterator()
      if (iterator.hasNext()) {
        throw IteratorErrors.fromNext(iterator)
      }
    }
    // The spec's flag decides whether the system may add contextual actions. Bubble metadata is
    // reset on the builder.
    if (buildSdk >= 29) {
      Api29Compat.setAllowSystemGeneratedContextualActions(builder, spec.allowSystemActions)
      Api29Compat.resetBubbleMetadata(builder)
    }
    if (buildSdk >= 36) {
      Api36Compat.configure(builder)
    }
  }

  /**
   * Kind 6 holds a logger, a scope and optional parameters side by side, the same trio the
   * instance context in createEagerInstances is built from.
   */
  constructor(logger: AppLogger, scope: DependencyScope, parameters: ParameterSet?) {
    kind = 6
    first = logger
    second = scope
    third = parameters
  }

  /**
   * Kind 7 registry. The second slot maps a definition key to its factory and is filled by
   * registerDefinitions. The third slot maps a definition hash code to an eager factory and is
   * drained by createEagerInstances.
   */
  constructor(owner: ComponentHolder) {
    kind = 7
    first = owner
    second = ConcurrentHashMap<Any?, Any?>()
    third = HashMap<Any?, Any?>()
  }

  /**
   * Kind 29: the lock guards the weak map, so an activity's entry can be collected once nothing
   * else holds the activity.
   */
  constructor(backend: WindowBackend) {
    kind = 29
    first = backend
    second = ReentrantLock()
    third = WeakHashMap<Activity, WindowLayoutState>()
  }

  /**
   * Kind 19: subclass and serializer pairs added by addSerializer. The default deserializer
   * provider in the third slot stays null from this constructor.
   */
  constructor(baseClass: KClass<*>) {
    kind = 19
    first = baseClass
    second = ArrayList<Any?>()
  }

  /**
   * The gesture handlers read the action holder, target and controller from these slots on every
   * call, so a changed action takes effect without rebuilding the holder.
   */
  constructor(controller: ToolbarController, actions: SharedStateHolder2, target: ActionTarget) {
    kind = 3
    third = controller
    first = actions
    second = target
  }

  /**
   * Handler() binds to the calling thread's Looper, so this constructor must run on a thread that
   * has one.
   */
  constructor(owner: ServiceOwner) {
    kind = 26
    first = ServiceLifecycle(owner)
    second = Handler()
  }

  /**
   * Registers each stored subclass under the base class in insertion order, then the default
   * deserializer if one is set. addSerializer calls must come first, or their pairs are missed.
   */
  fun applyModules(builder: kotlinx.serialization.modules.SerializersModuleBuilder) {
    val baseClass = first as KClass<*>
    val subclasses = second as ArrayList<*>
    val size = subclasses.size
    var i = 0
    while (i < size) {
      val item = subclasses[i]
      i++
      val pair = item as ValuePair
      val subclass = pair.first as KClass<Any>
      val serializer = pair.second as kotlinx.serialization.KSerializer<Any>
      builder.polymorphic(baseClass as KClass<Any>, subclass, serializer) // kotlinx PolymorphicModuleBuilder.buildTo's public form
    }
    val defaultProvider = third as ((String?) -> kotlinx.serialization.DeserializationStrategy<Any>?)?
    if (defaultProvider != null) {
      builder.polymorphicDefaultDeserializer(baseClass as KClass<Any>, defaultProvider)
    }
  }

  /**
   * Only items that report themselves active are reset; the others are skipped and stay in the
   * list.
   */
  fun reset() {
    for (item in first as ArrayList<*>) {
      val resettable = item as Resettable
      if (resettable.isActive())
        resettable.reset()
    }
  }

  @Throws(InstanceCreationException::class)
  fun createEagerInstances() {
    val logger = third as AppLogger
    logger.debug("Create eager instances ...")
    val nanoTime = System.nanoTime()
    val registry = second as ComponentHolder
    val eager = registry.third as HashMap<Any?, SingleInstanceFactory>
    val collection = eager.values
    var i = 0
    // The values are copied out before clear(), because the values view would empty along with the
    // map. Clearing first means a later call does not run the same factories again.
    val factories = collection.toTypedArray()
    val list = SupportUtils.toList(*factories.copyOf(factories.size))
    eager.clear()
    val koin = registry.first as ComponentHolder
    // The context carries the owner's logger and the root scope of the scope table in the owner's
    // first slot, with no parameters.
    val context = org.koin.core.instance.InstanceContext(koin.third as AppLogger, (koin.first as ScopeTable).rootScope as DependencyScope, null)
    val size = list.size
    while (i < size) {
      val item = list[i]
      i++
      (item as SingleInstanceFactory).get(context)
    }
    logger.debug("Created eager instances in " + (System.nanoTime() - nanoTime) / 1E6 + " ms")
  }

  @Throws(IOException::class)
  fun httpGet(): GetResponse {
    ThreadChecks.checkBackgroundThread()
    var body: String? = null
    var stream: InputStream? = null
    var connection: HttpsURLConnection? = null
    try {
      val url = appendQuery(second as String, first as HashMap<String, String?>)
      val message = "GET Request URL: $url"
      // 2 is Log.VERBOSE, so the URL is only logged when verbose logging is enabled for that tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
        Log.v("FirebaseCrashlytics", message, null)
      }
      connection = URL(url).openConnection() as HttpsURLConnection
      connection.readTimeout = 10000
      connection.connectTimeout = 10000
      connection.requestMethod = "GET"
      // Headers added through putParam, sent with the request.
      for ((key, value) in third as HashMap<String, String>) {
        connection.addRequestProperty(key, value)
      }
      connection.connect()
      val responseCode = connection.responseCode
      stream = connection.inputStream
      if (stream != null) {
        val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
        val buffer = CharArray(8192)
        val builder = StringBuilder()
        while (true) {
          val read = reader.read(buffer)
          if (read == -1) {
            break
          }
          builder.append(buffer, 0, read)
        }
        body = builder.toString()
      }
      return GetResponse(responseCode, body)
    } finally {
      stream?.close()
      connection?.disconnect()
    }
  }

  /**
   * Ordinals 0, 1 and 2 map to the first, second and third slots. This matches setStates, which
   * stores refresh, prepend and append in that order.
   */
  fun getStateFor(loadType: LoadType2): BaseFlag {
    return when (loadType.ordinal) {
      0 -> first as BaseFlag
      1 -> second as BaseFlag
      2 -> third as BaseFlag
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * A repeated key replaces the earlier header value.
   */
  fun putParam(key: String, value: String) {
    (third as HashMap<String, String>)[key] = value
  }

  /**
   * Writes a newline, then depth times indentAmount spaces, capped at maxPaddingWidth unless that
   * is -1. For example, depth 3 with indent 4 gives 12 spaces from the cache. With a cap of 10 it
   * gives 10. Depth 6 with no cap gives 24 spaces, built by hand.
   */
  fun writeIndent(depth: Int) {
    val out = (second as HtmlWriter).append('\n')
    val settings = third as PrintSettings
    var width = depth * settings.indentAmount
    val maxPadding = settings.maxPaddingWidth
    var i = 0
    // A negative depth or indent produces a negative width and fails here. A cap below -1 fails
    // the next check.
    Validation.isTrue("width must be >= 0", width >= 0)
    Validation.check(maxPadding >= -1)
    if (maxPadding != -1) {
      width = Math.min(width, maxPadding)
    }
    val cache = PaddingCache.padding
    val padding: String
    if (width < 21) {
      padding = cache[width]
    } else {
      val chars = CharArray(width)
      while (i < width) {
        chars[i] = ' '
        i++
      }
      padding = String(chars)
    }
    out.appendText(padding)
  }

  @Throws(DefinitionOverrideException::class)
  fun registerDefinitions(list: List<DependencyModule>, allowOverride: Boolean) {
    // The LinkedHashSet drops modules that are reached twice while flattening, and keeps their
    // first-seen order.
    val modules = LinkedHashSet<DependencyModule>()
    CommonHelpers.flattenModules(list, modules)
    val registry = second as ComponentHolder
    for (module in modules) {
      for (entry in module.mappings.entries) {
        val key = entry.key as String
        val value = entry.value as InstanceFactory
        // The logger comes from the registry's owner, which is the holder that created the
        // registry.
        val logger = (registry.first as ComponentHolder).third as AppLogger
        val definition = value.definition
        val factories = registry.second as ConcurrentHashMap<String, InstanceFactory>
        if (factories.containsKey(key)) {
          if (!allowOverride) {
            throw DefinitionOverrideException("Already existing definition for $definition at $key")
          }
          val message = "(+) override index '$key' -> '$definition'"
          if (logger.checkLevel(LogLevel.WARNING)) {
            logger.warn(message)
          }
        }
        logger.debug("(+) index '$key' -> '$definition'")
        factories[key] = value
      }
      val iterator = module.eagerInstances.iterator()
      while (iterator.hasNext()) {
        val factory = iterator.next() as SingleInstanceFactory
        (registry.third as HashMap<Any?, Any?>)[factory.definition.hashCode()] = factory
      }
    }
    // Koin's ScopeRegistry.loadScopes (dead kind; Module.scopes is internal) adds each module's scope
    // qualifiers itself after the mappings, when Koin loads the modules.
  }

  /**
   * Stores the state under the lock and returns early if it equals the stored one. So a repeated
   * identical layout notifies no one.
   */
  fun updateActivityState(activity: Activity, state: WindowLayoutState) {
    val states = third as WeakHashMap<Activity, WindowLayoutState>
    val lock = second as ReentrantLock
    lock.lock()
    try {
      if (state == states[activity]) {
        return
      }
      states[activity] = state
    } finally {
      lock.unlock()
    }
    // Callbacks run after the lock is released. Only callbacks registered for this activity are
    // told, and their last state is updated before the consumer sees it.
    val iterator = ((first as WindowBackend).registry as CallbackRegistry).callbacks.iterator()
    while (iterator.hasNext()) {
      val callback = iterator.next() as ActivityCallback
      if (callback.activity != activity) {
        continue
      }
      callback.lastState = state
      callback.consumer.accept(state)
    }
  }

  /** Runs the pending dispatch, if any, before queueing the new event at the front. */
  fun postRunnable(event: Lifecycle.Event) {
    val last = third as EventDispatchRunnable?
    last?.run()
    val runnable = EventDispatchRunnable(first as ServiceLifecycle, event)
    // Kept so the next call can run it first. postAtFrontOfQueue puts it ahead of messages already
    // waiting on the handler's looper.
    third = runnable
    (second as Handler).postAtFrontOfQueue(runnable)
  }

  /**
   * Drops the provider and detaches its lifecycle observer if one was bound. The invalidation
   * runnable runs even when the provider was not registered.
   */
  fun removeListener(listener: MenuItemProvider) {
    (second as CopyOnWriteArrayList<Any?>).remove(listener)
    val binding = (third as HashMap<Any?, Any?>).remove(listener) as LifecycleBinding?
    if (binding != null) {
      binding.lifecycle.removeObserver(binding.observer)
      binding.observer = null
    }
    (first as Runnable).run()
  }

  /**
   * Derives the job id from an Adler32 checksum over the package name, backend name, priority as a
   * 4-byte int, and extras. The same context therefore always maps to the same id. Unless forced,
   * it returns when a pending job with that id already has an attempt number at least as high.
   * Otherwise it schedules with the configured delay and constraints.
   */
  fun scheduleJob(transportContext: UploadContext, attemptNumber: Int, force: Boolean) {
    val config = third as SchedulerConfig
    val context = first as Context
    val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
    val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
    val checksum = Adler32()
    // The order of these updates defines the id. Changing the order or the fields changes every
    // id, and pending jobs would no longer match.
    checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
    val backendName = transportContext.backendName
    checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
    val buffer = ByteBuffer.allocate(4)
    val priority = transportContext.priority
    checksum.update(buffer.putInt(PriorityMapping.toInt(priority)).array())
    val extras = transportContext.extras
    if (extras != null) {
      checksum.update(extras)
    }
    // Keeps the low 32 bits of the checksum, so the id can be negative. For example, 0x9A3C01F2
    // becomes -1707343374.
    val jobId = checksum.value.toInt()
    if (!force) {
      for (info in jobScheduler.allPendingJobs) {
        // A pending job without this extra reads as attempt 0.
        val existingAttempt = info.extras.getInt("attemptNumber")
        if (info.id == jobId) {
          // Only the first job with a matching id is compared. A lower stored attempt breaks out
          // of the loop and schedules again.
          if (existingAttempt >= attemptNumber) {
            SupportUtils.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
            return
          }
          break
        }
      }
    }
    // datatransport EventStore.getNextCallTime: the stored next_request_ms for this backend and priority, else 0.
    val nextCallTime: Long = (second as EventStore).getNextCallTime(transportContext)
    val builder = JobInfo.Builder(jobId, serviceComponent)
    // The delay depends on priority, the backend's next allowed call time and the attempt number.
    // It is computed again for the log line below.
    builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
    val flags = config.getFlags(priority)
    // The unmetered flag requires an unmetered network. Every other job still requires some
    // network.
    if (flags.contains(SchedulerFlag.NETWORK_UNMETERED)) {
      builder.setRequiredNetworkType(2)
    } else {
      builder.setRequiredNetworkType(1)
    }
    if (flags.contains(SchedulerFlag.DEVICE_CHARGING)) {
      builder.setRequiresCharging(true)
    }
    if (flags.contains(SchedulerFlag.DEVICE_IDLE)) {
      builder.setRequiresDeviceIdle(true)
    }
    val bundle = PersistableBundle()
    bundle.putInt("attemptNumber", attemptNumber)
    bundle.putString("backendName", backendName)
    bundle.putInt("priority", PriorityMapping.toInt(priority))
    if (extras != null) {
      // Base64 with default flags, so the service side can restore the raw extras bytes.
      bundle.putString("extras", Base64.encodeToString(extras, 0))
    }
    builder.setExtras(bundle)
    val args = arrayOf<Any?>(transportContext, jobId, config.getScheduleDelay(priority, nextCallTime, attemptNumber),
        nextCallTime, attemptNumber)
    // Debug level 3 must be enabled for this tag before the message is formatted.
    val tag = "TRuntime." + "JobInfoScheduler"
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
          *args))
    }
    jobScheduler.schedule(builder.build())
  }

  /**
   * Slot order is refresh, prepend, append, the same order getStateFor and setStateFor use.
   */
  fun setStates(states: LoadStates) {
    first = states.refresh
    third = states.append
    second = states.prepend
  }

  fun setStateFor(type: LoadType2, state: BaseFlag) {
    when (type.ordinal) {
      0 -> first = state
      1 -> second = state
      2 -> third = state
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Needs all three slots to hold load states, which the kind-17 constructor guarantees from the
   * start.
   */
  fun getStates(): LoadStates {
    return LoadStates(first as BaseFlag, second as BaseFlag, third as BaseFlag)
  }

  /**
   * Pairs are kept in call order, and applyModules registers them in that order.
   */
  fun addSerializer(subclass: KClass<*>, serializer: kotlinx.serialization.KSerializer<*>) {
    (second as ArrayList<Any?>).add(ValuePair(subclass, serializer))
  }

  override fun getView(): View {
    return (second as FragmentHolder2).layout
  }

  /**
   * Ordinals 0 and 1 both show the tap action's icon. Each other ordinal shows one gesture's icon.
   * The current action is read on every call.
   */
  override fun drawableFor(state: ButtonState, pressed: Boolean): Drawable? {
    val actions = first as SharedStateHolder2
    val controller = third as ToolbarController
    return when (state.ordinal) {
      0, 1 -> (controller.host as BrowserActivity).getActionIcon(actions.tapAction, pressed)
      2 -> (controller.host as BrowserActivity).getActionIcon(actions.longPressAction, pressed)
      3 -> (controller.host as BrowserActivity).getActionIcon(actions.doubleTapAction, pressed)
      4 -> (controller.host as BrowserActivity).getActionIcon(actions.swipeUpAction, pressed)
      5 -> (controller.host as BrowserActivity).getActionIcon(actions.swipeDownAction, pressed)
      6 -> (controller.host as BrowserActivity).getActionIcon(actions.swipeHorizontalAction, pressed)
      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Kind 0 writes a string preference only when the key is missing or its stored value differs.
   * For example, stored "a" and new "a" causes no write. An open store editor batches the write
   * and marks the store pending. Otherwise it applies at once. Other kinds store the value in the
   * fragment's arguments under the property name, creating the bundle if needed.
   */
  override fun setValue(thisRef: Any, property: KProperty<*>, value: Any) {
    when (kind) {
      0 -> {
        val store = first as PreferenceStore
        val preferences = store.preferences
        val key = second as String
        if (!preferences.contains(key) || preferences.getString(key, third as String?) != value) {
          val editor = store.editor
          if (editor != null) {
            editor.putString(key, value as String)
            store.pending = true
          } else {
            val edit = preferences.edit()
            edit.putString(key, value as String)
            edit.apply()
          }
        }
      }
      else -> {
        val fragment = first as Fragment
        var arguments = fragment.arguments
        if (arguments == null) {
          arguments = Bundle()
          fragment.arguments = arguments
        }
        // The property name is the key, so getValue finds the value under the same name.
        val name = (property as PropertyReference).name
        arguments.putAll(BundleUtils.bundleOf(ValuePair(name, value)))
      }
    }
  }

  override fun destroy() {}

  /**
   * The text check is an exact class match, so a subclass of TextNodeItem is not written as text.
   * Elements get their opening output, and any other node must be a LeafNode.
   */
  override fun dispatch(node: HtmlNode, depth: Int) {
    if (node.javaClass == TextNodeItem::class.java) {
      writeText(node as TextNodeItem, 0, depth)
      return
    }
    if (node is ElementNode) {
      headElement(node, depth)
      return
    }
    headNode(node as LeafNode, depth)
  }

  override fun release() {}

  /**
   * Kind 0 returns the stored string or the default. Other kinds read the fragment argument by
   * property name, checked against the stored type.
   */
  override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
    when (kind) {
      0 -> {
        val preferences = (first as PreferenceStore).preferences
        val key = second as String
        val defaultValue = third as String?
        val value = preferences.getString(key, defaultValue)
        return value ?: defaultValue
      }
      else -> {
        val type = second as KClass<*>
        val arguments = (first as Fragment).arguments
        var value = TypeChecks.safeCast(type, if (arguments != null) arguments.get((property as PropertyReference).name) else null)
        // A missing or rejected argument falls back to the default. With no default either,
        // reading throws.
        if (value == null) {
          value = third
          if (value == null) {
            throw IllegalStateException("Argument '" + (property as PropertyReference).name + "' could not be read")
          }
        }
        return value
      }
    }
  }

  override fun get(): Any? {
    when (kind) {
      2 -> {
        // Firebase Sessions' session-data DataStore provider (dead kind 2; not served): the library builds it itself.
        return null
      }
      // Builds a kind-8 holder whose slots hold the context, event store and scheduler config, in
      // the slot order scheduleJob reads them.
      23 -> {
        val context = (first as CachedProvider).get() as Context
        val eventStore = (second as CachedProvider).get() as EventStore
        val config = (third as FixedProvider).get() as SchedulerConfig
        return ComponentHolder(context, eventStore, config, 8)
      }
      else -> {
        // Firebase Sessions' settings provider (dead default kind; not served): the library builds it itself.
        return null
      }
    }
  }

  /**
   * Kind 1 roots on a ConstraintLayout and kind 24 on a card view. Every other kind expects a
   * FrameLayout in the first slot.
   */
  override fun getRoot(): View {
    return when (kind) {
      1 -> first as ConstraintLayout
      24 -> first as MaterialCardView
      else -> first as FrameLayout
    }
  }

  /**
   * Each gesture handler looks up its action at call time and has the host activity perform it on
   * the stored target.
   */
  override fun onDoubleTap() {
    val host = (third as ToolbarController).host
    val action = (first as SharedStateHolder2).doubleTapAction
    val target = second as ActionTarget
    (host as BrowserActivity).performAction(action, target)
  }

  override fun onStop() {
  }

  override fun onLongPress() {
    val host = (third as ToolbarController).host
    val action = (first as SharedStateHolder2).longPressAction
    val target = second as ActionTarget
    (host as BrowserActivity).performAction(action, target)
  }

  override fun onSwipeDown() {
    val host = (third as ToolbarController).host
    val action = (first as SharedStateHolder2).swipeDownAction
    val target = second as ActionTarget
    (host as BrowserActivity).performAction(action, target)
  }

  /**
   * Only elements produce closing output. Text and leaf nodes finish in dispatch.
   */
  override fun detach(node: HtmlNode, depth: Int) {
    if (node is ElementNode) {
      tailElement(node, depth)
    }
  }

  override fun onSwipeHorizontal() {
    val host = (third as ToolbarController).host
    val action = (first as SharedStateHolder2).swipeHorizontalAction
    val target = second as ActionTarget
    (host as BrowserActivity).performAction(action, target)
  }

  override fun getResourceId(): Int? = null

  /** Changes View's background */
  override fun setHighlighted(isAdded: Boolean) {
    // One background shows only when the item is added and the theme is not light. Otherwise the
    // other background is set, including for added items in a light theme.
    val binding = second as FragmentHolder2
    if (isAdded && !ViewUtils.isLightTheme(first as Context)) {
      binding.layout.setBackgroundResource(2131100695)
      return
    }
    binding.layout.setBackgroundResource(2131100697)
  }

  override fun onTap() {
    val host = (third as ToolbarController).host
    val action = (first as SharedStateHolder2).tapAction
    val target = second as ActionTarget
    (host as BrowserActivity).performAction(action, target)
  }

  /**
   * Uses the binding in the third slot, separate from the one getView returns, though both wrap
   * the same layout.
   */
  override fun render(state: ContentState) {
    (third as FragmentHolder2).bind(state)
  }

  override fun onSwipeUp() {
    val host = (third as ToolbarController).host
    val action = (first as SharedStateHolder2).swipeUpAction
    val target = second as ActionTarget
    (host as BrowserActivity).performAction(action, target)
  }

  /**
   * Appended to the kind-15 part list with no file name, after the parts added before it.
   */
  fun addFormPart(name: String, body: okhttp3.RequestBody) {
    // OkHttp MultipartBody.Part.createFormData (dead kind: MultipartBody.Builder's own part): the quoted
    // Content-Disposition "form-data; name=..." header, checked and paired with the body.
    (third as ArrayList<Any?>).add(MultipartForm.Part.createFormData(name, null, body))
  }

  override fun toString(): String {
    when (kind) {
      14 -> {
        // Guava ToStringHelper.toString with no values added (no file adds one): "Name{}".
        return (second as String) + "{}"
      }
      else -> return super.toString()
    }
  }

  override fun onResume() {}

  /**
   * Writes the element's opening markup to the writer using the shared print settings.
   */
  fun headElement(element: ElementNode, depth: Int) {
    element.outerHtmlHead(second as HtmlWriter, third as PrintSettings)
  }

  fun headNode(node: LeafNode, depth: Int) {
    node.outerHtmlHead(second as HtmlWriter, third as PrintSettings)
  }

  /**
   * reset later visits items in the order they were added.
   */
  fun addResetable(resettable: Resettable) {
    (first as ArrayList<Any?>).add(resettable)
  }

  fun tailElement(element: ElementNode, depth: Int) {
    element.outerHtmlTail(second as HtmlWriter, third as PrintSettings)
  }

  /**
   * Bit 1 is always set on top of the caller's options. dispatch passes 0, so the escaper receives
   * 1.
   */
  fun writeText(node: TextNodeItem, options: Int, depth: Int) {
    val writer = second as HtmlWriter
    val text = node.getText()
    val settings = third as PrintSettings
    EntityEscaper.escape(text, writer, settings.escapeMode, settings.charset, options or 1)
  }

  companion object {

    @JvmStatic
    fun bind(view: View): ComponentHolder {
      // id tracks the view currently being looked up, so the thrown message names the first one
      // that is missing.
      var id = 2131297159
      val label = ViewFinder.findChildViewById(view, 2131297159) as TextView?
      if (label != null) {
        id = 2131297423
        val button = ViewFinder.findChildViewById(view, 2131297423) as MaterialButton?
        if (button != null) {
          // Kind 24 layout: the card root in the first slot, the label in the second, and the
          // button in the third.
          return ComponentHolder(view as MaterialCardView, label, button, 24)
        }
      }
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Without a remote state the source state is used. While the previous state is loading, it is
     * kept until both the source refresh and the remote state are not loading, or the remote state
     * is an error. Otherwise the remote state wins.
     */
    @JvmStatic
    fun mergeState(previous: BaseFlag, sourceRefresh: BaseFlag, source: BaseFlag, remote: BaseFlag?): BaseFlag {
      if (remote == null) {
        return source
      }
      // Example: previous Loading, source refresh NotLoading and remote Loading keeps the previous
      // Loading. If the remote becomes NotLoading it wins. A previous state that is not Loading
      // always yields the remote state.
      if (previous is LoadingFlag) {
        if (sourceRefresh is NotLoadingFlag && remote is NotLoadingFlag) {
          return remote
        }
        if (remote is BaseFlag.Error) {
          return remote
        }
        return previous
      }
      return remote
    }

    /** Adds the query parameters to [url]; the map is expected to hold at least one entry. */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun appendQuery(url: String, params: HashMap<String, String?>): String {
      val builder = StringBuilder()
      val iterator = params.entries.iterator()
      // next() on an empty map throws NoSuchElementException before anything is built.
      val entry = iterator.next()
      builder.append(entry.key)
      builder.append("=")
      val value = entry.value
      // Values are URL-encoded and a null value writes nothing after "=". Keys are appended as
      // they are.
      builder.append(if (value != null) URLEncoder.encode(value, "UTF-8") else "")
      while (iterator.hasNext()) {
        val next = iterator.next()
        builder.append("&")
        builder.append(next.key)
        builder.append("=")
        val nextValue = next.value
        builder.append(if (nextValue != null) URLEncoder.encode(nextValue, "UTF-8") else "")
      }
      val query = builder.toString()
      if (query.isEmpty()) {
        return url
      }
      // With params {q="a b"}: "/s?x=1" gives "/s?x=1&q=a+b", "/s?x=1&" gives "/s?x=1&q=a+b", and
      // "/s" gives "/s?q=a+b".
      if (url.contains("?")) {
        return StringConcat.concat(url, if (!url.endsWith("&")) "&$query" else query)
      }
      return "$url?$query"
    }

    @JvmStatic
    fun resolveStates(holder: ComponentHolder, previous: CombinedStates?, source: LoadStates,
        mediator: LoadStates?): CombinedStates {
      val incomplete: BaseFlag = NotLoadingFlag(false) // NotLoading.Incomplete, as above
      val previousRefresh = previous?.refresh ?: incomplete
      val sourceRefresh = source.refresh
      val refresh = mergeState(previousRefresh, sourceRefresh, sourceRefresh, mediator?.refresh)
      val previousPrepend = previous?.prepend ?: incomplete
      val prepend = mergeState(previousPrepend, sourceRefresh, source.prepend, mediator?.prepend)
      val previousAppend = previous?.append ?: incomplete
      val append = mergeState(previousAppend, sourceRefresh, source.append, mediator?.append)
      return CombinedStates(refresh, prepend, append, source, mediator)
    }
  }
}
