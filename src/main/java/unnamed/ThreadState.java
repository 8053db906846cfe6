/*
 * Five thread states; declaration order fixes each constant's ordinal and compareTo order.
 */
package unnamed;

public enum ThreadState {
   CPU_ACQUIRED,
   BLOCKING,
   PARKING,
   DORMANT,
   TERMINATED;
}
