/*
 * Turns activity results for SpeedDialFragment into speed dial work, chosen by the mode byte. Mode
 * 0 builds an entity from an EntryInfo's url and title. Mode 1 starts a coroutine for an
 * ActivityInfo. Any other mode encodes a visible Action into an "action" URI. Both entity paths
 * open a SpeedDialEditDialogFragment in the fragment's child fragment manager, and a null result
 * does nothing.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultCallback;

import android.content.pm.ActivityInfo;
import android.net.Uri;

public final class ModeClickHandler implements ActivityResultCallback<Object> {
    public final byte mode;
    public final SpeedDialFragment fragment;

    public ModeClickHandler(SpeedDialFragment speedDialFragment, byte mode) {
        this.mode = mode;
        this.fragment = speedDialFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte b = mode;
        final Fragment baseFragment = fragment;
        switch (b) {
            default:
                final BundleHolder bundleHolder = (BundleHolder) obj;
                KProperty[] propertyAccessorArr = SpeedDialFragment.PROPERTIES;
                if (bundleHolder != null) {
                    Action actionData = bundleHolder.session;
                    final Action action = (Action) actionData;
                    // A hidden action is dropped with no dialog.
                    if (!action.isHidden()) {
                        Uri.Builder opaquePart = new Uri.Builder().scheme("action");
                        Action.Companion.getClass();
                        // The action's JSON, made by IdPolymorphicSerializer, becomes the URI's
                        // opaque part, giving a string of the form action:<json>.
                        String uri = opaquePart.opaquePart(JsonProvider.getJson().encodeToString(IdPolymorphicSerializer.INSTANCE, actionData)).toString();
                        CharSequence label = action.getTitle(baseFragment.getResources());
                        // A null title becomes an empty string, so the entity never gets a null
                        // title.
                        String string = label != null ? label.toString() : null;
                        if (string == null) {
                            string = "";
                        }
                        // The entity gets id 0 and the current wall-clock time in milliseconds,
                        // like the EntryInfo branch below.
                        final SpeedDialEntity entity = new SpeedDialEntity(0, System.currentTimeMillis(), uri, string, null, 0);
                        new SpeedDialEditDialogFragment(entity, false, null, 14).show(baseFragment.getChildFragmentManager(), null);
                    }
                }
                return;
            case 0:
                EntryInfo entryInfo = (EntryInfo) obj;
                KProperty[] propertyAccessorArr2 = SpeedDialFragment.PROPERTIES;
                if (entryInfo != null) {
                    final SpeedDialEntity entryEntity = new SpeedDialEntity(0, System.currentTimeMillis(), entryInfo.url, entryInfo.title, null, 0);
                    new SpeedDialEditDialogFragment(entryEntity, false, null, 14).show(baseFragment.getChildFragmentManager(), null);
                }
                return;
            case 1:
                final ActivityInfo activityInfo = (ActivityInfo) obj;
                KProperty[] propertyAccessorArr9 = SpeedDialFragment.PROPERTIES;
                if (activityInfo != null) {
                    // The work for the chosen activity runs in a CoroutineLambda of kind 26,
                    // started in the fragment's lifecycle scope.
                    Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(baseFragment), null, 0, new CoroutineLambda(baseFragment, activityInfo, null, (byte) 26), 3);
                }
        }
    }
}
