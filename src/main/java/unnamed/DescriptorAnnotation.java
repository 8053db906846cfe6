/*
 * Runtime-retained annotation holding a single LifecycleEvent, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DescriptorAnnotation {
	LifecycleEvent value();
}
