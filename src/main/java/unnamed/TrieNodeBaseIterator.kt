/*
 * Iterates a trie depth first with nodes as a stack of per-level iterators, each buffer holding
 * data slots before child nodes. advance points currentIndex at the next level with unread data,
 * descending into children and unwinding spent levels; hasNext turns false once all levels unwind.
 */
package unnamed

import java.util.NoSuchElementException

internal abstract class TrieNodeBaseIterator(root: TrieNode, private val nodes: Array<TrieNodeIterator>) : Iterator<Any> {
  private var canContinue = true
  private var currentIndex = 0

  init {
    // Data takes two slots per set bitmap bit; later slots hold children.
    nodes[0].reset(root.buffer, Integer.bitCount(root.bitmap) * 2, 0)

    // Fill in stack and find leaf TrieNodeIterator
    currentIndex = 0
    advance()
  }

  fun advance() {
    val index = currentIndex
    val currentIterator = nodes[index]
    if (currentIterator.index < currentIterator.dataSize) {
      return
    }

    var i = index
    while (i > -1) {
      var position = findNextPosition(i)

      nodes[i].let {
        // Nothing found but slots remain here: step past the current slot and retry once.
        if (position == -1 && it.index < it.buffer.size) {
          it.index += 1
          position = findNextPosition(i)
        }
      }

      if (position != -1) {
        currentIndex = position
        return
      }

      // This level is spent: the parent steps past this child and the level is cleared before
      // moving up.
      if (i > 0) {
        nodes[i - 1].let {
          it.index = it.index + 1
        }
      }
      nodes[i].reset(TrieNode.EMPTY.buffer, 0, 0)
      --i
    }

    canContinue = false
  }

  fun findNextPosition(position: Int): Int {
    val iterator = nodes[position]
    if (iterator.index < iterator.dataSize) {
      return position
    }

    if (iterator.index < iterator.buffer.size) {
      val node = iterator.buffer[iterator.index] as TrieNode
      // At depth 6 the whole child buffer counts as data.
      if (position == 6) {
        nodes[position + 1].reset(node.buffer, node.buffer.size, 0)
      } else {
        nodes[position + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
      }
      return findNextPosition(position + 1)
    }

    return -1
  }

  final override fun hasNext(): Boolean {
    return canContinue
  }

  override fun next(): Any {
    if (!hasNext()) throw NoSuchElementException()

    val elem = nodes[currentIndex].next()
    advance()
    return elem
  }
}
