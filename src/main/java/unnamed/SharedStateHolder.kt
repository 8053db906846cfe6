/*
 * One class plays several unrelated roles chosen by kind, each keeping its state in the five
 * untyped slots. Kinds 0, 5, 6, 7 and 8 hold bound views whose primary slot is the root. The
 * single-int constructor for any kind other than 13 yields an HTTP request builder that collects
 * URL, method, headers, body and tags and turns them into an OkHttp Request. Kinds 12 and 13 keep
 * kotlinx.serialization registrations in five maps. Kinds 4 and 9 and the fallback assemble
 * components from suppliers, and kind 15 versions gzip cache files under a read-write lock. Each
 * method casts slots to the types its role stores, so calling it on an instance of another kind
 * fails with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope as ScopeHandle

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.zip.GZIPInputStream
import jp.prideto.berrybrowser.view.PlainEditText
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

class SharedStateHolder : RootViewSource, ComponentFactory, ComponentProvider, SerializerRegistrySink {

    // Selects which role this instance plays; the five slots below are interpreted accordingly.
    @JvmField
    val kind: Int

    /**
     * Slot roles: the contextual map from class to source in the registry kinds, the root view in
     * view kinds, the URL in the request builder, and the owning CacheHost in kind 15.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Polymorphic serializers keyed by base class and then concrete class in the registry kinds;
     * the HTTP method in the request builder.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Default-serializer providers by base class in the registry kinds; the HeaderListBuilder for
     * requests; the lazily resolved cache directory in kind 15.
     */
    @JvmField
    var tertiary: Any? = null
    /**
     * Serializers keyed by base class and then serial name in the registry kinds; the request
     * body; the key-hash to version map in kind 15.
     */
    @JvmField
    var quaternary: Any? = null
    /**
     * Default-deserializer providers by base class in the registry kinds; request tags keyed by
     * Class; the ReentrantReadWriteLock guarding the version map in kind 15.
     */
    @JvmField
    var quinary: Any? = null
    /** Kind 15's version index and lock under the names TabWebViewClient reads them by (set by the kind-15 constructor). */
    @JvmField
    var entryIndex: Any? = null
    @JvmField
    var lock: Any? = null
    /** Kind 15's version index as BrowserViewModel's script store commits to it: a DiskIndex over quaternary. */
    @JvmField
    var index: Any? = null

    /**
     * Kind 13 starts an empty serializer registry with five HashMaps; any other kind gets
     * request-builder defaults: no tags, method GET and an empty header builder, while URL and
     * body stay null, so buildRequest throws until primary is set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
                this.tertiary = HashMap<Any?, Any?>()
                this.quaternary = HashMap<Any?, Any?>()
                this.quinary = HashMap<Any?, Any?>()
            }
            else -> {
                this.quinary = LinkedHashMap<Any?, Any?>()
                this.secondary = "GET"
                this.tertiary = HeaderListBuilder()
            }
        }
    }

    // The kind-16 constructor (context, serializer: three DataStores and a preferences DataStore, Firebase Sessions' settings stores) stands in build-tools/library-kinds (no file creates kind 16).

    constructor(
        root: ConstraintLayout,
        imageButton: ImageButton,
        editText: TextInputEditText,
        button: MaterialButton,
        secondButton: MaterialButton,
        secondEditText: TextInputEditText
    ) {
        this.kind = 6
        this.primary = root
        this.secondary = imageButton
        this.tertiary = editText
        this.quaternary = button
        this.quinary = secondEditText
    }

    constructor(
        root: ConstraintLayout,
        container: ConstraintLayout,
        icon: ImageView,
        title: TextView,
        secondIcon: ImageView,
        innerLayout: ConstraintLayout,
        text: TextView
    ) {
        // The slot order differs from the parameter order here: the title goes to quaternary and
        // the second icon to tertiary.
        this.kind = 0
        this.primary = root
        this.secondary = icon
        this.quaternary = title
        this.tertiary = secondIcon
        this.quinary = text
    }

    constructor(
        root: ConstraintLayout,
        container: ConstraintLayout,
        title: TextView,
        firstRow: ConstraintLayout,
        button: MaterialButton,
        secondButton: MaterialButton,
        secondRow: ConstraintLayout,
        image: ImageView,
        firstText: TextView,
        thirdRow: ConstraintLayout,
        secondText: TextView,
        fourthRow: ConstraintLayout,
        thirdText: TextView
    ) {
        this.kind = 5
        this.primary = root
        this.quaternary = title
        this.secondary = button
        this.tertiary = secondButton
        this.quinary = secondText
    }

    constructor(
        root: ConstraintLayout,
        button: MaterialButton,
        editText: PlainEditText,
        secondButton: MaterialButton,
        text: TextView,
        thirdButton: MaterialButton
    ) {
        this.kind = 7
        this.primary = root
        this.secondary = editText
        this.tertiary = secondButton
        this.quaternary = text
        this.quinary = thirdButton
    }

    constructor(card: MaterialCardView, title: TextView, subtitle: TextView, image: ImageView, button: MaterialButton) {
        this.kind = 8
        this.primary = card
        this.quaternary = title
        this.quinary = subtitle
        this.secondary = image
        this.tertiary = button
    }

    /**
     * Stores the five values in order under the caller's kind; get expects this layout for kinds 4
     * and 9 and for its fallback, where each slot is a supplier.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.quaternary = fourth
        this.quinary = fifth
    }

    // The kind-11 constructor (initial map: androidx SavedStateHandle's maps and its saved-state provider) stands in build-tools/library-kinds (no file creates kind 11).

    constructor(
        class2ContextualFactory: Map<*, *>,
        polyBase2Serializers: Map<*, *>,
        polyBase2DefaultSerializerProvider: Map<*, *>,
        polyBase2NamedSerializers: Map<*, *>,
        polyBase2DefaultDeserializerProvider: Map<*, *>
    ) {
        // The maps are stored as given, so callers that keep a reference see later registrations.
        this.kind = 12
        this.primary = class2ContextualFactory
        this.secondary = polyBase2Serializers
        this.tertiary = polyBase2DefaultSerializerProvider
        this.quaternary = polyBase2NamedSerializers
        this.quinary = polyBase2DefaultDeserializerProvider
    }

    /**
     * The version map and the lock start empty and fresh; index and entryIndex refer to the same
     * DiskIndex over quaternary, and lock refers to quinary, so all names observe one shared
     * state.
     */
    constructor(owner: CacheHost, dirName: String) {
        this.kind = 15
        this.primary = owner
        this.secondary = dirName
        val initializer = IndexedInitializer(18, this)
        // The cache directory is computed only when getCacheDir first reads this Lazy.
        this.tertiary = LazyValue(initializer)
        this.quaternary = IntToIntMap()
        this.quinary = ReentrantReadWriteLock()
        this.index = DiskIndex(this.quaternary as IntToIntMap)
        this.entryIndex = this.index
        this.lock = this.quinary
    }

    // The kind-3 constructor (source flow, scope: kotlinx.coroutines shareIn's lazily started sharing job) stands in build-tools/library-kinds (no file creates kind 3).

    constructor(flag: Boolean) {
        this.kind = 10
    }

    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, provider: (className: String?) -> DeserializationStrategy<Base>?) {
        // Goes through registerDefaultDeserializer, so the same duplicate rule applies to the
        // quinary map.
        registerDefaultDeserializer(baseClass, provider)
    }

    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, provider: (value: Base) -> SerializationStrategy<Base>?) {
        // Registering an equal provider again for a base class just overwrites it with itself; a
        // different provider for the same base class throws.
        val providers = tertiary as HashMap<KClassRef, Function1<*, *>>
        val previous = providers[baseClass]
        if (previous != null && previous != provider) {
            throw IllegalArgumentException("Default serializers provider for " + baseClass + " is already registered: " + previous)
        }
        providers[baseClass] = provider
    }

    override fun <T : Any> contextual(kClass: KClass<T>, serializer: KSerializer<T>) {
        // Wrapped as a FixedContextualSource, which dumpTo later unwraps back into
        // collectContextual.
        registerContextualSerializer(this, kClass, FixedContextualSource(serializer))
    }

    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
        registerPolymorphicSerializer(this, baseClass, actualClass, actualSerializer)
    }

    override fun <T : Any> contextual(kClass: KClass<T>, provider: (typeArgumentsSerializers: List<KSerializer<*>>) -> KSerializer<*>) {
        // Wrapped as a TypeArgumentContextualSource, which dumpTo replays through
        // collectContextualProvider.
        registerContextualSerializer(this, kClass, TypeArgumentContextualSource(provider))
    }

    /**
     * Builds a kind-12 holder over this holder's own five map objects; the casts require the
     * registry layout of kind 12 or 13.
     */
    fun copy(): SharedStateHolder {
        return SharedStateHolder(
            primary as HashMap<*, *>,
            secondary as HashMap<*, *>,
            tertiary as HashMap<*, *>,
            quaternary as HashMap<*, *>,
            quinary as HashMap<*, *>
        )
    }

    /**
     * Calls every slot's supplier on each invocation and passes the results to a constructor
     * chosen by kind: EventScheduler for 4, WorkStartup for 9, and UploaderComponent for any other
     * kind, where primary is read as a ValueHolder's value rather than through get.
     */
    override fun get(): Any {
        when (kind) {
            4 -> {
                val executor = (primary as InstanceSupplier).get() as Executor
                val backends = (secondary as InstanceSupplier).get() as BackendLookup
                val dependency = (tertiary as ProvidedDependency).get() as ProvidedDependency
                val workScheduler = (quaternary as InstanceSupplier).get() as WorkSchedulerComponent
                val guard = (quinary as InstanceSupplier).get() as SynchronizationGuard
                return EventScheduler(executor, backends, dependency, workScheduler, guard)
            }
            9 -> {
                val clock = (primary as InstanceSupplier).get() as TimeProvider
                val eventStore = (secondary as InstanceSupplier).get() as EventStoreComponent
                val metrics = (tertiary as InstanceSupplier).get() as ClientMetrics
                val settings = (quaternary as InstanceSupplier).get() as SchedulerSettings
                val guard = (quinary as LazyInstanceSupplier).get() as GuardComponent
                return WorkStartup(clock, eventStore, metrics, settings, guard)
            }
            else -> {
                val context = (primary as ValueHolder).value as ContextValue
                val eventStore = (secondary as InstanceSupplier).get() as EventStoreComponent
                val backend = (tertiary as InstanceSupplier).get() as BackendComponent
                val clock = (quaternary as LazyInstanceSupplier).get() as ClockComponent
                val metricsStore = (quinary as InstanceSupplier).get() as MetricsStore
                return UploaderComponent(context, eventStore, backend, clock, metricsStore)
            }
        }
    }

    /**
     * Kinds 0, 1, 2, 5, 6 and 7 have a ConstraintLayout root; any other kind, for example kind 8
     * made by bind, must hold a MaterialCardView.
     */
    override fun getRoot(): View {
        return when (kind) {
            0 -> primary as ConstraintLayout
            1 -> primary as ConstraintLayout
            2 -> primary as ConstraintLayout
            5 -> primary as ConstraintLayout
            6 -> primary as ConstraintLayout
            7 -> primary as ConstraintLayout
            else -> primary as MaterialCardView
        }
    }

    /**
     * Reads the builder slots without clearing them, so the same builder can produce more
     * requests; headers are built afresh on each call.
     */
    fun buildRequest(): HttpRequest {
        val url = primary as HttpUrlRef? ?: throw IllegalStateException("url == null")
        val method = secondary as String
        val headers = (tertiary as HeaderListBuilder).build()
        val body = quaternary as RequestBodyRef?
        val tags = quinary as LinkedHashMap<Any?, Any?>
        // Tags are copied into a new unmodifiable map, so later changes to quinary do not reach
        // this request; with no tags, emptyMap is used and the tag loop does not run.
        val immutableTags: Map<Any?, Any?> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        val builder = okhttp3.Request.Builder().url(url).method(method, body).headers(headers)
        for ((type, tag) in immutableTags) builder.tag(type as Class<Any>, tag)
        return builder.build()
    }

    /**
     * Replays every registration into collector: contextual sources first, then polymorphic
     * serializers by base and concrete class, then default serializers, then default
     * deserializers. The name map in quaternary is not passed on; a SharedStateHolder collector
     * rebuilds it from each serializer's serialName inside polymorphic.
     */
    fun dumpTo(collector: SerializerRegistrySink) {
        for ((kClass, source) in primary as Map<KClassRef, ContextualSource>) {
            when (source) {
                is FixedContextualSource -> collector.collectContextual(kClass, source.serializer)
                is TypeArgumentContextualSource -> collector.collectContextualProvider(kClass, source.provider)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Each concrete class is passed on under its base class, so one concrete class registered
        // under two bases is replayed twice.
        for ((baseClass, classMap) in secondary as Map<KClassRef, Map<KClassRef, SerializerRef>>) {
            for ((actualClass, serializer) in classMap) {
                collector.polymorphic(baseClass as KClass<Any>, actualClass as KClass<Any>, serializer as KSerializer<Any>)
            }
        }
        for ((baseClass, provider) in tertiary as Map<KClassRef, (Any) -> SerializationStrategy<Any>?>) {
            collector.polymorphicDefaultSerializer(baseClass as KClass<Any>, provider)
        }
        for ((baseClass, provider) in quinary as Map<KClassRef, (String?) -> DeserializationStrategy<Any>?>) {
            collector.polymorphicDefaultDeserializer(baseClass as KClass<Any>, provider)
        }
    }

    /**
     * Returns a result only when value is an instance of baseClass. The serializer registered for
     * value's exact runtime class wins; if there is none, the base's default-serializer provider
     * decides; otherwise the result is null.
     */
    fun getPolymorphic(baseClass: ClassReferenceImpl, value: Any): SerializerRef? {
        if (baseClass.isInstance(value)) {
            val byClass = (secondary as Map<*, *>)[baseClass] as Map<*, *>?
            val registered = byClass?.get(value.javaClass.kotlin) as? SerializerRef
            if (registered != null) {
                return registered
            }
            val provider = (tertiary as Map<*, *>)[baseClass] as? (Any?) -> Any?
            if (provider != null) {
                return provider.invoke(value) as SerializerRef?
            }
        }
        return null
    }

    fun getCacheDir(): File {
        // Forces the Lazy from the kind-15 constructor, so the first call computes the directory.
        return (tertiary as Lazy<*>).getValue() as File
    }

    /**
     * Replaces every existing value of name with one new value; both checks run before removeAll,
     * so a check that throws leaves the current headers in place.
     */
    fun addHeader(name: String, value: String) {
        val headers = tertiary as HeaderListBuilder
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        headers.removeAll(name)
        headers.addUnsafeNonAscii(name, value)
    }

    // Entries are stored as "<key>_<version>"; the version is looked up by the key's hash.
    @Throws(IOException::class)
    fun openGzipEntry(cacheKey: String): GZIPInputStream {
        // Only the version lookup is done under the read lock; the lock is released in finally
        // before the file is opened, including when the key is missing.
        val readLock = (quinary as ReentrantReadWriteLock).readLock()
        readLock.lock()
        val version = try {
            val versions = quaternary as IntToIntMap
            // For example, if the key's hash maps to version 3, the file read is "<key>_3" in the
            // cache directory; an absent hash gives a negative position and FileNotFoundException.
            val position = versions.indexOfKey(cacheKey.hashCode())
            if (position < 0) {
                throw FileNotFoundException()
            }
            versions.valueAt(position)
        } finally {
            readLock.unlock()
        }
        val file = FilePaths.resolve(getCacheDir(), cacheKey + "_" + version)
        // Buffers reads in 8192-byte blocks; the caller owns the returned stream and must close
        // it.
        return GZIPInputStream(BufferedInputStream(FileInputStream(file), 8192))
    }

    /**
     * Rejects an empty method. Without a body, POST, PUT, PATCH, PROPPATCH and REPORT throw. With
     * a body, HttpMethods.permitsRequestBody must accept the method. Method and body are stored
     * only after all checks pass, so a rejected call leaves the builder unchanged.
     */
    fun setMethod(method: String, body: RequestBodyRef?) {
        if (method.isEmpty()) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            // For example, ("POST", null) throws "method POST must have a request body.", while
            // ("GET", null) passes.
            val b = method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT"
            if (b) {
                throw IllegalArgumentException(TextConcat.join("method ", method, " must have a request body.").toString())
            }
        } else if (!HttpMethods.permitsRequestBody(method)) {
            throw IllegalArgumentException(TextConcat.join("method ", method, " must not have a request body.").toString())
        }
        this.secondary = method
        this.quaternary = body
    }

    fun registerDefaultDeserializer(baseClass: KClassRef, defaultDeserializerProvider: Function1<*, *>) {
        // Default-deserializer providers by base class; polymorphicDefaultDeserializer also writes
        // here.
        val providers = quinary as HashMap<KClassRef, Function1<*, *>>
        val previous = providers[baseClass]

        // A provider may only be registered again if it equals the one already present.
        if (previous != null && previous != defaultDeserializerProvider) {
            throw IllegalArgumentException("Default deserializers provider for " + baseClass + " is already registered: " + previous)
        }

        providers[baseClass] = defaultDeserializerProvider
    }

    // sendEvent (datatransport TransportImpl.schedule: Firebase Sessions' event encoding and scheduling) stands in build-tools/library-kinds (no file calls it).

    fun putState(value: Any?, key: String) {
        (primary as LinkedHashMap<String, Any?>)[key] = value

        // After the value is stored in primary, any state object registered under the same key in
        // tertiary and in quaternary gets the same value; a key with no state objects only updates
        // primary.
        val state = (tertiary as LinkedHashMap<*, *>)[key] as StateFlowRef?
        if (state != null) {
            (state as MutableStateImpl).setValue(value)
        }

        val otherState = (quaternary as LinkedHashMap<*, *>)[key] as StateFlowRef?
        if (otherState != null) {
            (otherState as MutableStateImpl).setValue(value)
        }
    }

    // Named only by the ComponentFactory interface the class declares (no file calls createComponent, and no file builds a
    // Component: the interface has no implementer); members from that declaration.
    override fun createComponent(context: Context): Component? = null

    /**
     * Helpers for view binding and for writing to a registry holder's maps.
     */
    companion object {

        /** [bind] under the name ActionDialog calls. */
        @JvmStatic
        fun bindViews(view: View): SharedStateHolder = bind(view)

        /**
         * Looks up four children in a fixed order and returns a kind-8 holder only if all are
         * present; id always holds the ID of the last lookup tried, so the exception names the
         * first missing view. For example, if the title is found but the subtitle is not, the
         * message names the subtitle's resource.
         */
        @JvmStatic
        fun bind(view: View): SharedStateHolder {
            var id = 2131296608
            val title = ChildViews.find(view, 2131296608) as TextView?
            if (title != null) {
                id = 2131296612
                val subtitle = ChildViews.find(view, 2131296612) as TextView?
                if (subtitle != null) {
                    id = 2131296799
                    val image = ChildViews.find(view, 2131296799) as ImageView?
                    if (image != null) {
                        id = 2131297064
                        val button = ChildViews.find(view, 2131297064) as MaterialButton?
                        if (button != null) {
                            // The root view itself must be a MaterialCardView, which getRoot
                            // relies on for kind 8.
                            return SharedStateHolder(view as MaterialCardView, title, subtitle, image, button)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun getContextual(holder: SharedStateHolder, forClass: KClassRef): SerializerRef? {
            // Asks the class's source for a serializer with an empty type-argument list; the
            // result is null when no source is registered or when the source does not return a
            // SerializerRef.
            val source = (holder.primary as Map<*, *>)[forClass] as ContextualSource?
            val serializer = source?.provide(emptyList<Any?>())
            return serializer as? SerializerRef
        }

        @JvmStatic
        fun registerPolymorphicSerializer(
            holder: SharedStateHolder,
            baseClass: KClassRef,
            concreteClass: KClassRef,
            concreteSerializer: SerializerRef
        ) {
            // Keeps secondary (class to serializer) and quaternary (serial name to serializer) in
            // step for each base class. Both checks run before either map is written, so a
            // rejected registration leaves both maps as they were, though the empty inner maps
            // from getOrPut remain. Registering an equal serializer again passes.
            val name = concreteSerializer.descriptor.serialName
            val serializers = holder.secondary as HashMap<KClassRef, MutableMap<KClassRef, SerializerRef>>
            val forBase = serializers.getOrPut(baseClass) { HashMap() }
            val namedSerializers = holder.quaternary as HashMap<KClassRef, MutableMap<String, SerializerRef>>
            val namedForBase = namedSerializers.getOrPut(baseClass) { HashMap() }
            val previous = forBase[concreteClass]
            if (previous != null && previous != concreteSerializer) {
                throw IllegalArgumentException(
                    "Serializer for " + concreteClass + " already registered in the scope of " + baseClass
                )
            }
            val previousByName = namedForBase[name]
            if (previousByName != null && previousByName != concreteSerializer) {
                // For example, if name "b" already maps to the serializer of class C under base A,
                // registering a different serializer named "b" for class B fails with a message
                // that names both B and C.
                val conflictingClass = forBase.entries.firstOrNull { it.value === previousByName }?.key
                if (conflictingClass != null) {
                    throw IllegalArgumentException(
                        "Multiple polymorphic serializers in a scope of '" + baseClass +
                            "' have the same serial name '" + name + "': " + concreteSerializer + " for '" +
                            concreteClass + "' and " + previousByName + " for '" + conflictingClass + "'"
                    )
                }
                // Reached when the name map holds a serializer that no class in forBase maps to.
                throw IllegalStateException(
                    ("Name " + name + " is registered in the module but no Kotlin class is associated with it.").toString()
                )
            }
            forBase[concreteClass] = concreteSerializer
            namedForBase[name] = concreteSerializer
        }

        @JvmStatic
        fun registerContextualSerializer(holder: SharedStateHolder, forClass: KClassRef, source: ContextualSource) {
            // Contextual sources by class; an equal source may be registered again, but a
            // different one for the same class throws.
            val contextual = holder.primary as HashMap<KClassRef, ContextualSource>
            val previous = contextual[forClass]
            if (previous != null && previous != source) {
                throw IllegalArgumentException(
                    "Contextual serializer or serializer provider for " + forClass + " already registered in this module"
                )
            }
            contextual[forClass] = source
            MapAndClassHelpers.javaClassOf(forClass).isInterface
        }
    }
    // Named by DefinitionFactory2 kind 9: the SerializersModule this kind-13 registry holds, its
    // registrations replayed into the library's module builder.
    fun toSerializersModule(): kotlinx.serialization.modules.SerializersModule =
        kotlinx.serialization.modules.SerializersModule { this@SharedStateHolder.dumpTo(this) }
}
