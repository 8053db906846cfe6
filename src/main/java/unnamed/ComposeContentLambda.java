/*
 * A three-argument callback whose behaviour is chosen by the kind byte, with data holding the
 * object it acts on. Kinds 0 and 1 emit a composable row (a padded icon box followed by one line
 * of body text), or skip the group when the composer reports nothing changed. Kind 2 passes the
 * first argument on as a failure, kind 3 closes a response, kind 4 frees a mutex, and any other
 * kind releases data. The kind given to the constructor must match the type of data, or the cast
 * in invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    public final byte kind;
    public final Object data;

    public ComposeContentLambda(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Always sets kind 4, so invoke takes the mutex branch.
     */
    public ComposeContentLambda(Mutex mutex, Marker marker) {
        kind = 4;
        this.data = mutex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final CanvasStrokeHelper sq = (CanvasStrokeHelper)this.data;
                // The changed mask o3 is masked with 0x11, and the body is skipped only when the
                // result is exactly 0x10. For example, o3 = 0x12 masks to 0x10 and skips, while
                // 0x13 masks to 0x11 and runs.
                if (((Composer)o2).shouldExecute(((int)o3 & 0x11) != 0x10, (int)o3 & 0x1)) {
                    UriUtilsKt.box(Utils2.allEdgesPadding(8.0f), IntWrapper.DEFAULT, PreferenceFactory.composableLambda(1218377029, new ComposeIconLambda(sq, (byte) 0), (Composer)o2), (Composer)o2, 384);
                    // The label is resolved against the Resources of the Context read from
                    // LocalContext, so it follows the current configuration.
                    ContentHelper.text(((Page)sq.target).getLabel(((Context)((Composer)o2).consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources()), Utils2.allEdgesPadding(4.0f), TextAppearance.copy(TextAppearances.body, new ColorResource(2131099682), new FontSize(5393874944L)), 1, (Composer)o2, 3072);
                }
                else {
                    ((Composer)o2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same layout as kind 0, but it adds a leading 8dp spacer, uses a fixed icon and
                // uses the entity's own label instead of a resource lookup.
                final ExpandableEntity expandableEntity = (ExpandableEntity)this.data;
                if (((Composer)o2).shouldExecute(((int)o3 & 0x11) != 0x10, (int)o3 & 0x1)) {
                    DownloadUtilsKt.spacer(ArrayUtilsKt.width(8.0f), (Composer)o2, 0, 0);
                    UriUtilsKt.box(Utils2.allEdgesPadding(8.0f), IntWrapper.DEFAULT, SourceUri2.icon, (Composer)o2, 384);
                    ContentHelper.text(expandableEntity.label, Utils2.allEdgesPadding(4.0f), TextAppearance.copy(TextAppearances.body, new ColorResource(2131099682), new FontSize(5393874944L)), 1, (Composer)o2, 3072);
                }
                else {
                    ((Composer)o2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The first argument must be a Throwable; the other two are ignored.
            case 2:
                ((DispatchCallback2)this.data).fail((Throwable)o);
                return Unit.INSTANCE;
            case 3: {
                final RawResponse rawResponse = (RawResponse)this.data;
                // A response with no handle is left alone, so repeated calls do nothing once there
                // is nothing to close.
                if (rawResponse.handle != null) {
                    rawResponse.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Clears the owner and releases the lock on cancellation.
                final Mutex mutex = (Mutex)this.data;
                Mutex.ownerUpdater.set(mutex, null);
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            // Every kind not matched above, including 5 and any higher value, lands here and needs
            // data to be a Releasable.
            default: {
                ((Releasable)this.data).release();
                return Unit.INSTANCE;
            }
        }
    }
}
