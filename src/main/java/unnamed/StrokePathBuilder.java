/*
 * Traces the outlines of one mesh group into an android.graphics.Path, using a scratch MutableVec
 * taken from scratchPool.
 */
package unnamed;

import android.graphics.Path;

import androidx.ink.geometry.MutableVec;

public abstract class StrokePathBuilder {
    /**
     * Only this third provider is kept; acquireVec casts what it returns to MutableVec.
     */
    public static final ThreadLocalProvider scratchPool;

    static {
        ScratchFactory factory = new ScratchFactory((byte) 4);
        new ThreadLocalProvider(factory);
        ScratchFactory secondFactory = new ScratchFactory((byte) 5);
        new ThreadLocalProvider(secondFactory);
        ScratchFactory vecFactory = new ScratchFactory((byte) 6);
        scratchPool = new ThreadLocalProvider(vecFactory);
    }

    // Traces every non-empty outline of the group as a closed polygon.
    public static final void fillPath(MeshOutlines mesh, int group, Path path) {
        // rewind drops earlier contours, so the path holds only this group.
        path.rewind();
        int outlineCount = mesh.outlineCount(group);
        for (int outline = 0; outline < outlineCount; outline++) {
            int vertexCount = mesh.outlineVertexCount(group, outline);
            // Empty outlines are skipped so that no stray moveTo is added; an outline of 3
            // vertices gives moveTo, two lineTo calls and close, which is a triangle.
            if (vertexCount != 0) {
                // One acquireVec result is filled and another is read, so this relies on
                // acquireVec returning the same vector on repeated calls.
                mesh.populateOutlinePosition(group, outline, 0, acquireVec());
                path.moveTo(acquireVec().a, acquireVec().b);
                for (int vertex = 1; vertex < vertexCount; vertex++) {
                    mesh.populateOutlinePosition(group, outline, vertex, acquireVec());
                    path.lineTo(acquireVec().a, acquireVec().b);
                }
                path.close();
            }
        }
    }

    public static final MutableVec acquireVec() {
        return (MutableVec) scratchPool.get();
    }
}
