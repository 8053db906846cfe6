/*
 * Annotation kept at runtime that names a class in with, which defaults to KSerializer itself when
 * none is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.KSerializer;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface TargetClass {
    Class with() default KSerializer.class;
}
