/*
 * Turns lifecycle events into calls on a target object, with kind choosing one of four behaviours
 * fixed at construction. Kind 0 maps each event to the matching LifecycleObserver2 method and then
 * forwards it to an optional LifecycleObserver3 held in payload. Kind 1 reacts only to ON_START,
 * and kind 2 keeps a ToggleEntry selected between start and stop. Any other kind runs the
 * callbacks registered in a ClassInfo, which the one-argument constructor finds or builds for the
 * target's class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements LifecycleObserver3 {
    @Override
    public final void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                switch (event) {
                    case ON_CREATE:
                        ((LifecycleObserver2) this.target).onCreate(lifecycleSource);
                        break;
                    case ON_START:
                        ((LifecycleObserver2) this.target).onStart(lifecycleSource);
                        break;
                    case ON_RESUME:
                        ((LifecycleObserver2) this.target).onResume(lifecycleSource);
                        break;
                    case ON_PAUSE:
                        ((LifecycleObserver2) this.target).onPause(lifecycleSource);
                        break;
                    case ON_STOP:
                        ((LifecycleObserver2) this.target).onStop(lifecycleSource);
                        break;
                    case ON_DESTROY:
                        ((LifecycleObserver2) this.target).onDestroy(lifecycleSource);
                        break;
                    case ON_ANY:
                        // ON_ANY is only used as a handler key, so receiving it as a real event
                        // fails before any forwarding. An event outside the listed cases also ends
                        // in a throw.
                        StateChecks.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ExceptionHelper.throwNoWhenBranch();
                        return;
                }
                // Forwarding to payload happens after the typed callback, and only for the six
                // events handled above.
                LifecycleObserver3 lifecycleObserver3 = (LifecycleObserver3) this.payload;
                if (lifecycleObserver3 != null) {
                    lifecycleObserver3.onStateChanged(lifecycleSource, event);
                    return;
                }
                return;
            case 1:
                // All events but ON_START are ignored. updateObserver is called on the target
                // lifecycle with this dispatcher before the payload Trigger fires.
                if (event == LifecycleEvent.ON_START) {
                    ((ObservableLifecycle) this.target).updateObserver(this);
                    ((Trigger) this.payload).fire();
                    return;
                }
                return;
            case 2:
                switch (event) {
                    case ON_START:
                        ((ToggleEntry) this.target).setSelected(true);
                        break;
                    case ON_STOP:
                        ((ToggleEntry) this.target).setSelected(false);
                        break;
                    // ON_DESTROY detaches the entry and then calls updateObserver on the payload
                    // lifecycle with this dispatcher. Other events, such as ON_CREATE, do nothing.
                    case ON_DESTROY:
                        ((ToggleEntry) this.target).detach();
                        ((ObservableLifecycle) this.payload).updateObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Handlers registered for the exact event run first, then those registered under
                // ON_ANY, each receiving the real event.
                HashMap hashMap = ((ClassInfo) this.payload).handlerMap;
                ClassInfo.invokeCallbacks((List) hashMap.get(event), lifecycleSource, event, this.target);
                ClassInfo.invokeCallbacks((List) hashMap.get(LifecycleEvent.ON_ANY), lifecycleSource, event, this.target);
                return;
        }
    }

    /**
     * kind is taken as given, so this constructor can produce any behaviour. target and payload
     * must match the types the chosen branch casts to, or onStateChanged throws
     * ClassCastException.
     */
    public LifecycleEventDispatcher(Object target, Object payload, byte b) {
        this.kind = b;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always kind 2, with the lifecycle as payload so that ON_DESTROY can call updateObserver on
     * it.
     */
    public LifecycleEventDispatcher(ToggleEntry toggleEntry, ConfigProvider configProvider, ObservableLifecycle lifecycle) {
        this.kind = (byte) 2;
        this.target = toggleEntry;
        this.payload = lifecycle;
    }

    public LifecycleEventDispatcher(Object target) {
        ClassInfo build;
        this.kind = (byte) 3;
        this.target = target;
        CallbackInfoCache callbackInfoCache = CallbackInfoCache.INSTANCE;
        Class<?> cls = target.getClass();
        // ClassInfo is looked up by the target's exact runtime class, and createInfo is called
        // only on a cache miss.
        ClassInfo classInfo = (ClassInfo) callbackInfoCache.infos.get(cls);
        if (classInfo == null) {
            build = callbackInfoCache.createInfo(cls, null);
        } else {
            build = classInfo;
        }
        this.payload = build;
    }

    public final byte kind;
    public final Object payload;
    public final Object target;
}
