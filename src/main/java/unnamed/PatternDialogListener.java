// Named only as the type of NewTabPatternDialog's listener property; the handlers of its buttons cast the listener to
// PatternEditorHost (DialogActionListener3) or PatternFragment and call that. It extends BlockUrlListener so that
// PatternFragment (which implements this) is found as BlockUrlPatternDialog's listener too (ClickHandler kind 6), and
// RedirectUrlPatternDialog's (DialogClickListener2 kind 3) and OpenUrlPatternDialog's (DialogActionListener2 kind 21).
package unnamed;

public interface PatternDialogListener extends PatternListener, BlockUrlListener, RedirectUrlPatternDialogListener,
        OpenUrlPatternListener, PatternEditorHost {
}
