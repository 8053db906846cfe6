// The action dialog presenter's dialog manager type (ActionDialogPresenter, DialogHost2); its one use casts it on to DefaultSettingsDialogPresenter, so it declares nothing.
package unnamed;

public interface SettingsDialogPresenter {
}
