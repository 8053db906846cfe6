// The result that carries no value: ValidatingTextWatcher treats an EmptyResult validation like empty input (helper text, no
// error); ActionDispatcher3 kind 22 returns a new one once the file's canonical path is resolved. Callers use no member of it.
package unnamed;

public class EmptyResult {
    public EmptyResult() {
    }
}
