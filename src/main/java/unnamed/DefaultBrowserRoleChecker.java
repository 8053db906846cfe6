/*
 * Reports whether this app holds the Android browser role by asking RoleManager. Below API 29, or
 * when the role is not available, the result is RoleUnavailableState; a held role gives
 * RoleHeldState; otherwise RoleNotHeldState carries the intent that asks the user to grant the
 * role.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBrowserRoleChecker implements DefaultBrowserStatusProvider {
    public final Context context;

    public final DefaultBrowserStatus getDefaultBrowserStatus() {
        RoleManager roleManager;
        // RoleManager exists only from API 29, so older devices go straight to the unavailable
        // state.
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = context.getSystemService(RoleManager.class);
            if (systemService == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            roleManager = (RoleManager) systemService;
            if (roleManager.isRoleAvailable("android.app.role.BROWSER")) {

                try {
                    boolean roleHeld = roleManager.isRoleHeld("android.app.role.BROWSER");
                    if (roleHeld) {
                        return RoleHeldState.INSTANCE;
                    }
                } catch (SecurityException e) {
                    Timber.Forest.i(e);
                }

                Intent intent = roleManager
                        .createRequestRoleIntent("android.app.role.BROWSER");
                Intrinsics.checkNotNullExpressionValue(intent,
                        "createRequestRoleIntent(...)");
                return new RoleNotHeldState(intent);
            }
        }

        return RoleUnavailableState.INSTANCE;
    }

    public DefaultBrowserRoleChecker(Context context) {

        super();
        this.context = context;
    }
}
