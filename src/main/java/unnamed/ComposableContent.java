// The composable lambda blocks that ViewDragUtil's companion hands to androidx.compose.runtime.internal.composableLambdaInstance
// (kinds 16 and 17). Only the kind is known: no file reads those two instances or shows their bodies, so the class holds the
// kind alone (ValueCollector's render and ComposableSlotContent's invoke shapes are left to their files).
package unnamed;

public final class ComposableContent {
    public final byte kind;

    public ComposableContent(byte kind) {
        this.kind = kind;
    }
}
