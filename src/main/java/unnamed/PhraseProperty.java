/*
 * Reflective property reference for LabelPayload's phrase. The shared PHRASE_PROPERTY instance
 * reads the field by casting its argument, so passing anything else throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PhraseProperty extends PropertyReference1Impl {
    public static final PhraseProperty PHRASE_PROPERTY = new PhraseProperty(LabelPayload.class, "phrase", "getPhrase()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((LabelPayload) obj).phrase;
    }

    public PhraseProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
