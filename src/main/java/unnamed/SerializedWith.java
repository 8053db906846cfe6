// Stands for kotlinx.serialization.Serializable(with = ...) as ItemList names it: which KSerializer writes the class.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedWith {
    Class<?> with();
}
