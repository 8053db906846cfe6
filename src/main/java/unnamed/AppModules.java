/*
 * Registers beans with a Koin container, running one registration block chosen by moduleIndex, or
 * adds one listener type to a single bean's list of secondary types. Module blocks build
 * BeanDefinition objects in the root scope. Each is either indexed by primary type alone, or
 * passed to Helpers.createAndRegister, after which an options callback runs on the bean and every
 * resulting secondary type is written into the module's mappings, pointing at that bean's instance
 * factory. Singletons are held by SingleInstanceFactory and Kind.Factory beans by
 * FactoryInstanceFactory. The receiver and the module's mappings are the only shared state, since
 * moduleIndex is final. Within each optioned registration, the callback must run before its
 * secondary types are read.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import jp.prideto.berrybrowser.download.db.DownloadsDatabase;
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase;
import jp.prideto.berrybrowser.history.db.HistoryDatabase;
import jp.prideto.berrybrowser.reading.db.ReadingListDatabase;
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase;
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase;
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase;
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import org.koin.core.extension.ExtensionManager;

/**
 * Module definition blocks and binding options, selected by {@code moduleIndex}.
 */
public final class AppModules implements Function1 {
    /**
     * Set once at construction and read only by the switch in invoke. Values 0 through 28 select a
     * named case, and any other value, including negatives and 29 or more, runs the default block.
     * Example: new AppModules(19).invoke(module) runs registerSearchServices, while new
     * AppModules(-1) and new AppModules(40) both register the App beans of the default case.
     */
    public final int moduleIndex;

