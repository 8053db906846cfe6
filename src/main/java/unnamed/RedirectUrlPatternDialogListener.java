// Named only as RedirectUrlPatternDialog's listener type (a class literal, the delegate's KClass); no file shows more of it.
package unnamed;

public interface RedirectUrlPatternDialogListener {
}
