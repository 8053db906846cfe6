/*
 * Adapts the platform SurfaceControl.Builder to the SurfaceBuilder interface. Each setter forwards
 * to the single wrapped builder and returns this for chaining. build wraps the new SurfaceControl
 * in a SurfaceControlWrapper, so callers only see Invalidatable.
 */
package unnamed;

import android.view.SurfaceControl;
import android.view.SurfaceView;

public final class AndroidSurfaceControlBuilder implements SurfaceBuilder {

	public final SurfaceControl.Builder builder = SurfaceControlCompat.newBuilder();

	@Override
	public final SurfaceBuilder setName(String name) {
		this.builder.setName(name);
		return this;
	}

	@Override
	public final SurfaceBuilder setParentView(SurfaceView view) {
		this.builder.setParent(view.getSurfaceControl());
		return this;
	}

	@Override
	public final SurfaceBuilder setParent(ResponseBodyWrapper parent) {
		SurfaceControl.Builder builder = this.builder;
		Invalidatable caller = (Invalidatable) parent.value;
		// A parent can be attached only when its value is a SurfaceControlWrapper. Any other
		// Invalidatable goes to Checks.fail, and the null return is reached only if that call
		// returns.
		if (caller instanceof SurfaceControlWrapper) {
			builder.setParent(((SurfaceControlWrapper) caller).surfaceControl);
			return this;
		}

		Checks.fail("Parent implementation is not for Android T");
		return null;
	}

	@Override
	public final Invalidatable build() {
		SurfaceControl surfaceControl = this.builder.build();
		return new SurfaceControlWrapper(surfaceControl);
	}
}
