// The theme service as the theme dialogs hold it (DialogClickListener2 kinds 7 and 8 read it from
// ThemeManager's Koin lazy, then apply through ThemeApplier); ComponentHolder3's kind-8 constructor
// keeps one. No file calls a member of it.
package unnamed;

public interface ThemeHolder {
}
