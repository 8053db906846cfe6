/*
 * Handles the first buffer frame for a render state. It claims the state's buffersState slot with
 * this consumer's buffers and fails through StateChecks if the slot was already filled. If the
 * state is already closed, it takes the buffers back, releases front and back and shuts the render
 * executor down; otherwise it sets up the viewport in a new RenderTransaction, registers two
 * renderer callbacks and commits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.WorkerThread;

public final class ViewportBufferConsumer implements TypefaceCallback {
    public final RenderState renderState;
    public final BuffersState buffers;
    public final ViewportConfig config;
    public final RenderHost renderer;

    public ViewportBufferConsumer(RenderState renderState, BuffersState buffers, ViewportConfig config, RenderHost renderer) {
        this.renderState = renderState;
        this.buffers = buffers;
        this.config = config;
        this.renderer = renderer;
    }

    @Override
    public final void accept(Object obj) {
        BufferFrame frame = (BufferFrame) obj;
        RenderState state = this.renderState;


        AtomicReference atomicReference = state.buffersState;
        RenderExecutor renderExecutor = state.executor;
        BuffersState buffers = this.buffers;
        // getAndSet claims the slot and checks its old value in one step, so two first frames
        // cannot both pass.
        if (atomicReference.getAndSet(buffers) == null) {
            if (state.closed.get()) {
                // Swapping in null leaves the slot empty and hands the buffers to one caller only,
                // so they are released once.
                BuffersState previous = (BuffersState) atomicReference.getAndSet(null);
                if (previous != null) {
                    previous.front.release();
                    previous.back.release();
                    renderExecutor.shutdown();
                }
            } else {
                RenderTransaction transaction = new RenderTransaction();
                ViewportConfig config = this.config;
                state.setUpViewport(transaction, config, frame.buffer, frame.info);
                RenderHost renderer = this.renderer;
                SurfaceCommissarRenderer surfaceCommissarRenderer = new SurfaceCommissarRenderer(state, renderer, (byte) 0);
                // Kind 0 runs on the render executor and kind 1 on the host renderer's executor;
                // both are registered before the commit.
                transaction.callbacks.register(renderExecutor, surfaceCommissarRenderer);
                transaction.callbacks.register(renderer.executor, new SurfaceCommissarRenderer(state, renderer, (byte) 1));
                transaction.commit();
            }
            return;
        }
        StateChecks.fail("BuffersState was not null when initializing the first viewport.");
    }
}
