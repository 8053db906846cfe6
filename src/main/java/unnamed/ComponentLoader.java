// One of the action dialog presenter's injected types (ActionDialogPresenter, DialogHost2; Koin lists it as a secondary type); no file calls anything through it, so it declares nothing.
package unnamed;

public interface ComponentLoader {
}
