/*
 * Shows an X.509 certificate, passed in as raw encoded bytes, in an alert dialog. onCreateDialog
 * inflates a scroll view holding a vertical container and stores that binding in bindingProperty.
 * It then parses the bytes and calls addHeader and addRow in sequence, so the dialog lists
 * subject, issuer, validity and two SHA-256 fingerprints in that order. Both helpers read the
 * stored binding back and append their inflated views to its container, so they may only run after
 * the binding has been stored. The certificate bytes live in certDataProperty, which the
 * one-argument constructor sets.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateDialogFragment extends BaseDialogFragment {
    /**
     * Keys for the two delegated properties: index 0 is the certificate bytes and index 1 is the
     * view binding. Every getValue, setValue and getPropertyValue call below passes one of these
     * two keys.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
        new BindingProperty(CertificateDialogFragment.class, "certData", "getCertData()[B"),
        new BindingProperty(CertificateDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_site/databinding/DialogCertificateBinding;")
    };
    /**
     * Holds the raw encoded certificate; it is read twice in onCreateDialog, once for parsing and
     * once for the certificate fingerprint.
     */
    public final ArgumentProperty certDataProperty;
    /**
     * Holds the CertificateBinding once onCreateDialog has stored it; addRow and addHeader depend
     * on it being present.
     */
    public final WebSettingsHolder bindingProperty;
    /** R8's outlined missing-view thrower under this fragment's name: Errors.reportError (join). */
    private static final Errors dreamMarkingMap = new Errors();

    /**
     * No-argument form; it builds the same delegates as the other constructor but stores no
     * certificate bytes itself.
     */
    public CertificateDialogFragment() {
        org.koin.core.scope.Scope koinScope = ViewUtils.getKoinScope(this);
        Callback2 registry =
                (Callback2) koinScope.get(ReflectionHelper.createClass(Callback2.class), null, null);
        kotlin.reflect.KClass bo = ReflectionHelper.createClass(byte[].class);
        this.certDataProperty = new ArgumentProperty(this, bo, null, (byte) 1);
        this.bindingProperty = new WebSettingsHolder();
    }

    public CertificateDialogFragment(byte[] certData) {
        org.koin.core.scope.Scope koinScope = ViewUtils.getKoinScope(this);
        Callback2 registry =
                (Callback2) koinScope.get(ReflectionHelper.createClass(Callback2.class), null, null);
        kotlin.reflect.KClass bo = ReflectionHelper.createClass(byte[].class);
        this.certDataProperty = new ArgumentProperty(this, bo, null, (byte) 1);
        this.bindingProperty = new WebSettingsHolder();
        KProperty ref = PROPERTIES[0];
        // Stores the bytes through the delegate under key 0; this must follow the assignment of
        // certDataProperty two lines above.
        this.certDataProperty.setValue(this, ref, certData);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every Throwable raised inside, including the checked certificate and digest exceptions,
        // is rethrown unchanged by sneakyThrow.
        try {
            LayoutInflater factory = getLayoutInflater();
            // Inflated with no parent, so the layout's root becomes the dialog's custom view later
            // instead of being attached here.
            View root = factory.inflate(R.layout.dialog_certificate, null, false);

            LinearLayout container = (LinearLayout) ViewBindingUtils.findChildViewById(root, R.id.container);
            // If the layout lacks the container, the error is reported and no dialog is returned.
            if (container == null) {
                dreamMarkingMap.reportError(
                        "Missing required view with ID: " + root.getResources().getResourceName(R.id.container)
                );
                return null;
            }

            // The layout's root must be a ScrollView, or this cast fails.
            CertificateBinding binding = new CertificateBinding((ScrollView) root, container);
            WebSettingsHolder field = this.bindingProperty;
            KProperty ref = PROPERTIES[1];
            field.getClass();
            // The binding is written straight into the holder's field before any addHeader or
            // addRow call, because those calls read it back.
            field.mError = binding;

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KProperty propertyRef = PROPERTIES[0];
            byte[] raw = (byte[]) this.certDataProperty.getValue(this, propertyRef);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(raw);
            // Malformed bytes make generateCertificate throw a CertificateException, which escapes
            // through the catch below.
            Certificate parsedCert = certificateFactory.generateCertificate(inputStream);

            // A certificate of any other type falls through to Preconditions.fail.
            if (parsedCert instanceof X509Certificate) {
                X509Certificate cert = (X509Certificate) parsedCert;
                SslCertificate sslCert = new SslCertificate(cert);

                // Each header and row is appended to the container in call order, so these calls
                // fix the on-screen order of the sections.
                this.addHeader(R.string.ssl_certificate_info);
                // addRow skips empty values, so name parts the certificate lacks produce no row.
                this.addRow(R.string.site, sslCert.getIssuedTo().getCName());
                this.addRow(R.string.organization, sslCert.getIssuedTo().getOName());
                this.addRow(R.string.organizational_unit, sslCert.getIssuedTo().getUName());
                // BigInteger.toByteArray gives the minimal two's-complement form; a serial of 0x80
                // yields two bytes, 00 80, and the leading zero is displayed too.
                byte[] serialBytes = cert.getSerialNumber().toByteArray();
                ActionDispatcher3 hexSeparator = new ActionDispatcher3((byte) 19);
                // The serial number and both fingerprints go through the same joinBytes call with
                // the same arguments, so all three are formatted alike.
                this.addRow(R.string.serial_number, ArrayUtils.joinBytes(serialBytes, "", hexSeparator, 30));

                this.addHeader(R.string.certificate_authority);
                this.addRow(R.string.site, sslCert.getIssuedBy().getCName());
                this.addRow(R.string.organization, sslCert.getIssuedBy().getOName());
                this.addRow(R.string.organizational_unit, sslCert.getIssuedBy().getUName());

                this.addHeader(R.string.certificate_validity);
                int zeroUnit = TimeUtils.ZERO_UNIT;
                // Both validity dates are passed to formatTime as epoch milliseconds with the same
                // pattern.
                this.addRow(R.string.issued_at, TimeUtils.formatTime(sslCert.getValidNotBeforeDate().getTime(), "yyyy-MM-dd HH:mm:ss"));
                this.addRow(R.string.expires_at, TimeUtils.formatTime(sslCert.getValidNotAfterDate().getTime(), "yyyy-MM-dd HH:mm:ss"));

                this.addHeader(R.string.fingerprint);
                byte[] certData = (byte[]) this.certDataProperty.getValue(this, PROPERTIES[0]);
                MessageDigest certHashDigest = MessageDigest.getInstance("SHA-256");
                // The certificate fingerprint is the SHA-256 digest of the exact bytes the dialog
                // was given, giving 32 bytes.
                byte[] certHashBytes = certHashDigest.digest(certData);
                this.addRow(R.string.certificate, ArrayUtils.joinBytes(certHashBytes, "", new ActionDispatcher3((byte) 19), 30));

                // For X.509 public keys, getEncoded returns the SubjectPublicKeyInfo encoding, so
                // this second digest covers only the key.
                byte[] pubKeyBytes = cert.getPublicKey().getEncoded();
                MessageDigest pubKeyHashDigest = MessageDigest.getInstance("SHA-256");
                byte[] pubKeyHashBytes = pubKeyHashDigest.digest(pubKeyBytes);
                this.addRow(R.string.public_key, ArrayUtils.joinBytes(pubKeyHashBytes, "", new ActionDispatcher3((byte) 19), 30));

                Context ctx = requireContext();
                DialogBuilder alertBuilder = new DialogBuilder(ctx, R.style.ThemeOverlay_Berry_Alert);
                alertBuilder.setTitleRes(R.string.title_certificate);

                WebSettingsHolder scrollViewField = this.bindingProperty;
                KProperty scrollViewRef = PROPERTIES[1];
                // The binding stored above is read back through the delegate, and its ScrollView
                // becomes the dialog's content view.
                CertificateBinding bindingData = (CertificateBinding) scrollViewField.getPropertyValue(this, scrollViewRef);
                ScrollView scrollView = bindingData.scrollView;

                DialogParams alertParams = alertBuilder.params;
                alertParams.view = scrollView;

                // The OK button gets no listener.
                alertBuilder.setPositiveButtonRes(android.R.string.ok, null);
                return alertBuilder.create();
            }

            // Reached only when the parsed certificate is not an X509Certificate.
            Preconditions.fail("Check failed.");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds one label/value row to the binding's container; value must be non-null, since its
     * length is read first.
     */
    public final void addRow(int labelResId, String value) {
        // An empty value adds nothing.
        if (value.length() == 0) return;

        LayoutInflater inflater = getLayoutInflater();
        View row = inflater.inflate(R.layout.item_cert_row, null, false);

        // text_view receives the value and text_view_2 receives the label; a missing view is
        // reported and no row is added.
        TextView textView = (TextView) ViewBindingUtils.findChildViewById(row, R.id.text_view);
        if (textView == null) {
            dreamMarkingMap.reportError(
                    "Missing required view with ID: " + row.getResources().getResourceName(R.id.text_view)
            );
            return;
        }

        TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(row, R.id.text_view_2);
        if (textView2 == null) {
            dreamMarkingMap.reportError(
                    "Missing required view with ID: " + row.getResources().getResourceName(R.id.text_view_2)
            );
            return;
        }

        // The row layout's root must be a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) row;
        textView2.setText(labelResId);
        textView.setText(value);

        WebSettingsHolder field = this.bindingProperty;
        KProperty ref = PROPERTIES[1];
        // Needs the binding stored by onCreateDialog before the first row is added.
        CertificateBinding binding = (CertificateBinding) field.getPropertyValue(this, ref);
        LinearLayout container = binding.container;
        container.addView(constraintLayout);
    }

    /**
     * Adds a section header to the binding's container; the divider must exist in the layout, but
     * it is not changed here.
     */
    public final void addHeader(int labelResId) {
        LayoutInflater inflater = this.getLayoutInflater();
        View header = inflater.inflate(R.layout.item_cert_header, null, false);

        TextView textView = (TextView) ViewBindingUtils.findChildViewById(header, R.id.text_view_2);
        if (textView == null) {
            dreamMarkingMap.reportError(
                    "Missing required view with ID: " + header.getResources().getResourceName(R.id.text_view_2)
            );
            return;
        }

        MaterialDivider divider = (MaterialDivider) ViewBindingUtils.findChildViewById(header, R.id.divider);
        if (divider == null) {
            dreamMarkingMap.reportError(
                    "Missing required view with ID: " + header.getResources().getResourceName(R.id.divider)
            );
            return;
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) header;
        // Only the label text is set on the header.
        textView.setText(labelResId);

        WebSettingsHolder field = this.bindingProperty;
        KProperty ref = PROPERTIES[1];
        CertificateBinding binding = (CertificateBinding) field.getPropertyValue(this, ref);
        LinearLayout container = binding.container;
        container.addView(constraintLayout);
    }

    // Rethrows checked exceptions from the certificate and digest APIs without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the compiler lets any Throwable through.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
