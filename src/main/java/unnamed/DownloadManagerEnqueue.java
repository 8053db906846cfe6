/*
 * A coroutine body that hands one file to the system DownloadManager and returns its download ID
 * as a Long, or null on failure. invoke builds a fresh copy through create and runs invokeSuspend
 * at once. invokeSuspend builds a request that saves fileName under directory in the public
 * Downloads folder and sets the title, description, User-Agent, a trimmed Referer and the WebView
 * cookies for the URL, then enqueues it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import timber.log.Timber;

public final class DownloadManagerEnqueue extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final DownloadRequest downloadInfo;
    public final DownloadEnvironment environment;
    public final String directory;
    public final String fileName;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((DownloadManagerEnqueue) create((Continuation) obj1, scope))
        .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies the four captured values into a new instance tied to the given continuation; the
     * scope argument is not kept.
     */
    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new DownloadManagerEnqueue(completion, this.downloadInfo, this.environment, this.directory, this.fileName);
    }

    public DownloadManagerEnqueue(Continuation completion, DownloadRequest downloadInfo, DownloadEnvironment environment, String directory, String fileName) {
        super(2, completion);
        this.environment = environment;
        this.downloadInfo = downloadInfo;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DownloadRequest downloadInfo = this.downloadInfo;
        ViewUtils.unwrapAndThrow(obj);
        DownloadEnvironment environment = this.environment;
        Context context = environment.context;
        // Without the service the failure is only logged and null is returned, the same result as
        // a failed enqueue.
        Object systemService = context.getSystemService(DownloadManager.class);
        if (systemService == null) {
            Preconditions.logMissingValue("Required value was null.");
            return null;
        }
        DownloadManager downloadManager = (DownloadManager) systemService;
        Long downloadId = null;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadInfo.url));
            String directory = this.directory;
            StringBuilder sb = new StringBuilder();
            // The trailing slash is dropped before one is added, so directory "Books/" and file
            // "a.pdf" give "Books/a.pdf", never "Books//a.pdf".
            sb.append(StringExtensions.removeSuffix(directory,
            "/"));
            sb.append("/");
            sb.append(this.fileName);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, sb.toString());
            // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during the download
            // and after it.
            request.setNotificationVisibility(1);
            request.setTitle(this.fileName);
            String url = downloadInfo.url;
            request.setDescription(url);
            request.addRequestHeader("User-Agent", downloadInfo.userAgent);
            String referrer = downloadInfo.referrer;
            String str = null;
            // An https referrer is only sent to an https download
            referrer = (referrer != null && url != null && ViewDragUtil.isHttpUrl(referrer) &&
            (!ViewDragUtil.isHttpsUrl(referrer) || ViewDragUtil.isHttpsUrl(url))) ? referrer : null;
            // A referrer that passed the check above is cut down. For a different origin only that
            // origin plus "/" is sent, and for the same origin the whole URL is kept minus any "#"
            // fragment. If either origin cannot be found, no Referer is sent.
            if (referrer != null) {
                String origin = ViewDragUtil.getOrigin(referrer);
                if (origin == null) {
                    referrer = null;
                } else {
                    String b = ViewDragUtil.getOrigin(url);
                    if (b == null) {
                        referrer = null;
                    } else if (!origin.equals(b)) {
                        referrer = origin + "/";
                    } else {
                        int indexOfChar = StringExtensions.indexOfChar(referrer, '#', 0, 6);
                        referrer = indexOfChar < 0 ? referrer : referrer.substring(0, indexOfChar);
                    }
                }
            }
            if (referrer != null) {
                request.addRequestHeader("Referer", referrer);
            }
            CookieRepository cookieRepo = (CookieRepository) environment.cookieRepository;
            CookieManager cookieManager = cookieRepo.getCookieManager();
            // Cookies are attached only when a CookieManager exists and has cookies for the
            // download URL.
            if (cookieManager != null) {
                str = cookieManager.getCookie(url);
            }
            if (str != null) {
                request.addRequestHeader("Cookie", str);
            }
            downloadId = new Long(downloadManager.enqueue(request));
        } catch (IllegalStateException e) {
            Timber.Forest.w(e);
        } catch (IllegalArgumentException e) {
            Timber.Forest.w(e);
        } catch (SecurityException e) {
            Timber.Forest.w(e);
        } catch (NullPointerException e) {
            Timber.Forest.w(e);
        }
        return downloadId;
    }
}
