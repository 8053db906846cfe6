/*
 * Mutable holder for five store references and eleven flow references; every field is public and
 * starts null.
 */
package unnamed;

public final class StoreBundle implements sa2 {
   public t9 bookmarkStore;
   public t9 cacheStore;
   public t9 dataStore;
   public t9 downloadStore;
   public t9 historyStore;
   public zl4 historyFlow;
   public zl4 downloadFlow;
   public zl4 themeFlow;
   public zl4 privacyFlow;
   public zl4 bookmarkFlow;
   public zl4 cacheFlow;
   public zl4 dataFlow;
   public zl4 tabFlow;
   public zl4 settingsFlow;
   public zl4 searchFlow;
   public zl4 sessionFlow;
}
