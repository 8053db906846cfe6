/*
 * Closeable runner whose runStage takes a flag, a block and a continuation.
 */
package unnamed;

public interface StageRunner extends AutoCloseable {
    Object runStage(boolean flag, fl2 block, r01 continuation);
}
