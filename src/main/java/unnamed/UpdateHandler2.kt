// Named only by PagingEmitter kind 1 that no file creates (its owner); members from that call
// (UpdateHandler is FlowRunner's collector).
package unnamed

interface UpdateHandler2 {
    fun applyUpdate(target: UpdateTarget, event: UpdateEvent)
}
