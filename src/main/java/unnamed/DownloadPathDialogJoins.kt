// DownloadPathDialog's names for classes other files hold: its OK button is DialogClickListener2 kind 21 and its folder-name
// check TextChangeListener2 kind 8 (both read the dialog and its EditTextBinding); the type its listener delegate is built
// for is the DownloadFolderPicker that kind 21 hands the checked path to.
package unnamed

typealias BindingClickListener = DialogClickListener2

typealias BindingTextWatcher = TextChangeListener2

typealias DownloadViewModel = DownloadFolderPicker
