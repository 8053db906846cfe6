// PermissionDialog's name for the listener delegate that FragmentFactory.createTabFragment hands out (PropertyDelegate).
package unnamed;

import kotlin.properties.ReadWriteProperty;

public interface ListenerBinder extends ReadWriteProperty {
}
