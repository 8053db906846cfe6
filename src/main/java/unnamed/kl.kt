// Stands for kotlinx.coroutines.CoroutineScope (ItemSelectionTracker launches its range and state jobs in it).
package unnamed

typealias kl = kotlinx.coroutines.CoroutineScope
