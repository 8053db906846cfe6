/*
 * Lazy walks over item containers and job trees, where nothing is visited until the returned
 * sequence is iterated.
 */
package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal fun walkItems(container: ItemContainer): Sequence<Item> = sequence {
    for (item in container) {
        when (item) {
            is FileItem -> yield(item)
            is ItemHolder -> {
                // A holder comes before the items that allItems returns for it.
                yield(item)
                yieldAll(item.allItems())
            }
        }
    }
}

internal fun walkNestedPages(container: ItemContainer): Sequence<ItemHolder> = sequence {
    for (item in container) {
        when (item) {
            is FileItem -> {}
            is ItemHolder -> {
                yield(item)
                // Recursion gives depth-first pre-order over holders, and file items are skipped.
                yieldAll(walkNestedPages(item))
            }
        }
    }
}

// Yields the children attached to the parent's current state, walking the node list if there is one
internal fun childrenOf(parent: JobTree): Sequence<JobTree> = sequence {
    when (val state = parent.state) {
        is ChildNode -> yield(state.child)
        is PendingState -> {
            val list = state.list ?: return@sequence
            // The list is circular with its head as sentinel, so the walk starts after the head
            // and stops on reaching it again, passing over nodes that are not child nodes.
            var node = list.next as ListNode
            while (node != list) {
                if (node is ChildNode) {
                    yield(node.child)
                }
                node = node.nextNode
            }
        }
    }
}
