/*
 * ViewModel holding one mutable error message across configuration changes.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

public final class ErrorMessageHolder extends ViewModel {
    public String message = "";
}
