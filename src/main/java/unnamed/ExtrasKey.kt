// Stands for androidx.lifecycle.viewmodel.CreationExtras.Key (MultiPurposeHandler's variant 19 prints itself as "CreationExtras.Key@...").
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

typealias ExtrasKey = CreationExtras.Key<Any?>
