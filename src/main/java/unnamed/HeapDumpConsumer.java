/*
 * Runs one of three actions on an input, chosen by kind. Kind 0 takes an UploadRequest and sends
 * its heap dump file through the captured HeapDumpUpload's UploadManager. If the request has a
 * handle, the upload resumes with a PUT to that handle; otherwise a new upload goes to an object
 * path built from the request. Either way, nothing is submitted while the manager's previous
 * future is still pending, and the new future replaces it. Kind 1 removes the request from a
 * captured list, and any other kind reports a CollectResult to a BiConsumer.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

// Consumer whose behavior is selected by kind; target holds the captured value.
public final class HeapDumpConsumer
        implements Consumer {
    public final byte kind;
    public final Object target;

    public HeapDumpConsumer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        switch (this.kind) {
            case 0: {
                HeapDumpUpload uploader = (HeapDumpUpload) this.target;
                UploadRequest task = (UploadRequest) input;
                String bundleName = uploader.config.id;
                String sessionId = task.baseName;
                String dumpPath = task.dumpPath;
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "About to trigger an upload!", null);
                }
                String uploadHandle = task.handle;
                if (uploadHandle != null) {
                    UploadManager manager = uploader.uploader;
                    // The callback gets the dump path and is only used if the guard below lets the
                    // attempt go ahead; byte 0 here and byte 1 on the new-upload path pick its
                    // variant.
                    SettingApplier callback = new SettingApplier(uploader, dumpPath, (byte) 0);

                    // Resume an upload that already has a handle, unless one is still running
                    if (manager.future.isCancelled() || manager.future.isDone()) {
                        // A missing file ends the attempt through onUploadFinished without sending
                        // any request.
                        File dumpFile = manager.fileFor(dumpPath);
                        if (dumpFile.exists()) {
                            try {
                                ModifierWrapper httpClient = manager.modifiers;
                                // The session is stored on the callback so that releaseStream in
                                // the catch block can release it if building or submitting the
                                // request fails.
                                UploadSession session = callback.stream = new UploadSession(dumpFile);
                                ModifierChain chain = (ModifierChain) httpClient.chain;
                                String method = "PUT";
                                // The resume request targets the handle itself with PUT and no
                                // headers, unlike the POST of a new upload.
                                HttpUploadRequest resume = new HttpUploadRequest(uploadHandle, method, null, session, null, chain, true);
                                // Both paths pass 1048576 bytes (1 MiB) as the second argument;
                                // the third is 500 here and 1000 for a new upload.
                                resume.start(callback, 1048576, 500);
                                Log.i("FirebaseCrashlytics", "Resuming a heap dump upload with handle: " + uploadHandle, null);
                                // Storing the submitted future on the manager is what makes the
                                // isCancelled/isDone guard hold back further uploads until this
                                // one ends.
                                manager.future = resume.submit();
                            }
                            catch (Exception e) {
                                // On any exception the stream is released first and then the
                                // callback is finished, so the callback also gets its completion
                                // call on failure.
                                Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                                callback.releaseStream();
                                callback.onUploadFinished();
                            }
                        } else {
                            Log.w("FirebaseCrashlytics", "Heapdump no longer exists, skipping resuming upload; " + dumpPath, null);
                            callback.onUploadFinished();
                        }
                    }
                }
                // This re-reads handle instead of using else; while handle is unchanged, exactly
                // one of the two upload branches runs.
                if (task.handle == null) {
                    UploadManager manager = uploader.uploader;
                    int uploadMode = task.mode;
                    SettingApplier callback = new SettingApplier(uploader, dumpPath, (byte) 1);

                    // Start a new upload, unless one is still running
                    if (manager.future.isCancelled() || manager.future.isDone()) {
                        File dumpFile = manager.fileFor(dumpPath);
                        if (dumpFile.exists()) {
                            try {
                                // The object path is built from the request's mode, the manager's
                                // prefix, the config id and the request's base name.
                                String uploadPath = UploadManager.buildObjectPath(uploadMode, manager.prefix, bundleName, sessionId);
                                // Worked example: base name "abc" with a dump file named "x.zip"
                                // is uploaded as "abc.perfetto.zip"; with "x.trace" it is uploaded
                                // as "abc.perfetto".
                                String fileName = sessionId + "." + (dumpFile.getName().endsWith(".zip") ? "perfetto.zip" : "perfetto");
                                HttpHeaders metadata = new HttpHeaders((byte) 1);
                                metadata.put("Content-Type", "application/octet-stream");
                                metadata.put("X-Goog-Upload-File-Name", fileName);
                                ModifierWrapper httpClient = manager.modifiers;
                                UploadSession session_1 = new UploadSession(dumpFile);
                                callback.stream = session_1;
                                ModifierChain chain = (ModifierChain) httpClient.chain;
                                if (!AttributeHelper.matchesMethod("POST", "put") && !AttributeHelper.matchesMethod("POST", "post")) {
                                    throw new IllegalArgumentException();
                                }
                                UploadOperation uploadOp;
                                // A negative size other than -1 selects ResumableUploadRequest;
                                // any other size, including -1, uses a plain POST with the
                                // metadata headers and an empty string argument.
                                if (session_1.getSize() != -1L && session_1.getSize() < 0L) {
                                    uploadOp = new ResumableUploadRequest(uploadPath, metadata, session_1, chain);
                                } else {
                                    uploadOp = new HttpUploadRequest(uploadPath, "POST", metadata, session_1, "", chain, false);
                                }
                                uploadOp.start(callback, 1048576, 1000);
                                Log.i("FirebaseCrashlytics", "Triggering a heap dump upload for: " + dumpFile.getName() + ", uploaded as: " + fileName + " to " + uploadPath, null);
                                // As on the resume path, the new future replaces the manager's
                                // previous one and holds back later uploads until it ends.
                                manager.future = uploadOp.submit();
                            }
                            catch (Exception e) {
                                Log.e("FirebaseCrashlytics", "Couldn't upload", e);
                                callback.releaseStream();
                                callback.onUploadFinished();
                            }
                        } else {
                            Log.w("FirebaseCrashlytics", "Heapdump does not exist, skipping upload; " + dumpPath, null);
                            callback.onUploadFinished();
                        }
                    }
                }
                return;
            }
            case 1: {
                ((ArrayList) this.target).remove((UploadRequest) input);
                return;
            }
            default: {
                // The value is always sent under key 0; false is sent under key 1 only when the
                // result is not complete.
                CollectResult result = (CollectResult) this.target;
                BiConsumer consumer = (BiConsumer) input;
                consumer.accept(0, result.value);
                if (!result.complete) {
                    consumer.accept(1, Boolean.FALSE);
                }
                return;
            }
        }
    }
}
