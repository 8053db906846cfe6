/*
 * Describes the JsonObject type to a serialization framework as a map structure with two elements,
 * and reports its own serial name and the MAP kind. Element names, indexes and element descriptors
 * are forwarded to a GeneratedDescriptor built for LinkedHashMap. Annotation lists and the boolean
 * answers are fixed constants. The static block creates one shared INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class JsonObjectDescriptor implements ha5 {
    public static final String serialName;

    public static final JsonObjectDescriptor INSTANCE;

    public final GeneratedDescriptor delegate;

    public JsonObjectDescriptor() {
        SerialKinds keysKind = SerialKinds.STRING;
        SerialModules defaultModule = SerialModules.DEFAULT;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(
                "kotlin.collections.LinkedHashMap", SerialKinds.ELEMENT, defaultModule.getSerializer());
        delegate = generatedDescriptor;
    }

    @Override
    public int a(String name) {
        return delegate.a(name);
    }

    @Override
    public String b() {
        return serialName;
    }

    @Override
    public UriUtilsKt c() {
        return StructureKinds.MAP;
    }

    @Override
    public int d() {
        // The element count is fixed at 2, whatever the delegate holds.
        return 2;
    }

    @Override
    public String e(int index) {
        return delegate.e(index);
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public List i(int index) {
        // The delegate is called with the index, but CollectionsKt.emptyList() is returned whatever it gives.
        delegate.i(index);
        return CollectionsKt.emptyList();
    }

    @Override
    public ha5 j(int index) {
        return delegate.j(index);
    }

    @Override
    public boolean k(int index) {
        // The delegate's answer is discarded, and false is returned for every index.
        delegate.k(index);
        return false;
    }

    static {
        // serialName is assigned after INSTANCE is built; the constructor never reads it, and b()
        // reads it only after class initialization has finished.
        INSTANCE = new JsonObjectDescriptor();
        serialName = "kotlinx.serialization.json.JsonObject";
    }
}
