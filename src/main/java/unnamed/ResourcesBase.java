/*
 * Abstract Resources subclass whose protected constructor hands a single null to super.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
	protected ResourcesBase() {
		super(null);
	}
}
