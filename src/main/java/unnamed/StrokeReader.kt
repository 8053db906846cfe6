// StrokeLoader's read of a stroke file: StrokeFileWriter's layout (int version, int count, count x / y float pairs).
package unnamed

import java.io.DataInputStream

object StrokeReader {
    fun read(stream: DataInputStream): StrokeBuffer {
        stream.readInt()
        return StrokeBuffer(stream.readInt()).apply { repeat(capacity) { addPoint(stream.readFloat(), stream.readFloat()) } }
    }
}
