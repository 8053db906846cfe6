/*
 * Coroutine body that enqueues a file download with the system DownloadManager and yields the
 * download id. invoke builds a fresh copy through create and runs invokeSuspend with Unit.
 * invokeSuspend builds a request from downloadRequest's url, user agent and referrer. It adds the
 * WebView cookie for that url when one exists and targets the public Downloads directory. It
 * returns the enqueued id as a Long, or null if building or enqueueing the request throws one of
 * four caught runtime exceptions. A missing DownloadManager service ends in
 * IllegalArgumentException instead.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import timber.log.Timber;

public final class DownloadFileTask extends SuspendTask implements Function2 {
    public final /* synthetic */ String $fileName;
    public final /* synthetic */ String $mimeType;
    public final /* synthetic */ DownloadEnvironment this$0;
    public final DownloadRequest downloadRequest;

    public DownloadFileTask(Continuation continuation, DownloadRequest downloadRequest, DownloadEnvironment downloadController, String fileName, String mimeType) {
        // 2 is the arity passed to the base class, matching the two-argument invoke.
        super(2, continuation);
        this.this$0 = downloadController;
        this.$fileName = fileName;
        this.$mimeType = mimeType;
        this.downloadRequest = downloadRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance made by create, so separate calls never share one task's
        // state.
        return ((DownloadFileTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DownloadEnvironment downloadController = this.this$0;
        String fileName = this.$fileName;
        String mimeType = this.$mimeType;
        DownloadFileTask downloadFileTask = new DownloadFileTask(continuation, this.downloadRequest, downloadController, fileName, mimeType);
        return downloadFileTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long enqueue;
        DownloadRequest downloadRequest = this.downloadRequest;
        RuntimeHelpers.throwOnFailure(obj);
        Object systemService = this.this$0.context.getSystemService(DownloadManager.class);
        if (systemService != null) {
            DownloadManager downloadManager = (DownloadManager) systemService;
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadRequest.url));
                // The relative path is fileName passed through trimSuffix with "/", then "/" and
                // mimeType, so mimeType is the last path segment and is also used as the
                // notification title.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, StringExtensions.trimSuffix(this.$fileName, "/") + "/" + this.$mimeType);
                // Visibility 1 keeps the system notification shown while downloading and after the
                // download completes.
                request.setNotificationVisibility(1);
                request.setTitle(this.$mimeType);
                request.setDescription(downloadRequest.url);
                request.addRequestHeader("User-Agent", downloadRequest.userAgent);
                request.addRequestHeader("Referer", downloadRequest.referrer);
                // cookieSource must be a CookieManagerProvider; a ClassCastException here is not
                // among the caught exceptions and propagates.
                CookieManagerProvider cookieSource = (CookieManagerProvider) this.this$0.cookieSource;
                CookieManager cookieManager = cookieSource.getCookieManager();
                String cookie;
                if (cookieManager != null) {
                    cookie = cookieManager.getCookie(downloadRequest.url);
                } else {
                    cookie = null;
                }
                // The Cookie header is added only when a CookieManager exists and holds a cookie
                // for this url.
                if (cookie != null) {
                    request.addRequestHeader("Cookie", cookie);
                }
                enqueue = downloadManager.enqueue(request);
                return new Long(enqueue);
            } catch (IllegalArgumentException e) {
                Timber.Forest.w(e);
                return null;
            } catch (IllegalStateException e2) {
                Timber.Forest.w(e2);
                return null;
            } catch (NullPointerException e3) {
                Timber.Forest.w(e3);
                return null;
            } catch (SecurityException e4) {
                Timber.Forest.w(e4);
                return null;
            }
        }
        // Reached only when getSystemService returns no DownloadManager.
        throw new IllegalArgumentException("Required value was null.");
    }
}
