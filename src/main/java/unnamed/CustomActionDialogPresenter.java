// The swipe screen's dialog presenter as ContextLongClickListener casts it (SwipeActionFragment's Koin Initializer bean,
// ActionDialogPresenter, which implements it); its rename dialog is CustomActionDialogPresenterImpl.show.
package unnamed;

public interface CustomActionDialogPresenter {
}