    /**
     * Stores the index without checking its range, so an out-of-range value is not an error here
     * and only decides which block invoke later runs. Nothing stops one object from being invoked
     * more than once, and each call builds every BeanDefinition and instance factory of its block
     * again.
     */
    public AppModules(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    /**
     * Receiver must be a Module. Both beans are singletons created through
     * createAndRegister, so each passes through its options callback and may gain secondary-type
     * keys.
     */
    private final Object registerBrowsingServices(Object receiver) {
        // Casting null always succeeds in Java, so a null receiver gets past this line and is
        // stopped by the check that follows. A receiver of any other class fails here with a
        // ClassCastException before anything is built.
        Module module = (Module) receiver;
        // Runs before any BeanDefinition is created, so a null module ends the call without
        // leaving a partial set of registrations behind.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Read once and reused by both secondary-type loops below, so the aliases of both beans go
        // into this one map.
        HashMap mappings = module.getMappings();
        // Created before its bean exists but invoked only after createAndRegister has returned the
        // binding, because the callback works on the bean that binding holds.
        Function1 options = new LoggerHandler(1);
        // Passed as the definition argument of the BeanDefinition, the function the container
        // calls later to build the instance. Nothing in this method calls it, so no service object
        // is created while registering.
        ServiceDefinitions definition = new ServiceDefinitions(2, 17);
        // Obtained once and shared by both beans. The secondary-type keys are built from
        // bean.getScopeQualifier(), which starts as this root qualifier, so they land in the same
        // scope as the primary registration.
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        // Declared without a value and assigned inside the first BeanDefinition argument list,
        // then reused by the second registration. Java's definite-assignment rule means the first
        // registration must stay ahead of any other use of kind, so reordering the two beans needs
        // the assignment moved along with it.
        Kind kind;
        // The BeanDefinition arguments are, in order, scope qualifier, primary type, qualifier,
        // definition, kind and secondary types. A null qualifier leaves the bean unqualified and
        // the empty list means it starts with no aliases. createAndRegister also receives the
        // module and hands back the SingleInstanceFactory whose bean the next lines configure.
        SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ToolbarSettingsIntentFactoryImpl.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
        // The bean is read back from the binding instead of being kept from the constructor call,
        // so the callback and the loop both work on the very definition the returned instance
        // factory holds.
        BeanDefinition bean = binding.getBeanDefinition();
        // Must stay above the isEmpty test. Secondary types are read only after this call, so any
        // type the callback adds gets a key; a callback moved below the loop would find the
        // initial empty list and no aliases would be indexed.
        options.invoke(bean);
        // Every secondary type gets its own key, and each key points at the same SingleInstanceFactory as
        // the bean's primary registration, so lookups by the secondary type reach the same
        // binding. The isEmpty test only saves creating an iterator; an empty list would add no
        // keys anyway. Example: two secondary types mean two puts, both storing this binding.
        if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                // Each element is cast to KClass, so a secondary type of any other class fails
                // here with a ClassCastException. The qualifier argument is always null, so these
                // keys never carry a qualifier. The bean's scope qualifier is passed as the third
                // argument.
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                // indexKey returns a String, so this check only rejects a null key. It runs before
                // the put, so a null key can never be stored in the map.
                Intrinsics.checkNotNullParameter(key, "mapping");
                // HashMap.put replaces any entry already stored under the same key. If an earlier
                // registration in this module wrote the same secondary type in the same scope,
                // this binding wins and lookups of that type reach this bean. Example: beans A
                // then B both aliased to one interface leave only B's factory under that key.
                mappings.put(key, binding);
            }
        }
        // The second bean repeats the first's steps with its own callback and definition object,
        // reusing scope and kind. Each options object must stay paired with its own binding, since
        // the callback decides which aliases this bean gets.
        Function1 options1 = new ModuleTypeFilter(5);
        ServiceDefinitions definition1 = new ServiceDefinitions(2, 18);
        SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DefaultSearchProvider.class), null, definition1, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean1 = binding1.getBeanDefinition();
        options1.invoke(bean1);
        // Tests bean1, the bean options1 just ran on. If bean and bean1 were confused here, the
        // first bean's secondary types would be indexed a second time and overwritten to point at
        // binding1.
        if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding1);
            }
        }
        // Unit.INSTANCE is the result a Kotlin Function1 with no value returns; invoke hands it
        // straight back to its caller for index 15.
        return Unit.INSTANCE;
    }

    /**
     * Registers the site-settings group: four singletons indexed only by primary type, two
     * singletons made through createAndRegister and configured by callbacks, then two Kind.Factory
     * beans. The four plain beans pass through no callback, so each can be looked up only by its
     * exact class with no qualifier in the root scope.
     */
    private final Object registerSettingsServices(Object receiver) {
        // Same cast-then-check order as the other Module blocks: a null receiver reaches the null
        // check, and a receiver of the wrong type fails at the cast.
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Fetched up front even though the first four registrations never use it; only the two
        // secondary-type loops further down write to it.
        HashMap mappings = module.getMappings();
        ServiceDefinitions definition = new ServiceDefinitions(2, 21);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // The first registration assigns kind = Kind.Singleton, and every later singleton in this
        // block reuses that local, including the two optioned beans.
        BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SiteSettingsDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
        // With no options and an empty secondary-type list, nothing besides the primary-type entry
        // is written for this bean. The same holds for the three indexPrimaryType calls that
        // follow.
        module.indexPrimaryType(new SingleInstanceFactory(bean));
        ServiceDefinitions definition1 = new ServiceDefinitions(2, 22);
        BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SiteSettingsRepository.class), null, definition1, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean1));
        ServiceDefinitions definition2 = new ServiceDefinitions(2, 23);
        BeanDefinition bean2 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ZoomSettingsStore.class), null, definition2, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean2));
        ServiceDefinitions definition3 = new ServiceDefinitions(2, 24);
        BeanDefinition bean3 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SiteSettingsCoordinator.class), null, definition3, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean3));
        // From here the block switches to the createAndRegister pattern, so SiteSettingsService
        // can gain aliases through its callback, which the four beans above cannot.
        Function1 options4 = new LoggerHandler(2);
        ServiceDefinitions definition4 = new ServiceDefinitions(2, 19);
        SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SiteSettingsService.class), null, definition4, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean4 = binding4.getBeanDefinition();
        options4.invoke(bean4);
        // The guard reads bean4, the bean the callback has just run on, while binding4 is the
        // value every alias key stores.
        if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding4);
            }
        }
        // SiteSettingsManager goes through the same steps with its own callback, and its aliases
        // point at binding5 alone.
        Function1 options5 = new ModuleTypeFilter(7);
        ServiceDefinitions definition5 = new ServiceDefinitions(2, 20);
        SingleInstanceFactory binding5 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SiteSettingsManager.class), null, definition5, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean5 = binding5.getBeanDefinition();
        options5.invoke(bean5);
        if (!((Collection) bean5.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean5.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean5.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding5);
            }
        }
        // The view models are built with Kind.Factory and wrapped in FactoryBinding.
        // Singletons get Kind.Singleton with SingleBinding or createAndRegister. Every
        // registration in this file keeps the lifetime and the wrapper matched.
        ServiceDefinitions definition6 = new ServiceDefinitions(2, 25);
        // A second local holds Kind.Factory so that kind keeps Kind.Singleton for the beans above;
        // bean7 reuses this local.
        Kind factoryKind;
        BeanDefinition bean6 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(StateViewModel.class), null, definition6, factoryKind = Kind.Factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory builds a new instance on each request, while
        // SingleInstanceFactory keeps the first one it builds. Example: two lookups of
        // StateViewModel give two separate objects, while two lookups of SiteSettingsService give
        // the same object twice.
        module.indexPrimaryType(new FactoryInstanceFactory(bean6));
        ServiceDefinitions definition7 = new ServiceDefinitions(2, 26);
        BeanDefinition bean7 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SiteSettingsEditViewModel.class), null, definition7, factoryKind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(bean7));
        // Returned to invoke, which passes it back unchanged for index 16.
        return Unit.INSTANCE;
    }

    /**
     * Registers the speed-dial group: three singletons indexed by primary type only, then three
     * singletons configured by callbacks. Each optioned bean is finished, aliases included, before
     * the next one starts.
     */
    private final Object registerSpeedDialServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        // FeatureDefinitions and ServiceDefinitions objects both serve as definition arguments
        // here; this block mixes the two, and each registration gets an object of its own.
        FeatureDefinitions definition = new FeatureDefinitions(2, 0);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // kind is assigned on this first registration and reused by the five singletons that
        // follow.
        BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SpeedDialDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean));
        FeatureDefinitions definition1 = new FeatureDefinitions(2, 1);
        BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SpeedDialDao.class), null, definition1, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean1));
        FeatureDefinitions definition2 = new FeatureDefinitions(2, 2);
        BeanDefinition bean2 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SpeedDialThumbnailStore.class), null, definition2, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean2));
        // SpeedDialRepository is the first bean in this block that can gain aliases; LoggerHandler
        // receives its BeanDefinition before the list is read.
        Function1 options3 = new LoggerHandler(3);
        ServiceDefinitions definition3 = new ServiceDefinitions(2, 27);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SpeedDialRepository.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        // SpeedDialManager uses a ModuleTypeFilter callback. Which types it adds is decided by
        // that class, so this block only copies whatever list results into mappings, one entry per
        // element.
        Function1 options4 = new ModuleTypeFilter(9);
        ServiceDefinitions definition4 = new ServiceDefinitions(2, 28);
        SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SpeedDialManager.class), null, definition4, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean4 = binding4.getBeanDefinition();
        options4.invoke(bean4);
        if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding4);
            }
        }
        // SpeedDialController uses an AliasOptions callback, and its aliases are indexed against
        // binding5, the singleton created two lines below.
        Function1 options5 = new AliasOptions(0);
        ServiceDefinitions definition5 = new ServiceDefinitions(2, 29);
        SingleInstanceFactory binding5 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SpeedDialController.class), null, definition5, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean5 = binding5.getBeanDefinition();
        options5.invoke(bean5);
        if (!((Collection) bean5.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean5.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean5.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding5);
            }
        }
        // Returned to invoke, which passes it back unchanged for index 17.
        return Unit.INSTANCE;
    }

    /**
     * Registers the search group, the longest helper here: three plain singletons, five singletons
     * configured by callbacks, one more plain singleton, then two Kind.Factory beans. Only the
     * five optioned beans can gain secondary-type keys; the rest are found by primary type alone.
     */
    private final Object registerSearchServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        FeatureDefinitions definition = new FeatureDefinitions(2, 8);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // kind is assigned on this first registration; every later singleton in the method,
        // optioned or plain, reuses it.
        BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(QueryHistoryDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean));
        FeatureDefinitions definition1 = new FeatureDefinitions(2, 9);
        BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(QueryHistoryDao.class), null, definition1, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean1));
        FeatureDefinitions definition2 = new FeatureDefinitions(2, 10);
        BeanDefinition bean2 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SuggestionCache.class), null, definition2, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean2));
        // QueryHistoryRepository is the first optioned bean here, and its callback runs on the
        // bean held by binding3 before the guard reads the list.
        Function1 options3 = new LoggerHandler(4);
        FeatureDefinitions definition3 = new FeatureDefinitions(2, 3);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(QueryHistoryRepository.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        // SuggestionRepository follows the same order: create and register, run ModuleTypeFilter
        // on the bean, then index whatever secondary types it now has.
        Function1 options4 = new ModuleTypeFilter(10);
        FeatureDefinitions definition4 = new FeatureDefinitions(2, 4);
        SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SuggestionRepository.class), null, definition4, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean4 = binding4.getBeanDefinition();
        options4.invoke(bean4);
        if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding4);
            }
        }
        Function1 options5 = new AliasOptions(1);
        FeatureDefinitions definition5 = new FeatureDefinitions(2, 5);
        SingleInstanceFactory binding5 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SuggestionProvider.class), null, definition5, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean5 = binding5.getBeanDefinition();
        options5.invoke(bean5);
        if (!((Collection) bean5.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean5.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean5.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding5);
            }
        }
        // Example: if AliasOptions leaves SuggestionClient with secondary types [X, Y], the loop
        // stores binding6 under the key for X and then the key for Y, both with a null qualifier
        // and the bean's scope. If it leaves the list empty, the guard skips the loop and no put
        // runs.
        Function1 options6 = new AliasOptions(28);
        FeatureDefinitions definition6 = new FeatureDefinitions(2, 6);
        SingleInstanceFactory binding6 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SuggestionClient.class), null, definition6, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean6 = binding6.getBeanDefinition();
        options6.invoke(bean6);
        if (!((Collection) bean6.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean6.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean6.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding6);
            }
        }
        // SuggestionSettings's aliases go to binding7, and both the guard and the loop read bean7,
        // the bean InterfaceOptions has just configured.
        Function1 options7 = new InterfaceOptions(6);
        FeatureDefinitions definition7 = new FeatureDefinitions(2, 7);
        SingleInstanceFactory binding7 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SuggestionSettings.class), null, definition7, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean7 = binding7.getBeanDefinition();
        options7.invoke(bean7);
        if (!((Collection) bean7.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean7.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean7.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding7);
            }
        }
        // QueryHistoryStore is added after the optioned beans and gets only its primary-type
        // entry, since no callback runs on it.
        FeatureDefinitions definition8 = new FeatureDefinitions(2, 11);
        BeanDefinition bean8 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(QueryHistoryStore.class), null, definition8, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean8));
        FeatureDefinitions definition9 = new FeatureDefinitions(2, 12);
        Kind factoryKind;
        // factoryKind is assigned here and reused by bean10, so both view models are built anew on
        // each lookup.
        BeanDefinition bean9 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(QueryHistoryViewModel.class), null, definition9, factoryKind = Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(bean9));
        FeatureDefinitions definition10 = new FeatureDefinitions(2, 13);
        BeanDefinition bean10 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SuggestionViewModel.class), null, definition10, factoryKind, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(bean10));
        // Returned to invoke, which passes it back unchanged for index 19.
        return Unit.INSTANCE;
    }

    /**
     * No local copy of the registrations map is kept. The loop writes to module.getMappings()
     * directly, which is the same map the other blocks cache in mappings.
     */
    private final Object registerMiscServices(Object receiver) {
        // This block keeps no mappings local; its single loop calls module.getMappings() on each
        // put.
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        FeatureDefinitions definition = new FeatureDefinitions(2, 15);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // kind is assigned on the first of the three plain singletons and reused by the optioned
        // MiscController below.
        BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(MiscPreferenceStore.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean));
        FeatureDefinitions definition1 = new FeatureDefinitions(2, 16);
        BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(MiscStateHolder.class), null, definition1, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean1));
        FeatureDefinitions definition2 = new FeatureDefinitions(2, 17);
        BeanDefinition bean2 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(MiscResourceCache.class), null, definition2, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean2));
        // MiscController is the only optioned bean in this group, so it is the only one here that
        // can gain secondary-type keys.
        Function1 options3 = new LoggerHandler(5);
        FeatureDefinitions definition3 = new FeatureDefinitions(2, 14);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(MiscController.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        // Runs before the guard so that any type LoggerHandler adds is seen by the loop that
        // follows.
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                // Writing through module.getMappings() reads the field on each put. The result
                // matches the cached-map form used elsewhere, since the field is not reassigned
                // within this block.
                module.getMappings().put(key, binding3);
            }
        }
        // Returned to invoke, which passes it back unchanged for index 20.
        return Unit.INSTANCE;
    }

    /**
     * Registers the content group: seven singletons, each made through createAndRegister and
     * configured by its own callback, with no plain primary-type registrations. Each bean's
     * aliases are indexed right after its own callback, before the next bean is created.
     */
    private final Object registerContentServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        Function1 options = new LoggerHandler(7);
        FeatureDefinitions definition = new FeatureDefinitions(2, 18);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // ContentRepository is the first registration, so kind is assigned here; the six later
        // singletons reuse it.
        SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
        BeanDefinition bean = binding.getBeanDefinition();
        options.invoke(bean);
        if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding);
            }
        }
        Function1 options1 = new ModuleTypeFilter(11);
        FeatureDefinitions definition1 = new FeatureDefinitions(2, 19);
        SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentLoader.class), null, definition1, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean1 = binding1.getBeanDefinition();
        options1.invoke(bean1);
        if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding1);
            }
        }
        // Example: if AliasOptions leaves ContentFilter with one secondary type, one put runs and
        // binding2 is stored under that single key; with none, the guard skips the loop and the
        // map is untouched.
        Function1 options2 = new AliasOptions(2);
        FeatureDefinitions definition2 = new FeatureDefinitions(2, 20);
        SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentFilter.class), null, definition2, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean2 = binding2.getBeanDefinition();
        options2.invoke(bean2);
        if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding2);
            }
        }
        // ContentBlocker gets a different AliasOptions object from ContentFilter's, so the two
        // beans can end up with different aliases.
        Function1 options3 = new AliasOptions(17);
        FeatureDefinitions definition3 = new FeatureDefinitions(2, 21);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentBlocker.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        // The last three content beans use InterfaceOptions callbacks; as before, only the list
        // left on each bean after its callback is indexed.
        Function1 options4 = new InterfaceOptions(7);
        FeatureDefinitions definition4 = new FeatureDefinitions(2, 22);
        SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentCache.class), null, definition4, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean4 = binding4.getBeanDefinition();
        options4.invoke(bean4);
        if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding4);
            }
        }
        Function1 options5 = new InterfaceOptions(15);
        FeatureDefinitions definition5 = new FeatureDefinitions(2, 23);
        SingleInstanceFactory binding5 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentLookup.class), null, definition5, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean5 = binding5.getBeanDefinition();
        options5.invoke(bean5);
        if (!((Collection) bean5.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean5.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean5.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding5);
            }
        }
        // ContentSettings is the last bean of the group; its aliases point at binding6.
        Function1 options6 = new InterfaceOptions(21);
        FeatureDefinitions definition6 = new FeatureDefinitions(2, 24);
        SingleInstanceFactory binding6 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ContentSettings.class), null, definition6, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean6 = binding6.getBeanDefinition();
        options6.invoke(bean6);
        if (!((Collection) bean6.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean6.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean6.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding6);
            }
        }
        // Returned to invoke, which passes it back unchanged for index 21.
        return Unit.INSTANCE;
    }

    /**
     * Registers the account group: AccountStore by primary type only, then three singletons
     * configured by callbacks and indexed under their secondary types.
     */
    private final Object registerAccountServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        FeatureDefinitions definition = new FeatureDefinitions(2, 28);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // The plain bean comes first here, so kind is assigned on an indexPrimaryType registration
        // rather than on an optioned one.
        BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AccountStore.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean));
        // AccountRepository is the first bean that can gain aliases; its callback runs before the
        // guard reads its list.
        Function1 options1 = new LoggerHandler(10);
        FeatureDefinitions definition1 = new FeatureDefinitions(2, 25);
        SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AccountRepository.class), null, definition1, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean1 = binding1.getBeanDefinition();
        options1.invoke(bean1);
        if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding1);
            }
        }
        Function1 options2 = new ModuleTypeFilter(12);
        FeatureDefinitions definition2 = new FeatureDefinitions(2, 26);
        SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AccountCoordinator.class), null, definition2, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean2 = binding2.getBeanDefinition();
        options2.invoke(bean2);
        if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding2);
            }
        }
        // AccountController's aliases are written last, so for a key shared with an earlier bean
        // in this block, this binding is the one left in the map.
        Function1 options3 = new AliasOptions(3);
        FeatureDefinitions definition3 = new FeatureDefinitions(2, 27);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AccountController.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        // Returned to invoke, which passes it back unchanged for index 22.
        return Unit.INSTANCE;
    }

    /**
     * Registers the user-script group: database and DAO by primary type, two singletons configured
     * by callbacks, then one Kind.Factory bean. The first two definitions are ExtraDefinitions
     * objects while UserScriptRepository uses a FeatureDefinitions object.
     */
    private final Object registerUserScriptServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        ExtraDefinitions definition = new ExtraDefinitions(2, 1);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // kind is assigned on the database registration and reused by the DAO and both optioned
        // singletons.
        BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(UserScriptDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean));
        ExtraDefinitions definition1 = new ExtraDefinitions(2, 2);
        BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(UserScriptDao.class), null, definition1, kind, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(bean1));
        // UserScriptRepository's callback must run before the guard; the loop then maps each of
        // its secondary types to binding2.
        Function1 options2 = new LoggerHandler(11);
        FeatureDefinitions definition2 = new FeatureDefinitions(2, 29);
        SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(UserScriptRepository.class), null, definition2, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean2 = binding2.getBeanDefinition();
        options2.invoke(bean2);
        if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding2);
            }
        }
        // UserScriptManager is configured and indexed in full before the factory bean is added.
        Function1 options3 = new ModuleTypeFilter(13);
        ExtraDefinitions definition3 = new ExtraDefinitions(2, 0);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(UserScriptManager.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        ExtraDefinitions definition4 = new ExtraDefinitions(2, 3);
        // Kind.Factory is passed directly instead of through a local. It stays matched with
        // the FactoryBinding wrapper on the next line.
        BeanDefinition bean4 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(UserScriptViewModel.class), null, definition4, Kind.Factory, CollectionsKt.emptyList());
        // Each lookup of UserScriptViewModel builds a fresh object, while the singletons above are
        // built at most once.
        module.indexPrimaryType(new FactoryInstanceFactory(bean4));
        // Returned to invoke, which passes it back unchanged for index 23.
        return Unit.INSTANCE;
    }

    /**
     * Registers the device group: six singletons, each made through createAndRegister and
     * configured by its own callback, with no plain registrations.
     */
    private final Object registerDeviceServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        Function1 options = new LoggerHandler(12);
        ExtraDefinitions definition = new ExtraDefinitions(2, 6);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // kind is assigned here on the first bean; the five later singletons reuse it.
        SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
        BeanDefinition bean = binding.getBeanDefinition();
        options.invoke(bean);
        if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding);
            }
        }
        Function1 options1 = new ModuleTypeFilter(14);
        ExtraDefinitions definition1 = new ExtraDefinitions(2, 7);
        SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceStateMonitor.class), null, definition1, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean1 = binding1.getBeanDefinition();
        options1.invoke(bean1);
        if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding1);
            }
        }
        // Example: if AliasOptions appends one type to DeviceSettingsStore's empty list, the loop
        // runs once and stores binding2 under that type's key with a null qualifier.
        Function1 options2 = new AliasOptions(4);
        ExtraDefinitions definition2 = new ExtraDefinitions(2, 8);
        SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceSettingsStore.class), null, definition2, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean2 = binding2.getBeanDefinition();
        options2.invoke(bean2);
        if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding2);
            }
        }
        Function1 options3 = new AliasOptions(18);
        ExtraDefinitions definition3 = new ExtraDefinitions(2, 9);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceController.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        // DeviceResourceManager and DeviceEventDispatcher use InterfaceOptions callbacks; each
        // loop stores only its own bean's binding.
        Function1 options4 = new InterfaceOptions(8);
        ExtraDefinitions definition4 = new ExtraDefinitions(2, 10);
        SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceResourceManager.class), null, definition4, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean4 = binding4.getBeanDefinition();
        options4.invoke(bean4);
        if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding4);
            }
        }
        Function1 options5 = new InterfaceOptions(16);
        ExtraDefinitions definition5 = new ExtraDefinitions(2, 11);
        SingleInstanceFactory binding5 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DeviceEventDispatcher.class), null, definition5, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean5 = binding5.getBeanDefinition();
        options5.invoke(bean5);
        if (!((Collection) bean5.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean5.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean5.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding5);
            }
        }
        // Returned to invoke, which passes it back unchanged for index 25.
        return Unit.INSTANCE;
    }

    /**
     * Registers the cache group: four singletons, each made through createAndRegister and
     * configured by its own callback.
     */
    private final Object registerCacheServices(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HashMap mappings = module.getMappings();
        Function1 options = new LoggerHandler(13);
        ExtraDefinitions definition = new ExtraDefinitions(2, 12);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind;
        // kind is assigned on CacheManager and reused by the three later cache singletons.
        SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CacheManager.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
        BeanDefinition bean = binding.getBeanDefinition();
        options.invoke(bean);
        if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding);
            }
        }
        Function1 options1 = new ModuleTypeFilter(15);
        ExtraDefinitions definition1 = new ExtraDefinitions(2, 13);
        SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CacheStore.class), null, definition1, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean1 = binding1.getBeanDefinition();
        options1.invoke(bean1);
        if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding1);
            }
        }
        Function1 options2 = new AliasOptions(5);
        ExtraDefinitions definition2 = new ExtraDefinitions(2, 14);
        SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, definition2, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean2 = binding2.getBeanDefinition();
        options2.invoke(bean2);
        if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding2);
            }
        }
        // CacheIndex is the last registration, so for any secondary-type key it shares with an
        // earlier cache bean, its binding is the one that stays in the map.
        Function1 options3 = new AliasOptions(19);
        ExtraDefinitions definition3 = new ExtraDefinitions(2, 15);
        SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CacheIndex.class), null, definition3, kind, CollectionsKt.emptyList()), module);
        BeanDefinition bean3 = binding3.getBeanDefinition();
        options3.invoke(bean3);
        if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
            Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
            while (iterator.hasNext()) {
                String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                Intrinsics.checkNotNullParameter(key, "mapping");
                mappings.put(key, binding3);
            }
        }
        // Returned to invoke, which passes it back unchanged for index 26.
        return Unit.INSTANCE;
    }

    /**
     * Runs exactly one block, chosen by moduleIndex, and always returns Unit.INSTANCE. Indices 5,
     * 8, 12, 14, 18, 24, 27 and 28 cast the receiver to BeanDefinition. Every other index casts it
     * to Module. Passing the other kind of receiver fails at that cast with a
     * ClassCastException before anything is registered.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Exactly one path runs per call. Cases 15 to 17, 19 to 23, 25 and 26 return a helper's
        // result, and the inline cases either return Unit.INSTANCE themselves or break to the
        // return at the end, which gives the same value.
        switch (moduleIndex) {
            // Downloads: database and DAO as plain singletons. No callback runs, so this case
            // never touches the mappings map directly.
            case 0:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    CoreDefinitions definition = new CoreDefinitions(2, 2);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    // kind is assigned here and reused by bean1, so both beans are singletons.
                    BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DownloadsDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean));
                    CoreDefinitions definition1 = new CoreDefinitions(2, 3);
                    BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(DownloadDao.class), null, definition1, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean1));
                    break;
                }
            // Core group, the longest case: thirteen singletons configured through callbacks drawn
            // from BindOptions, InterfaceOptions, LoggerHandler and AliasOptions, then CoreCache
            // by primary type alone. Each bean's aliases are indexed before the next bean is
            // created.
            case 1:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new BindOptions(19);
                    CoreDefinitions definition = new CoreDefinitions(2, 9);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    // CoreRepository is the first registration, so kind is assigned here; all
                    // thirteen later singletons of this case reuse it.
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new InterfaceOptions(5);
                    CoreDefinitions definition1 = new CoreDefinitions(2, 10);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreStore.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    Function1 options2 = new InterfaceOptions(14);
                    CoreDefinitions definition2 = new CoreDefinitions(2, 11);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreController.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding2);
                        }
                    }
                    Function1 options3 = new InterfaceOptions(20);
                    CoreDefinitions definition3 = new CoreDefinitions(2, 12);
                    SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreManager.class), null, definition3, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean3 = binding3.getBeanDefinition();
                    options3.invoke(bean3);
                    if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding3);
                        }
                    }
                    Function1 options4 = new InterfaceOptions(25);
                    CoreDefinitions definition4 = new CoreDefinitions(2, 13);
                    SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreProvider.class), null, definition4, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean4 = binding4.getBeanDefinition();
                    options4.invoke(bean4);
                    if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding4);
                        }
                    }
                    Function1 options5 = new InterfaceOptions(29);
                    CoreDefinitions definition5 = new CoreDefinitions(2, 14);
                    SingleInstanceFactory binding5 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreRegistry.class), null, definition5, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean5 = binding5.getBeanDefinition();
                    options5.invoke(bean5);
                    if (!((Collection) bean5.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean5.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean5.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding5);
                        }
                    }
                    // From CoreHandler to CoreScheduler the callbacks are BindOptions objects; the
                    // steps stay the same, with each binding used only by its own loop.
                    Function1 options6 = new BindOptions(13);
                    CoreDefinitions definition6 = new CoreDefinitions(2, 15);
                    SingleInstanceFactory binding6 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreHandler.class), null, definition6, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean6 = binding6.getBeanDefinition();
                    options6.invoke(bean6);
                    if (!((Collection) bean6.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean6.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean6.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding6);
                        }
                    }
                    Function1 options7 = new BindOptions(18);
                    CoreDefinitions definition7 = new CoreDefinitions(2, 16);
                    SingleInstanceFactory binding7 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreLoader.class), null, definition7, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean7 = binding7.getBeanDefinition();
                    options7.invoke(bean7);
                    if (!((Collection) bean7.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean7.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean7.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding7);
                        }
                    }
                    Function1 options8 = new BindOptions(28);
                    CoreDefinitions definition8 = new CoreDefinitions(2, 17);
                    SingleInstanceFactory binding8 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreScheduler.class), null, definition8, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean8 = binding8.getBeanDefinition();
                    options8.invoke(bean8);
                    if (!((Collection) bean8.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean8.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean8.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding8);
                        }
                    }
                    // CoreMonitor and CoreDispatcher use LoggerHandler callbacks; the loop indexes
                    // only the list held once the callback returns.
                    Function1 options9 = new LoggerHandler(9);
                    CoreDefinitions definition9 = new CoreDefinitions(2, 5);
                    SingleInstanceFactory binding9 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreMonitor.class), null, definition9, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean9 = binding9.getBeanDefinition();
                    options9.invoke(bean9);
                    if (!((Collection) bean9.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean9.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean9.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding9);
                        }
                    }
                    Function1 options10 = new LoggerHandler(29);
                    CoreDefinitions definition10 = new CoreDefinitions(2, 6);
                    SingleInstanceFactory binding10 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreDispatcher.class), null, definition10, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean10 = binding10.getBeanDefinition();
                    options10.invoke(bean10);
                    if (!((Collection) bean10.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean10.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean10.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding10);
                        }
                    }
                    // CoreResolver and CoreTracker use AliasOptions callbacks, and their keys are
                    // written last among the core aliases, so on a shared key their bindings
                    // prevail.
                    Function1 options11 = new AliasOptions(13);
                    CoreDefinitions definition11 = new CoreDefinitions(2, 7);
                    SingleInstanceFactory binding11 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreResolver.class), null, definition11, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean11 = binding11.getBeanDefinition();
                    options11.invoke(bean11);
                    if (!((Collection) bean11.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean11.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean11.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding11);
                        }
                    }
                    Function1 options12 = new AliasOptions(26);
                    CoreDefinitions definition12 = new CoreDefinitions(2, 8);
                    SingleInstanceFactory binding12 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreTracker.class), null, definition12, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean12 = binding12.getBeanDefinition();
                    options12.invoke(bean12);
                    if (!((Collection) bean12.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean12.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean12.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding12);
                        }
                    }
                    // CoreCache is added last, after all thirteen alias loops, and has no aliases
                    // since no callback runs on it.
                    CoreDefinitions definition13 = new CoreDefinitions(2, 18);
                    BeanDefinition bean13 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(CoreCache.class), null, definition13, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean13));
                    // break leads to the shared return at the end of invoke.
                    break;
                }
            // Favicon: database and DAO by primary type, then FaviconRepository with a BindOptions
            // callback. No mappings local is kept, since the single loop writes through
            // module.getMappings().
            case 2:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    CoreDefinitions definition = new CoreDefinitions(2, 20);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(FaviconDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean));
                    CoreDefinitions definition1 = new CoreDefinitions(2, 21);
                    BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(FaviconDao.class), null, definition1, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean1));
                    Function1 options2 = new BindOptions(20);
                    CoreDefinitions definition2 = new CoreDefinitions(2, 19);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(FaviconRepository.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            // Writes through module.getMappings() without caching it; this is the
                            // same map the cached-map blocks use.
                            module.getMappings().put(key, binding2);
                        }
                    }
                    // Returns here instead of breaking; the value matches the shared return at the
                    // end.
                    return Unit.INSTANCE;
                }
            // History: two plain singletons, HistoryRepository with a callback, then
            // HistoryViewModel as a Kind.Factory bean.
            case 3:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    CoreDefinitions definition = new CoreDefinitions(2, 23);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(HistoryDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean));
                    CoreDefinitions definition1 = new CoreDefinitions(2, 24);
                    BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(HistoryDao.class), null, definition1, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean1));
                    Function1 options2 = new BindOptions(21);
                    CoreDefinitions definition2 = new CoreDefinitions(2, 22);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            // Writes through module.getMappings() as case 2 does; the stored value
                            // is binding2, the repository's singleton factory.
                            module.getMappings().put(key, binding2);
                        }
                    }
                    CoreDefinitions definition3 = new CoreDefinitions(2, 25);
                    // Kind.Factory is passed inline and matched with FactoryBinding.
                    BeanDefinition bean3 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, definition3, Kind.Factory, CollectionsKt.emptyList());
                    // FactoryInstanceFactory gives each lookup of HistoryViewModel a new object.
                    module.indexPrimaryType(new FactoryInstanceFactory(bean3));
                    break;
                }
            // Action: two singletons configured by callbacks; mappings is cached because both
            // loops write to it.
            case 4:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new BindOptions(22);
                    CoreDefinitions definition = new CoreDefinitions(2, 26);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ActionRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new ModuleTypeFilter(0);
                    CoreDefinitions definition1 = new CoreDefinitions(2, 27);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ActionController.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // The receiver here is the bean under configuration, and the check's parameter name is
            // $this$singleOf instead of $this$module.
            case 5:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // CollectionsKt.plus builds a new list with the existing entries first and
                    // PreferenceListener last, and setSecondaryTypes swaps it in. No duplicate
                    // check runs: a list [A, PreferenceListener] becomes [A, PreferenceListener,
                    // PreferenceListener], and a loop over it would compute the same key twice and
                    // store the same binding again.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PreferenceListener.class)));
                    break;
                }
            // Extension: ExtensionStore by primary type, then three singletons configured by
            // callbacks. mappings is fetched up front though only the three loops use it.
            case 6:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    ServiceDefinitions definition = new ServiceDefinitions(2, 2);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ExtensionStore.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean));
                    Function1 options1 = new ModuleTypeFilter(1);
                    CoreDefinitions definition1 = new CoreDefinitions(2, 29);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ExtensionRepository.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    Function1 options2 = new AliasOptions(14);
                    ServiceDefinitions definition2 = new ServiceDefinitions(2, 0);
                    // ExtensionManager is the class named by the single-type import from
                    // org.koin.core.extension; in Java such an import takes precedence over a
                    // same-named type in this package.
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ExtensionManager.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding2);
                        }
                    }
                    Function1 options3 = new AliasOptions(27);
                    ServiceDefinitions definition3 = new ServiceDefinitions(2, 1);
                    SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ExtensionController.class), null, definition3, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean3 = binding3.getBeanDefinition();
                    options3.invoke(bean3);
                    if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Browser: five singletons configured by callbacks, then BrowserConfigStore by primary
            // type only.
            case 7:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new BindOptions(25);
                    BaseDefinitions definition = new BaseDefinitions(2, 12);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    // kind is assigned on BrowserRepository and reused by the four later optioned
                    // beans and by BrowserConfigStore.
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new ModuleTypeFilter(6);
                    BaseDefinitions definition1 = new BaseDefinitions(2, 13);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BrowserController.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    Function1 options2 = new AliasOptions(7);
                    BaseDefinitions definition2 = new BaseDefinitions(2, 14);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BrowserManager.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding2);
                        }
                    }
                    Function1 options3 = new AliasOptions(20);
                    BaseDefinitions definition3 = new BaseDefinitions(2, 15);
                    SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BrowserDispatcher.class), null, definition3, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean3 = binding3.getBeanDefinition();
                    options3.invoke(bean3);
                    if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding3);
                        }
                    }
                    Function1 options4 = new InterfaceOptions(0);
                    BaseDefinitions definition4 = new BaseDefinitions(2, 16);
                    SingleInstanceFactory binding4 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BrowserStateStore.class), null, definition4, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean4 = binding4.getBeanDefinition();
                    options4.invoke(bean4);
                    if (!((Collection) bean4.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean4.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean4.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding4);
                        }
                    }
                    BaseDefinitions definition5 = new BaseDefinitions(2, 17);
                    BeanDefinition bean5 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(BrowserConfigStore.class), null, definition5, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean5));
                    // break leads to the shared return at the end of invoke.
                    break;
                }
            case 8:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // ProfileListener is appended last to the bean's current list; an entry
                    // already present is not removed or merged.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ProfileListener.class)));
                    break;
                }
            // Reading list: database and DAO by primary type, ReadingListRepository with a
            // BindOptions callback, then ReadingListViewModel as a Kind.Factory bean.
            case 9:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    ServiceDefinitions definition = new ServiceDefinitions(2, 5);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    BeanDefinition bean = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReadingListDatabase.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean));
                    ServiceDefinitions definition1 = new ServiceDefinitions(2, 6);
                    BeanDefinition bean1 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReadingListDao.class), null, definition1, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean1));
                    Function1 options2 = new BindOptions(24);
                    ServiceDefinitions definition2 = new ServiceDefinitions(2, 4);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReadingListRepository.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            // Writes through module.getMappings() directly; this is the same map
                            // as the cached mappings used in other blocks.
                            module.getMappings().put(key, binding2);
                        }
                    }
                    ServiceDefinitions definition3 = new ServiceDefinitions(2, 7);
                    // Kind.Factory is passed inline and paired with FactoryInstanceFactory on the
                    // next line, so each lookup builds a new object.
                    BeanDefinition bean3 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ReadingListViewModel.class), null, definition3, Kind.Factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(bean3));
                    break;
                }
            // Profile: two singletons configured by callbacks, each indexed under its own
            // secondary types.
            case 10:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new BindOptions(26);
                    ServiceDefinitions definition = new ServiceDefinitions(2, 8);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new ModuleTypeFilter(2);
                    ServiceDefinitions definition1 = new ServiceDefinitions(2, 9);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(ProfileManager.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Search engines: three singletons configured by callbacks; the cached mappings map
            // receives every alias entry.
            case 11:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new BindOptions(29);
                    ServiceDefinitions definition = new ServiceDefinitions(2, 10);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SearchEngineList.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new ModuleTypeFilter(3);
                    ServiceDefinitions definition1 = new ServiceDefinitions(2, 11);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SearchEngineManager.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    Function1 options2 = new AliasOptions(15);
                    ServiceDefinitions definition2 = new ServiceDefinitions(2, 12);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SearchEngineController.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Appends SessionListener to the receiving bean's secondary types. The receiver must
            // be a BeanDefinition, not a Module.
            case 12:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // Existing entries keep their order and SessionListener goes last;
                    // setSecondaryTypes then replaces the bean's list with the new one.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SessionListener.class)));
                    break;
                }
            // Session: two singletons configured by callbacks, in the same create, configure, then
            // index order as the other optioned blocks.
            case 13:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new LoggerHandler(0);
                    ServiceDefinitions definition = new ServiceDefinitions(2, 14);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SessionRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new ModuleTypeFilter(4);
                    ServiceDefinitions definition1 = new ServiceDefinitions(2, 15);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(SessionManager.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // QueryListener is added at the end of the current list, so an empty list
                    // becomes [QueryListener].
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(QueryListener.class)));
                    break;
                }
            // Cases delegating to a helper return its result at once and never reach the shared
            // return below.
            case 15:
                return registerBrowsingServices(receiver);
            case 16:
                return registerSettingsServices(receiver);
            case 17:
                return registerSpeedDialServices(receiver);
            case 18:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // ActivityListener is appended to the current list; the bean gains exactly one
                    // more entry per call.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActivityListener.class)));
                    break;
                }
            case 19:
                return registerSearchServices(receiver);
            case 20:
                return registerMiscServices(receiver);
            case 21:
                return registerContentServices(receiver);
            case 22:
                return registerAccountServices(receiver);
            case 23:
                return registerUserScriptServices(receiver);
            case 24:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // ContentListener is appended last; a bean that already lists other types
                    // keeps them ahead of it.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ContentListener.class)));
                    break;
                }
            case 25:
                return registerDeviceServices(receiver);
            case 26:
                return registerCacheServices(receiver);
            case 27:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // CookieListener is appended to the current list, replacing the bean's list
                    // with a one-longer copy.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CookieListener.class)));
                    break;
                }
            case 28:
                {
                    BeanDefinition bean = (BeanDefinition) receiver;
                    Intrinsics.checkNotNullParameter(bean, "$this$singleOf");
                    // SiteListener is appended last; calling this case twice on one bean leaves it
                    // listed twice.
                    bean.setSecondaryTypes(CollectionsKt.plus((Collection) bean.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SiteListener.class)));
                    break;
                }
            // Runs for every moduleIndex outside 0 to 28: four singletons configured by callbacks,
            // then three plain singletons indexed by primary type.
            default:
                {
                    Module module = (Module) receiver;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    HashMap mappings = module.getMappings();
                    Function1 options = new LoggerHandler(6);
                    BaseDefinitions definition = new BaseDefinitions(2, 18);
                    Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind;
                    // AppRepository is the first registration, so kind is assigned here and reused
                    // by the six later singletons.
                    SingleInstanceFactory binding = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppRepository.class), null, definition, kind = Kind.Singleton, CollectionsKt.emptyList()), module);
                    BeanDefinition bean = binding.getBeanDefinition();
                    options.invoke(bean);
                    if (!((Collection) bean.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding);
                        }
                    }
                    Function1 options1 = new ModuleTypeFilter(17);
                    BaseDefinitions definition1 = new BaseDefinitions(2, 19);
                    SingleInstanceFactory binding1 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppController.class), null, definition1, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean1 = binding1.getBeanDefinition();
                    options1.invoke(bean1);
                    if (!((Collection) bean1.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean1.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean1.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding1);
                        }
                    }
                    Function1 options2 = new AliasOptions(8);
                    BaseDefinitions definition2 = new BaseDefinitions(2, 20);
                    SingleInstanceFactory binding2 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppManager.class), null, definition2, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean2 = binding2.getBeanDefinition();
                    options2.invoke(bean2);
                    if (!((Collection) bean2.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean2.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean2.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding2);
                        }
                    }
                    Function1 options3 = new AliasOptions(21);
                    BaseDefinitions definition3 = new BaseDefinitions(2, 21);
                    SingleInstanceFactory binding3 = Helpers.createAndRegister(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppDispatcher.class), null, definition3, kind, CollectionsKt.emptyList()), module);
                    BeanDefinition bean3 = binding3.getBeanDefinition();
                    options3.invoke(bean3);
                    if (!((Collection) bean3.getSecondaryTypes()).isEmpty()) {
                        Iterator iterator = ((Iterable) bean3.getSecondaryTypes()).iterator();
                        while (iterator.hasNext()) {
                            String key = BeanDefinitionKt.indexKey((KClass) iterator.next(), null, bean3.getScopeQualifier());
                            Intrinsics.checkNotNullParameter(key, "mapping");
                            mappings.put(key, binding3);
                        }
                    }
                    // The three plain App beans come after the alias loops and get only their
                    // primary-type entries.
                    BaseDefinitions definition4 = new BaseDefinitions(2, 22);
                    BeanDefinition bean4 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppStateStore.class), null, definition4, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean4));
                    BaseDefinitions definition5 = new BaseDefinitions(2, 23);
                    BeanDefinition bean5 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppResourceProvider.class), null, definition5, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean5));
                    BaseDefinitions definition6 = new BaseDefinitions(2, 24);
                    BeanDefinition bean6 = new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(AppConfigStore.class), null, definition6, kind, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(bean6));
                    break;
                }
        }
        // Reached by every case that breaks; it returns the same Unit.INSTANCE the early returns
        // give.
        return Unit.INSTANCE;
    }
}
