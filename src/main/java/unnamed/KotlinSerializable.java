package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands for kotlinx.serialization.Serializable where it sits on Java classes (LabelPayload,
 * RedirectPatternEntry, SwipeAction, NavigationMode). Java cannot alias an annotation, and the
 * serialization plugin reads only Kotlin classes, so this only marks; each class's serializer is
 * its own (Companion.serializer()).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KotlinSerializable {
}
