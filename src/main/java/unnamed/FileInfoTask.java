/*
 * Suspendable block that loads one detail of FileEditorActivity's edited file, chosen by kind4:
 * its full text, its size formatted for display, or its modification time as a timestamp string.
 * invoke obtains a fresh copy bound to the caller's continuation through create and runs
 * invokeSuspend on that copy. Each branch reads editedFile at run time and throws the
 * uninitialized-property error naming file when it is still null.
 */
package unnamed;

import java.io.File;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileInfoTask extends TaggedItem implements Function2<Object, Object, Object> {
   // Selects the file detail to load: 0 text, 1 size, otherwise modification time
   public final byte kind4;
   public final FileEditorActivity activity;

   public FileInfoTask(FileEditorActivity activity, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind4 = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (this.kind4) {
         case 0:
            return ((FileInfoTask)create((Continuation)continuation, scope)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((FileInfoTask)create((Continuation)continuation, scope)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FileInfoTask)create((Continuation)continuation, scope)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Copies activity and kind into the new instance; any kind other than 0 or 1 becomes 2, which
    * invokeSuspend handles in its default branch.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      switch (this.kind4) {
         case 0:
            return new FileInfoTask(this.activity, continuation, (byte)0);
         case 1:
            return new FileInfoTask(this.activity, continuation, (byte)1);
         default:
            return new FileInfoTask(this.activity, continuation, (byte)2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind4) {
         case 0:
            // Each branch first hands the resumed result to ViewUtils.unwrapAndThrow before
            // touching the file.
            ViewUtils.unwrapAndThrow(result);
            FileEditorActivity editor = this.activity;
            File file = editor.editedFile;
            if (file != null) {
               // Decodes the whole file as UTF-8 into a single String.
               return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
            }

            Intrinsics.throwUninitializedPropertyAccessException("file");
            throw null;
         case 1:
            ViewUtils.unwrapAndThrow(result);
            editor = this.activity;
            file = editor.editedFile;
            if (file != null) {
               // The activity serves as the Context that Formatter needs for locale-aware size
               // units.
               return android.text.format.Formatter.formatFileSize(editor, file.length());
            }

            Intrinsics.throwUninitializedPropertyAccessException("file");
            throw null;
         default:
            ViewUtils.unwrapAndThrow(result);
            editor = this.activity;
            file = editor.editedFile;
            if (file != null) {
               // Formats the millisecond modification time with a fixed pattern of date followed
               // by 24-hour clock time; a missing file gives 0 from lastModified and still
               // formats.
               return TimeUtils.formatTime(file.lastModified(), "yyyy-MM-dd HH:mm:ss");
            }

            Intrinsics.throwUninitializedPropertyAccessException("file");
            throw null;
      }
   }
}
