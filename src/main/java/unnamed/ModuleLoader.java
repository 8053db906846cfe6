/*
 * Fills a Koin Module with one group of bean definitions, chosen by the byte given to the
 * constructor, whenever invoke is called with that module. Most definitions are built by small
 * factory objects that differ only in the index passed as their second constructor argument. Each
 * definition lives in the root scope with no qualifier, so it is found by type alone. A singleton
 * that also answers to other types goes through Helpers.createAndRegister, and the returned
 * provider is saved under an extra index key for each of those types, so every such type reaches
 * one cached instance. Definitions added with indexPrimaryType alone, and all Kind.Factory
 * definitions, get only their own class as a key. Id 28 instead turns a DataStore preferences
 * entry into a line of text, id 27 returns null, and any id outside 0..28 does nothing.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import androidx.glance.appwidget.MyPackageReplacedReceiver;

import java.util.Iterator;
import java.util.Map;

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase;
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase;
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase;
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase;
import org.koin.core.definition.BeanDefinition;
import androidx.webkit.ProfileStore;

/**
 * Registers one group of bean definitions into a module; the group is chosen by {@link #moduleId}.
 * Definitions of kind 1 are singletons, kind 2 are factories. Each bound definition is also
 * indexed under every one of its secondary types.
 */
public final class ModuleLoader implements SingleArgFunction {
    /**
     * Picks the registration group in invoke. It is final, so an instance writes the same group on
     * every call. Values 0..28 have a case of their own; any other byte, negative ones included,
     * reaches the default branch and returns Unit without reading the receiver.
     */
    public final byte moduleId;

    /**
     * Takes any byte without checking it. An id that no case handles is not rejected here; it only
     * shows up later, when invoke returns Unit and adds nothing to the module.
     */
    public ModuleLoader(byte b) {
        this.moduleId = b;
    }

