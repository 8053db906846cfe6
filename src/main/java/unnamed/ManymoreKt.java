// UrlNavigationHandler's block (handler, component, holder, continuation slot, kind 9), launched when a link is to be
// opened in another app and the user is asked first: the target activity's label and icon go on the dialog's app row
// (ComponentHolder2.inflateItem: icon first, name second). Its body is in no file (GUESS): read from the
// package manager; a component that is gone leaves the row empty.
package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ManymoreKt implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UrlNavigationHandler handler;
    public final ComponentName component;
    public final ComponentHolder2 holder;
    public final int kind;

    public ManymoreKt(UrlNavigationHandler handler, ComponentName component, ComponentHolder2 holder, Continuation<?> completion, int kind) {
        this.handler = handler;
        this.component = component;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        PackageManager pm = handler.activity.getPackageManager();
        ActivityInfo info;
        try {
            info = pm.getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return Unit.INSTANCE;
        }
        ((ImageView) holder.first).setImageDrawable(info.loadIcon(pm));
        ((TextView) holder.second).setText(info.loadLabel(pm));
        return Unit.INSTANCE;
    }
}
