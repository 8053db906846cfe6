/*
 * A provider whose c() resolves one dependency from the owning DownloadsFragment's Koin scope,
 * chosen by the index fixed at construction.
 */
package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class DependencyProvider6 extends hp2 implements t32 {
   /**
    * 0 DownloadsDao, 1 DownloadFileManager, 2 DownloadsRepository, 3 DownloadsPreferences, 4
    * DownloadsNotifier, 5 AppScope, 6 ResourceUiState; any other value makes c() return the
    * fragment itself.
    */
   public final int index;
   public final DownloadsFragment owner;

   public DependencyProvider6(DownloadsFragment owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object c() {
      switch(this.index) {
         case 0:
            // Each call queries the scope again with no qualifier and no parameters.
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(DownloadsDao.class), null, null);
         case 1:
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(DownloadFileManager.class), null, null);
         case 2:
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(DownloadsRepository.class), null, null);
         case 3:
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(DownloadsPreferences.class), null, null);
         case 4:
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(DownloadsNotifier.class), null, null);
         case 5:
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(AppScope.class), null, null);
         case 6:
            return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(iz3.a(ResourceUiState.class), null, null);
         default:
            return this.owner;
      }
   }
}
