package unnamed;

import kotlin.Unit;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase;
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase;
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase;
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase;
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase;
import jp.prideto.berrybrowser.download.db.DownloadsDatabase;
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase;
import jp.prideto.berrybrowser.history.db.HistoryDatabase;
import jp.prideto.berrybrowser.reading.db.ReadingListDatabase;

/**
 * Function object whose behaviour is fixed by the variant byte chosen at construction. Variants 0
 * to 4 test a Character and return a Boolean. Variants 5 and 6 return digest text, and 7 returns a
 * quoted string. Variants 8 to 28 and the default branch act on the argument and return Unit.INSTANCE.
 */
public final class BrowserModuleInstaller implements rk2 {
    public final byte variant;

    /**
     * The variant is not range-checked. Any value outside 0 to 28, including negative bytes, runs
     * the default branch on every call.
     */
    public BrowserModuleInstaller(byte variant) {
        this.variant = variant;
    }

    /**
     * The argument's runtime type must match the variant; a mismatch throws ClassCastException at
     * the cast. A null argument throws NullPointerException in the Character branches, where the
     * cast value is unboxed. Variant 10 instead returns true for null.
     */
    @Override
    public final Object k(Object obj) {
        // The value returned by every branch that works by side effect rather than by computing a
        // result.
        Unit unit = Unit.INSTANCE;
        // A byte switch, so variants above 28 and all negative variants reach the default branch.
        switch (this.variant) {
            case 0:
                // Only the ASCII hyphen-minus matches; other dash characters return false.
                return ((Character) obj).charValue() == '-';
            case 1: {
                // Unboxing a null Character here throws NullPointerException before any
                // comparison.
                char c = (Character) obj;
                // Accepts the letter in either case and no other character.
                return c == 'T' || c == 't';
            }
            case 2:
                // Variants 2 and 3 give identical results for every input.
                return ((Character) obj).charValue() == ':';
            case 3:
                return ((Character) obj).charValue() == ':';
            case 4: {
                char c = (Character) obj;
                // Only the ASCII range '0' to '9' passes. Other Unicode decimal digits, which
                // Character.isDigit would accept, return false.
                return '0' <= c && c <= '9';
            }
            case 5: {
                byte[] bytes = (byte[]) obj;
                // SHA-1 always produces 20 bytes, whatever the input length, including an empty
                // array. MessageDigest.getInstance returns a new digest object per call, so
                // concurrent calls share no digest state.
                try {
                    // Colon-joined SHA-1 digest of the bytes.
                    return ArrayText.join(MessageDigest.getInstance("SHA-1").digest(bytes), ":", new ByteFormatter((byte) 19), 30);
                } catch (NoSuchAlgorithmException e) {
                    // The Java platform requires every implementation to provide SHA-1, so this
                    // branch is not expected to run. Writing it as a throw statement lets the
                    // compiler see that the branch ends.
                    throw sneakyThrow(e);
                }
            }
            case 6: {
                byte[] bytes = (byte[]) obj;
                // SHA-256 always produces 32 bytes for any input length. Otherwise this branch
                // matches variant 5, including the formatter arguments passed to the join.
                try {
                    // Colon-joined SHA-256 digest of the bytes.
                    return ArrayText.join(MessageDigest.getInstance("SHA-256").digest(bytes), ":", new ByteFormatter((byte) 19), 30);
                } catch (NoSuchAlgorithmException e) {
                    // The Java platform requires SHA-256 as well, so this rethrow is likewise not
                    // expected to run.
                    throw sneakyThrow(e);
                }
            }
            case 7:
                // String concatenation inserts the object's text unchanged, so quote characters
                // inside it appear as they are. A null argument passes the cast and yields the six
                // characters "null" inside quotes.
                return "\"" + (StringTriple) obj + "\"";
            case 8: {
                RecordWriter writer = (RecordWriter) obj;
                // The five names are added in this order, each paired with an ElementSupplier
                // variant from 2 to 6 in the same order. Renaming or reordering one name means
                // moving its variant number along with it.
                writer.addElement("JsonPrimitive", new LazyElement(new ElementSupplier((byte) 2)));
                writer.addElement("JsonNull", new LazyElement(new ElementSupplier((byte) 3)));
                writer.addElement("JsonLiteral", new LazyElement(new ElementSupplier((byte) 4)));
                writer.addElement("JsonObject", new LazyElement(new ElementSupplier((byte) 5)));
                writer.addElement("JsonArray", new LazyElement(new ElementSupplier((byte) 6)));
                return unit;
            }
            case 9: {
                PreferenceState preferenceState = (PreferenceState) obj;
                // All four flags are forced to true whatever their previous values; this branch
                // never clears a flag.
                preferenceState.hidden = true;
                preferenceState.pinned = true;
                preferenceState.locked = true;
                preferenceState.enabled = true;
                return unit;
            }
            case 10: {
                Alignment it = (Alignment) obj;
                // Returns true for every value that is not a SharedRulesHolder, including null,
                // because instanceof is false for null.
                return !(it instanceof SharedRulesHolder);
            }
            case 11: {
                Lazy2 module = (Lazy2) obj;
                // Every registration in this class builds its factory with 2 as the first
                // argument. The pair of factory class and code selects the definition, and no pair
                // appears twice in this class.
                FactoryDefinitionE factory = new FactoryDefinitionE(2, (byte) 9);
                SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
                // A ModuleScope with kind 1 is always wrapped in a ProviderDefinition in this
                // class; kind 2 is always wrapped in a ProviderWrapper.
                ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(SelectApplicationContract.class), factory, 1);
                // The provider is created before the secondary type is added to types. The loop
                // below then binds every key present after the addition to this same provider.
                ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
                // The result of withType is stored back into types, and the bind loop reads only
                // this field. Adding a type after the loop would leave it unbound.
                moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(SettingsStore4.class));
                if (!moduleScope.types.isEmpty()) {
                    Iterator it = moduleScope.types.iterator();
                    while (it.hasNext()) {
                        // Every binding in this class passes null as the second argument and the
                        // root dispatcher, so secondary keys are bound at the root scope.
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                // Follows the same pattern as above: SelectApplicationRepository is also bound
                // under SelectApplicationSource, with factory code 10.
                FactoryDefinitionE factory2 = new FactoryDefinitionE(2, (byte) 10);
                ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(SelectApplicationRepository.class), factory2, 1);
                ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
                moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(SelectApplicationSource.class));
                if (!moduleScope2.types.isEmpty()) {
                    Iterator it = moduleScope2.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                FactoryDefinitionE factory3 = new FactoryDefinitionE(2, (byte) 11);
                // The view model uses kind 2 with ProviderWrapper and receives no secondary
                // bindings, so it is reachable only under its own class.
                module.register(new ProviderWrapper(new ModuleScope(ReflectionHelper.createClass(SelectApplicationViewModel.class), factory3, 2)));
                return unit;
            }
            case 12: {
                Lazy2 module = (Lazy2) obj;
                // These two definitions are registered directly, with no secondary type keys.
                FactoryDefinitionE factory = new FactoryDefinitionE(2, (byte) 12);
                module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(ScriptSearchRepository.class), factory, 1)));
                FactoryDefinitionE factory2 = new FactoryDefinitionE(2, (byte) 13);
                // As in variant 11, the view model uses kind 2 with ProviderWrapper.
                module.register(new ProviderWrapper(new ModuleScope(ReflectionHelper.createClass(ScriptSearchViewModel.class), factory2, 2)));
                return unit;
            }
            case 13: {
                Lazy2 module = (Lazy2) obj;
                // FactoryDefinitionE code 24 is used here, while the later E blocks run from 14 to
                // 23 and then 25 to 29. Codes follow no positional order, so match a definition to
                // its factory by the code, not by its place in the list.
                FactoryDefinitionE factory = new FactoryDefinitionE(2, (byte) 24);
                SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
                ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(LoaderRepository.class), factory, 1);
                ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
                moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(LoaderSource.class));
                if (!moduleScope.types.isEmpty()) {
                    Iterator it = moduleScope.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                // From here through ToastPresenter the factories switch to FactoryDefinitionB with
                // codes 4 to 11. B codes 0 to 3 are used at the end of this variant.
                FactoryDefinitionB factory2 = new FactoryDefinitionB(2, (byte) 4);
                ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(ImageSearcher.class), factory2, 1);
                ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
                moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(ImageSource.class));
                if (!moduleScope2.types.isEmpty()) {
                    Iterator it = moduleScope2.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                FactoryDefinitionB factory3 = new FactoryDefinitionB(2, (byte) 5);
                ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(ActionFactory.class), factory3, 1);
                ProviderDefinition provider3 = DialogUtils.createProvider(moduleScope3, module);
                moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(ActionStore.class));
                if (!moduleScope3.types.isEmpty()) {
                    Iterator it = moduleScope3.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider3);
                    }
                }
                FactoryDefinitionB factory4 = new FactoryDefinitionB(2, (byte) 6);
                ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(DownloadRecordStore.class), factory4, 1);
                ProviderDefinition provider4 = DialogUtils.createProvider(moduleScope4, module);
                moduleScope4.types = AnimatorCollection.withType(moduleScope4.types, ReflectionHelper.createClass(DownloadRecordSource.class));
                if (!moduleScope4.types.isEmpty()) {
                    Iterator it = moduleScope4.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider4);
                    }
                }
                FactoryDefinitionB factory5 = new FactoryDefinitionB(2, (byte) 7);
                ModuleScope moduleScope5 = new ModuleScope(ReflectionHelper.createClass(ShareIntentFactory.class), factory5, 1);
                ProviderDefinition provider5 = DialogUtils.createProvider(moduleScope5, module);
                moduleScope5.types = AnimatorCollection.withType(moduleScope5.types, ReflectionHelper.createClass(FileUriProvider.class));
                if (!moduleScope5.types.isEmpty()) {
                    Iterator it = moduleScope5.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider5);
                    }
                }
                FactoryDefinitionB factory6 = new FactoryDefinitionB(2, (byte) 8);
                ModuleScope moduleScope6 = new ModuleScope(ReflectionHelper.createClass(FileStoreImpl.class), factory6, 1);
                ProviderDefinition provider6 = DialogUtils.createProvider(moduleScope6, module);
                moduleScope6.types = AnimatorCollection.withType(moduleScope6.types, ReflectionHelper.createClass(FileStore.class));
                if (!moduleScope6.types.isEmpty()) {
                    Iterator it = moduleScope6.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider6);
                    }
                }
                FactoryDefinitionB factory7 = new FactoryDefinitionB(2, (byte) 9);
                ModuleScope moduleScope7 = new ModuleScope(ReflectionHelper.createClass(DebugPageHandler.class), factory7, 1);
                ProviderDefinition provider7 = DialogUtils.createProvider(moduleScope7, module);
                moduleScope7.types = AnimatorCollection.withType(moduleScope7.types, ReflectionHelper.createClass(PageSource.class));
                if (!moduleScope7.types.isEmpty()) {
                    Iterator it = moduleScope7.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider7);
                    }
                }
                FactoryDefinitionB factory8 = new FactoryDefinitionB(2, (byte) 10);
                ModuleScope moduleScope8 = new ModuleScope(ReflectionHelper.createClass(PageRouter.class), factory8, 1);
                ProviderDefinition provider8 = DialogUtils.createProvider(moduleScope8, module);
                moduleScope8.types = AnimatorCollection.withType(moduleScope8.types, ReflectionHelper.createClass(PageRouteSource.class));
                if (!moduleScope8.types.isEmpty()) {
                    Iterator it = moduleScope8.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider8);
                    }
                }
                FactoryDefinitionB factory9 = new FactoryDefinitionB(2, (byte) 11);
                ModuleScope moduleScope9 = new ModuleScope(ReflectionHelper.createClass(ToastPresenter.class), factory9, 1);
                ProviderDefinition provider9 = DialogUtils.createProvider(moduleScope9, module);
                moduleScope9.types = AnimatorCollection.withType(moduleScope9.types, ReflectionHelper.createClass(ToastSource.class));
                if (!moduleScope9.types.isEmpty()) {
                    Iterator it = moduleScope9.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider9);
                    }
                }
                // The factories return to FactoryDefinitionE, with codes 14 to 23 running
                // consecutively up to LoaderPair.
                FactoryDefinitionE factory10 = new FactoryDefinitionE(2, (byte) 14);
                ModuleScope moduleScope10 = new ModuleScope(ReflectionHelper.createClass(ExtrasAccessor.class), factory10, 1);
                ProviderDefinition provider10 = DialogUtils.createProvider(moduleScope10, module);
                moduleScope10.types = AnimatorCollection.withType(moduleScope10.types, ReflectionHelper.createClass(ExtrasProvider.class));
                if (!moduleScope10.types.isEmpty()) {
                    Iterator it = moduleScope10.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider10);
                    }
                }
                FactoryDefinitionE factory11 = new FactoryDefinitionE(2, (byte) 15);
                // NoOpStub is the class that answers lookups for ViewModelStore.
                ModuleScope moduleScope11 = new ModuleScope(ReflectionHelper.createClass(NoOpStub.class), factory11, 1);
                ProviderDefinition provider11 = DialogUtils.createProvider(moduleScope11, module);
                moduleScope11.types = AnimatorCollection.withType(moduleScope11.types, ReflectionHelper.createClass(ViewModelStore.class));
                if (!moduleScope11.types.isEmpty()) {
                    Iterator it = moduleScope11.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider11);
                    }
                }
                FactoryDefinitionE factory12 = new FactoryDefinitionE(2, (byte) 16);
                ModuleScope moduleScope12 = new ModuleScope(ReflectionHelper.createClass(ErrorReporter.class), factory12, 1);
                ProviderDefinition provider12 = DialogUtils.createProvider(moduleScope12, module);
                moduleScope12.types = AnimatorCollection.withType(moduleScope12.types, ReflectionHelper.createClass(ErrorSource.class));
                if (!moduleScope12.types.isEmpty()) {
                    Iterator it = moduleScope12.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider12);
                    }
                }
                FactoryDefinitionE factory13 = new FactoryDefinitionE(2, (byte) 17);
                ModuleScope moduleScope13 = new ModuleScope(ReflectionHelper.createClass(ConnectivityMonitor.class), factory13, 1);
                ProviderDefinition provider13 = DialogUtils.createProvider(moduleScope13, module);
                moduleScope13.types = AnimatorCollection.withType(moduleScope13.types, ReflectionHelper.createClass(UserPrefs.class));
                if (!moduleScope13.types.isEmpty()) {
                    Iterator it = moduleScope13.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider13);
                    }
                }
                FactoryDefinitionE factory14 = new FactoryDefinitionE(2, (byte) 18);
                ModuleScope moduleScope14 = new ModuleScope(ReflectionHelper.createClass(WebViewHolder.class), factory14, 1);
                ProviderDefinition provider14 = DialogUtils.createProvider(moduleScope14, module);
                moduleScope14.types = AnimatorCollection.withType(moduleScope14.types, ReflectionHelper.createClass(UserAgentSource.class));
                if (!moduleScope14.types.isEmpty()) {
                    Iterator it = moduleScope14.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider14);
                    }
                }
                FactoryDefinitionE factory15 = new FactoryDefinitionE(2, (byte) 19);
                ModuleScope moduleScope15 = new ModuleScope(ReflectionHelper.createClass(LoaderPair.class), factory15, 1);
                ProviderDefinition provider15 = DialogUtils.createProvider(moduleScope15, module);
                moduleScope15.types = AnimatorCollection.withType(moduleScope15.types, ReflectionHelper.createClass(LoaderSource2.class));
                if (!moduleScope15.types.isEmpty()) {
                    Iterator it = moduleScope15.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider15);
                    }
                }
                FactoryDefinitionE factory16 = new FactoryDefinitionE(2, (byte) 20);
                ModuleScope moduleScope16 = new ModuleScope(ReflectionHelper.createClass(MimeLookup2.class), factory16, 1);
                ProviderDefinition provider16 = DialogUtils.createProvider(moduleScope16, module);
                moduleScope16.types = AnimatorCollection.withType(moduleScope16.types, ReflectionHelper.createClass(MimeLookup.class));
                if (!moduleScope16.types.isEmpty()) {
                    Iterator it = moduleScope16.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider16);
                    }
                }
                FactoryDefinitionE factory17 = new FactoryDefinitionE(2, (byte) 21);
                ModuleScope moduleScope17 = new ModuleScope(ReflectionHelper.createClass(ZipFileWriter.class), factory17, 1);
                ProviderDefinition provider17 = DialogUtils.createProvider(moduleScope17, module);
                moduleScope17.types = AnimatorCollection.withType(moduleScope17.types, ReflectionHelper.createClass(ZipSource.class));
                if (!moduleScope17.types.isEmpty()) {
                    Iterator it = moduleScope17.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider17);
                    }
                }
                FactoryDefinitionE factory18 = new FactoryDefinitionE(2, (byte) 22);
                ModuleScope moduleScope18 = new ModuleScope(ReflectionHelper.createClass(CacheCleaner.class), factory18, 1);
                ProviderDefinition provider18 = DialogUtils.createProvider(moduleScope18, module);
                moduleScope18.types = AnimatorCollection.withType(moduleScope18.types, ReflectionHelper.createClass(CacheSource.class));
                if (!moduleScope18.types.isEmpty()) {
                    Iterator it = moduleScope18.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider18);
                    }
                }
                FactoryDefinitionE factory19 = new FactoryDefinitionE(2, (byte) 23);
                ModuleScope moduleScope19 = new ModuleScope(ReflectionHelper.createClass(TimestampLogger.class), factory19, 1);
                ProviderDefinition provider19 = DialogUtils.createProvider(moduleScope19, module);
                moduleScope19.types = AnimatorCollection.withType(moduleScope19.types, ReflectionHelper.createClass(Logger3.class));
                if (!moduleScope19.types.isEmpty()) {
                    Iterator it = moduleScope19.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider19);
                    }
                }
                // Code 25 follows 23 because code 24 was taken by LoaderRepository at the start of
                // this variant.
                FactoryDefinitionE factory20 = new FactoryDefinitionE(2, (byte) 25);
                ModuleScope moduleScope20 = new ModuleScope(ReflectionHelper.createClass(LogWriterFactory.class), factory20, 1);
                ProviderDefinition provider20 = DialogUtils.createProvider(moduleScope20, module);
                moduleScope20.types = AnimatorCollection.withType(moduleScope20.types, ReflectionHelper.createClass(LogSource.class));
                if (!moduleScope20.types.isEmpty()) {
                    Iterator it = moduleScope20.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider20);
                    }
                }
                FactoryDefinitionE factory21 = new FactoryDefinitionE(2, (byte) 26);
                ModuleScope moduleScope21 = new ModuleScope(ReflectionHelper.createClass(SqlStatement.class), factory21, 1);
                ProviderDefinition provider21 = DialogUtils.createProvider(moduleScope21, module);
                moduleScope21.types = AnimatorCollection.withType(moduleScope21.types, ReflectionHelper.createClass(SqlStatementHolder.class));
                if (!moduleScope21.types.isEmpty()) {
                    Iterator it = moduleScope21.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider21);
                    }
                }
                FactoryDefinitionE factory22 = new FactoryDefinitionE(2, (byte) 27);
                ModuleScope moduleScope22 = new ModuleScope(ReflectionHelper.createClass(TitleNormalizer.class), factory22, 1);
                ProviderDefinition provider22 = DialogUtils.createProvider(moduleScope22, module);
                moduleScope22.types = AnimatorCollection.withType(moduleScope22.types, ReflectionHelper.createClass(TitleNormalizerSource.class));
                if (!moduleScope22.types.isEmpty()) {
                    Iterator it = moduleScope22.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider22);
                    }
                }
                FactoryDefinitionE factory23 = new FactoryDefinitionE(2, (byte) 28);
                ModuleScope moduleScope23 = new ModuleScope(ReflectionHelper.createClass(ProcessLifecycleTracker.class), factory23, 1);
                ProviderDefinition provider23 = DialogUtils.createProvider(moduleScope23, module);
                moduleScope23.types = AnimatorCollection.withType(moduleScope23.types, ReflectionHelper.createClass(AppStartupTracker.class));
                if (!moduleScope23.types.isEmpty()) {
                    Iterator it = moduleScope23.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider23);
                    }
                }
                FactoryDefinitionE factory24 = new FactoryDefinitionE(2, (byte) 29);
                ModuleScope moduleScope24 = new ModuleScope(ReflectionHelper.createClass(SettingsStore.class), factory24, 1);
                ProviderDefinition provider24 = DialogUtils.createProvider(moduleScope24, module);
                moduleScope24.types = AnimatorCollection.withType(moduleScope24.types, ReflectionHelper.createClass(SettingsHolder3.class));
                if (!moduleScope24.types.isEmpty()) {
                    Iterator it = moduleScope24.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider24);
                    }
                }
                // FactoryDefinitionB codes 0 to 3 cover the last four bindings of this variant.
                // Codes 4 to 11 were used earlier in it.
                FactoryDefinitionB factory25 = new FactoryDefinitionB(2, (byte) 0);
                ModuleScope moduleScope25 = new ModuleScope(ReflectionHelper.createClass(StrictModePolicyInstaller.class), factory25, 1);
                ProviderDefinition provider25 = DialogUtils.createProvider(moduleScope25, module);
                moduleScope25.types = AnimatorCollection.withType(moduleScope25.types, ReflectionHelper.createClass(StrictModePolicySource.class));
                if (!moduleScope25.types.isEmpty()) {
                    Iterator it = moduleScope25.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider25);
                    }
                }
                FactoryDefinitionB factory26 = new FactoryDefinitionB(2, (byte) 1);
                ModuleScope moduleScope26 = new ModuleScope(ReflectionHelper.createClass(UnhandledIntentReporter.class), factory26, 1);
                ProviderDefinition provider26 = DialogUtils.createProvider(moduleScope26, module);
                moduleScope26.types = AnimatorCollection.withType(moduleScope26.types, ReflectionHelper.createClass(IntentHandler.class));
                if (!moduleScope26.types.isEmpty()) {
                    Iterator it = moduleScope26.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider26);
                    }
                }
                FactoryDefinitionB factory27 = new FactoryDefinitionB(2, (byte) 2);
                ModuleScope moduleScope27 = new ModuleScope(ReflectionHelper.createClass(ActivityLauncher.class), factory27, 1);
                ProviderDefinition provider27 = DialogUtils.createProvider(moduleScope27, module);
                moduleScope27.types = AnimatorCollection.withType(moduleScope27.types, ReflectionHelper.createClass(ActivitySource.class));
                if (!moduleScope27.types.isEmpty()) {
                    Iterator it = moduleScope27.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider27);
                    }
                }
                FactoryDefinitionB factory28 = new FactoryDefinitionB(2, (byte) 3);
                ModuleScope moduleScope28 = new ModuleScope(ReflectionHelper.createClass(ShortcutInstaller.class), factory28, 1);
                ProviderDefinition provider28 = DialogUtils.createProvider(moduleScope28, module);
                moduleScope28.types = AnimatorCollection.withType(moduleScope28.types, ReflectionHelper.createClass(ShortcutSource.class));
                if (!moduleScope28.types.isEmpty()) {
                    Iterator it = moduleScope28.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider28);
                    }
                }
                // All 28 registrations in this variant bind exactly one secondary type each.
                return unit;
            }
            case 14: {
                Lazy2 module = (Lazy2) obj;
                // Variant 14 uses only FactoryDefinitionD. Codes 15 to 23 come first, then 13 and
                // 14, then 24 to 27.
                FactoryDefinitionD factory = new FactoryDefinitionD(2, (byte) 15);
                SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
                ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(ApiClient.class), factory, 1);
                ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
                moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(ApiSource.class));
                if (!moduleScope.types.isEmpty()) {
                    Iterator it = moduleScope.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                FactoryDefinitionD factory2 = new FactoryDefinitionD(2, (byte) 16);
                ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(SettingsProvider.class), factory2, 1);
                ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
                moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(SettingsStore3.class));
                if (!moduleScope2.types.isEmpty()) {
                    Iterator it = moduleScope2.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                FactoryDefinitionD factory3 = new FactoryDefinitionD(2, (byte) 17);
                ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(AppComponents.class), factory3, 1);
                ProviderDefinition provider3 = DialogUtils.createProvider(moduleScope3, module);
                moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(AppComponentsSource.class));
                if (!moduleScope3.types.isEmpty()) {
                    Iterator it = moduleScope3.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider3);
                    }
                }
                FactoryDefinitionD factory4 = new FactoryDefinitionD(2, (byte) 18);
                ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(ComponentRegistry.class), factory4, 1);
                ProviderDefinition provider4 = DialogUtils.createProvider(moduleScope4, module);
                moduleScope4.types = AnimatorCollection.withType(moduleScope4.types, ReflectionHelper.createClass(ComponentSource.class));
                if (!moduleScope4.types.isEmpty()) {
                    Iterator it = moduleScope4.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider4);
                    }
                }
                FactoryDefinitionD factory5 = new FactoryDefinitionD(2, (byte) 19);
                ModuleScope moduleScope5 = new ModuleScope(ReflectionHelper.createClass(ExtrasHolder.class), factory5, 1);
                ProviderDefinition provider5 = DialogUtils.createProvider(moduleScope5, module);
                moduleScope5.types = AnimatorCollection.withType(moduleScope5.types, ReflectionHelper.createClass(ExtrasSource.class));
                if (!moduleScope5.types.isEmpty()) {
                    Iterator it = moduleScope5.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider5);
                    }
                }
                FactoryDefinitionD factory6 = new FactoryDefinitionD(2, (byte) 20);
                ModuleScope moduleScope6 = new ModuleScope(ReflectionHelper.createClass(RemoteSiteRepository.class), factory6, 1);
                ProviderDefinition provider6 = DialogUtils.createProvider(moduleScope6, module);
                moduleScope6.types = AnimatorCollection.withType(moduleScope6.types, ReflectionHelper.createClass(RemoteSiteSource.class));
                if (!moduleScope6.types.isEmpty()) {
                    Iterator it = moduleScope6.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider6);
                    }
                }
                FactoryDefinitionD factory7 = new FactoryDefinitionD(2, (byte) 21);
                ModuleScope moduleScope7 = new ModuleScope(ReflectionHelper.createClass(LocaleManager.class), factory7, 1);
                ProviderDefinition provider7 = DialogUtils.createProvider(moduleScope7, module);
                moduleScope7.types = AnimatorCollection.withType(moduleScope7.types, ReflectionHelper.createClass(LocaleSource.class));
                if (!moduleScope7.types.isEmpty()) {
                    Iterator it = moduleScope7.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider7);
                    }
                }
                FactoryDefinitionD factory8 = new FactoryDefinitionD(2, (byte) 22);
                ModuleScope moduleScope8 = new ModuleScope(ReflectionHelper.createClass(ApplicationInitializer.class), factory8, 1);
                ProviderDefinition provider8 = DialogUtils.createProvider(moduleScope8, module);
                moduleScope8.types = AnimatorCollection.withType(moduleScope8.types, ReflectionHelper.createClass(ApplicationSource.class));
                if (!moduleScope8.types.isEmpty()) {
                    Iterator it = moduleScope8.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider8);
                    }
                }
                FactoryDefinitionD factory9 = new FactoryDefinitionD(2, (byte) 23);
                ModuleScope moduleScope9 = new ModuleScope(ReflectionHelper.createClass(ThemeManager.class), factory9, 1);
                ProviderDefinition provider9 = DialogUtils.createProvider(moduleScope9, module);
                moduleScope9.types = AnimatorCollection.withType(moduleScope9.types, ReflectionHelper.createClass(ThemeSource.class));
                if (!moduleScope9.types.isEmpty()) {
                    Iterator it = moduleScope9.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider9);
                    }
                }
                // Codes 13 and 14 appear after 23, so the codes do not follow registration order
                // here either.
                FactoryDefinitionD factory10 = new FactoryDefinitionD(2, (byte) 13);
                ModuleScope moduleScope10 = new ModuleScope(ReflectionHelper.createClass(CustomTabs.class), factory10, 1);
                ProviderDefinition provider10 = DialogUtils.createProvider(moduleScope10, module);
                moduleScope10.types = AnimatorCollection.withType(moduleScope10.types, ReflectionHelper.createClass(CustomTabsSource.class));
                if (!moduleScope10.types.isEmpty()) {
                    Iterator it = moduleScope10.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider10);
                    }
                }
                FactoryDefinitionD factory11 = new FactoryDefinitionD(2, (byte) 14);
                ModuleScope moduleScope11 = new ModuleScope(ReflectionHelper.createClass(ExportRequestImpl.class), factory11, 1);
                ProviderDefinition provider11 = DialogUtils.createProvider(moduleScope11, module);
                moduleScope11.types = AnimatorCollection.withType(moduleScope11.types, ReflectionHelper.createClass(ExportRequest.class));
                if (!moduleScope11.types.isEmpty()) {
                    Iterator it = moduleScope11.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider11);
                    }
                }
                // The last four definitions use register directly rather than createProvider and
                // bind no secondary keys. They resolve only under their own classes.
                FactoryDefinitionD factory12 = new FactoryDefinitionD(2, (byte) 24);
                ModuleScope moduleScope12 = new ModuleScope(ReflectionHelper.createClass(ResolvedComponent.class), factory12, 1);
                module.register(new ProviderDefinition(moduleScope12));
                FactoryDefinitionD factory13 = new FactoryDefinitionD(2, (byte) 25);
                ModuleScope moduleScope13 = new ModuleScope(ReflectionHelper.createClass(ResolvedComponentSource.class), factory13, 1);
                module.register(new ProviderDefinition(moduleScope13));
                FactoryDefinitionD factory14 = new FactoryDefinitionD(2, (byte) 26);
                ModuleScope moduleScope14 = new ModuleScope(ReflectionHelper.createClass(ComponentResolver.class), factory14, 1);
                module.register(new ProviderDefinition(moduleScope14));
                FactoryDefinitionD factory15 = new FactoryDefinitionD(2, (byte) 27);
                ModuleScope moduleScope15 = new ModuleScope(ReflectionHelper.createClass(SyncCoordinator.class), factory15, 1);
                module.register(new ProviderDefinition(moduleScope15));
                return unit;
            }
            case 15: {
                Lazy2 module = (Lazy2) obj;
                // Variant 15 registers the downloads database and its DAO directly, with
                // FactoryDefinitionB codes 12 and 13.
                FactoryDefinitionB factory = new FactoryDefinitionB(2, (byte) 12);
                module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(DownloadsDatabase.class), factory, 1)));
                FactoryDefinitionB factory2 = new FactoryDefinitionB(2, (byte) 13);
                module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(DownloadsDao.class), factory2, 1)));
                return unit;
            }
            // Variants 16 to 28 each delegate to one helper that takes the same Lazy2 argument and
            // returns Unit.INSTANCE. The helper names do not always match what they register, so read each
            // helper's body.
            case 16:
                return registerFilterServices(obj);
            case 17:
                return registerFaviconServices(obj);
            case 18:
                return registerPageServices(obj);
            case 19:
                return registerHistoryServices(obj);
            case 20:
                return registerScriptServices(obj);
            case 21:
                return registerAdblockServices(obj);
            case 22:
                return registerCookieServices(obj);
            case 23:
                return registerSyncServices(obj);
            case 24:
                return registerPermissionServices(obj);
            case 25:
                return registerReadingServices(obj);
            case 26:
                return registerTabServices(obj);
            case 27:
                return registerDownloadServices(obj);
            case 28:
                return registerBookmarkServices(obj);
            default: {
                // Reached for variant 0 only through a cast mismatch, never by choice. In practice
                // this branch runs for every variant above 28 and every negative variant, and
                // throws ClassCastException if the argument is not a Lazy2.
                Lazy2 module = (Lazy2) obj;
                // FactoryDefinitionF codes 1 and 2 are used here; code 0 is used by
                // registerBookmarkServices.
                FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 1);
                SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
                ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(DefaultModuleService.class), factory, 1);
                ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
                moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(DefaultModuleServiceApi.class));
                if (!moduleScope.types.isEmpty()) {
                    Iterator it = moduleScope.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                FactoryDefinitionF factory2 = new FactoryDefinitionF(2, (byte) 2);
                ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(DefaultModuleStore.class), factory2, 1);
                ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
                moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(DefaultModuleStoreApi.class));
                if (!moduleScope2.types.isEmpty()) {
                    Iterator it = moduleScope2.types.iterator();
                    while (it.hasNext()) {
                        module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Binds twelve classes to one secondary type each, using FactoryDefinitionB codes 19 to 27 and
     * then 15 to 18. It then registers DownloadHandler directly with code 28. The contents span
     * rules, intents, scripts, bookmarks, file names, reading, proxies, services, permissions and
     * settings.
     */
    private final Object registerFilterServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionB factory = new FactoryDefinitionB(2, (byte) 19);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(FilterRuleProvider.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(FilterRuleSource.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionB factory2 = new FactoryDefinitionB(2, (byte) 20);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(UrlIntentFactory.class), factory2, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
        moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(UrlIntentSource.class));
        if (!moduleScope2.types.isEmpty()) {
            Iterator it = moduleScope2.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        FactoryDefinitionB factory3 = new FactoryDefinitionB(2, (byte) 21);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(CosmeticRulesRepository.class), factory3, 1);
        ProviderDefinition provider3 = DialogUtils.createProvider(moduleScope3, module);
        moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(CosmeticRulesProvider.class));
        if (!moduleScope3.types.isEmpty()) {
            Iterator it = moduleScope3.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider3);
            }
        }
        FactoryDefinitionB factory4 = new FactoryDefinitionB(2, (byte) 22);
        ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(DownloadTaskRegistry.class), factory4, 1);
        ProviderDefinition provider4 = DialogUtils.createProvider(moduleScope4, module);
        moduleScope4.types = AnimatorCollection.withType(moduleScope4.types, ReflectionHelper.createClass(DownloadTaskSource.class));
        if (!moduleScope4.types.isEmpty()) {
            Iterator it = moduleScope4.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider4);
            }
        }
        FactoryDefinitionB factory5 = new FactoryDefinitionB(2, (byte) 23);
        ModuleScope moduleScope5 = new ModuleScope(ReflectionHelper.createClass(ScriptStore.class), factory5, 1);
        ProviderDefinition provider5 = DialogUtils.createProvider(moduleScope5, module);
        moduleScope5.types = AnimatorCollection.withType(moduleScope5.types, ReflectionHelper.createClass(ScriptSource.class));
        if (!moduleScope5.types.isEmpty()) {
            Iterator it = moduleScope5.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider5);
            }
        }
        FactoryDefinitionB factory6 = new FactoryDefinitionB(2, (byte) 24);
        ModuleScope moduleScope6 = new ModuleScope(ReflectionHelper.createClass(BookmarkRepository.class), factory6, 1);
        ProviderDefinition provider6 = DialogUtils.createProvider(moduleScope6, module);
        moduleScope6.types = AnimatorCollection.withType(moduleScope6.types, ReflectionHelper.createClass(BookmarkSource.class));
        if (!moduleScope6.types.isEmpty()) {
            Iterator it = moduleScope6.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider6);
            }
        }
        FactoryDefinitionB factory7 = new FactoryDefinitionB(2, (byte) 25);
        ModuleScope moduleScope7 = new ModuleScope(ReflectionHelper.createClass(FileNameResolver.class), factory7, 1);
        ProviderDefinition provider7 = DialogUtils.createProvider(moduleScope7, module);
        moduleScope7.types = AnimatorCollection.withType(moduleScope7.types, ReflectionHelper.createClass(FileNameSource.class));
        if (!moduleScope7.types.isEmpty()) {
            Iterator it = moduleScope7.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider7);
            }
        }
        FactoryDefinitionB factory8 = new FactoryDefinitionB(2, (byte) 26);
        ModuleScope moduleScope8 = new ModuleScope(ReflectionHelper.createClass(ReadingStore.class), factory8, 1);
        ProviderDefinition provider8 = DialogUtils.createProvider(moduleScope8, module);
        moduleScope8.types = AnimatorCollection.withType(moduleScope8.types, ReflectionHelper.createClass(ReadingSource.class));
        if (!moduleScope8.types.isEmpty()) {
            Iterator it = moduleScope8.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider8);
            }
        }
        FactoryDefinitionB factory9 = new FactoryDefinitionB(2, (byte) 27);
        ModuleScope moduleScope9 = new ModuleScope(ReflectionHelper.createClass(ProxyRepository.class), factory9, 1);
        ProviderDefinition provider9 = DialogUtils.createProvider(moduleScope9, module);
        moduleScope9.types = AnimatorCollection.withType(moduleScope9.types, ReflectionHelper.createClass(ProxySource.class));
        if (!moduleScope9.types.isEmpty()) {
            Iterator it = moduleScope9.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider9);
            }
        }
        // Code 15 follows 27; codes 15 to 18 are grouped after the run of 19 to 27.
        FactoryDefinitionB factory10 = new FactoryDefinitionB(2, (byte) 15);
        ModuleScope moduleScope10 = new ModuleScope(ReflectionHelper.createClass(ForegroundServiceStarter.class), factory10, 1);
        ProviderDefinition provider10 = DialogUtils.createProvider(moduleScope10, module);
        moduleScope10.types = AnimatorCollection.withType(moduleScope10.types, ReflectionHelper.createClass(ForegroundServiceSource.class));
        if (!moduleScope10.types.isEmpty()) {
            Iterator it = moduleScope10.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider10);
            }
        }
        FactoryDefinitionB factory11 = new FactoryDefinitionB(2, (byte) 16);
        ModuleScope moduleScope11 = new ModuleScope(ReflectionHelper.createClass(PermissionStore.class), factory11, 1);
        ProviderDefinition provider11 = DialogUtils.createProvider(moduleScope11, module);
        moduleScope11.types = AnimatorCollection.withType(moduleScope11.types, ReflectionHelper.createClass(PermissionSource.class));
        if (!moduleScope11.types.isEmpty()) {
            Iterator it = moduleScope11.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider11);
            }
        }
        FactoryDefinitionB factory12 = new FactoryDefinitionB(2, (byte) 17);
        ModuleScope moduleScope12 = new ModuleScope(ReflectionHelper.createClass(DelegateWrapper.class), factory12, 1);
        ProviderDefinition provider12 = DialogUtils.createProvider(moduleScope12, module);
        moduleScope12.types = AnimatorCollection.withType(moduleScope12.types, ReflectionHelper.createClass(DelegateSource.class));
        if (!moduleScope12.types.isEmpty()) {
            Iterator it = moduleScope12.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider12);
            }
        }
        FactoryDefinitionB factory13 = new FactoryDefinitionB(2, (byte) 18);
        ModuleScope moduleScope13 = new ModuleScope(ReflectionHelper.createClass(SettingsImpl.class), factory13, 1);
        ProviderDefinition provider13 = DialogUtils.createProvider(moduleScope13, module);
        moduleScope13.types = AnimatorCollection.withType(moduleScope13.types, ReflectionHelper.createClass(Settings.class));
        if (!moduleScope13.types.isEmpty()) {
            Iterator it = moduleScope13.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider13);
            }
        }
        // DownloadHandler gets no secondary binding and is reachable only under its own class.
        FactoryDefinitionB factory14 = new FactoryDefinitionB(2, (byte) 28);
        module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(DownloadHandler.class), factory14, 1)));
        return Unit.INSTANCE;
    }

    /**
     * Registers eleven definitions directly with FactoryDefinitionA, using codes 13 to 21 and then
     * 11 and 12. None is bound to a secondary type.
     */
    private final Object registerAdblockServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionA factory = new FactoryDefinitionA(2, (byte) 13);
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(FilterListEntityDatabase.class), factory, 1);
        module.register(new ProviderDefinition(moduleScope));
        FactoryDefinitionA factory2 = new FactoryDefinitionA(2, (byte) 14);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(BlockPatternDatabase.class), factory2, 1);
        module.register(new ProviderDefinition(moduleScope2));
        FactoryDefinitionA factory3 = new FactoryDefinitionA(2, (byte) 15);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(DomainRuleDatabase.class), factory3, 1);
        module.register(new ProviderDefinition(moduleScope3));
        FactoryDefinitionA factory4 = new FactoryDefinitionA(2, (byte) 16);
        ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(AllowPatternDatabase.class), factory4, 1);
        module.register(new ProviderDefinition(moduleScope4));
        FactoryDefinitionA factory5 = new FactoryDefinitionA(2, (byte) 17);
        ModuleScope moduleScope5 = new ModuleScope(ReflectionHelper.createClass(RequestLogDatabase.class), factory5, 1);
        module.register(new ProviderDefinition(moduleScope5));
        FactoryDefinitionA factory6 = new FactoryDefinitionA(2, (byte) 18);
        ModuleScope moduleScope6 = new ModuleScope(ReflectionHelper.createClass(BlockDatabase.class), factory6, 1);
        module.register(new ProviderDefinition(moduleScope6));
        FactoryDefinitionA factory7 = new FactoryDefinitionA(2, (byte) 19);
        ModuleScope moduleScope7 = new ModuleScope(ReflectionHelper.createClass(BlockDatabaseHolder.class), factory7, 1);
        module.register(new ProviderDefinition(moduleScope7));
        FactoryDefinitionA factory8 = new FactoryDefinitionA(2, (byte) 20);
        ModuleScope moduleScope8 = new ModuleScope(ReflectionHelper.createClass(DomainRuleProvider.class), factory8, 1);
        module.register(new ProviderDefinition(moduleScope8));
        FactoryDefinitionA factory9 = new FactoryDefinitionA(2, (byte) 21);
        ModuleScope moduleScope9 = new ModuleScope(ReflectionHelper.createClass(AllowPatternRepository.class), factory9, 1);
        module.register(new ProviderDefinition(moduleScope9));
        // Codes 11 and 12 come after 21. Keep this code-to-class pairing when reordering lines.
        FactoryDefinitionA factory10 = new FactoryDefinitionA(2, (byte) 11);
        ModuleScope moduleScope10 = new ModuleScope(ReflectionHelper.createClass(RequestLogStore.class), factory10, 1);
        module.register(new ProviderDefinition(moduleScope10));
        FactoryDefinitionA factory11 = new FactoryDefinitionA(2, (byte) 12);
        ModuleScope moduleScope11 = new ModuleScope(ReflectionHelper.createClass(RuleEngine.class), factory11, 1);
        module.register(new ProviderDefinition(moduleScope11));
        return Unit.INSTANCE;
    }

    /**
     * Registers the favicon database and its cache repository directly with FactoryDefinitionC
     * codes 0 and 1. ThumbnailOwner uses FactoryDefinitionB code 29, the highest B code in this
     * class, and is also bound as ShortcutRepository.
     */
    private final Object registerFaviconServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 0);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(FaviconDatabase.class), factory, 1);
        module.register(new ProviderDefinition(moduleScope));
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 1);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(FaviconCacheRepository.class), factory2, 1);
        module.register(new ProviderDefinition(moduleScope2));
        // This is the only FactoryDefinitionB use in this helper; the other two definitions here
        // use FactoryDefinitionC.
        FactoryDefinitionB factory3 = new FactoryDefinitionB(2, (byte) 29);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(ThumbnailOwner.class), factory3, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope3, module);
        moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(ShortcutRepository.class));
        if (!moduleScope3.types.isEmpty()) {
            Iterator it = moduleScope3.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC codes 2 to 6. The first two classes are bound to one secondary type
     * each; the last three are registered directly.
     */
    private final Object registerPageServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 2);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(TabStore.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(TabSource.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 3);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(ServiceHolder3.class), factory2, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
        moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(HistoryStore2.class));
        if (!moduleScope2.types.isEmpty()) {
            Iterator it = moduleScope2.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        FactoryDefinitionC factory3 = new FactoryDefinitionC(2, (byte) 4);
        // These three definitions are registered directly and have no secondary keys.
        module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(GestureLog.class), factory3, 1)));
        FactoryDefinitionC factory4 = new FactoryDefinitionC(2, (byte) 5);
        module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(LazyHolder2.class), factory4, 1)));
        FactoryDefinitionC factory5 = new FactoryDefinitionC(2, (byte) 6);
        module.register(new ProviderDefinition(new ModuleScope(ReflectionHelper.createClass(WrapperHolder.class), factory5, 1)));
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC codes 9 and 10 for the two direct registrations, then 7 and 8 for
     * the bound stores, then 11 for HistoryWatcher.
     */
    private final Object registerHistoryServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 9);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(HistoryDatabase.class), factory, 1);
        module.register(new ProviderDefinition(moduleScope));
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 10);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(HistoryRepository.class), factory2, 1);
        module.register(new ProviderDefinition(moduleScope2));
        FactoryDefinitionC factory3 = new FactoryDefinitionC(2, (byte) 7);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(CookieStore.class), factory3, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope3, module);
        moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(CookieSource.class));
        if (!moduleScope3.types.isEmpty()) {
            Iterator it = moduleScope3.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory4 = new FactoryDefinitionC(2, (byte) 8);
        ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(ClearDataStore.class), factory4, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope4, module);
        moduleScope4.types = AnimatorCollection.withType(moduleScope4.types, ReflectionHelper.createClass(ClearDataSource.class));
        if (!moduleScope4.types.isEmpty()) {
            Iterator it = moduleScope4.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        FactoryDefinitionC factory5 = new FactoryDefinitionC(2, (byte) 11);
        // HistoryWatcher uses kind 2 with ProviderWrapper and has no secondary bindings.
        module.register(new ProviderWrapper(new ModuleScope(ReflectionHelper.createClass(HistoryWatcher.class), factory5, 2)));
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC codes 12 and 13; each class is bound to one secondary type.
     */
    private final Object registerScriptServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 12);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(ScriptRepository.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(TabStoreSource.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 13);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(ScriptTabHolder.class), factory2, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
        moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(ScriptTabSource.class));
        if (!moduleScope2.types.isEmpty()) {
            Iterator it = moduleScope2.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC code 14, binding SelectIconContract to answer HistoryStore lookups.
     */
    private final Object registerCookieServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 14);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(SelectIconContract.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(HistoryStore.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers EntryList directly with FactoryDefinitionC code 18. The three stores that follow
     * use codes 15 to 17, each with one secondary type.
     */
    private final Object registerSyncServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 18);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(EntryList.class), factory, 1);
        module.register(new ProviderDefinition(moduleScope));
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 15);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(EntryStore.class), factory2, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope2, module);
        moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(EntrySource.class));
        if (!moduleScope2.types.isEmpty()) {
            Iterator it = moduleScope2.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory3 = new FactoryDefinitionC(2, (byte) 16);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(ListItemStore.class), factory3, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope3, module);
        moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(ListItemSource.class));
        if (!moduleScope3.types.isEmpty()) {
            Iterator it = moduleScope3.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        FactoryDefinitionC factory4 = new FactoryDefinitionC(2, (byte) 17);
        ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(ListStore.class), factory4, 1);
        ProviderDefinition provider3 = DialogUtils.createProvider(moduleScope4, module);
        moduleScope4.types = AnimatorCollection.withType(moduleScope4.types, ReflectionHelper.createClass(ListSource.class));
        if (!moduleScope4.types.isEmpty()) {
            Iterator it = moduleScope4.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC code 19, binding ThemeStore2 to answer ThemeSource2 lookups.
     */
    private final Object registerPermissionServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 19);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(ThemeStore2.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(ThemeSource2.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers the reading list database and repository directly with FactoryDefinitionC codes 21
     * and 22. HistorySource2 uses code 20 and is bound as HistorySource. StateViewModel uses code
     * 23 with kind 2.
     */
    private final Object registerReadingServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 21);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(ReadingListDatabase.class), factory, 1);
        module.register(new ProviderDefinition(moduleScope));
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 22);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(ReadingListRepository.class), factory2, 1);
        module.register(new ProviderDefinition(moduleScope2));
        FactoryDefinitionC factory3 = new FactoryDefinitionC(2, (byte) 20);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(HistorySource2.class), factory3, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope3, module);
        moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(HistorySource.class));
        if (!moduleScope3.types.isEmpty()) {
            Iterator it = moduleScope3.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory4 = new FactoryDefinitionC(2, (byte) 23);
        // The view model uses kind 2 with ProviderWrapper, like the other view models in this
        // class.
        module.register(new ProviderWrapper(new ModuleScope(ReflectionHelper.createClass(StateViewModel.class), factory4, 2)));
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC codes 24 and 25. TaskRunner3 is the only class here bound to two
     * secondary types.
     */
    private final Object registerTabServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 24);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(TaskRunner3.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(RemoteApi.class));
        // Both withType calls must finish before the loop, so that RemoteApi and RemoteSource are
        // both bound to the same provider. A type added after the loop would stay unbound.
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(RemoteSource.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 25);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(FileAssetLoader.class), factory2, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
        moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(AssetSource2.class));
        if (!moduleScope2.types.isEmpty()) {
            Iterator it = moduleScope2.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionC codes 26 to 29, the last of the C codes in this class. Each class is
     * bound to one secondary type.
     */
    private final Object registerDownloadServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionC factory = new FactoryDefinitionC(2, (byte) 26);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(SyncStatusStore.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(EngineList.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionC factory2 = new FactoryDefinitionC(2, (byte) 27);
        ModuleScope moduleScope2 = new ModuleScope(ReflectionHelper.createClass(EngineRepository.class), factory2, 1);
        ProviderDefinition provider2 = DialogUtils.createProvider(moduleScope2, module);
        moduleScope2.types = AnimatorCollection.withType(moduleScope2.types, ReflectionHelper.createClass(EngineSource.class));
        if (!moduleScope2.types.isEmpty()) {
            Iterator it = moduleScope2.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        FactoryDefinitionC factory3 = new FactoryDefinitionC(2, (byte) 28);
        ModuleScope moduleScope3 = new ModuleScope(ReflectionHelper.createClass(SuggestionStore.class), factory3, 1);
        ProviderDefinition provider3 = DialogUtils.createProvider(moduleScope3, module);
        moduleScope3.types = AnimatorCollection.withType(moduleScope3.types, ReflectionHelper.createClass(SuggestionSource.class));
        if (!moduleScope3.types.isEmpty()) {
            Iterator it = moduleScope3.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider3);
            }
        }
        FactoryDefinitionC factory4 = new FactoryDefinitionC(2, (byte) 29);
        ModuleScope moduleScope4 = new ModuleScope(ReflectionHelper.createClass(SearchPreconnector.class), factory4, 1);
        ProviderDefinition provider4 = DialogUtils.createProvider(moduleScope4, module);
        moduleScope4.types = AnimatorCollection.withType(moduleScope4.types, ReflectionHelper.createClass(PreconnectHook.class));
        if (!moduleScope4.types.isEmpty()) {
            Iterator it = moduleScope4.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider4);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses FactoryDefinitionF code 0, binding BackupRestorer to answer BackupSource lookups. The
     * default branch of k uses F codes 1 and 2.
     */
    private final Object registerBookmarkServices(Object obj) {
        Lazy2 module = (Lazy2) obj;
        FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 0);
        SingleIdDispatcher singleIdDispatcher = ScopeDefaults.ROOT;
        ModuleScope moduleScope = new ModuleScope(ReflectionHelper.createClass(BackupRestorer.class), factory, 1);
        ProviderDefinition provider = DialogUtils.createProvider(moduleScope, module);
        moduleScope.types = AnimatorCollection.withType(moduleScope.types, ReflectionHelper.createClass(BackupSource.class));
        if (!moduleScope.types.isEmpty()) {
            Iterator it = moduleScope.types.iterator();
            while (it.hasNext()) {
                module.bind(QualifierResolver.resolve$default((TypeKey) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no runtime check, and the original
        // exception propagates unchanged. T is inferred as RuntimeException at the call site, so
        // callers need not declare the checked type. The RuntimeException return type is never
        // produced; it only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
