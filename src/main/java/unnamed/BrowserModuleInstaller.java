/*
 * Turns a one-byte variant, fixed at construction, into one of many unrelated behaviours behind
 * the single method k of rk2. Variants 0 to 4 and 10 test their argument and return a Boolean, 5
 * to 7 build text from it, and 8 and 9 fill or change an object the caller passes in. Variants 11
 * to 28 and every other byte value read the argument as a Koin Module and add bean definitions to
 * it. Each definition is a BeanDefinition in the root scope that holds a numbered factory object;
 * it is wrapped in a single-instance or per-call instance factory and indexed under its primary
 * class, and often also under one or two extra classes that share the same provider. k reads only
 * the immutable variant and its argument, so one instance can be reused, but each call to a Module
 * variant adds its definitions to that Module again.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import android.app.LocaleManager;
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
    /**
     * Decides which branch of k runs. It is final and set once, so an instance keeps the same
     * behaviour for its whole life. A byte holds -128 to 127, and the switch names only 0 to 28,
     * so every other value, negative ones included, runs the default branch, which treats its
     * argument as a Module.
     */
    public final byte variant;

    /**
     * Stores the variant without checking its range. An out-of-range value is accepted here and
     * only takes effect when k runs, where it selects the default Module registration branch
     * instead of failing.
     */
    public BrowserModuleInstaller(byte variant) {
        this.variant = variant;
    }

    /**
     * Switches on variant and casts obj to the type that branch expects. A wrong argument type
     * throws ClassCastException at that cast, and null sent to a Character branch throws
     * NullPointerException when it is unboxed. Variants 0 to 4 and 10 return a Boolean and 5 and 6
     * return the result of ArrayText.join. Variant 7 returns a String, and every other branch
     * returns Unit.INSTANCE after changing the object it was given.
     */
    @Override
    public final Object k(Object obj) {
        // Read once so that every registration branch returns the same Unit singleton. The
        // predicate and text branches never use it, so reading it costs nothing for them.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variant 0 is true only for the hyphen-minus character. For example '-' gives
                // true, while '_' or the Unicode en dash give false, because the test is one exact
                // char comparison.
                return ((Character) obj).charValue() == '-';
            case 1: {
                // The value is unboxed once into a local so both comparisons below use it. A null
                // argument fails here with NullPointerException before either comparison runs.
                char c = (Character) obj;
                // Matches the letter T in its two ASCII cases and nothing else. 'T' and 't' give
                // true; 'U', a space or a digit give false. The second comparison is evaluated
                // only when the first is false.
                return c == 'T' || c == 't';
            }
            case 2:
                // Variant 2 is true only for the colon character; ';' or '.' give false.
                return ((Character) obj).charValue() == ':';
            case 3:
                // Variant 3 runs the same single-character colon test as variant 2, so ':' gives
                // true and any other char gives false for both variants.
                return ((Character) obj).charValue() == ':';
            case 4: {
                char c = (Character) obj;
                // Tests for an ASCII decimal digit by code range, 48 ('0') up to 57 ('9')
                // inclusive. For example '7' gives true, while 'a', '/', ':' and full-width or
                // other non-ASCII digits give false, since only this one ASCII range is checked.
                return '0' <= c && c <= '9';
            }
            case 5: {
                // The whole byte array is hashed in one call. An empty array is allowed and still
                // yields the fixed 20-byte SHA-1 digest of empty input, while a null argument
                // fails inside digest.
                byte[] bytes = (byte[]) obj;
                // getInstance is inside the try because it declares the checked
                // NoSuchAlgorithmException. Each of the 20 digest bytes is handed to
                // ArrayText.join along with the ":" separator, a ByteFormatter built with code 19,
                // and the value 30, which are passed through unchanged.
                try {
                    // Colon-joined SHA-1 digest of the bytes.
                    return ArrayText.join(MessageDigest.getInstance("SHA-1").digest(bytes), ":", new ByteFormatter((byte) 19), 30);
                } catch (NoSuchAlgorithmException e) {
                    // sneakyThrow never returns normally. The throw keyword only tells the
                    // compiler that this path ends, so no return value is needed. The caller
                    // receives the original NoSuchAlgorithmException unwrapped even though k
                    // declares no checked exceptions. Standard Java platforms must provide SHA-1,
                    // so this path is not expected in normal use.
                    throw sneakyThrow(e);
                }
            }
            case 6: {
                // Variant 6 follows the same steps as variant 5, but the digest is the 32-byte
                // SHA-256 value. The separator, the formatter code 19 and the trailing 30 are
                // identical, so only the hash algorithm differs between the two variants.
                byte[] bytes = (byte[]) obj;
                try {
                    // Colon-joined SHA-256 digest of the bytes.
                    return ArrayText.join(MessageDigest.getInstance("SHA-256").digest(bytes), ":", new ByteFormatter((byte) 19), 30);
                } catch (NoSuchAlgorithmException e) {
                    // The same unchecked rethrow as in variant 5. SHA-256 is also an algorithm
                    // every standard Java platform must support, so this path is not expected in
                    // normal use.
                    throw sneakyThrow(e);
                }
            }
            case 7:
                // The text comes from StringTriple's toString, and only one double quote is added
                // at each end, with no escaping inside. For example, if toString returns abc the
                // result is the five characters "abc". A null argument passes the cast and yields
                // the quoted word null.
                return "\"" + (StringTriple) obj + "\"";
            case 8: {
                // Variant 8 fills the writer it is given and returns Unit. Nothing is read back
                // from the writer, so the caller sees the result only through its own reference.
                RecordWriter writer = (RecordWriter) obj;
                // Five named elements are added in a fixed order, each paired with its own
                // ElementSupplier wrapped in a LazyElement. The supplier codes are consecutive, 2
                // for JsonPrimitive up to 6 for JsonArray. Changing a name, the order or a code
                // changes the pairing that the writer records.
                writer.addElement("JsonPrimitive", new LazyElement(new ElementSupplier((byte) 2)));
                writer.addElement("JsonNull", new LazyElement(new ElementSupplier((byte) 3)));
                writer.addElement("JsonLiteral", new LazyElement(new ElementSupplier((byte) 4)));
                writer.addElement("JsonObject", new LazyElement(new ElementSupplier((byte) 5)));
                writer.addElement("JsonArray", new LazyElement(new ElementSupplier((byte) 6)));
                return unit;
            }
            case 9: {
                // Variant 9 changes the given object in place rather than building a new one, so
                // any other holder of the same reference sees the change at once.
                PreferenceState preferenceState = (PreferenceState) obj;
                // All four flags end up true whatever their earlier values. None of the
                // assignments reads another flag, so their order does not matter, and calling
                // variant 9 twice has the same effect as calling it once.
                preferenceState.hidden = true;
                preferenceState.pinned = true;
                preferenceState.locked = true;
                preferenceState.enabled = true;
                return unit;
            }
            case 10: {
                CosmeticRulesSource it = (CosmeticRulesSource) obj;
                // Variant 10 returns true for every source that is not a SharedRulesHolder,
                // including null, because instanceof is false for null. It rejects only
                // SharedRulesHolder and its subclasses. When used as a filter over rule sources,
                // it keeps the rest in their order.
                return !(it instanceof SharedRulesHolder);
            }
            case 11: {
                // Variant 11 adds three definitions: two singletons, each also found under one
                // extra class, and one per-call factory. A non-Module argument fails at this cast
                // before anything is added.
                Module module = (Module) obj;
                // FactoryDefinitionE receives the value 2 and code 9 and is kept inside the
                // BeanDefinition. Koin calls it whenever it must create the instance, which for a
                // singleton happens at most once.
                FactoryDefinitionE factory = new FactoryDefinitionE(2, (byte) 9);
                // The root scope qualifier is kept in a local and reused for every extra-class key
                // in this branch. That puts those keys in the same root scope as the definitions
                // themselves, so lookups by the extra class and by the primary class resolve in
                // one scope.
                Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
                // The arguments are the scope qualifier, the primary class, no named qualifier,
                // the factory, singleton kind, and an empty list of extra classes that is extended
                // after the provider is created.
                BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectApplicationContract.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                // The single-instance provider returned here is the object later mapped under each
                // extra class. Lookups through those keys therefore reach this same provider and
                // the one instance it creates and caches.
                SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
                // The extra class is added only after the provider exists. CollectionsKt.plus
                // returns a new list rather than changing the old one, so the result must be
                // written back with setSecondaryTypes; without that, SettingsStore4 would never be
                // mapped.
                moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsStore4.class)));
                // One class was just appended, so this check passes and the loop runs once for
                // SettingsStore4. The same guard and loop shape repeats for every bound definition
                // in this class.
                if (!moduleScope.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        // indexKey combines the extra class, a null name and the root scope
                        // qualifier into one lookup key. Mapping that key to the shared provider
                        // means that resolving SettingsStore4 returns the contract singleton
                        // instead of looking for a separate definition.
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                // E code 10 builds the repository singleton, which is registered the same way as
                // the contract before it, with its own provider.
                FactoryDefinitionE factory2 = new FactoryDefinitionE(2, (byte) 10);
                BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectApplicationRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
                // SelectApplicationSource becomes the extra lookup class for the repository and is
                // mapped to provider2, not to the contract's provider.
                moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SelectApplicationSource.class)));
                if (!moduleScope2.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope2.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                // E code 11 is used for a Kind.Factory definition, which is given no extra classes
                // and no Helpers.createAndRegister call.
                FactoryDefinitionE factory3 = new FactoryDefinitionE(2, (byte) 11);
                // FactoryInstanceFactory builds a new instance on every lookup instead of caching
                // one. indexPrimaryType maps only the SelectApplicationViewModel key, so the view
                // model cannot be found under any other class, and two lookups return two separate
                // objects.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectApplicationViewModel.class), null, factory3, Kind.Factory, CollectionsKt.emptyList())));
                return unit;
            }
            case 12: {
                // Variant 12 indexes two definitions directly with indexPrimaryType. It calls no
                // Helpers.createAndRegister and adds no extra classes, so each definition is found
                // only by its own class.
                Module module = (Module) obj;
                FactoryDefinitionE factory = new FactoryDefinitionE(2, (byte) 12);
                // Singleton kind: the SingleInstanceFactory asks E code 12 for the repository the
                // first time it is resolved, then hands the same object to every later lookup.
                module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScriptSearchRepository.class), null, factory, Kind.Singleton, CollectionsKt.emptyList())));
                FactoryDefinitionE factory2 = new FactoryDefinitionE(2, (byte) 13);
                // E code 13 backs a per-call factory, so each lookup of ScriptSearchViewModel
                // builds a fresh object while the repository above stays shared.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScriptSearchViewModel.class), null, factory2, Kind.Factory, CollectionsKt.emptyList())));
                return unit;
            }
            case 13: {
                // Variant 13 is the largest block: 28 singletons, each made through
                // Helpers.createAndRegister and each bound to exactly one extra class through its
                // own provider. The factory class switches between FactoryDefinitionE and
                // FactoryDefinitionB, and the codes are not in block order, so match a class to
                // its factory by the code passed, not by position.
                Module module = (Module) obj;
                FactoryDefinitionE factory = new FactoryDefinitionE(2, (byte) 24);
                Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
                // E code 24 builds LoaderRepository. It is registered first even though its code
                // lies between the run of 14 to 23 and the run of 25 to 29 used further down.
                BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoaderRepository.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
                // LoaderSource is the extra key. Resolving it returns the object held by the
                // LoaderRepository provider, not a separate instance.
                moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LoaderSource.class)));
                if (!moduleScope.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                // FactoryDefinitionB codes 4 to 11 are used in order for the next eight
                // definitions, from ImageSearcher through ToastPresenter. B code 4 builds
                // ImageSearcher.
                FactoryDefinitionB factory2 = new FactoryDefinitionB(2, (byte) 4);
                BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ImageSearcher.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
                // ImageSource is mapped to the ImageSearcher provider, so both classes reach one
                // cached object.
                moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ImageSource.class)));
                if (!moduleScope2.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope2.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                // B code 5 builds the ActionFactory singleton, which can also be found as
                // ActionStore.
                FactoryDefinitionB factory3 = new FactoryDefinitionB(2, (byte) 5);
                BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionFactory.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider3 = Helpers.createAndRegister(moduleScope3, module);
                moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActionStore.class)));
                if (!moduleScope3.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope3.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider3);
                    }
                }
                // B code 6 builds DownloadRecordStore, which can also be found as
                // DownloadRecordSource.
                FactoryDefinitionB factory4 = new FactoryDefinitionB(2, (byte) 6);
                BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadRecordStore.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider4 = Helpers.createAndRegister(moduleScope4, module);
                moduleScope4.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DownloadRecordSource.class)));
                if (!moduleScope4.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope4.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider4);
                    }
                }
                // B code 7 builds ShareIntentFactory, which is also indexed under FileUriProvider,
                // so either class reaches the same provider.
                FactoryDefinitionB factory5 = new FactoryDefinitionB(2, (byte) 7);
                BeanDefinition moduleScope5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareIntentFactory.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider5 = Helpers.createAndRegister(moduleScope5, module);
                moduleScope5.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope5.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileUriProvider.class)));
                if (!moduleScope5.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope5.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider5);
                    }
                }
                // B code 8 builds FileStoreImpl, indexed under its own class, with FileStore added
                // as the extra key.
                FactoryDefinitionB factory6 = new FactoryDefinitionB(2, (byte) 8);
                BeanDefinition moduleScope6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileStoreImpl.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider6 = Helpers.createAndRegister(moduleScope6, module);
                moduleScope6.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileStore.class)));
                if (!moduleScope6.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope6.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider6);
                    }
                }
                // B code 9 builds DebugPageHandler, which can also be reached as PageSource.
                FactoryDefinitionB factory7 = new FactoryDefinitionB(2, (byte) 9);
                BeanDefinition moduleScope7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DebugPageHandler.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider7 = Helpers.createAndRegister(moduleScope7, module);
                moduleScope7.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PageSource.class)));
                if (!moduleScope7.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope7.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider7);
                    }
                }
                // B code 10 builds PageRouter, with PageRouteSource as its extra key.
                FactoryDefinitionB factory8 = new FactoryDefinitionB(2, (byte) 10);
                BeanDefinition moduleScope8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PageRouter.class), null, factory8, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider8 = Helpers.createAndRegister(moduleScope8, module);
                moduleScope8.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PageRouteSource.class)));
                if (!moduleScope8.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope8.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider8);
                    }
                }
                // B code 11 builds ToastPresenter, with ToastSource as its extra key. This ends
                // the run of B codes before the block goes back to FactoryDefinitionE.
                FactoryDefinitionB factory9 = new FactoryDefinitionB(2, (byte) 11);
                BeanDefinition moduleScope9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, factory9, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider9 = Helpers.createAndRegister(moduleScope9, module);
                moduleScope9.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ToastSource.class)));
                if (!moduleScope9.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope9.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider9);
                    }
                }
                // E codes 14 to 23 follow in order for the next ten definitions, from
                // ExtrasAccessor through TimestampLogger. E code 14 builds ExtrasAccessor, with
                // ExtrasProvider as its extra key.
                FactoryDefinitionE factory10 = new FactoryDefinitionE(2, (byte) 14);
                BeanDefinition moduleScope10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExtrasAccessor.class), null, factory10, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider10 = Helpers.createAndRegister(moduleScope10, module);
                moduleScope10.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExtrasProvider.class)));
                if (!moduleScope10.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope10.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider10);
                    }
                }
                FactoryDefinitionE factory11 = new FactoryDefinitionE(2, (byte) 15);
                // NoOpStub is the class that answers lookups for Callback2.
                BeanDefinition moduleScope11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NoOpStub.class), null, factory11, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider11 = Helpers.createAndRegister(moduleScope11, module);
                moduleScope11.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Callback2.class)));
                if (!moduleScope11.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope11.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider11);
                    }
                }
                // E code 16 builds ErrorReporter, which is also indexed as ErrorSource.
                FactoryDefinitionE factory12 = new FactoryDefinitionE(2, (byte) 16);
                BeanDefinition moduleScope12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, factory12, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider12 = Helpers.createAndRegister(moduleScope12, module);
                moduleScope12.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope12.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ErrorSource.class)));
                if (!moduleScope12.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope12.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider12);
                    }
                }
                // E code 17 builds ConnectivityMonitor, which is also indexed under UserPrefs.
                FactoryDefinitionE factory13 = new FactoryDefinitionE(2, (byte) 17);
                BeanDefinition moduleScope13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, factory13, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider13 = Helpers.createAndRegister(moduleScope13, module);
                moduleScope13.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope13.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UserPrefs.class)));
                if (!moduleScope13.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope13.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider13);
                    }
                }
                // E code 18 builds WebViewHolder, which is also indexed under UserAgentSource.
                FactoryDefinitionE factory14 = new FactoryDefinitionE(2, (byte) 18);
                BeanDefinition moduleScope14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WebViewHolder.class), null, factory14, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider14 = Helpers.createAndRegister(moduleScope14, module);
                moduleScope14.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope14.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UserAgentSource.class)));
                if (!moduleScope14.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope14.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider14);
                    }
                }
                // E code 19 builds LoaderPair, with LoaderSource2 as its extra key.
                FactoryDefinitionE factory15 = new FactoryDefinitionE(2, (byte) 19);
                BeanDefinition moduleScope15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoaderPair.class), null, factory15, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider15 = Helpers.createAndRegister(moduleScope15, module);
                moduleScope15.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope15.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LoaderSource2.class)));
                if (!moduleScope15.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope15.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider15);
                    }
                }
                // E code 20 is used with MimeLookup2 as the primary class and MimeLookup as the
                // extra key.
                FactoryDefinitionE factory16 = new FactoryDefinitionE(2, (byte) 20);
                BeanDefinition moduleScope16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MimeLookup2.class), null, factory16, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider16 = Helpers.createAndRegister(moduleScope16, module);
                moduleScope16.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope16.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(MimeLookup.class)));
                if (!moduleScope16.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope16.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider16);
                    }
                }
                // E code 21 builds ZipFileWriter, which can also be found as ZipSource.
                FactoryDefinitionE factory17 = new FactoryDefinitionE(2, (byte) 21);
                BeanDefinition moduleScope17 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ZipFileWriter.class), null, factory17, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider17 = Helpers.createAndRegister(moduleScope17, module);
                moduleScope17.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope17.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ZipSource.class)));
                if (!moduleScope17.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope17.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider17);
                    }
                }
                // E code 22 builds CacheCleaner, with CacheSource as its extra key.
                FactoryDefinitionE factory18 = new FactoryDefinitionE(2, (byte) 22);
                BeanDefinition moduleScope18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, factory18, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider18 = Helpers.createAndRegister(moduleScope18, module);
                moduleScope18.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope18.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CacheSource.class)));
                if (!moduleScope18.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope18.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider18);
                    }
                }
                // E code 23 builds TimestampLogger, with Logger3 as its extra key. The run now
                // skips E code 24, which LoaderRepository took at the start of the block.
                FactoryDefinitionE factory19 = new FactoryDefinitionE(2, (byte) 23);
                BeanDefinition moduleScope19 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TimestampLogger.class), null, factory19, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider19 = Helpers.createAndRegister(moduleScope19, module);
                moduleScope19.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope19.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Logger3.class)));
                if (!moduleScope19.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope19.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider19);
                    }
                }
                // E codes 25 to 29 cover the next five definitions, from LogWriterFactory through
                // SettingsStore. E code 25 builds LogWriterFactory, with LogSource as its extra
                // key.
                FactoryDefinitionE factory20 = new FactoryDefinitionE(2, (byte) 25);
                BeanDefinition moduleScope20 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogWriterFactory.class), null, factory20, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider20 = Helpers.createAndRegister(moduleScope20, module);
                moduleScope20.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope20.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LogSource.class)));
                if (!moduleScope20.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope20.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider20);
                    }
                }
                // E code 26 uses the androidx SQLiteStatement interface as the primary key and
                // CacheLogger as the extra key. Code that resolves either class from this Module
                // gets the one object this factory creates.
                FactoryDefinitionE factory21 = new FactoryDefinitionE(2, (byte) 26);
                BeanDefinition moduleScope21 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SQLiteStatement.class), null, factory21, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider21 = Helpers.createAndRegister(moduleScope21, module);
                moduleScope21.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope21.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CacheLogger.class)));
                if (!moduleScope21.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope21.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider21);
                    }
                }
                // E code 27 builds TitleNormalizer, with TitleNormalizerSource as its extra key.
                FactoryDefinitionE factory22 = new FactoryDefinitionE(2, (byte) 27);
                BeanDefinition moduleScope22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TitleNormalizer.class), null, factory22, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider22 = Helpers.createAndRegister(moduleScope22, module);
                moduleScope22.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope22.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TitleNormalizerSource.class)));
                if (!moduleScope22.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope22.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider22);
                    }
                }
                // E code 28 builds ProcessLifecycleTracker, which is also indexed as
                // AppStartupTracker.
                FactoryDefinitionE factory23 = new FactoryDefinitionE(2, (byte) 28);
                BeanDefinition moduleScope23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProcessLifecycleTracker.class), null, factory23, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider23 = Helpers.createAndRegister(moduleScope23, module);
                moduleScope23.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope23.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppStartupTracker.class)));
                if (!moduleScope23.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope23.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider23);
                    }
                }
                // E code 29, the highest E code in this class, builds SettingsStore, with
                // SettingsHolder3 as its extra key.
                FactoryDefinitionE factory24 = new FactoryDefinitionE(2, (byte) 29);
                BeanDefinition moduleScope24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, factory24, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider24 = Helpers.createAndRegister(moduleScope24, module);
                moduleScope24.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope24.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsHolder3.class)));
                if (!moduleScope24.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope24.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider24);
                    }
                }
                // The block ends with B codes 0 to 3 for four more singletons. B code 0 builds
                // StrictModePolicyInstaller, with StrictModePolicySource as its extra key.
                FactoryDefinitionB factory25 = new FactoryDefinitionB(2, (byte) 0);
                BeanDefinition moduleScope25 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StrictModePolicyInstaller.class), null, factory25, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider25 = Helpers.createAndRegister(moduleScope25, module);
                moduleScope25.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope25.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(StrictModePolicySource.class)));
                if (!moduleScope25.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope25.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider25);
                    }
                }
                // B code 1 builds UnhandledIntentReporter, which can also be found as
                // IntentHandler.
                FactoryDefinitionB factory26 = new FactoryDefinitionB(2, (byte) 1);
                BeanDefinition moduleScope26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UnhandledIntentReporter.class), null, factory26, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider26 = Helpers.createAndRegister(moduleScope26, module);
                moduleScope26.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope26.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IntentHandler.class)));
                if (!moduleScope26.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope26.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider26);
                    }
                }
                // B code 2 builds ActivityLauncher, with ActivitySource as its extra key.
                FactoryDefinitionB factory27 = new FactoryDefinitionB(2, (byte) 2);
                BeanDefinition moduleScope27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActivityLauncher.class), null, factory27, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider27 = Helpers.createAndRegister(moduleScope27, module);
                moduleScope27.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope27.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ActivitySource.class)));
                if (!moduleScope27.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope27.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider27);
                    }
                }
                // B code 3 builds ShortcutInstaller, with ShortcutSource as its extra key. The B
                // codes used in this block do not overlap those used in variant 15 and in the
                // variant 16 and 17 helpers.
                FactoryDefinitionB factory28 = new FactoryDefinitionB(2, (byte) 3);
                BeanDefinition moduleScope28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutInstaller.class), null, factory28, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider28 = Helpers.createAndRegister(moduleScope28, module);
                moduleScope28.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope28.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ShortcutSource.class)));
                if (!moduleScope28.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope28.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider28);
                    }
                }
                // Returned only after all 28 bindings are recorded. If a cast or registration
                // throws partway through, the definitions added before it stay in the Module.
                return unit;
            }
            case 14: {
                // Variant 14 registers FactoryDefinitionD singletons: eleven first, each with one
                // extra key, then four that are found only by their own class.
                Module module = (Module) obj;
                // D code 15 comes first. The order of codes is 15 to 23, then 13 and 14, then 24
                // to 27, so registration order and code order differ here too.
                FactoryDefinitionD factory = new FactoryDefinitionD(2, (byte) 15);
                Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
                // ApiClient is the primary class, and ApiSource is added as its extra key below.
                BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiClient.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
                moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ApiSource.class)));
                if (!moduleScope.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                // D code 16 builds SettingsProvider, which is also indexed as SettingsStore3.
                FactoryDefinitionD factory2 = new FactoryDefinitionD(2, (byte) 16);
                BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
                moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsStore3.class)));
                if (!moduleScope2.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope2.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                // D code 17 builds AppComponents, with AppComponentsSource as its extra key.
                FactoryDefinitionD factory3 = new FactoryDefinitionD(2, (byte) 17);
                BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppComponents.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider3 = Helpers.createAndRegister(moduleScope3, module);
                moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AppComponentsSource.class)));
                if (!moduleScope3.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope3.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider3);
                    }
                }
                // D code 18 builds ComponentRegistry, with ComponentSource as its extra key.
                FactoryDefinitionD factory4 = new FactoryDefinitionD(2, (byte) 18);
                BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentRegistry.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider4 = Helpers.createAndRegister(moduleScope4, module);
                moduleScope4.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ComponentSource.class)));
                if (!moduleScope4.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope4.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider4);
                    }
                }
                // D code 19 builds ExtrasHolder, with ExtrasSource as its extra key.
                FactoryDefinitionD factory5 = new FactoryDefinitionD(2, (byte) 19);
                BeanDefinition moduleScope5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExtrasHolder.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider5 = Helpers.createAndRegister(moduleScope5, module);
                moduleScope5.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope5.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExtrasSource.class)));
                if (!moduleScope5.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope5.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider5);
                    }
                }
                // D code 20 builds RemoteSiteRepository, with RemoteSiteSource as its extra key.
                FactoryDefinitionD factory6 = new FactoryDefinitionD(2, (byte) 20);
                BeanDefinition moduleScope6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteSiteRepository.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider6 = Helpers.createAndRegister(moduleScope6, module);
                moduleScope6.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RemoteSiteSource.class)));
                if (!moduleScope6.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope6.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider6);
                    }
                }
                // D code 21 uses the platform class android.app.LocaleManager as the primary key
                // and LocaleSource as the extra key. Code that resolves LocaleManager from this
                // Module therefore receives whatever D code 21 creates.
                FactoryDefinitionD factory7 = new FactoryDefinitionD(2, (byte) 21);
                BeanDefinition moduleScope7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocaleManager.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider7 = Helpers.createAndRegister(moduleScope7, module);
                moduleScope7.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LocaleSource.class)));
                if (!moduleScope7.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope7.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider7);
                    }
                }
                // D code 22 builds ApplicationInitializer, with ApplicationSource as its extra
                // key.
                FactoryDefinitionD factory8 = new FactoryDefinitionD(2, (byte) 22);
                BeanDefinition moduleScope8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApplicationInitializer.class), null, factory8, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider8 = Helpers.createAndRegister(moduleScope8, module);
                moduleScope8.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ApplicationSource.class)));
                if (!moduleScope8.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope8.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider8);
                    }
                }
                // D code 23 builds ThemeManager, with ThemeSource as its extra key.
                FactoryDefinitionD factory9 = new FactoryDefinitionD(2, (byte) 23);
                BeanDefinition moduleScope9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeManager.class), null, factory9, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider9 = Helpers.createAndRegister(moduleScope9, module);
                moduleScope9.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeSource.class)));
                if (!moduleScope9.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope9.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider9);
                    }
                }
                // D code 13 is used out of numeric order here, for CustomTabs with
                // CustomTabsSource.
                FactoryDefinitionD factory10 = new FactoryDefinitionD(2, (byte) 13);
                BeanDefinition moduleScope10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CustomTabs.class), null, factory10, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider10 = Helpers.createAndRegister(moduleScope10, module);
                moduleScope10.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CustomTabsSource.class)));
                if (!moduleScope10.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope10.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider10);
                    }
                }
                // D code 14 builds ExportRequestImpl, which is also found as ExportRequest. It is
                // the last definition in this branch that has an extra key.
                FactoryDefinitionD factory11 = new FactoryDefinitionD(2, (byte) 14);
                BeanDefinition moduleScope11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ExportRequestImpl.class), null, factory11, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider11 = Helpers.createAndRegister(moduleScope11, module);
                moduleScope11.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ExportRequest.class)));
                if (!moduleScope11.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope11.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider11);
                    }
                }
                // From here, D codes 24 to 27 back four singletons that are indexed directly. Each
                // SingleInstanceFactory is built in place and has no extra classes, so only the
                // exact class resolves.
                FactoryDefinitionD factory12 = new FactoryDefinitionD(2, (byte) 24);
                BeanDefinition moduleScope12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResolvedComponent.class), null, factory12, Kind.Singleton, CollectionsKt.emptyList());
                // ResolvedComponent can be found only by its own class.
                module.indexPrimaryType(new SingleInstanceFactory(moduleScope12));
                FactoryDefinitionD factory13 = new FactoryDefinitionD(2, (byte) 25);
                // ResolvedComponentSource gets its own definition and provider instead of being an
                // extra key of ResolvedComponent, so the two classes are served by separate
                // providers.
                BeanDefinition moduleScope13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResolvedComponentSource.class), null, factory13, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(moduleScope13));
                FactoryDefinitionD factory14 = new FactoryDefinitionD(2, (byte) 26);
                BeanDefinition moduleScope14 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentResolver.class), null, factory14, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(moduleScope14));
                FactoryDefinitionD factory15 = new FactoryDefinitionD(2, (byte) 27);
                // D code 27 builds SyncCoordinator, the last definition in variant 14.
                BeanDefinition moduleScope15 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, factory15, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(moduleScope15));
                return unit;
            }
            case 15: {
                // Variant 15 registers two singletons that are found only by their own class,
                // using B codes 12 and 13.
                Module module = (Module) obj;
                FactoryDefinitionB factory = new FactoryDefinitionB(2, (byte) 12);
                // DownloadsDatabase is created on its first lookup and then cached by its
                // SingleInstanceFactory.
                module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadsDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList())));
                FactoryDefinitionB factory2 = new FactoryDefinitionB(2, (byte) 13);
                // DownloadsDao has its own singleton provider, built by B code 13. This branch
                // creates no link between the two definitions.
                module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadsDao.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList())));
                return unit;
            }
            // Variants 16 to 28 each delegate to one helper that takes the same Lazy2 argument and
            // returns Unit.INSTANCE. The helper names do not always match what they register, so read each
            // helper's body.
            case 16:
                // Each helper casts obj to Module first, so these variants fail with
                // ClassCastException on any other argument before any definition is added.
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
                // Default branch: runs for variant 29 up to 127 and for every negative byte, since
                // the switch names only 0 to 28. Like the registration variants, it reads obj as a
                // Module.
                Module module = (Module) obj;
                // F code 1 builds DefaultModuleService. F code 0 is used by the variant 28 helper,
                // so the three F codes in this class, 0 to 2, are split between these two places.
                FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 1);
                Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultModuleService.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
                // DefaultModuleServiceApi is added as an extra key and mapped to the same provider
                // as DefaultModuleService.
                moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DefaultModuleServiceApi.class)));
                if (!moduleScope.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
                    }
                }
                // F code 2 builds DefaultModuleStore, which is also indexed as
                // DefaultModuleStoreApi.
                FactoryDefinitionF factory2 = new FactoryDefinitionF(2, (byte) 2);
                BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultModuleStore.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
                moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DefaultModuleStoreApi.class)));
                if (!moduleScope2.getSecondaryTypes().isEmpty()) {
                    Iterator it = moduleScope2.getSecondaryTypes().iterator();
                    while (it.hasNext()) {
                        module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
                    }
                }
                // Calling this branch again on the same Module indexes the same two pairs of keys
                // a second time. How a repeated key is handled is up to the Module.
                return unit;
            }
        }
    }

    /**
     * Variant 16 helper: thirteen FactoryDefinitionB singletons, each bound to one extra class,
     * then one singleton found only by its own class. The B codes run 19 to 27, then 15 to 18,
     * then 28, so registration order and code order differ.
     */
    private final Object registerFilterServices(Object obj) {
        // A non-Module argument fails at this cast before anything is registered.
        Module module = (Module) obj;
        FactoryDefinitionB factory = new FactoryDefinitionB(2, (byte) 19);
        // Reused as the scope part of every extra-class key in this helper, so all thirteen keys
        // are in the root scope.
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        // B code 19 builds FilterRuleProvider, with FilterRuleSource as its extra key.
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FilterRuleProvider.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FilterRuleSource.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        FactoryDefinitionB factory2 = new FactoryDefinitionB(2, (byte) 20);
        // B code 20 builds UrlIntentFactory, with UrlIntentSource as its extra key.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UrlIntentFactory.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
        moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UrlIntentSource.class)));
        if (!moduleScope2.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope2.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        FactoryDefinitionB factory3 = new FactoryDefinitionB(2, (byte) 21);
        // B code 21 builds CosmeticRulesRepository, which is also indexed as
        // CosmeticRulesProvider.
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CosmeticRulesRepository.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider3 = Helpers.createAndRegister(moduleScope3, module);
        moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CosmeticRulesProvider.class)));
        if (!moduleScope3.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope3.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider3);
            }
        }
        FactoryDefinitionB factory4 = new FactoryDefinitionB(2, (byte) 22);
        // B code 22 builds DownloadTaskRegistry, with DownloadTaskSource as its extra key.
        BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadTaskRegistry.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider4 = Helpers.createAndRegister(moduleScope4, module);
        moduleScope4.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DownloadTaskSource.class)));
        if (!moduleScope4.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope4.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider4);
            }
        }
        FactoryDefinitionB factory5 = new FactoryDefinitionB(2, (byte) 23);
        // B code 23 builds ScriptStore, with ScriptSource as its extra key.
        BeanDefinition moduleScope5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScriptStore.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider5 = Helpers.createAndRegister(moduleScope5, module);
        moduleScope5.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope5.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ScriptSource.class)));
        if (!moduleScope5.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope5.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider5);
            }
        }
        FactoryDefinitionB factory6 = new FactoryDefinitionB(2, (byte) 24);
        // B code 24 builds BookmarkRepository, with BookmarkSource as its extra key.
        BeanDefinition moduleScope6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BookmarkRepository.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider6 = Helpers.createAndRegister(moduleScope6, module);
        moduleScope6.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BookmarkSource.class)));
        if (!moduleScope6.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope6.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider6);
            }
        }
        FactoryDefinitionB factory7 = new FactoryDefinitionB(2, (byte) 25);
        // B code 25 builds FileNameResolver, with FileNameSource as its extra key.
        BeanDefinition moduleScope7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileNameResolver.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider7 = Helpers.createAndRegister(moduleScope7, module);
        moduleScope7.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileNameSource.class)));
        if (!moduleScope7.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope7.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider7);
            }
        }
        FactoryDefinitionB factory8 = new FactoryDefinitionB(2, (byte) 26);
        // B code 26 builds ReadingStore, with ReadingSource as its extra key.
        BeanDefinition moduleScope8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReadingStore.class), null, factory8, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider8 = Helpers.createAndRegister(moduleScope8, module);
        moduleScope8.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ReadingSource.class)));
        if (!moduleScope8.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope8.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider8);
            }
        }
        FactoryDefinitionB factory9 = new FactoryDefinitionB(2, (byte) 27);
        // B code 27 builds ProxyRepository, with ProxySource as its extra key, ending the run of
        // codes 19 to 27.
        BeanDefinition moduleScope9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProxyRepository.class), null, factory9, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider9 = Helpers.createAndRegister(moduleScope9, module);
        moduleScope9.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ProxySource.class)));
        if (!moduleScope9.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope9.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider9);
            }
        }
        // B codes drop back to 15 to 18 for the next four definitions; B code 14 is not used
        // anywhere in this class. B code 15 builds ForegroundServiceStarter, with
        // ForegroundServiceSource as its extra key.
        FactoryDefinitionB factory10 = new FactoryDefinitionB(2, (byte) 15);
        BeanDefinition moduleScope10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ForegroundServiceStarter.class), null, factory10, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider10 = Helpers.createAndRegister(moduleScope10, module);
        moduleScope10.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ForegroundServiceSource.class)));
        if (!moduleScope10.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope10.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider10);
            }
        }
        FactoryDefinitionB factory11 = new FactoryDefinitionB(2, (byte) 16);
        // B code 16 builds PermissionStore, with PermissionSource as its extra key.
        BeanDefinition moduleScope11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionStore.class), null, factory11, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider11 = Helpers.createAndRegister(moduleScope11, module);
        moduleScope11.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PermissionSource.class)));
        if (!moduleScope11.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope11.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider11);
            }
        }
        FactoryDefinitionB factory12 = new FactoryDefinitionB(2, (byte) 17);
        // B code 17 builds DelegateWrapper, with DelegateSource as its extra key.
        BeanDefinition moduleScope12 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DelegateWrapper.class), null, factory12, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider12 = Helpers.createAndRegister(moduleScope12, module);
        moduleScope12.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope12.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DelegateSource.class)));
        if (!moduleScope12.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope12.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider12);
            }
        }
        FactoryDefinitionB factory13 = new FactoryDefinitionB(2, (byte) 18);
        // B code 18 builds SettingsImpl, which is also found as Settings.
        BeanDefinition moduleScope13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsImpl.class), null, factory13, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider13 = Helpers.createAndRegister(moduleScope13, module);
        moduleScope13.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope13.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(Settings.class)));
        if (!moduleScope13.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope13.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider13);
            }
        }
        // B code 28 backs the only definition in this helper that has no extra key.
        FactoryDefinitionB factory14 = new FactoryDefinitionB(2, (byte) 28);
        // DownloadHandler is a singleton that can be reached only by its own class.
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DownloadHandler.class), null, factory14, Kind.Singleton, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }

    /**
     * Variant 21 helper: eleven FactoryDefinitionA singletons plus one built from a lambda, all
     * found only by their own class. No extra-class keys are added, so this helper needs no root
     * qualifier local.
     */
    private final Object registerAdblockServices(Object obj) {
        Module module = (Module) obj;
        // A codes 13 to 21 are used in order, then 11 and 12. Each code yields exactly one
        // definition, and A code 13 builds FilterListEntityDatabase.
        FactoryDefinitionA factory = new FactoryDefinitionA(2, (byte) 13);
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FilterListEntityDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope));
        FactoryDefinitionA factory2 = new FactoryDefinitionA(2, (byte) 14);
        // A code 14 builds BlockPatternDatabase, one of the five database classes from the adblock
        // db package registered first.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BlockPatternDatabase.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope2));
        FactoryDefinitionA factory3 = new FactoryDefinitionA(2, (byte) 15);
        // A code 15 builds DomainRuleDatabase.
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DomainRuleDatabase.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope3));
        FactoryDefinitionA factory4 = new FactoryDefinitionA(2, (byte) 16);
        // A code 16 builds AllowPatternDatabase.
        BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AllowPatternDatabase.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope4));
        FactoryDefinitionA factory5 = new FactoryDefinitionA(2, (byte) 17);
        // A code 17 builds RequestLogDatabase, the last of the five database definitions.
        BeanDefinition moduleScope5 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestLogDatabase.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope5));
        FactoryDefinitionA factory6 = new FactoryDefinitionA(2, (byte) 18);
        // A code 18: the concrete AdBlockEntityDaoImpl is indexed under its own class only, so a
        // lookup by any other class does not find it through this definition.
        BeanDefinition moduleScope6 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdBlockEntityDaoImpl.class), null, factory6, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope6));
        FactoryDefinitionA factory7 = new FactoryDefinitionA(2, (byte) 19);
        // A code 19 builds BlockPatternRepository.
        BeanDefinition moduleScope7 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BlockPatternRepository.class), null, factory7, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope7));
        FactoryDefinitionA factory8 = new FactoryDefinitionA(2, (byte) 20);
        // A code 20 builds DomainRuleProvider.
        BeanDefinition moduleScope8 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DomainRuleProvider.class), null, factory8, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope8));
        FactoryDefinitionA factory9 = new FactoryDefinitionA(2, (byte) 21);
        // A code 21 builds AllowPatternRepository, the end of the run of codes 13 to 21.
        BeanDefinition moduleScope9 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AllowPatternRepository.class), null, factory9, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope9));
        // A codes 11 and 12 come last even though they are the lowest A codes used here. Code 11
        // builds RequestLogStore.
        FactoryDefinitionA factory10 = new FactoryDefinitionA(2, (byte) 11);
        BeanDefinition moduleScope10 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestLogStore.class), null, factory10, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope10));
        FactoryDefinitionA factory11 = new FactoryDefinitionA(2, (byte) 12);
        // A code 12 builds RuleEngine.
        BeanDefinition moduleScope11 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RuleEngine.class), null, factory11, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope11));
        // The lambda ignores both the scope and the parameters and constructs a new
        // DomainPatternParser. Because it sits in a SingleInstanceFactory, Koin calls it once, and
        // every lookup of FilterValidator then shares that parser. It is the only definition in
        // this class that uses no numbered factory object.
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FilterValidator.class), null, (scope, params) -> new DomainPatternParser(), Kind.Singleton, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }

    /**
     * Registers the favicon database and its cache repository directly with DataModuleDefinitions
     * codes 0 and 1. ThumbnailOwner uses FactoryDefinitionB code 29, the highest B code in this
     * class, and is also bound as ShortcutRepository.
     */
    private final Object registerFaviconServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 0);
        // Only the ThumbnailOwner binding at the end of this helper uses this qualifier. The two
        // direct registrations before it add only their primary keys.
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaviconDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // FaviconDatabase can be reached only by its own class.
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope));
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 1);
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaviconCacheRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        // FaviconCacheRepository gets its own provider and can be reached only by its own class.
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope2));
        // This is the only FactoryDefinitionB use in this helper; the other two definitions here
        // use DataModuleDefinitions.
        FactoryDefinitionB factory3 = new FactoryDefinitionB(2, (byte) 29);
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThumbnailOwner.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        // This provider is the object that ShortcutRepository is mapped to in the loop that
        // follows.
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope3, module);
        moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ShortcutRepository.class)));
        if (!moduleScope3.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope3.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                // After this mapping, both ThumbnailOwner and ShortcutRepository reach the one
                // cached object that B code 29 creates.
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions codes 2 to 6. The first two classes are bound to one secondary type
     * each; the last three are registered directly.
     */
    private final Object registerPageServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 2);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        // DataModuleDefinitions code 2 builds TabStore, which is also indexed as TabSource.
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TabStore.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TabSource.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 3);
        // Code 3 builds ServiceHolder3, with HistoryStore2 as its extra key.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceHolder3.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
        moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HistoryStore2.class)));
        if (!moduleScope2.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope2.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        DataModuleDefinitions factory3 = new DataModuleDefinitions(2, (byte) 4);
        // Codes 4, 5 and 6 back three singletons in a row that are indexed directly; none of
        // SessionItemList, LazyHolder2 or WrapperHolder can be found under another class.
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionItemList.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList())));
        DataModuleDefinitions factory4 = new DataModuleDefinitions(2, (byte) 5);
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LazyHolder2.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList())));
        DataModuleDefinitions factory5 = new DataModuleDefinitions(2, (byte) 6);
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WrapperHolder.class), null, factory5, Kind.Singleton, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions codes 9 and 10 for the two direct registrations, then 7 and 8 for
     * the bound stores, then 11 for HistoryWatcher.
     */
    private final Object registerHistoryServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 9);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // HistoryDatabase can be reached only by its own class.
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope));
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 10);
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        // HistoryRepository has its own separate provider and, like the database, no extra key.
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope2));
        DataModuleDefinitions factory3 = new DataModuleDefinitions(2, (byte) 7);
        // Code 7 builds CookieStore, with CookieSource as its extra key.
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CookieStore.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope3, module);
        moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CookieSource.class)));
        if (!moduleScope3.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope3.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory4 = new DataModuleDefinitions(2, (byte) 8);
        // Code 8 builds ClearDataStore, with ClearDataSource as its extra key.
        BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClearDataStore.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope4, module);
        moduleScope4.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ClearDataSource.class)));
        if (!moduleScope4.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope4.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        DataModuleDefinitions factory5 = new DataModuleDefinitions(2, (byte) 11);
        // Per-call factory: every lookup of HistoryWatcher builds a fresh one and nothing is
        // cached, unlike the singletons before it.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryWatcher.class), null, factory5, Kind.Factory, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions codes 12 and 13; each class is bound to one secondary type.
     */
    private final Object registerScriptServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 12);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        // Code 12 builds ScriptRepository, whose extra key is TabStoreSource.
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScriptRepository.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TabStoreSource.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 13);
        // Code 13 builds ScriptTabHolder, with ScriptTabSource as its extra key.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScriptTabHolder.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
        moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ScriptTabSource.class)));
        if (!moduleScope2.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope2.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions code 14, binding SelectIconContract to answer IntentResultParser lookups (the icon answer ActionViewBinder reads).
     */
    private final Object registerCookieServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 14);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectIconContract.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // The provider returned here is shared with the IntentResultParser key, so both classes
        // resolve to one instance.
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IntentResultParser.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers EntryList directly with DataModuleDefinitions code 18. The three stores that follow
     * use codes 15 to 17, each with one secondary type.
     */
    private final Object registerSyncServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 18);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EntryList.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // EntryList can be reached only by its own class; it gets no extra key.
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope));
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 15);
        // EntryStore2 is also indexed as EntrySource.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EntryStore2.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope2, module);
        moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EntrySource.class)));
        if (!moduleScope2.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope2.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory3 = new DataModuleDefinitions(2, (byte) 16);
        // ListItemStore is also indexed as ListItemSource.
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListItemStore.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope3, module);
        moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ListItemSource.class)));
        if (!moduleScope3.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope3.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        DataModuleDefinitions factory4 = new DataModuleDefinitions(2, (byte) 17);
        // ListStore is also indexed as ListSource.
        BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListStore.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider3 = Helpers.createAndRegister(moduleScope4, module);
        moduleScope4.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ListSource.class)));
        if (!moduleScope4.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope4.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions code 19, binding ThemeStore2 to answer ThemeSource2 lookups.
     */
    private final Object registerPermissionServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 19);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeStore2.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // The ThemeStore2 provider returned here is the single object later mapped under the
        // ThemeSource2 key.
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeSource2.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers the reading list database and repository directly with DataModuleDefinitions codes 21
     * and 22. HistorySource2 uses code 20 and is bound as HistorySource. StateViewModel uses code
     * 23 with kind 2.
     */
    private final Object registerReadingServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 21);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReadingListDatabase.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        // ReadingListDatabase and, after it, ReadingListRepository are each indexed only by their
        // own class, with separate providers.
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope));
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 22);
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReadingListRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        module.indexPrimaryType(new SingleInstanceFactory(moduleScope2));
        DataModuleDefinitions factory3 = new DataModuleDefinitions(2, (byte) 20);
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistorySource2.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        // Here HistorySource2 is the primary class, and its extra key HistorySource is a different
        // class that maps to this same provider.
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope3, module);
        moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HistorySource.class)));
        if (!moduleScope3.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope3.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory4 = new DataModuleDefinitions(2, (byte) 23);
        // Kind.Factory with FactoryInstanceFactory: each lookup of StateViewModel constructs a new
        // instance and nothing is cached.
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StateViewModel.class), null, factory4, Kind.Factory, CollectionsKt.emptyList())));
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions codes 24 and 25. TaskRunner3 is the only class here bound to two
     * secondary types.
     */
    private final Object registerTabServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 24);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TaskRunner3.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        // Two appends in a row, RemoteApi first and then RemoteSource. Each plus call produces a
        // new list that is stored back, so afterwards the list holds both classes, and the loop
        // maps both keys to the TaskRunner3 provider.
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RemoteApi.class)));
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RemoteSource.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 25);
        // Code 25 builds FileAssetLoader, with AssetSource2 as its extra key.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileAssetLoader.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
        moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AssetSource2.class)));
        if (!moduleScope2.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope2.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses DataModuleDefinitions codes 26 to 29, the last of the C codes in this class. Each class is
     * bound to one secondary type.
     */
    private final Object registerDownloadServices(Object obj) {
        Module module = (Module) obj;
        DataModuleDefinitions factory = new DataModuleDefinitions(2, (byte) 26);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        // Code 26 builds SearchEngineList, with EngineList as its extra key.
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchEngineList.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EngineList.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        DataModuleDefinitions factory2 = new DataModuleDefinitions(2, (byte) 27);
        // Code 27 builds EngineRepository, with EngineSource as its extra key.
        BeanDefinition moduleScope2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EngineRepository.class), null, factory2, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider2 = Helpers.createAndRegister(moduleScope2, module);
        moduleScope2.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EngineSource.class)));
        if (!moduleScope2.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope2.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider2);
            }
        }
        DataModuleDefinitions factory3 = new DataModuleDefinitions(2, (byte) 28);
        // Code 28 builds SuggestionStore, with SuggestionSource as its extra key.
        BeanDefinition moduleScope3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SuggestionStore.class), null, factory3, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider3 = Helpers.createAndRegister(moduleScope3, module);
        moduleScope3.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SuggestionSource.class)));
        if (!moduleScope3.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope3.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider3);
            }
        }
        DataModuleDefinitions factory4 = new DataModuleDefinitions(2, (byte) 29);
        // Code 29 builds SearchPreconnector, with PreconnectHook as its extra key.
        BeanDefinition moduleScope4 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchPreconnector.class), null, factory4, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider4 = Helpers.createAndRegister(moduleScope4, module);
        moduleScope4.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PreconnectHook.class)));
        if (!moduleScope4.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope4.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider4);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 28 helper: a single FactoryDefinitionF singleton, code 0, found as BackupSource as
     * well as by its own class. F codes 1 and 2 are used by the default branch of k.
     */
    private final Object registerBookmarkServices(Object obj) {
        Module module = (Module) obj;
        FactoryDefinitionF factory = new FactoryDefinitionF(2, (byte) 0);
        Qualifier singleIdDispatcher = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition moduleScope = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupRestorer.class), null, factory, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory provider = Helpers.createAndRegister(moduleScope, module);
        moduleScope.setSecondaryTypes(CollectionsKt.plus((Collection) moduleScope.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BackupSource.class)));
        if (!moduleScope.getSecondaryTypes().isEmpty()) {
            Iterator it = moduleScope.getSecondaryTypes().iterator();
            while (it.hasNext()) {
                module.saveMapping(BeanDefinitionKt.indexKey((KClass) it.next(), null, singleIdDispatcher), provider);
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler sees only an
        // unchecked throw. The cast is erased at run time, so the original checked exception
        // object propagates with its own class and stack trace. The declared RuntimeException
        // return value is never produced; it only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
