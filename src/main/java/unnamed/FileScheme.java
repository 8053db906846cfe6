/*
 * Scheme source that always reports the literal scheme name file.
 */
package unnamed;

public final class FileScheme implements SchemeSource {
    @Override // unnamed.SchemeSource
    public final String getScheme() {
        return "file";
    }
}
