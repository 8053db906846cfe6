/*
 * A property reference whose get returns the string content of a JSON primitive, or null when it
 * is the null primitive.
 */
package unnamed;

public final class ContentOrNullProperty extends hl4 {
    public static final ContentOrNullProperty contentOrNull = new ContentOrNullProperty(JsonPrimitives.class, "contentOrNull", "getContentOrNull(Lkotlinx/serialization/json/JsonPrimitive;)Ljava/lang/String;", 1);

    @Override
    public final Object get(Object jsonPrimitive) {
        gc3 primitive = (gc3) jsonPrimitive;
        // The value is unused; the read makes sure the owner class is initialized.
        SharedInstance shared = JsonPrimitives.shared;
        if (primitive instanceof NullPrimitive) {
            return null;
        }
        // Any primitive other than NullPrimitive yields its d() content.
        return primitive.d();
    }

    public ContentOrNullProperty(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
