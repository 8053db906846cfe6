// AdBlockEntityRepository's names for existing classes: its Room query blocks are DispatchFunction opcode 3
// (every ad_block_entity row, ordered by id) and DatabaseQuery2 kind 5 (the row with a url), and its stream is the Flow
// that Room's createFlow builds over such a block.
package unnamed

typealias AdBlockEntityQueries = DispatchFunction

typealias StringQueryBlock = DatabaseQuery2

typealias QueryFlow = kotlinx.coroutines.flow.Flow<*>
