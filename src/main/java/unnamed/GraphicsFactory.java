package unnamed;

import android.content.Context;
import android.graphics.Mesh;
import android.graphics.MeshSpecification;
import android.graphics.RectF;
import android.view.MotionPredictor;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Mesh and MotionPredictor exist only from API 34; callers must check the SDK level before
 * calling.
 */
public abstract class GraphicsFactory {
    /**
     * Mode 0 draws triangles; the vertex buffer is read as exactly 3 vertices, indexed through
     * shortBuffer.
     */
    public static Mesh createMesh(MeshSpecification meshSpecification, FloatBuffer floatBuffer, ShortBuffer shortBuffer, RectF rectF) {
        return new Mesh(meshSpecification, 0, floatBuffer, 3, shortBuffer, rectF);
    }

    public static void prepareNative() {
    }

    public static void releaseNative() {
    }

    public static MotionPredictor createMotionPredictor(Context context) {
        return new MotionPredictor(context);
    }
}
