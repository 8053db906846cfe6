/*
 * Three no-argument hooks for implementers; nothing here fixes the order they are called in.
 */
package unnamed;

public interface ThreeStepCallback {
    void onStart();

    void onProgress();

    void onFinish();
}
