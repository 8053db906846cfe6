package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * SettingsSyncTask kind 3's filter over the cache directory's top-down walk (root, kind 0): it captures
 * the walked root, so it keeps every entry but the root itself, whose lengths the task then sums.
 */
public final class r81 implements Function1<Object, Object> {
    public final File root;
    public final int kind;

    public r81(File root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object file) {
        return !root.equals(file);
    }
}
