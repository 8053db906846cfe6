/*
 * Coroutine body for DownloadJobService that does one of two jobs on a download entry, chosen by
 * mode. Mode 0 cancels the entry's notification, and any other mode passes the entry to the
 * service's receiver holder. invoke builds a fresh copy through create and runs it at once, and
 * the mode, service and entry carry over unchanged.
 */
package unnamed;

import android.app.NotificationManager;

import jp.prideto.berrybrowser.downloader.DownloadJobService;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DownloadJobContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte mode;
    public final DownloadJobService service;
    public final DownloadEntity key;

    public DownloadJobContinuation(final DownloadJobService service, final DownloadEntity key, final Continuation completion, final byte mode) {
        super(2, completion);
        this.mode = mode;
        this.service = service;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final byte modeInt = mode;
        final var result = Unit.INSTANCE;
        final var coScope = (CoroutineScope) p1;
        final var completion = (Continuation) p2;
        switch (modeInt) {
            case 0: {
                // Both modes take the same path: a new instance bound to the given completion runs
                // invokeSuspend with Unit, and Unit is returned.
                final var continuation = this.create(coScope, completion);
                ((DownloadJobContinuation) continuation).invokeSuspend(result);
                return result;
            }

            default: {
                final var continuation = this.create(coScope, completion);
                ((DownloadJobContinuation) continuation).invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation create(final Object p2, final Continuation completion) {
        final byte modeInt = mode;
        final var value = this.key;
        final var service = this.service;
        switch (modeInt) {
            case 0:
                // Mode 0 stays 0, and every other mode, for example 5, becomes 1, which
                // invokeSuspend handles the same way.
                return new DownloadJobContinuation(service, value, completion, (byte) 0);

            default:
                return new DownloadJobContinuation(service, value, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        final byte modeInt = mode;
        final var result = Unit.INSTANCE;
        final var value = key;
        final var service = this.service;
        switch (modeInt) {
            case 0: {
                // input goes to FragmentUtils.unwrapAndThrow before any work, so if that call
                // throws, the notification is left alone.
                FragmentUtils.unwrapAndThrow(input);
                // The id is the entry's id cast to int, so ids beyond int range wrap, and cancel
                // matches a notification only when both the "downloads" tag and that id agree.
                final var notifManager = service.databaseLazy;
                ((NotificationManager) notifManager.getValue()).cancel(
                        "downloads",
                        (int) value.id
                );
                return result;
            }

            default: {
                FragmentUtils.unwrapAndThrow(input);
                // The receiver holder is fetched from the service on every run, not kept in this
                // object.
                service.getReceiverHolder().handle(value);
                return result;
            }
        }
    }
}
