/*
 * Opens dialogs for an owning object. Each report method builds a dialog fragment from its
 * arguments and passes it to one of the two dispatch overloads, which show it with the value
 * returned by bridge.J() and a null tag. An IllegalStateException from showing is only logged
 * through Timber, so the dialog is dropped and the caller gets no signal. reportCertificate opens
 * the site dialog only when all four site strings are present, and attaches the encoded
 * certificate when the platform can supply it.
 */
package unnamed;

import android.net.http.SslCertificate;
import android.os.Build;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;

import timber.log.Timber;

public final class CertificateReporter implements DialogRequestHandler {

    public final Owner bridge;

    public CertificateReporter(Owner bridge) {
        this.bridge = bridge;
    }

    public final void dispatch(BaseDialogFragment dialog) {
        try {
            dialog.N(this.bridge.J(), null);
        } catch (IllegalStateException exc) {
            Timber.Forest.i(exc);
        }
    }

    /** The same for a sheet dialog (ActionModeCallbackWrapper's web search of the selected text, BottomWebDialog). */
    public final void dispatch(androidx.fragment.app.DialogFragment dialog) {
        try {
            // DialogFragment.show commits a fragment transaction, and that throws
            // IllegalStateException once the host's state has been saved; catching it here keeps a
            // late request from crashing the app.
            dialog.show(this.bridge.J(), null);
        } catch (IllegalStateException exc) {
            Timber.Forest.i(exc);
        }
    }

    public final void reportText(String word) {
        dispatch(new TextDialogFragment(word));
    }

    public final void reportPair(String word, String word2) {
        dispatch(new AddShortcutDialogFragment(word, word2));
    }

    public final void reportCertificate(PageItem site,
                                        boolean isCurrentSite,
                                        SslCertificate sslCertificate,
                                        List extras) throws CertificateEncodingException {
        // If any of url, summary, subtitle or favicon is null, the method returns without showing
        // anything; the nesting order only decides which getters run before that exit.
        String url = site.getUrl();
        if (url != null) {
            String summary = site.getSummary();
            if (summary != null) {
                String subtitle = site.getSubtitle();
                if (subtitle != null) {
                    String favicon = site.getFavicon2();
                    if (favicon != null) {
                        byte[] certificateBytes;
                        // SslCertificate.getX509Certificate exists only from API 29, so on older
                        // devices, or without a certificate, the dialog gets null bytes instead of
                        // the certificate's encoded form.
                        if (Build.VERSION.SDK_INT >= 29 &&
                            sslCertificate != null) {
                            final Certificate cert = sslCertificate.getX509Certificate();
                            if (cert != null) {
                                // A CertificateEncodingException from getEncoded is not caught and
                                // leaves the method, so no dialog is shown in that case.
                                certificateBytes = cert.getEncoded();
                            } else {
                                certificateBytes = null;
                            }
                        } else {
                            certificateBytes = null;
                        }

                        final HttpSiteInfo document = new HttpSiteInfo(
                                url,
                                summary,
                                subtitle,
                                favicon,
                                isCurrentSite,
                                certificateBytes,
                                extras
                        );
                        this.dispatch(new SiteDialogFragment(document));
                    }
                }
            }
        }
    }
}
