/*
 * A BaseController that matches requests whose info.type is 4 and reports priority 7. It counts an
 * h24 state as satisfied unless a and d are both true while e is false.
 */
package unnamed;

public final class NetworkNotRoamingController extends BaseController {
    static {
        ClassNameRegistry.truncateTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(final StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matches(Request2 request) {
        return request.info.type == 4;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final boolean isSatisfiedBy(Object object) {
        h24 state = (h24) object;
        return !state.a || !state.d || state.e;
    }
}
