// SuspendLambdaSwitch kinds 9 and 10 (DialogActionListener3 creates kind 9 with a FileListFragment) read its root so.
package unnamed

import java.io.File

/**
 * The folder the list starts at; the back callback is enabled while the current folder differs from it.
 * SuspendLambdaSwitch imports it as rootDirectory.
 */
fun FileListFragment.fileListRootDirectory(): File = rootDir
