/*
 * Runnable that does one of three jobs, picked by kind. Kind 0 syncs app locales on API 33 and
 * above: if the system locale service reports no app locales, it applies the tags the app saved,
 * then enables the holder service component, and on every path it sets LocaleStore.localesChecked.
 * Kind 1 hands a new kind 2 task to a fresh single-thread executor. Any other kind calls
 * FeatureFlags.applyFeature with this task's context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncTask implements Runnable {

    /**
     * Selects the branch in run: 0, 1, or anything else, which falls to the default branch.
     */
    public final int kind;
    public final Context context;

    public LocaleSyncTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 nothing is synced, but localesChecked is still set further down.
                if (sdkInt >= 33) {
                    Context context = this.context;
                    ComponentName holderService = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The holder service gets enabled once the stored locales have been handed over,
                    // so the sync only runs while it is not enabled yet.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        LocaleListCompat storedLocales;
                        lookup: {
                            if (sdkInt >= 33) {
                                // Walks the weakly held stores, skipping any that were already
                                // collected or have no context.
                                DelegateSet delegates = LocaleStore.delegates;
                                DelegateSetIterator iterator = new DelegateSetIterator(delegates);
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        LocaleStore store = (LocaleStore) ((WeakReference) iterator.next()).get();
                                        if (store == null) {
                                            continue;
                                        }
                                        Context storeContext = ((LocaleStoreImpl) store).context;
                                        if (storeContext == null) {
                                            continue;
                                        }
                                        localeManager = storeContext.getSystemService("locale");
                                    } else {
                                        // Iterator exhausted, so localeManager stays null and the
                                        // loop ends with the empty list.
                                        localeManager = null;
                                    }
                                    // Only the first registered store with a context is asked
                                    if (localeManager != null) {
                                        LocaleList list = LocaleManagerHelper.getApplicationLocales(localeManager);
                                        storedLocales = new LocaleListCompat(new LocaleListWrapper(list));
                                        break lookup;
                                    }
                                    // A store with a context whose locale service is missing also
                                    // ends the search with the empty list; the next store is not
                                    // tried.
                                    break;
                                }
                                storedLocales = LocaleListCompat.sEmptyLocaleList;
                            } else {
                                storedLocales = LocaleStore.locales;
                                if (storedLocales == null) {
                                    storedLocales = LocaleListCompat.sEmptyLocaleList;
                                }
                            }
                        }

                        // Nothing set through the LocaleManager yet: apply the locales saved by the app
                        if (storedLocales.mImpl.localeList.isEmpty()) {
                            // Saved tags are parsed into a locale list and applied only if the
                            // locale service exists; otherwise nothing is applied, yet the
                            // component is still enabled below.
                            String savedTags = DocumentFileBase.getSavedTag(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerHelper.applyLocales(localeManager, LocaleListUtils.parseLocaleList(savedTags));
                            }
                        }

                        // COMPONENT_ENABLED_STATE_ENABLED, DONT_KILL_APP
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }

                // Reached on every kind 0 path, including below API 33 and when the component was
                // already enabled; because the component is enabled just above, the check at the
                // top skips the sync on later runs.
                LocaleStore.localesChecked = true;
                return;
            }

            case 1:
                // Core size 0, at most one thread and no keep-alive, so the worker thread ends
                // once the queued task finishes and the pool goes idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new LocaleSyncTask(this.context, 2));
                return;

            default: {
                var executorWrapper = new ExecutorWrapper(1);
                // Runs on the calling thread, which for a task queued by kind 1 is that executor's
                // worker.
                FeatureFlags.applyFeature(this.context, executorWrapper, FeatureFlags.DEFAULT, false);
                return;
            }
        }
    }
}
