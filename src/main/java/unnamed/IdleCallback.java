// ScrollIdleListener's listener (declared in no file): told once a scroll has come to rest. Written from that one caller.
package unnamed;

public interface IdleCallback {
    void onIdle();
}
