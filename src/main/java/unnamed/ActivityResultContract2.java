// The select-action contract the action and swipe editors get from Koin (SelectActionContract: SelectionRequest in, BundleHolder out).
package unnamed;

public class ActivityResultContract2 extends NavContract {
}
