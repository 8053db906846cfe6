package unnamed;

/**
 * Writes a directory tree into an archive (ZipFileWriter.writeZip, used to export a folder to a
 * document).
 */
public interface ArchiveWriter {
}
