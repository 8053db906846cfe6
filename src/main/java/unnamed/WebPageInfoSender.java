/*
 * Shows page-related dialogs on the activity's fragment manager. Every dialog goes through
 * showDialog, where an IllegalStateException from show is caught. showSiteInfoDialog gathers the
 * tab's URLs, host, protocol and title, plus the certificate bytes when present, into one
 * HttpSiteInfo.
 */
package unnamed;

import android.net.http.SslCertificate;
import android.os.Build;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class WebPageInfoSender implements PageDialogHost {

    public final ActivityContext activityContext;

    public WebPageInfoSender(ActivityContext activityContext) {
        this.activityContext = activityContext;
    }

    public final void showDialog(BaseDialogFragment baseDialogFragment) {
        try {
            baseDialogFragment.show(this.activityContext.getSupportFragmentManager(), null);
        } catch (IllegalStateException unused) {
            // The dialog cannot be shown in the current state; it is skipped
        }
    }

    public final void showTextDialog(String str) {
        showDialog(new TextDialogFragment(str));
    }

    public final void showAddShortcutDialog(String str, String str2) {
        showDialog(new AddShortcutDialogFragment(str, str2));
    }

    /**
     * No dialog is shown unless url, originalUrl, host and protocol are all non-null; title may be
     * null. A CertificateEncodingException from encoding the certificate reaches the caller.
     */
    public final void showSiteInfoDialog(Tab tab, boolean z, SslCertificate sslCertificate, List list) throws CertificateEncodingException {
        String originalUrl;
        String url = tab.getUrl();
        if (url != null && (originalUrl = tab.getOriginalUrl()) != null) {
            String host = tab.getHost();
            if (host != null) {
                String protocol = tab.getProtocol();
                if (protocol != null) {
                    String title = tab.getTitle();
                    byte[] bArr = null;
                    // SslCertificate.getX509Certificate exists only from API 29. Below that, or
                    // with no certificate, the bytes stay null.
                    if (Build.VERSION.SDK_INT >= 29 && sslCertificate != null) {
                        Certificate x509Certificate = sslCertificate.getX509Certificate();
                        if (x509Certificate != null) {
                            // getEncoded gives the certificate's DER bytes, which are passed on in
                            // place of the certificate object.
                            bArr = x509Certificate.getEncoded();
                        }
                    }
                    showDialog(new SiteInfoDialogFragment(new HttpSiteInfo(url, originalUrl, host, protocol, title, z, bArr, list)));
                }
            }
        }
    }
}
