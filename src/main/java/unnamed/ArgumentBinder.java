// PermissionDialog's name for the argument delegate that FragmentFactory.createBinder hands out (ArgumentProperty).
package unnamed;

import kotlin.properties.ReadWriteProperty;

public interface ArgumentBinder extends ReadWriteProperty {
}
