/*
 * Lists five database callback phases in the order they are declared.
 */
package unnamed;

public enum DatabaseCallbackPhase {
   ON_CONFIGURE,
   ON_CREATE,
   ON_UPGRADE,
   ON_DOWNGRADE,
   ON_OPEN;
}