    /**
     * Branch 26. FactoryDefinitionA 0..8 are kind 1 definitions, each bound under its secondary
     * types. Registry (9) is then added without secondary types, and SearchQueryState (10) goes in
     * as kind 2.
     */
    private final Object registerCoreDefinitions(Object receiver) {
        // invoke hands its argument through unchanged, so the receiver has to be a Koin Module.
        // Any other object throws ClassCastException at this cast, before the first BeanDefinition
        // is built, so the module is left untouched rather than half filled.
        final Module module = (Module) receiver;
        // The index passed as the second constructor argument is the only thing that tells apart
        // the FactoryDefinitionA instances in this method. Indices 0..10 are used here, and 22..29
        // are used in cases 2 and 13 and in registerNetworkDefinitions. Each (factory class,
        // index) pair appears only once in this class.
        final FactoryDefinitionA factory = new FactoryDefinitionA(2, (byte) 0);
        // Fetched once and reused for every secondary index key in the method. It is the same root
        // scope qualifier given to each BeanDefinition, so the extra keys point into the same root
        // scope as the primary registration.
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // The registration pattern used throughout this class starts here. createProvider gets the
        // definition before the secondary types are added. The same provider object is then bound
        // once for every entry of the extended types set. plus must run before the loop because
        // the loop reads beanDefinition.getSecondaryTypes(); moving it after the loop would leave the secondary
        // types unbound.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Loader.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // The SingleInstanceFactory returned here caches one object. Because the loop below stores
        // this same provider under each secondary key, a request for Loader, LoaderCallbacks or
        // BrowserCallbacks returns that one instance, not three separate ones.
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        // Worked order: the inner plus turns the empty list given to the constructor into
        // [LoaderCallbacks], and the outer plus yields [LoaderCallbacks, BrowserCallbacks]. That
        // list replaces the secondary types, and the loop then writes two keys in that order. No
        // other definition in this method has more than one secondary type.
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LoaderCallbacks.class)), Reflection.getOrCreateKotlinClass(BrowserCallbacks.class)));
        // plus has just appended at least one type, so the list cannot be empty here. The same
        // holds at each guard of this form in the class, so the loop runs every time.
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                // Each key is built from the secondary class, a null qualifier and the root scope
                // qualifier. With the qualifier null, a caller asking for the secondary type by
                // class alone reaches this provider.
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        // Index 1 registers ComponentFactory2 as a singleton. provider2 is also saved under
        // Storage, so both types share one cached instance.
        final FactoryDefinitionA factory2 = new FactoryDefinitionA(2, (byte) 1);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentFactory2.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
        // One plus call gives the list [Storage], so the loop below writes exactly one extra key
        // for this definition.
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Storage.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
            }
        }
        // Index 2 makes Producer a singleton. ProducerHolder is its one secondary type, and both
        // types reach the instance cached by provider3.
        final FactoryDefinitionA factory3 = new FactoryDefinitionA(2, (byte) 2);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Producer.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ProducerHolder.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
            }
        }
        // Index 3 makes EntryMapperImpl the primary type and EntryMapper the secondary one. For
        // many other pairs in this class the Impl class is the secondary type instead, but in both
        // layouts the two keys share one provider.
        final FactoryDefinitionA factory4 = new FactoryDefinitionA(2, (byte) 3);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EntryMapperImpl.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EntryMapper.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
            }
        }
        // Index 4 registers Monitor, with MonitorImpl as its one secondary key. Resolving
        // MonitorImpl goes through provider5, so it yields the same object as resolving Monitor.
        final FactoryDefinitionA factory5 = new FactoryDefinitionA(2, (byte) 4);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Monitor.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider5 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(MonitorImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider5);
            }
        }
        // Index 5 registers EditDialogPresenter as a singleton that also answers to
        // EditDialogHandler.
        final FactoryDefinitionA factory6 = new FactoryDefinitionA(2, (byte) 5);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EditDialogPresenter.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider6 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EditDialogHandler.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider6);
            }
        }
        // Index 6 registers Cache, also bound as BaseHolder2. Both keys hold provider7, so one
        // Cache object serves both.
        final FactoryDefinitionA factory7 = new FactoryDefinitionA(2, (byte) 6);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Cache.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider7 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BaseHolder2.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider7);
            }
        }
        // Index 7 registers ProviderHolder2 as a singleton with FilterHolder as its secondary
        // type.
        final FactoryDefinitionA factory8 = new FactoryDefinitionA(2, (byte) 7);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProviderHolder2.class), null, factory8, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider8 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FilterHolder.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider8);
            }
        }
        // Index 8 is the last singleton in this method bound under a secondary type:
        // DataRequestHandler, also reachable as RequestHandler.
        final FactoryDefinitionA factory9 = new FactoryDefinitionA(2, (byte) 8);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataRequestHandler.class), null, factory9, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider9 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RequestHandler.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider9);
            }
        }
        // Index 9 is the first definition here with no secondary type. It skips createAndRegister
        // and goes straight to indexPrimaryType in a new SingleInstanceFactory, so this method
        // writes a key for Registry under its own class only.
        final FactoryDefinitionA factory10 = new FactoryDefinitionA(2, (byte) 9);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Registry.class), null, factory10, Kind.Singleton, CollectionsKt.emptyList());
        // The SingleInstanceFactory is made inline because no other key needs to refer to it. In
        // the bound registrations above, the provider is kept in a variable so the loop can reuse
        // it.
        module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
        // Index 10 closes the FactoryDefinitionA run of this method. The next FactoryDefinitionA
        // index used in this class is 22, in case 13.
        final FactoryDefinitionA factory11 = new FactoryDefinitionA(2, (byte) 10);
        // Kind.Factory here matches the FactoryInstanceFactory on the next line. That factory
        // builds a new SearchQueryState on each request instead of caching one, so two callers
        // never share the same object through this definition.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchQueryState.class), null, factory11, Kind.Factory, CollectionsKt.emptyList());
        // The kind in the BeanDefinition and the instance factory class agree, as they do in every
        // registration in this class: Kind.Singleton with SingleInstanceFactory or
        // createAndRegister, and Kind.Factory with FactoryInstanceFactory.
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        // Every registration branch returns Unit.INSTANCE. Only branches 27 and 28 return a
        // value built from their input.
        return Unit.INSTANCE;
    }

    /**
     * Branch 12. ResourceLoader comes from FeatureBeanFactory 29, and BrowsingBeanFactory 0..2
     * then give SyncTaskHolder, FlagStore and LoggerHolder. All four are singletons, each bound
     * under exactly one secondary type, and the method returns Unit.
     */
    private final Object registerBrowsingDefinitions(Object receiver) {
        // The cast has the same rule as the other register methods: anything other than a Module
        // fails here, before any definition is added.
        final Module module = (Module) receiver;
        // FeatureBeanFactory index 29 is the only FeatureBeanFactory in this method. The other
        // FeatureBeanFactory indices used in this class appear in cases 6 through 11.
        final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 29);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // ResourceLoader is primary and ResourceLoaderImpl secondary. Both keys share the one
        // cached instance held by provider.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceLoader.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ResourceLoaderImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        // BrowsingBeanFactory starts at index 0 here. Its indices 3 through 10 appear in case 14
        // and in the one-group register methods for branches 15 to 19.
        final BrowsingBeanFactory factory2 = new BrowsingBeanFactory(2, (byte) 0);
        // SyncTaskHolder is cached once and also answers to SyncTaskHolderImpl.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncTaskHolder.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SyncTaskHolderImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
            }
        }
        // Index 1 gives FlagStore, also bound as FlagStoreImpl through provider3.
        final BrowsingBeanFactory factory3 = new BrowsingBeanFactory(2, (byte) 1);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FlagStore.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FlagStoreImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
            }
        }
        // Index 2 gives LoggerHolder, also bound as LoggerHolderImpl. It is the last registration
        // of the branch, so the method ends with three BrowsingBeanFactory singletons and one
        // FeatureBeanFactory singleton.
        final BrowsingBeanFactory factory4 = new BrowsingBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoggerHolder.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LoggerHolderImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 20. ServiceDependencies comes from FactoryDefinitionA 29 and the rest come from
     * NetworkBeanFactory 0..5. Indices 0..2 are bound under a secondary type. Indices 3..5
     * (ServiceStartAction, NetworkConfig, NetworkState) are added without one.
     */
    private final Object registerNetworkDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        // Placing FactoryDefinitionA 29 in this method means the ServiceDependencies definition is
        // added only when branch 20 runs, not with the FactoryDefinitionA 0..10 group of branch
        // 26.
        final FactoryDefinitionA factory = new FactoryDefinitionA(2, (byte) 29);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // ServiceDependencies is primary, and the loop below adds ServiceDependenciesImpl as its
        // one secondary key.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceDependencies.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ServiceDependenciesImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        // NetworkBeanFactory index 0 builds TimingFactory2, which is also bound as NoOpHandler, so
        // both types yield the same cached object.
        final NetworkBeanFactory factory2 = new NetworkBeanFactory(2, (byte) 0);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TimingFactory2.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(NoOpHandler.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
            }
        }
        // RemoteConfig is built by ServiceFactory4, whose index 28 is passed as an int rather than
        // a cast byte. The definition follows the same bound pattern, adding ConfigSource as its
        // secondary key.
        final ServiceFactory4 factory3 = new ServiceFactory4(2, 28);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ConfigSource.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
            }
        }
        // NetworkBeanFactory index 2 builds Diagnostics, also reachable as DiagnosticsSource.
        final NetworkBeanFactory factory4 = new NetworkBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Diagnostics.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DiagnosticsSource.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
            }
        }
        // Indices 3, 4 and 5 are plain singletons: no createAndRegister and no loop, so each of
        // ServiceStartAction, NetworkConfig and NetworkState gets a key for its own class only.
        final NetworkBeanFactory factory5 = new NetworkBeanFactory(2, (byte) 3);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceStartAction.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
        final NetworkBeanFactory factory6 = new NetworkBeanFactory(2, (byte) 4);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
        final NetworkBeanFactory factory7 = new NetworkBeanFactory(2, (byte) 5);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkState.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
        return Unit.INSTANCE;
    }

    /**
     * Branch 15, a single definition. FaviconLoader comes from BrowsingBeanFactory 4, is a
     * singleton, and is also bound as Marker.
     */
    private final Object registerSecurityDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 4);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // beanDefinition is final here because only one definition is built. The methods that
        // register several reuse one non-final variable and rebuild it each time.
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaviconLoader.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Marker.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 16, a single definition. TabSnapshot comes from BrowsingBeanFactory 5 and is also
     * reachable as TabSnapshotStore through the same provider.
     */
    private final Object registerNavigationDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 5);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabSnapshot.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TabSnapshotStore.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 17, a single definition. ThemeProvider comes from BrowsingBeanFactory 6, with
     * ThemeStore as its one secondary type.
     */
    private final Object registerHistoryDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 6);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeStore.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 18, a single definition. CookieCleaner comes from BrowsingBeanFactory 7 and also
     * answers to CookieCleanerBase.
     */
    private final Object registerTabDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 7);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CookieCleaner.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CookieCleanerBase.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 19. BrowsingBeanFactory 8, 9 and 10 register CacheStorage, SearchDependencies and
     * FileChooserCallbackHolder. Each is a singleton bound under one secondary type, and index 10
     * is the highest BrowsingBeanFactory index in this class.
     */
    private final Object registerSearchDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 8);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // CacheStorage is cached once and shared with lookups by CacheStorageHandler.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CacheStorage.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CacheStorageHandler.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        final BrowsingBeanFactory factory2 = new BrowsingBeanFactory(2, (byte) 9);
        // SearchDependencies also answers to SearchDependenciesImpl through provider2.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchDependencies.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SearchDependenciesImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
            }
        }
        final BrowsingBeanFactory factory3 = new BrowsingBeanFactory(2, (byte) 10);
        // FileChooserCallbackHolder is also bound as FileChooserCallback, so code asking for the
        // callback type gets the holder's cached instance.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileChooserCallbackHolder.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileChooserCallback.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 21. NetworkBeanFactory 6..12 give seven singletons in index order, and each is bound
     * under exactly one secondary type. None of them is a plain or kind 2 registration.
     */
    private final Object registerSettingsDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final NetworkBeanFactory factory = new NetworkBeanFactory(2, (byte) 6);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // Index 6: EventBus, also bound as EventSink.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventBus.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EventSink.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        final NetworkBeanFactory factory2 = new NetworkBeanFactory(2, (byte) 7);
        // Index 7: HandlerBase, with HandlerContract as its secondary key.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HandlerBase.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HandlerContract.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
            }
        }
        final NetworkBeanFactory factory3 = new NetworkBeanFactory(2, (byte) 8);
        // Index 8: CrashMetadataReporter, also reachable as CrashReporter through provider3.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CrashMetadataReporter.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CrashReporter.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
            }
        }
        final NetworkBeanFactory factory4 = new NetworkBeanFactory(2, (byte) 9);
        // Index 9: PreferenceStore, also bound as PreferenceSource.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PreferenceSource.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
            }
        }
        final NetworkBeanFactory factory5 = new NetworkBeanFactory(2, (byte) 10);
        // Index 10: SettingsObserver, also bound as SettingsObserverImpl.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsObserver.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider5 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsObserverImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider5);
            }
        }
        final NetworkBeanFactory factory6 = new NetworkBeanFactory(2, (byte) 11);
        // Index 11: LocaleProvider, whose secondary type is LocaleProviderImpl.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider6 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LocaleProviderImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider6);
            }
        }
        final NetworkBeanFactory factory7 = new NetworkBeanFactory(2, (byte) 12);
        // Index 12: BusFactory, bound as Bus as well. It is the highest NetworkBeanFactory index
        // in the run; the class then jumps to 28 and 29 in branches 22 and 23.
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BusFactory.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider7 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Bus.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider7);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 22, a single definition. DownloadRequest comes from NetworkBeanFactory 28, is a
     * singleton, and is also bound as DownloadRequestImpl.
     */
    private final Object registerDownloadDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final NetworkBeanFactory factory = new NetworkBeanFactory(2, (byte) 28);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadRequest.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DownloadRequestImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 23. NetworkBeanFactory 29 registers BookmarkStore, then BookmarkBeanFactory 0..3 are
     * bound to one secondary type each, 4 and 5 are plain singletons, and 6 is kind 2.
     */
    private final Object registerBookmarkDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final NetworkBeanFactory factory = new NetworkBeanFactory(2, (byte) 29);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        // BookmarkStore is also reachable as BookmarkStoreImpl through the same provider.
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BookmarkStore.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BookmarkStoreImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        // BookmarkBeanFactory index 0 gives DelegatingHolder, also bound as DelegatingHolderImpl.
        final BookmarkBeanFactory factory2 = new BookmarkBeanFactory(2, (byte) 0);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DelegatingHolder.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DelegatingHolderImpl.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
            }
        }
        // Index 1: TrackedPair, with TrackedPairHolder as its secondary key.
        final BookmarkBeanFactory factory3 = new BookmarkBeanFactory(2, (byte) 1);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TrackedPair.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TrackedPairHolder.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
            }
        }
        // Index 2: CacheCleaner, also answering to CacheCleanerBase.
        final BookmarkBeanFactory factory4 = new BookmarkBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CacheCleanerBase.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
            }
        }
        // Index 3 makes SettingsRepositoryImpl primary and SettingsRepository secondary, so
        // lookups by either name reach one cached repository.
        final BookmarkBeanFactory factory5 = new BookmarkBeanFactory(2, (byte) 3);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepositoryImpl.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider5 = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsRepository.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider5);
            }
        }
        // Indices 4 and 5 are plain singletons, so LazyState and ItemSelectionTracker get keys for
        // their own classes only.
        final BookmarkBeanFactory factory6 = new BookmarkBeanFactory(2, (byte) 4);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LazyState.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
        final BookmarkBeanFactory factory7 = new BookmarkBeanFactory(2, (byte) 5);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemSelectionTracker.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
        // Index 6 uses Kind.Factory, so each request for SuggestionViewModel builds a new instance
        // through FactoryInstanceFactory instead of sharing a cached one.
        final BookmarkBeanFactory factory8 = new BookmarkBeanFactory(2, (byte) 6);
        beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SuggestionViewModel.class), null, factory8, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        return Unit.INSTANCE;
    }

    /**
     * Branch 24, a single definition. BrowserIntentLauncher comes from BookmarkBeanFactory 7 and
     * is also bound as IntentLauncher2.
     */
    private final Object registerUiDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BookmarkBeanFactory factory = new BookmarkBeanFactory(2, (byte) 7);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BrowserIntentLauncher.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IntentLauncher2.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 25, a single definition. ComponentNameSet comes from BookmarkBeanFactory 8, the
     * highest index of that factory class here, and is also bound as MarkerSet.
     */
    private final Object registerSearchHistoryDefinitions(Object receiver) {
        final Module module = (Module) receiver;
        final BookmarkBeanFactory factory = new BookmarkBeanFactory(2, (byte) 8);
        final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
        final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentNameSet.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
        beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(MarkerSet.class)));
        if (!beanDefinition.getSecondaryTypes().isEmpty()) {
            final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
            while (iterator.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /** Formats a preference entry as "  key = value"; byte arrays are joined with ", ". */
    private final Object formatEntry(Object receiver) {
        // Branch 28 lands here. The argument has to be a Map.Entry; anything else throws
        // ClassCastException on this line. Its key must be a DataStore Preferences.Key, or the
        // cast on the return line fails the same way.
        final Map.Entry entry = (Map.Entry) receiver;
        final Object value = entry.getValue();
        // A byte[] value is joined by the ByteArrays helper with the separator ", ". Every other
        // value, null included, goes through String.valueOf(Object), so a null value prints as the
        // four letters null rather than failing.
        final String s = (value instanceof byte[]) ? ByteArrays.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
        // Worked example: a key named theme holding Integer 2 gives "  theme = 2", with two
        // leading spaces and single spaces around the equals sign. Only the key's name is used,
        // not its type, so two keys with one name and different value types print alike.
        return "  " + ((androidx.datastore.preferences.core.Preferences.Key) entry.getKey()).getName() + " = " + s;
    }

    /**
     * The expected argument depends on the id: a Module for ids 0..26, a Map.Entry for 28, and
     * nothing at all for 27 or for ids without a case. Each call builds new factory objects and
     * definitions, and nothing here records whether a group was already written to a module.
     */
    @Override
    public final Object invoke(Object o) {
        // The switch is on a signed byte. Ids 12 and 15..26 forward to the private register
        // methods and 28 forwards to formatEntry; ids 0..11, 13 and 14 do their registrations
        // inline.
        switch (this.moduleId) {
            // Reached for every id outside 0..28, including all negative bytes. The argument is
            // neither read nor cast, so even null returns Unit here.
            default: {
                // Firebase components: the registrar request registers itself with the resolved locator (block in build-tools/library-kinds).
                return Unit.INSTANCE;
            }
            // Branch 0, a single definition. NoOpImpl comes from FactoryDefinitionF 3 and is also
            // bound as NoOpContract.
            case 0: {
                // Each inline case repeats the cast rule of the register methods: a receiver that
                // is not a Module fails before anything is registered.
                final Module module = (Module) o;
                // FactoryDefinitionF index 3 is the lowest FactoryDefinitionF index in this class.
                // Cases 1, 3, 4 and 5 continue with 4 through 28.
                final FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 3);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NoOpImpl.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                // NoOpImpl is the primary type and NoOpContract the secondary one, so both lookups
                // return the single object this provider caches.
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(NoOpContract.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 1. SyncTask and ViewHolderBase come from FactoryDefinitionF 4 and 5, and each
            // is bound under one secondary type.
            case 1: {
                // Branch 1 registers two singletons in index order, each through createAndRegister
                // and a one-entry secondary list.
                final Module module = (Module) o;
                final FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 4);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // FactoryDefinitionF index 4 gives SyncTask, also reachable as SyncTaskImpl.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncTask.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SyncTaskImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FactoryDefinitionF factory2 = new FactoryDefinitionF(2, (byte) 5);
                // Index 5 gives ViewHolderBase, whose secondary type is ViewHolderFactory; both
                // keys hold provider2.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewHolderBase.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ViewHolderFactory.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 2. FactoryDefinitionA 23..27 are bound under one secondary type each. Index 28
            // (HistoryStore3) is added without one.
            case 2: {
                final Module module = (Module) o;
                // FactoryDefinitionA index 23 opens the run 23..28. Indices 11 to 21 do not appear
                // in this class, and 22 is used alone by case 13.
                final FactoryDefinitionA factory = new FactoryDefinitionA(2, (byte) 23);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // Filter is the primary type, and FilterSource is added as its secondary key
                // below.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Filter.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FilterSource.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FactoryDefinitionA factory2 = new FactoryDefinitionA(2, (byte) 24);
                // Index 24: FilterListFileProvider, also reachable as FileSaver.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FilterListFileProvider.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileSaver.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FactoryDefinitionA factory3 = new FactoryDefinitionA(2, (byte) 25);
                // Index 25: JobController, whose secondary key is ResultAdapter.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(JobController.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ResultAdapter.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final FactoryDefinitionA factory4 = new FactoryDefinitionA(2, (byte) 26);
                // Index 26: Interceptor, also bound as InterceptorImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Interceptor.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(InterceptorImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final FactoryDefinitionA factory5 = new FactoryDefinitionA(2, (byte) 27);
                // Index 27: Updater, also bound as Response, so a lookup for Response receives the
                // cached Updater.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Updater.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider5 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Response.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider5);
                    }
                }
                // Index 28 skips the secondary step, so HistoryStore3 is indexed under its own
                // class only. This ends the branch.
                final FactoryDefinitionA factory6 = new FactoryDefinitionA(2, (byte) 28);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryStore3.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                return Unit.INSTANCE;
            }
            // Registration order here does not follow the index. FactoryDefinitionF 8..11 are
            // added first without secondary types, then 6 and 7 are bound, then 12 and 13 go in as
            // kind 2. The index belongs to the definition, not to its position.
            case 3: {
                final Module module = (Module) o;
                // FactoryDefinitionF index 8 gives SiteSettingsDatabase as a plain singleton, the
                // first of four registrations without secondary types.
                final FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 8);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SiteSettingsDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory2 = new FactoryDefinitionF(2, (byte) 9);
                // Indices 9, 10 and 11 follow the same plain form, registering StateMachineHost,
                // ZoomSettingsStore and SettingsLoader under their own classes only.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StateMachineHost.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory3 = new FactoryDefinitionF(2, (byte) 10);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ZoomSettingsStore.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory4 = new FactoryDefinitionF(2, (byte) 11);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsLoader.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory5 = new FactoryDefinitionF(2, (byte) 6);
                // Index 6 is bound after the plain group: SettingsSource is primary and
                // SettingsSourceImpl secondary, sharing one provider.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsSource.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsSourceImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                // Kind 7 builds a SettingsApplier; the SettingsStore / SettingsStoreImpl keys are the
                // SettingsStoreImpl bean's (BrowserModuleInstaller 29, AppStartModules), which PrivacyProvider / SiteDataProvider cast to.
                final FactoryDefinitionF factory6 = new FactoryDefinitionF(2, (byte) 7);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsApplier.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsApplier.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FactoryDefinitionF factory7 = new FactoryDefinitionF(2, (byte) 12);
                // Index 12 is kind 2, so each request for BookmarkViewModel gets a new instance
                // from FactoryInstanceFactory.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), null, factory7, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory8 = new FactoryDefinitionF(2, (byte) 13);
                // Index 13 is also kind 2 and builds a new ItemDispatcher per request.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemDispatcher.class), null, factory8, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                // The web-storage list model (ViewModelFactory 26/27) on the WebStorageCleaner bean.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsOwner.class), null, (scope, params) -> new SettingsOwner(((org.koin.core.scope.Scope) scope).get(Reflection.getOrCreateKotlinClass(WebStorageCleaner.class), null, null)), Kind.Factory, CollectionsKt.emptyList());
                // Kind.Factory with FactoryInstanceFactory means every request creates a new
                // SettingsOwner, yet all of them receive the one WebStorageCleaner that case 11
                // registers as a singleton.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                return Unit.INSTANCE;
            }
            // Branch 4. FactoryDefinitionF 17..19 are added first without secondary types. Then
            // 14..16 are bound, each to its Impl type.
            case 4: {
                final Module module = (Module) o;
                // FactoryDefinitionF index 17 gives SpeedDialDatabase, a plain singleton under its
                // own class.
                final FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 17);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpeedDialDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory2 = new FactoryDefinitionF(2, (byte) 18);
                // Index 18, SpeedDialDao, is also plain.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpeedDialDao.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory3 = new FactoryDefinitionF(2, (byte) 19);
                // Index 19, TabRepository, closes the plain group before the bound ones.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabRepository.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory4 = new FactoryDefinitionF(2, (byte) 14);
                // Index 14 comes after 17..19 in call order. SpeedDialRepository is bound to
                // SpeedDialRepositoryImpl through one provider.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SpeedDialRepository.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SpeedDialRepositoryImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FactoryDefinitionF factory5 = new FactoryDefinitionF(2, (byte) 15);
                // Index 15: FavoriteRepository, also reachable as FavoriteRepositoryImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FavoriteRepositoryImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FactoryDefinitionF factory6 = new FactoryDefinitionF(2, (byte) 16);
                // Index 16: ThumbnailStore, also bound as ThumbnailStoreImpl. It is the last
                // registration of the branch.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThumbnailStore.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThumbnailStoreImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 5. FactoryDefinitionF 24..26 are added plainly and 20..23 are then bound to
            // their Impl types. Next 27 is added plainly, and 28 and 29 (ItemSelector,
            // SearchHistoryViewModel) go in as kind 2.
            case 5: {
                final Module module = (Module) o;
                final FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 24);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // FactoryDefinitionF index 24 registers QueryHistoryDatabase as a plain singleton,
                // first of three added before the bound group.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QueryHistoryDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory2 = new FactoryDefinitionF(2, (byte) 25);
                // Index 25, SearchQueryRepository, gets a key for its own class only.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchQueryRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory3 = new FactoryDefinitionF(2, (byte) 26);
                // Index 26, ReadOnlyItemList, is the last of the three plain singletons.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReadOnlyItemList.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory4 = new FactoryDefinitionF(2, (byte) 20);
                // Index 20 starts the bound group: OmniboxState, also reachable as
                // OmniboxStateImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OmniboxState.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(OmniboxStateImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FactoryDefinitionF factory5 = new FactoryDefinitionF(2, (byte) 21);
                // Index 21: ThemeSettings, whose secondary key is ThemeSettingsImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeSettings.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeSettingsImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FactoryDefinitionF factory6 = new FactoryDefinitionF(2, (byte) 22);
                // Index 22: AppearanceSettings, also bound as AppearanceSettingsImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppearanceSettings.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppearanceSettingsImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final FactoryDefinitionF factory7 = new FactoryDefinitionF(2, (byte) 23);
                // Index 23: UrlHistory, also bound as UrlHistoryImpl. It is the last singleton in
                // the branch with a secondary type.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UrlHistory.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UrlHistoryImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final FactoryDefinitionF factory8 = new FactoryDefinitionF(2, (byte) 27);
                // Index 27 returns to the plain form, so PagedListLoader is a singleton under its
                // own class only.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PagedListLoader.class), null, factory8, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FactoryDefinitionF factory9 = new FactoryDefinitionF(2, (byte) 28);
                // Index 28 is kind 2, so ItemSelector is rebuilt on every request and never
                // cached.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemSelector.class), null, factory9, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                // The last definition of the branch comes from ServiceDefinitions2 with the int
                // index 13, not from FactoryDefinitionF. It registers SuggestionRepository2 as
                // kind 2, so each request creates a new one.
                final ServiceDefinitions2 factory10 = new ServiceDefinitions2(2, 13);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SuggestionRepository2.class), null, factory10, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                return Unit.INSTANCE;
            }
            // Branch 6. FeatureBeanFactory 2, 3 and 4 are added first as plain singletons, then 0
            // and 1 are bound to their Impl types.
            case 6: {
                final Module module = (Module) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 2);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // SwipeGestureList, GestureList and StrokeHandler each get a key for their own
                // class only.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SwipeGestureList.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 3);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GestureList.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 4);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StrokeHandler.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 0);
                // Index 0: ExportTask is cached once and also returned for ExportTaskImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExportTask.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExportTaskImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 1);
                // Index 1: ImportTask, also bound as ImportTaskImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImportTask.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ImportTaskImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 7. FeatureBeanFactory 5..11 are all singletons with secondary types. Indices
            // 7 and 10 each take two, so their loops write two keys.
            case 7: {
                final Module module = (Module) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 5);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // ProfileStore here is the androidx.webkit class named in the imports, so the
                // singleton is keyed by that library type, with ProfileStoreImpl as its secondary
                // key.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileStore.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ProfileStoreImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 6);
                // Index 6: SyncController, also reachable as SyncListener through provider2.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncController.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SyncListener.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 7);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CachedSource.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
                // Worked order: the inner plus gives [CachedSourceExtra], the outer gives
                // [CachedSourceExtra, CachedSourceExtraImpl], and the loop saves provider3 under
                // both. So three types, CachedSource and the two extras, reach one cached
                // instance.
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CachedSourceExtra.class)), Reflection.getOrCreateKotlinClass(CachedSourceExtraImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 8);
                // Index 8: MutableState, whose secondary key is StateFlowHolder.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MutableState.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(StateFlowHolder.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 9);
                // Index 9: ExtensionStore, also bound as ExtensionStoreImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExtensionStore.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider5 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExtensionStoreImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider5);
                    }
                }
                final FeatureBeanFactory factory6 = new FeatureBeanFactory(2, (byte) 10);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabFileStore.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider6 = Helpers.createAndRegister(beanDefinition, module);
                // Same two-step plus as index 7: the list becomes [FileSourceHolder, StoreHandle],
                // so TabFileStore answers to three types through provider6.
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileSourceHolder.class)), Reflection.getOrCreateKotlinClass(StoreHandle.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider6);
                    }
                }
                final FeatureBeanFactory factory7 = new FeatureBeanFactory(2, (byte) 11);
                // Index 11: TabStorage, also reachable as ActivityProvider. It ends the branch.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabStorage.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider7 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActivityProvider.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider7);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 8. FeatureBeanFactory 15 is added first as a plain singleton, then 12, 13 and
            // 14 are bound to their Impl types.
            case 8: {
                final Module module = (Module) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 15);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataList.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 12);
                // DataListViewModel is Kind.Singleton, so unlike the kind 2 view models elsewhere
                // in this class it is cached once and shared with lookups by
                // DataListViewModelImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataListViewModel.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DataListViewModelImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 13);
                // Index 13: ShortcutStore, also bound as ShortcutStoreImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutStore.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ShortcutStoreImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 14);
                // Index 14: ScopeStore, also reachable as ScopeStoreImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScopeStore.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ScopeStoreImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 9. FeatureBeanFactory 18 and 19 are plain singletons, 16 and 17 are bound to
            // their Impl types, and 20 goes in as kind 2.
            case 9: {
                final Module module = (Module) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 18);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // UserScriptDatabase and UserScriptRepository each get a key for their own class
                // only.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserScriptDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 19);
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserScriptRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 16);
                // Index 16: ClientHolder, with ClientHolderImpl as its secondary key.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClientHolder.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ClientHolderImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 17);
                // Index 17: RepositoryProvider, also bound as RepositoryProviderImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RepositoryProvider.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RepositoryProviderImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 20);
                // Index 20 is kind 2, so each request for TabLoader builds a new instance.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabLoader.class), null, factory5, Kind.Factory, CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                return Unit.INSTANCE;
            }
            // Branch 10, a single definition. UrlGroupHolder comes from FeatureBeanFactory 21 and
            // also answers to UrlGroupViewModel, so that view model type is served by one cached
            // singleton.
            case 10: {
                final Module module = (Module) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 21);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UrlGroupHolder.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UrlGroupViewModel.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 11. FeatureBeanFactory 23..28 give six singletons, each bound under one
            // secondary type. FeatureBeanFactory index 22 does not appear in this class.
            case 11: {
                final Module module = (Module) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 23);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                // Index 23: ClearDataRequest, also bound as ClearDataRequestImpl.
                BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClearDataRequest.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ClearDataRequestImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 24);
                // Index 24: CookieRepository, whose secondary key is CookieRepositoryApi.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CookieRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider2 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CookieRepositoryApi.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 25);
                // Index 25: WebStorageCleaner is the bean the SettingsOwner lambda in case 3
                // resolves. Being a singleton also bound as CookieSource, the same object serves
                // lookups by either type and every SettingsOwner.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebStorageCleaner.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider3 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CookieSource.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 26);
                // Index 26: WebViewDataCleaner, also reachable as WebViewDataCleanerImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebViewDataCleaner.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider4 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(WebViewDataCleanerImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 27);
                // Index 27: ProxyHolder, also bound as ProxyHolderImpl.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProxyHolder.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider5 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ProxyHolderImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider5);
                    }
                }
                final FeatureBeanFactory factory6 = new FeatureBeanFactory(2, (byte) 28);
                // Index 28: TimedJobScheduler, also bound as TimedJobSchedulerImpl. It ends the
                // branch.
                beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TimedJobScheduler.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider6 = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TimedJobSchedulerImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider6);
                    }
                }
                return Unit.INSTANCE;
            }
            // Forwards the receiver unchanged; registerBrowsingDefinitions does the Module cast
            // and returns Unit.
            case 12: {
                return this.registerBrowsingDefinitions(o);
            }
            // Branch 13, a single definition. RuleSync comes from FactoryDefinitionA 22 and is also
            // bound as RuleSyncImpl.
            case 13: {
                final Module module = (Module) o;
                // FactoryDefinitionA index 22 is used only here, between the 0..10 run of branch
                // 26 and the 23..28 run of branch 2.
                final FactoryDefinitionA factory = new FactoryDefinitionA(2, (byte) 22);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RuleSync.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RuleSyncImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branch 14, a single definition. ActionPresenter comes from BrowsingBeanFactory 3,
            // the one index between the 0..2 of branch 12 and the 4 of branch 15, and is also
            // bound as ActionPresenterImpl.
            case 14: {
                final Module module = (Module) o;
                final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 3);
                final Qualifier apiInfo = ScopeRegistry.Companion.getRootScopeQualifier();
                final BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionPresenter.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                final SingleInstanceFactory provider = Helpers.createAndRegister(beanDefinition, module);
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActionPresenterImpl.class)));
                if (!beanDefinition.getSecondaryTypes().isEmpty()) {
                    final Iterator iterator = beanDefinition.getSecondaryTypes().iterator();
                    while (iterator.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) iterator.next(), null, apiInfo), provider);
                    }
                }
                return Unit.INSTANCE;
            }
            // Branches 15 through 26 only forward the receiver. Each named method casts it to
            // Module itself and returns Unit.INSTANCE.
            case 15: {
                return this.registerSecurityDefinitions(o);
            }
            case 16: {
                return this.registerNavigationDefinitions(o);
            }
            case 17: {
                return this.registerHistoryDefinitions(o);
            }
            case 18: {
                return this.registerTabDefinitions(o);
            }
            case 19: {
                return this.registerSearchDefinitions(o);
            }
            // Branch 20 mixes three factory classes: FactoryDefinitionA, NetworkBeanFactory and
            // ServiceFactory4.
            case 20: {
                return this.registerNetworkDefinitions(o);
            }
            case 21: {
                return this.registerSettingsDefinitions(o);
            }
            case 22: {
                return this.registerDownloadDefinitions(o);
            }
            // Branch 23 registers eight definitions, from NetworkBeanFactory 29 and
            // BookmarkBeanFactory 0..6.
            case 23: {
                return this.registerBookmarkDefinitions(o);
            }
            case 24: {
                return this.registerUiDefinitions(o);
            }
            case 25: {
                return this.registerSearchHistoryDefinitions(o);
            }
            // Branch 26 writes the largest group in the class, eleven definitions from
            // FactoryDefinitionA 0..10.
            case 26: {
                return this.registerCoreDefinitions(o);
            }
            // Unlike the Unit returned by the registration branches and the default, this branch
            // returns null, and the receiver is never read or cast.
            case 27: {
                // kotlinx.serialization: the plugin builds this lazy serializer itself (block in build-tools/library-kinds).
                return null;
            }
            // The only branch whose result is a String. It depends on the argument being a
            // preferences Map.Entry rather than a Module.
            case 28: {
                return this.formatEntry(o);
            }
        }
    }
}
