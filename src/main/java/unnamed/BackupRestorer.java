/*
 * Restores an imported backup in three passes after sorting its entries by their first path
 * segment. Shared preferences files are parsed and written back through editors, and every other
 * non-database file is moved below the base directory. Each non-null database handle then has its
 * files deleted and replaced by a matching database entry. Finally the initial version code from
 * the backup metadata is stored when present, while deleteDocument separately removes a document
 * through the content resolver and swallows its failures.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.FilesKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.DocumentsContract;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Restores backed-up shared preferences, databases and other files into the app's storage.
 */
public final class BackupRestorer implements Restorer {

  public final Context context;
  public final FileStoreHelper fileStore;
  public final ExportRequest dataStores;
  public final DirectorySource directoryProvider;
  public final EventSink sharedPrefsStore;

  /**
   * Creates a new backup restorer.
   *
   * @param context context used to open shared preferences and the content resolver
   * @param dataStores holder of the databases whose files are replaced by the backup
   */
  public BackupRestorer(Context context, ConfigSource configSource, EventSink sharedPrefsStore, FileStoreHelper fileStore, DirectorySource directoryProvider, ExportRequest dataStores) {
    // The configSource argument is accepted but not kept.
    this.context = context;
    this.sharedPrefsStore = sharedPrefsStore;
    this.fileStore = fileStore;
    this.directoryProvider = directoryProvider;
    this.dataStores = dataStores;
  }

  @Override
  public final void restoreBackup(ImportedBackup backup) throws IOException {
    List<BackupFileEntry> sharedPrefsFiles = new ArrayList<BackupFileEntry>();
    List<BackupFileEntry> databaseFiles = new ArrayList<BackupFileEntry>();
    List<BackupFileEntry> otherFiles = new ArrayList<BackupFileEntry>();
    List<BackupFileEntry> entries = backup.entries;
    // Sort entries by their top-level folder.
    for (BackupFileEntry entry : entries) {
      String relativePath = entry.relativePath;
      // The segment before the first "/" picks the group, and a path with no "/" is kept whole:
      // "shared_prefs/app.xml" gives "shared_prefs", while "notes.txt" stays "notes.txt" and lands
      // among the other files.
      String topFolder = StringExtensions.substringBefore(relativePath, "/", relativePath);
      if (topFolder.equals("shared_prefs")) {
        sharedPrefsFiles.add(entry);
        continue;
      }
      if (topFolder.equals("databases")) {
        databaseFiles.add(entry);
        continue;
      }
      otherFiles.add(entry);
    }

    // Replace the contents of each shared preferences file with the backed-up values.
    for (BackupFileEntry entry : sharedPrefsFiles) {
      File file = entry.file;
      String name = StringExtensions.removeSuffix(file.getName(), ".xml");
      // The preference name is the file name without ".xml", so "settings.xml" opens preferences
      // "settings"; mode 0 is private.
      SharedPreferences sharedPreferences = this.context.getSharedPreferences(name, 0);
      try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file), 8192)) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Clearing first makes the preferences hold exactly the backed-up keys; if parsing fails
        // the editor is never committed, so the existing values stay.
        editor.clear();
        try {
          AppHelpers.readPrefsXml(inputStream, new BrowserViewAdapter(editor));
        } catch (XmlPullParserException e) {
          // Parser errors are wrapped so callers only need to handle IOException.
          throw new IOException(e);
        }
        editor.commit();
      }
    }

    // Move all other files to their place below the base directory.
    for (BackupFileEntry entry : otherFiles) {
      File source = entry.file;
      File baseDir = (File) ((FileCache) directoryProvider).baseDir.getValue();
      File target = FilesKt.resolve(baseDir, entry.relativePath);
      // Both paths are canonicalised, so an entry such as "../x" that resolves outside the base
      // directory is rejected before anything at the target is deleted or moved.
      if (!isWithinDirectory(baseDir, target)) {
        throw new IOException("Invalid backup entry path: " + entry.relativePath);
      }
      File parentFile = target.getParentFile();
      if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
        IoFailures.raise("Failed to create directory: ", parentFile);
        return;
      }
      // Whatever file or directory already sits at the target is removed first so the rename does
      // not collide with it.
      FilesKt.deleteRecursively(target);
      if (!source.renameTo(target)) {
        FormattedFailures.raise("Failed to rename file: ", source, ", ", target);
        return;
      }
    }

    // Replace each database file and its sibling file with the backed-up copies.
    ExportRequestImpl databases = (ExportRequestImpl) this.dataStores;
    for (DatabaseHandle database : (List<DatabaseHandle>) kotlin.collections.CollectionsKt.listOfNotNull(new DatabaseHandle[]{databases.firstDatabase, databases.secondDatabase, databases.thirdDatabase, databases.fourthDatabase, databases.fifthDatabase})) {
      File databaseFile = new File(database.openHelper().databaseName());
      File firstSiblingFile = FilesKt.resolveSibling(databaseFile, databaseFile.getName() + "");
      File secondSiblingFile = FilesKt.resolveSibling(databaseFile, databaseFile.getName() + "");
      // The files are deleted before a backup copy is looked up, so a database with no matching
      // entry is left without files.
      FilesKt.deleteRecursively(databaseFile);
      FilesKt.deleteRecursively(firstSiblingFile);
      FilesKt.deleteRecursively(secondSiblingFile);
      BackupFileEntry databaseEntry = null;
      for (BackupFileEntry entry : databaseFiles) {
        // Entries match on their last path segment only, and the first match wins.
        if (Intrinsics.areEqual(new File(entry.relativePath).getName(), databaseFile.getName())) {
          databaseEntry = entry;
          break;
        }
      }
      if (databaseEntry != null) {
        BackupFiles.moveTo(databaseEntry, databaseFile);
        BackupFileEntry siblingEntry = null;
        for (BackupFileEntry entry : databaseFiles) {
          if (Intrinsics.areEqual(new File(entry.relativePath).getName(), firstSiblingFile.getName())) {
            siblingEntry = entry;
            break;
          }
        }
        // The sibling file is restored only when the main database file was found in the backup.
        if (siblingEntry != null) {
          BackupFiles.moveTo(siblingEntry, firstSiblingFile);
        }
      }
    }

    Long preferenceValue = backup.metadata.initialVersionCode;
    if (preferenceValue != null) {
      AppPreferences2 settings = AppContainer.INSTANCE.getAppPreferences2();
      settings.initialVersionCode.setValue(settings, AppPreferences2.PROPERTIES[1], preferenceValue);
    }
  }

  /** Returns whether the given file lies below the given directory. */
  private static boolean isWithinDirectory(File directory, File file) throws IOException {
    // A separator is appended so that a directory sharing a name prefix does not pass: with base
    // "/data/files", "/data/files2/a" fails the check while "/data/files/a" passes.
    String directoryPath = directory.getCanonicalPath();
    if (!directoryPath.endsWith(File.separator)) {
      directoryPath = directoryPath + File.separator;
    }
    return file.getCanonicalPath().startsWith(directoryPath);
  }

  /** Deletes the given document, ignoring failures. */
  public final void deleteDocument(Uri uri) {
    // A missing document, a remote failure or any runtime exception is ignored, so callers get
    // best-effort deletion.
    try {
      if (false) {
        // Lets the RemoteException handler below compile.
        throw (RemoteException) null;
      }
      DocumentsContract.deleteDocument(context.getContentResolver(), uri);
      return;
    } catch (FileNotFoundException e) {
      // Ignored.
    } catch (RemoteException e) {
      // Ignored.
    } catch (RuntimeException e) {
      // Ignored.
    }
  }
}
