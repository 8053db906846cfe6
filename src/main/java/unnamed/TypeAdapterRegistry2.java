/*
 * Builds two shared objects once, at class initialisation: a Koin Module filled by ActionHandler3,
 * and a SharedStateHolder carrying polymorphic serializers for BookmarkItem. Field b is assigned
 * after the static block in textual order, so it receives adapters already set.
 */
package unnamed;

import org.koin.core.module.Module;
import jp.prideto.berrybrowser.bookmark.model.BookmarkFolder;
import jp.prideto.berrybrowser.bookmark.model.BookmarkSite;
import kotlin.reflect.KClass;

public abstract class TypeAdapterRegistry2 {
    public static final SharedStateHolder adapters;
    public static final Module registry;

    static {
        ActionHandler3 handler = new ActionHandler3(6);
        Module componentRegistry = new Module();
        // The handler fills the empty module before it is published in registry.
        handler.invoke(componentRegistry);
        registry = componentRegistry;
        SharedStateHolder holder = new SharedStateHolder(13);
        // Registers the two known subtypes of SerializableBase.
        KClass baseClass = ClassReferences.of(BookmarkItem.class);
        PolymorphicRegistration registration = new PolymorphicRegistration(baseClass);
        PrimarySubtypeSerializer primarySerializer = PrimarySubtypeSerializer.INSTANCE;
        registration.register(ClassReferences.of(BookmarkFolder.class), primarySerializer);
        SecondarySubtypeSerializer secondarySerializer = SecondarySubtypeSerializer.INSTANCE;
        registration.register(ClassReferences.of(BookmarkSite.class), secondarySerializer);
        // Each subtype is paired with its own serializer instance; registerInto writes those pairs
        // into holder, and holder.copy() is what gets published.
        registration.registerInto(holder);
        adapters = holder.copy();
    }
    /** DefinitionFactory2 kind 9's name for adapters (the bookmark codec's registry). */
    public static final SharedStateHolder b = adapters;
}
