// ReflectedCallable = kotlin.reflect.KCallable: what a callable reference's reflection hands back.
package unnamed;

import kotlin.reflect.KCallable;

public interface ReflectedCallable extends KCallable {
}
