// Stands for kotlin.KotlinNothingValueException (internal to Kotlin source, public to Java): the error thrown
// where a call typed to return Nothing (collecting a shared flow) resumed with a value.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class ResultErrors {
    public static Throwable nothingReturned(Object result) {
        return new KotlinNothingValueException();
    }
}
