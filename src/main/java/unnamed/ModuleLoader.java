package unnamed;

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
     * moduleId is final, so one instance always serves the same branch of invoke, and each group
     * needs its own instance.
     */
    public final byte moduleId;

    /**
     * Any byte is accepted here. Values 0..28 pick a registration or helper branch in invoke, and
     * every other value picks the registrar branch.
     */
    public ModuleLoader(byte b) {
        this.moduleId = b;
    }

    /**
     * Branch 26. CoreBeanFactory 0..8 are kind 1 definitions, each bound under its secondary
     * types. Registry (9) is then added without secondary types, and SearchQueryState (10) goes in
     * as kind 2.
     */
    private final Object registerCoreDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        // The index passed as the second constructor argument is the only thing that tells apart
        // the CoreBeanFactory instances in this method. Indices 0..10 are used here, and 22..29
        // are used in cases 2 and 13 and in registerNetworkDefinitions. Each (factory class,
        // index) pair appears only once in this class.
        final CoreBeanFactory factory = new CoreBeanFactory(2, (byte) 0);
        // apiInfo is read once and shared by every bind call in the method.
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        // The registration pattern used throughout this class starts here. createProvider gets the
        // definition before the secondary types are added. The same provider object is then bound
        // once for every entry of the extended types set. plus must run before the loop because
        // the loop reads beanDefinition.types; moving it after the loop would leave the secondary
        // types unbound.
        BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(Loader.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        // Two secondary types are added in one expression, LoaderCallbacks first and
        // BrowserCallbacks second. The loop binds each entry of the resulting set, both of these
        // included, to this one provider.
        beanDefinition.types = AnimatorCollection.plus(AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(LoaderCallbacks.class)), KClassFactory.createClass(BrowserCallbacks.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                // Every bind in this class passes a null qualifier and the same apiInfo, so the
                // type is the only input that differs between two keys.
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        final CoreBeanFactory factory2 = new CoreBeanFactory(2, (byte) 1);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(ComponentFactory2.class), factory2, 1);
        final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(Storage.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                // The loop must pass the provider created for this same definition. Passing an
                // earlier one, e.g. provider instead of provider2, would make Storage resolve to
                // the Loader definition.
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
            }
        }
        final CoreBeanFactory factory3 = new CoreBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(Producer.class), factory3, 1);
        final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ProducerHolder.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
            }
        }
        final CoreBeanFactory factory4 = new CoreBeanFactory(2, (byte) 3);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(EntryMapperImpl.class), factory4, 1);
        final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(EntryMapper.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
            }
        }
        final CoreBeanFactory factory5 = new CoreBeanFactory(2, (byte) 4);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(Monitor.class), factory5, 1);
        final ProviderDefinition provider5 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(MonitorImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider5);
            }
        }
        final CoreBeanFactory factory6 = new CoreBeanFactory(2, (byte) 5);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(EditDialogPresenter.class), factory6, 1);
        final ProviderDefinition provider6 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(EditDialogHandler.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider6);
            }
        }
        final CoreBeanFactory factory7 = new CoreBeanFactory(2, (byte) 6);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(Cache.class), factory7, 1);
        final ProviderDefinition provider7 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(BaseHolder2.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider7);
            }
        }
        final CoreBeanFactory factory8 = new CoreBeanFactory(2, (byte) 7);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(ProviderHolder2.class), factory8, 1);
        final ProviderDefinition provider8 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FilterHolder.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider8);
            }
        }
        final CoreBeanFactory factory9 = new CoreBeanFactory(2, (byte) 8);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(DataRequestHandler.class), factory9, 1);
        final ProviderDefinition provider9 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(RequestHandler.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider9);
            }
        }
        final CoreBeanFactory factory10 = new CoreBeanFactory(2, (byte) 9);
        // Registry is added directly as a ProviderDefinition, without createProvider, secondary
        // types or any bind call.
        beanDefinition = new BeanDefinition(KClassFactory.createClass(Registry.class), factory10, 1);
        module.add(new ProviderDefinition(beanDefinition));
        final CoreBeanFactory factory11 = new CoreBeanFactory(2, (byte) 10);
        // In this class kind 2 is always paired with ProviderWrapper, and kind 1 never is.
        // SearchQueryState follows that pairing and gets no secondary types.
        beanDefinition = new BeanDefinition(KClassFactory.createClass(SearchQueryState.class), factory11, 2);
        module.add(new ProviderWrapper(beanDefinition));
        // Every registration branch returns VoidResult.INSTANCE. Only branches 27 and 28 return a
        // value built from their input.
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 12. ResourceLoader comes from FeatureBeanFactory index 29, while SyncTaskHolder,
     * FlagStore and LoggerHolder come from BrowsingBeanFactory 0..2. Each one is bound under one
     * secondary type. The method a definition sits in does not decide its factory class.
     */
    private final Object registerBrowsingDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 29);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ResourceLoader.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ResourceLoaderImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        final BrowsingBeanFactory factory2 = new BrowsingBeanFactory(2, (byte) 0);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(SyncTaskHolder.class), factory2, 1);
        final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SyncTaskHolderImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
            }
        }
        final BrowsingBeanFactory factory3 = new BrowsingBeanFactory(2, (byte) 1);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(FlagStore.class), factory3, 1);
        final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FlagStoreImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
            }
        }
        final BrowsingBeanFactory factory4 = new BrowsingBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(LoggerHolder.class), factory4, 1);
        final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(LoggerHolderImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 20. ServiceDependencies comes from CoreBeanFactory 29 and the rest come from
     * NetworkBeanFactory 0..5. Indices 0..2 are bound under a secondary type. Indices 3..5
     * (ServiceStartAction, NetworkConfig, NetworkState) are added without one.
     */
    private final Object registerNetworkDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final CoreBeanFactory factory = new CoreBeanFactory(2, (byte) 29);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ServiceDependencies.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ServiceDependenciesImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        final NetworkBeanFactory factory2 = new NetworkBeanFactory(2, (byte) 0);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(TimingFactory2.class), factory2, 1);
        final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(NoOpHandler.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
            }
        }
        final NetworkBeanFactory factory3 = new NetworkBeanFactory(2, (byte) 1);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(ConfigStore.class), factory3, 1);
        final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ConfigSource.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
            }
        }
        final NetworkBeanFactory factory4 = new NetworkBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(Diagnostics.class), factory4, 1);
        final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(DiagnosticsSource.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
            }
        }
        final NetworkBeanFactory factory5 = new NetworkBeanFactory(2, (byte) 3);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(ServiceStartAction.class), factory5, 1);
        // ServiceStartAction, NetworkConfig and NetworkState are added directly, with no secondary
        // types and no bind call.
        module.add(new ProviderDefinition(beanDefinition));
        final NetworkBeanFactory factory6 = new NetworkBeanFactory(2, (byte) 4);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(NetworkConfig.class), factory6, 1);
        module.add(new ProviderDefinition(beanDefinition));
        final NetworkBeanFactory factory7 = new NetworkBeanFactory(2, (byte) 5);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(NetworkState.class), factory7, 1);
        module.add(new ProviderDefinition(beanDefinition));
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 15, a single definition. FaviconLoader comes from BrowsingBeanFactory 4 and is also
     * bound as Marker.
     */
    private final Object registerSecurityDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 4);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(FaviconLoader.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(Marker.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 16, a single definition. TabSnapshot comes from BrowsingBeanFactory 5 and is also
     * bound as TabSnapshotStore.
     */
    private final Object registerNavigationDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 5);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(TabSnapshot.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(TabSnapshotStore.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 17, a single definition. ThemeProvider comes from BrowsingBeanFactory 6 and is also
     * bound as ThemeStore.
     */
    private final Object registerHistoryDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 6);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ThemeProvider.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ThemeStore.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 18, a single definition. CookieCleaner comes from BrowsingBeanFactory 7 and is also
     * bound as CookieCleanerBase.
     */
    private final Object registerTabDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 7);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(CookieCleaner.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CookieCleanerBase.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 19. CacheStorage, SearchDependencies and FileChooserCallbackHolder come from
     * BrowsingBeanFactory 8..10, and each is bound under one secondary type.
     */
    private final Object registerSearchDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 8);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(CacheStorage.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CacheStorageHandler.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        final BrowsingBeanFactory factory2 = new BrowsingBeanFactory(2, (byte) 9);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(SearchDependencies.class), factory2, 1);
        final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SearchDependenciesImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
            }
        }
        final BrowsingBeanFactory factory3 = new BrowsingBeanFactory(2, (byte) 10);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(FileChooserCallbackHolder.class), factory3, 1);
        final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FileChooserCallback.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 21. NetworkBeanFactory 6..12 are seven kind 1 definitions, each bound under one
     * secondary type. Here the indices rise in registration order.
     */
    private final Object registerSettingsDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final NetworkBeanFactory factory = new NetworkBeanFactory(2, (byte) 6);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(EventBus.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(EventSink.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        final NetworkBeanFactory factory2 = new NetworkBeanFactory(2, (byte) 7);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(HandlerBase.class), factory2, 1);
        final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(HandlerContract.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
            }
        }
        final NetworkBeanFactory factory3 = new NetworkBeanFactory(2, (byte) 8);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(CrashMetadataReporter.class), factory3, 1);
        final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CrashReporter.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
            }
        }
        final NetworkBeanFactory factory4 = new NetworkBeanFactory(2, (byte) 9);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(PreferenceStore.class), factory4, 1);
        final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(PreferenceSource.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
            }
        }
        final NetworkBeanFactory factory5 = new NetworkBeanFactory(2, (byte) 10);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(SettingsObserver.class), factory5, 1);
        final ProviderDefinition provider5 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SettingsObserverImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider5);
            }
        }
        final NetworkBeanFactory factory6 = new NetworkBeanFactory(2, (byte) 11);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(LocaleProvider.class), factory6, 1);
        final ProviderDefinition provider6 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(LocaleProviderImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider6);
            }
        }
        final NetworkBeanFactory factory7 = new NetworkBeanFactory(2, (byte) 12);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(BusFactory.class), factory7, 1);
        final ProviderDefinition provider7 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(Bus.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider7);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 22, a single definition. DownloadRequest comes from NetworkBeanFactory 28 and is also
     * bound as DownloadRequestImpl.
     */
    private final Object registerDownloadDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final NetworkBeanFactory factory = new NetworkBeanFactory(2, (byte) 28);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(DownloadRequest.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(DownloadRequestImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 23. BookmarkStore comes from NetworkBeanFactory 29, and BookmarkBeanFactory 0..3 are
     * bound under secondary types. Then 4 and 5 are added without secondary types and 6 goes in as
     * kind 2.
     */
    private final Object registerBookmarkDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final NetworkBeanFactory factory = new NetworkBeanFactory(2, (byte) 29);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(BookmarkStore.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(BookmarkStoreImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        final BookmarkBeanFactory factory2 = new BookmarkBeanFactory(2, (byte) 0);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(DelegatingHolder.class), factory2, 1);
        final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(DelegatingHolderImpl.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
            }
        }
        final BookmarkBeanFactory factory3 = new BookmarkBeanFactory(2, (byte) 1);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(TrackedPair.class), factory3, 1);
        final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(TrackedPairHolder.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
            }
        }
        final BookmarkBeanFactory factory4 = new BookmarkBeanFactory(2, (byte) 2);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(CacheCleaner.class), factory4, 1);
        final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CacheCleanerBase.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
            }
        }
        final BookmarkBeanFactory factory5 = new BookmarkBeanFactory(2, (byte) 3);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(SettingsRepositoryImpl.class), factory5, 1);
        final ProviderDefinition provider5 = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SettingsRepository.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider5);
            }
        }
        final BookmarkBeanFactory factory6 = new BookmarkBeanFactory(2, (byte) 4);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(LazyState.class), factory6, 1);
        // LazyState and ItemSelectionTracker are added without createProvider or secondary types.
        module.add(new ProviderDefinition(beanDefinition));
        final BookmarkBeanFactory factory7 = new BookmarkBeanFactory(2, (byte) 5);
        beanDefinition = new BeanDefinition(KClassFactory.createClass(ItemSelectionTracker.class), factory7, 1);
        module.add(new ProviderDefinition(beanDefinition));
        final BookmarkBeanFactory factory8 = new BookmarkBeanFactory(2, (byte) 6);
        // SuggestionViewModel is kind 2 and so goes through ProviderWrapper.
        beanDefinition = new BeanDefinition(KClassFactory.createClass(SuggestionViewModel.class), factory8, 2);
        module.add(new ProviderWrapper(beanDefinition));
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 24, a single definition. BrowserIntentLauncher comes from BookmarkBeanFactory 7 and
     * is also bound as IntentLauncher2.
     */
    private final Object registerUiDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BookmarkBeanFactory factory = new BookmarkBeanFactory(2, (byte) 7);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(BrowserIntentLauncher.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(IntentLauncher2.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Branch 25, a single definition. ComponentNameSet comes from BookmarkBeanFactory 8 and is
     * also bound as MarkerSet.
     */
    private final Object registerSearchHistoryDefinitions(Object receiver) {
        final ModuleBuilder module = (ModuleBuilder) receiver;
        final BookmarkBeanFactory factory = new BookmarkBeanFactory(2, (byte) 8);
        final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
        final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ComponentNameSet.class), factory, 1);
        final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
        beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(MarkerSet.class));
        if (!beanDefinition.types.isEmpty()) {
            final Iterator iterator = beanDefinition.types.iterator();
            while (iterator.hasNext()) {
                module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
            }
        }
        return VoidResult.INSTANCE;
    }

    /** Formats a preference entry as "  key = value"; byte arrays are joined with ", ". */
    private final Object formatEntry(Object receiver) {
        // Any receiver other than a Map.Entry throws ClassCastException here. A key that is not a
        // PreferenceKey also throws ClassCastException, and a null key throws NullPointerException
        // when its name is read.
        final Map.Entry entry = (Map.Entry) receiver;
        final Object value = entry.getValue();
        // Only byte[] is printed element by element. Other arrays fall through to String.valueOf
        // and print in their default Object.toString form. A null value prints as "null": a key
        // named "zoom" gives "  zoom = 3" for value 3 and "  zoom = null" for null.
        final String s = (value instanceof byte[]) ? ByteArrays.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
        // Two leading spaces indent every line. The text comes from the key's name field, not from
        // its toString.
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + s;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument's runtime type must match the branch that moduleId selects. Branches 0..26
        // take a ModuleBuilder, 27 takes a String, 28 takes a Map.Entry, and every other value
        // takes a RegistrarRequest. Any other argument fails with ClassCastException at the
        // branch's first cast.
        switch (this.moduleId) {
            // Every moduleId without its own case lands here, including negative bytes and
            // 29..127, so a new id needs its own case or it is routed into the registrar branch.
            default: {
                final RequestTarget request = (RegistrarRequest) o;
                final int receiverFlag = MyPackageReplacedReceiver.a;
                // The locator is resolved first and release() runs next. Only after that is
                // request.target cast to Registrar and handed the locator, so target must hold a
                // Registrar or the cast throws.
                final ServiceLocator serviceLocator = (ServiceLocator) ServiceLocator.instance().resolve();
                request.release();
                ((Registrar) request.target).register(serviceLocator);
                return VoidResult.INSTANCE;
            }
            // Branch 0, a single definition. NoOpImpl comes from StorageBeanFactory 3 and is also
            // bound as NoOpContract.
            case 0: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final StorageBeanFactory factory = new StorageBeanFactory(2, (byte) 3);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(NoOpImpl.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(NoOpContract.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 1. SyncTask and ViewHolderBase come from StorageBeanFactory 4 and 5, and each
            // is bound under one secondary type.
            case 1: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final StorageBeanFactory factory = new StorageBeanFactory(2, (byte) 4);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(SyncTask.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SyncTaskImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final StorageBeanFactory factory2 = new StorageBeanFactory(2, (byte) 5);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ViewHolderBase.class), factory2, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ViewHolderFactory.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 2. CoreBeanFactory 23..27 are bound under one secondary type each. Index 28
            // (HistoryStore3) is added without one.
            case 2: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final CoreBeanFactory factory = new CoreBeanFactory(2, (byte) 23);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(Filter.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FilterSource.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final CoreBeanFactory factory2 = new CoreBeanFactory(2, (byte) 24);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(FilterListFileProvider.class), factory2, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FileSaver.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final CoreBeanFactory factory3 = new CoreBeanFactory(2, (byte) 25);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(JobController.class), factory3, 1);
                final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ResultAdapter.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final CoreBeanFactory factory4 = new CoreBeanFactory(2, (byte) 26);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(Interceptor.class), factory4, 1);
                final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(InterceptorImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final CoreBeanFactory factory5 = new CoreBeanFactory(2, (byte) 27);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(Updater.class), factory5, 1);
                final ProviderDefinition provider5 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(Response.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider5);
                    }
                }
                final CoreBeanFactory factory6 = new CoreBeanFactory(2, (byte) 28);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(HistoryStore3.class), factory6, 1);
                module.add(new ProviderDefinition(beanDefinition));
                return VoidResult.INSTANCE;
            }
            // Registration order here does not follow the index. StorageBeanFactory 8..11 are
            // added first without secondary types, then 6 and 7 are bound, then 12 and 13 go in as
            // kind 2. The index belongs to the definition, not to its position.
            case 3: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final StorageBeanFactory factory = new StorageBeanFactory(2, (byte) 8);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(SiteSettingsDatabase.class), factory, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory2 = new StorageBeanFactory(2, (byte) 9);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(StateMachineHost.class), factory2, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory3 = new StorageBeanFactory(2, (byte) 10);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ZoomSettingsStore.class), factory3, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory4 = new StorageBeanFactory(2, (byte) 11);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SettingsLoader.class), factory4, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory5 = new StorageBeanFactory(2, (byte) 6);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SettingsSource.class), factory5, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SettingsSourceImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final StorageBeanFactory factory6 = new StorageBeanFactory(2, (byte) 7);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SettingsStore.class), factory6, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SettingsStoreImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final StorageBeanFactory factory7 = new StorageBeanFactory(2, (byte) 12);
                // BookmarkViewModel and SiteSettingsViewModel are kind 2, go through
                // ProviderWrapper and get no secondary types.
                beanDefinition = new BeanDefinition(KClassFactory.createClass(BookmarkViewModel.class), factory7, 2);
                module.add(new ProviderWrapper(beanDefinition));
                final StorageBeanFactory factory8 = new StorageBeanFactory(2, (byte) 13);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SiteSettingsViewModel.class), factory8, 2);
                module.add(new ProviderWrapper(beanDefinition));
                return VoidResult.INSTANCE;
            }
            // Branch 4. StorageBeanFactory 17..19 are added first without secondary types. Then
            // 14..16 are bound, each to its Impl type.
            case 4: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final StorageBeanFactory factory = new StorageBeanFactory(2, (byte) 17);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(SpeedDialDatabase.class), factory, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory2 = new StorageBeanFactory(2, (byte) 18);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SpeedDialDao.class), factory2, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory3 = new StorageBeanFactory(2, (byte) 19);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(TabRepository.class), factory3, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory4 = new StorageBeanFactory(2, (byte) 14);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SpeedDialRepository.class), factory4, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SpeedDialRepositoryImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final StorageBeanFactory factory5 = new StorageBeanFactory(2, (byte) 15);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(FavoriteRepository.class), factory5, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FavoriteRepositoryImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final StorageBeanFactory factory6 = new StorageBeanFactory(2, (byte) 16);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ThumbnailStore.class), factory6, 1);
                final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ThumbnailStoreImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 5. StorageBeanFactory 24..26 are added plainly and 20..23 are then bound to
            // their Impl types. Next 27 is added plainly, and 28 and 29 (OmniboxViewModel,
            // SearchHistoryViewModel) go in as kind 2.
            case 5: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final StorageBeanFactory factory = new StorageBeanFactory(2, (byte) 24);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(QueryHistoryDatabase.class), factory, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory2 = new StorageBeanFactory(2, (byte) 25);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SearchQueryRepository.class), factory2, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory3 = new StorageBeanFactory(2, (byte) 26);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ReadOnlyItemList.class), factory3, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory4 = new StorageBeanFactory(2, (byte) 20);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(OmniboxState.class), factory4, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(OmniboxStateImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final StorageBeanFactory factory5 = new StorageBeanFactory(2, (byte) 21);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ThemeSettings.class), factory5, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ThemeSettingsImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final StorageBeanFactory factory6 = new StorageBeanFactory(2, (byte) 22);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(AppearanceSettings.class), factory6, 1);
                final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(AppearanceSettingsImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final StorageBeanFactory factory7 = new StorageBeanFactory(2, (byte) 23);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(UrlHistory.class), factory7, 1);
                final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(UrlHistoryImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final StorageBeanFactory factory8 = new StorageBeanFactory(2, (byte) 27);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(PagedListLoader.class), factory8, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final StorageBeanFactory factory9 = new StorageBeanFactory(2, (byte) 28);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(OmniboxViewModel.class), factory9, 2);
                module.add(new ProviderWrapper(beanDefinition));
                final StorageBeanFactory factory10 = new StorageBeanFactory(2, (byte) 29);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SearchHistoryViewModel.class), factory10, 2);
                module.add(new ProviderWrapper(beanDefinition));
                return VoidResult.INSTANCE;
            }
            // Branch 6. FeatureBeanFactory 2..4 are added without secondary types. Then 0 and 1
            // (ExportTask, ImportTask) are bound to their Impl types.
            case 6: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 2);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(SwipeGestureList.class), factory, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 3);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(GestureList.class), factory2, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 4);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(StrokeHandler.class), factory3, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 0);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ExportTask.class), factory4, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ExportTaskImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 1);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ImportTask.class), factory5, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ImportTaskImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 7. FeatureBeanFactory 5..11 are all kind 1 and all bound. Indices 7 and 10
            // carry two secondary types each, the rest carry one.
            case 7: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 5);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ProfileStore.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ProfileStoreImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 6);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(SyncController.class), factory2, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(SyncListener.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 7);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(CachedSource.class), factory3, 1);
                final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
                // CachedSource gets two secondary types, CachedSourceExtra and then
                // CachedSourceExtraImpl, and both are bound to provider3.
                beanDefinition.types = AnimatorCollection.plus(AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CachedSourceExtra.class)), KClassFactory.createClass(CachedSourceExtraImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 8);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(MutableState.class), factory4, 1);
                final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(StateFlowHolder.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 9);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ExtensionStore.class), factory5, 1);
                final ProviderDefinition provider5 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ExtensionStoreImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider5);
                    }
                }
                final FeatureBeanFactory factory6 = new FeatureBeanFactory(2, (byte) 10);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(TabFileStore.class), factory6, 1);
                final ProviderDefinition provider6 = DialogUtils.createProvider(beanDefinition, module);
                // TabFileStore gets two secondary types, FileSourceHolder and then StoreHandle,
                // and both are bound to provider6.
                beanDefinition.types = AnimatorCollection.plus(AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(FileSourceHolder.class)), KClassFactory.createClass(StoreHandle.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider6);
                    }
                }
                final FeatureBeanFactory factory7 = new FeatureBeanFactory(2, (byte) 11);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(TabStorage.class), factory7, 1);
                final ProviderDefinition provider7 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ActivityProvider.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider7);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 8. DataList (FeatureBeanFactory 15) is added first without secondary types,
            // then 12..14 are bound to their Impl types.
            case 8: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 15);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(DataList.class), factory, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 12);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(DataListViewModel.class), factory2, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(DataListViewModelImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 13);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ShortcutStore.class), factory3, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ShortcutStoreImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 14);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ScopeStore.class), factory4, 1);
                final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ScopeStoreImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 9. FeatureBeanFactory 18 and 19 are added plainly and 16 and 17 are bound to
            // their Impl types. TabLoader (20) goes in as kind 2.
            case 9: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 18);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(UserScriptDatabase.class), factory, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 19);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(UserScriptRepository.class), factory2, 1);
                module.add(new ProviderDefinition(beanDefinition));
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 16);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ClientHolder.class), factory3, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ClientHolderImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 17);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(RepositoryProvider.class), factory4, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(RepositoryProviderImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 20);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(TabLoader.class), factory5, 2);
                module.add(new ProviderWrapper(beanDefinition));
                return VoidResult.INSTANCE;
            }
            // Branch 10, a single definition. UrlGroupHolder comes from FeatureBeanFactory 21 and
            // is also bound as UrlGroupViewModel.
            case 10: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 21);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(UrlGroupHolder.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(UrlGroupViewModel.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // FeatureBeanFactory 23..28, all kind 1 and each bound under one secondary type.
            // FeatureBeanFactory index 22 appears nowhere in this class.
            case 11: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final FeatureBeanFactory factory = new FeatureBeanFactory(2, (byte) 23);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ClearDataRequest.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ClearDataRequestImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                final FeatureBeanFactory factory2 = new FeatureBeanFactory(2, (byte) 24);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(CookieRepository.class), factory2, 1);
                final ProviderDefinition provider2 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CookieRepositoryApi.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider2);
                    }
                }
                final FeatureBeanFactory factory3 = new FeatureBeanFactory(2, (byte) 25);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(WebStorageCleaner.class), factory3, 1);
                final ProviderDefinition provider3 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(CookieSource.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider3);
                    }
                }
                final FeatureBeanFactory factory4 = new FeatureBeanFactory(2, (byte) 26);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(WebViewDataCleaner.class), factory4, 1);
                final ProviderDefinition provider4 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(WebViewDataCleanerImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider4);
                    }
                }
                final FeatureBeanFactory factory5 = new FeatureBeanFactory(2, (byte) 27);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(ProxyHolder.class), factory5, 1);
                final ProviderDefinition provider5 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ProxyHolderImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider5);
                    }
                }
                final FeatureBeanFactory factory6 = new FeatureBeanFactory(2, (byte) 28);
                beanDefinition = new BeanDefinition(KClassFactory.createClass(TimedJobScheduler.class), factory6, 1);
                final ProviderDefinition provider6 = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(TimedJobSchedulerImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider6);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Cases 12 and 15..26 delegate to the private methods above. The ids do not follow the
            // order of those methods: 20 registers the network group and 26 the core group.
            case 12: {
                return this.registerBrowsingDefinitions(o);
            }
            // Branch 13, a single definition. RuleSync comes from CoreBeanFactory 22 and is also
            // bound as RuleSyncImpl.
            case 13: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final CoreBeanFactory factory = new CoreBeanFactory(2, (byte) 22);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(RuleSync.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(RuleSyncImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                return VoidResult.INSTANCE;
            }
            // Branch 14, a single definition. ActionPresenter comes from BrowsingBeanFactory 3 and
            // is also bound as ActionPresenterImpl.
            case 14: {
                final ModuleBuilder module = (ModuleBuilder) o;
                final BrowsingBeanFactory factory = new BrowsingBeanFactory(2, (byte) 3);
                final ApiInfo apiInfo = ApiInfoDefaults.EMPTY_MARKER;
                final BeanDefinition beanDefinition = new BeanDefinition(KClassFactory.createClass(ActionPresenter.class), factory, 1);
                final ProviderDefinition provider = DialogUtils.createProvider(beanDefinition, module);
                beanDefinition.types = AnimatorCollection.plus(beanDefinition.types, KClassFactory.createClass(ActionPresenterImpl.class));
                if (!beanDefinition.types.isEmpty()) {
                    final Iterator iterator = beanDefinition.types.iterator();
                    while (iterator.hasNext()) {
                        module.bind(QualifierResolver.resolve((TypeKey) iterator.next(), null, apiInfo), provider);
                    }
                }
                return VoidResult.INSTANCE;
            }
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
            case 20: {
                return this.registerNetworkDefinitions(o);
            }
            case 21: {
                return this.registerSettingsDefinitions(o);
            }
            case 22: {
                return this.registerDownloadDefinitions(o);
            }
            case 23: {
                return this.registerBookmarkDefinitions(o);
            }
            case 24: {
                return this.registerUiDefinitions(o);
            }
            case 25: {
                return this.registerSearchHistoryDefinitions(o);
            }
            case 26: {
                return this.registerCoreDefinitions(o);
            }
            // The argument must be a String. The result is the serializer from
            // SerializablePayload.Companion, typed as SerializerContract.
            case 27: {
                final String ignoredArgument = (String) o;
                return (SerializerContract) SerializablePayload.Companion.serializer();
            }
            // The argument must be a Map.Entry keyed by a PreferenceKey, and the result is one
            // formatted line.
            case 28: {
                return this.formatEntry(o);
            }
        }
    }
}
