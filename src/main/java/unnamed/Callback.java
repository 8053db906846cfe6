/*
 * Receives integer progress updates and a separate finish notice from whatever drives it.
 */
package unnamed;

public interface Callback {
    void onProgress(int value);

    void onFinished();
}
