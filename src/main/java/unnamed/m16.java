/*
 * Picks a system-bar controller for the running SDK, then forwards three calls to it. With a
 * Window on SDK 35 or higher it uses Api35InsetsController, on 30 to 34 WindowInsetsBarController,
 * and below 30 SystemBarsController; SDK 33 gets WindowInsetsBarController. The
 * WindowInsetsController constructor has no pre-30 branch, since that platform class exists only
 * from API 30.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class m16 {
	/**
	 * Chosen once in the constructor and never replaced, so every call below goes to the same
	 * controller.
	 */
	public final xi2 a;

	public m16(Window window, View view) {
		CompatWrapper wrapper = new CompatWrapper(view);
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 35) {
			this.a = new Api35InsetsController(window, wrapper);
		} else if (sdkInt >= 30) {
			this.a = new WindowInsetsBarController(window, wrapper);
		} else {
			this.a = new SystemBarsController(window, wrapper);
		}
	}

	public m16(WindowInsetsController insetsController) {
		if (Build.VERSION.SDK_INT >= 35) {
			CompatWrapper wrapper = new CompatWrapper(insetsController);
			this.a = new Api35InsetsController(insetsController, wrapper);
		} else {
			CompatWrapper wrapper = new CompatWrapper(insetsController);
			this.a = new WindowInsetsBarController(insetsController, wrapper);
		}
	}

	/**
	 * a, b and c only forward to the chosen controller and add no logic of their own.
	 */
	public final void a() {
		this.a.c0();
	}

	public final void b(boolean enabled) {
		this.a.u0(enabled);
	}

	public final void c(boolean enabled) {
		this.a.v0(enabled);
	}
}
