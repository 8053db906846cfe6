// Stands for java.util.ArrayDeque: the window's state queue (BrowserActivity's stateQueue, initial capacity 8). Nothing fills or reads it, so nothing constrains the element type.
package unnamed

class StateQueue(numElements: Int) : java.util.ArrayDeque<Any?>(numElements)
