/*
 * Enumerates three priorities, DEFAULT, BLOCK and ALLOW, whose ordinals are 0, 1 and 2.
 */
package unnamed;

public enum DownloadPriority {
    DEFAULT,
    BLOCK,
    ALLOW
}
