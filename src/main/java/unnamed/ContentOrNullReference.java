/*
 * Kotlin property reference to the contentOrNull extension on JsonPrimitive, kept as one shared
 * CONTENT_OR_NULL instance. get casts its receiver to JsonPrimitive and returns the primitive's
 * content string, or null for a JSON null; any other receiver throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContentOrNullReference extends PropertyReference1Impl {
    public static final ContentOrNullReference CONTENT_OR_NULL = new ContentOrNullReference(JsonElementKt.class, "contentOrNull", "getContentOrNull(Lkotlinx/serialization/json/JsonPrimitive;)Ljava/lang/String;", 1);

    @Override
    public final Object get(Object receiver) {
        return JsonElementKt.getContentOrNull((JsonPrimitive) receiver);
    }

    public ContentOrNullReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
