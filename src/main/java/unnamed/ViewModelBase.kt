// SuggestionRepository2's base under another name: androidx.lifecycle.ViewModel (it launches in viewModelScope).
package unnamed

typealias ViewModelBase = androidx.lifecycle.ViewModel
