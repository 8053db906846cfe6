/*
 * Source-only annotation whose TypedKey constant names the android_log_tag key with String values.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {

    TypedKey LOG_TAG_DEFINITION =
            new TypedKey("android_log_tag", String.class, false, false);
}
