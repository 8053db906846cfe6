/*
 * Holds a list of accepted hex digests and a result flow that starts at TestResult.PENDING. A
 * verification status is spread to two places: an event posted on eventChannel and the
 * validation_status analytics user property.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import java.util.List;

public final class IntegrityVerifier implements IntegrityListener {
    public static final List allowedHashes = kotlin.collections.CollectionsKt.listOf(new String[]{"5bb76ef0af407788d51bdc51824cf41c5757c721525d6b4413972021e79a825d", "6aac135bcd7671625117155fadd53ac29b9279e409302d1d6663938b19c68c85"});
    public final Context context;
    public final VerifierRepository repository;
    public final EventSink eventChannel;
    public final MutableStateFlow statusFlow;

    /** allowedHashes under the name ToolbarSetupContinuation kind 18 checks the signing digest against. */
    public static final List trustedSignatures = allowedHashes;

    public IntegrityVerifier(Context context, AppPaths2 appPaths, VerifierRepository repository, EventSink eventChannel, CrashReportSource crashSource) {
        this.context = context;
        this.repository = repository;
        this.eventChannel = eventChannel;
        // getResultFlow exposes this same flow to writers of the check's result.
        this.statusFlow = StateFlowKt.MutableStateFlow(TestResult.PENDING);
    }

    /**
     * Posts a StatusEvent first, then writes status.code to the validation_status user property
     * twice, once as a string and once as an int, through a FirebaseUserProperties built from the
     * shared Firebase and analytics instances.
     */
    public static final void publishStatus(IntegrityVerifier verifier, VerificationStatus status) {
        EventSink eventChannel = verifier.eventChannel;
        StatusEvent event = new StatusEvent(status);
        eventChannel.post(event);
        FirebaseUserProperties firebaseUserProperties = new FirebaseUserProperties(FeatureFlags.getFirebaseInstance(), AnalyticsProvider.getAnalyticsInstance());
        int i = status.code;
        firebaseUserProperties.setUserProperty("validation_status", String.valueOf(i));
        firebaseUserProperties.setIntProperty(i, "validation_status");
    }

    /** statusFlow under the name ToolbarSetupContinuation kind 18 sets the check's result on. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Object> getResultFlow() {
        return (MutableStateFlow<Object>) statusFlow;
    }

    /** publishStatus under the name ToolbarSetupContinuation kind 18 calls. */
    public static final void updateStatus(IntegrityVerifier verifier, VerificationStatus status) {
        publishStatus(verifier, status);
    }
}
