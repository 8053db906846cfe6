/*
 * Runs one of two file tasks, chosen by which constructor was used. With (path, source), it checks
 * a single name and resolves it inside the repository's resources directory, returning that File
 * or null. With (source, path), it looks the path up through the source and deletes the file,
 * returning false when the lookup gives null and otherwise the result of delete.
 */
package unnamed

import java.io.File

// 参数顺序决定任务类型：(source, path) 删除文件，(path, source) 解析 resources 目录下的文件
class FileAccessCoroutine private constructor(
    val variant: Byte,
    val source: TaskRunner3,
    val path: String,
) {
    constructor(path: String, source: TaskRunner3) : this(1, source, path)

    constructor(source: TaskRunner3, path: String) : this(0, source, path)

    suspend fun run(): Any? {
        if (variant.toInt() != 0) {
            val target = path
            // 验证路径：不超过 1024 字符，不含 '/'，不为 '..'，不以 '../' 开头，不以 '/..' 结尾，不含 '/../'
            if (target.length > 1024 ||
                target.contains('/') ||
                target == ".." ||
                target.startsWith("../") ||
                target.endsWith("/..") ||
                target.contains("/../")
            ) {
                return null
            }
            val resourcesDir = (source.repository as FileCache).getDirectory("resources")
            return (resourcesDir as File).resolve(target)
        }
        val file = source.runWithName(path) as File? ?: return false
        return file.delete()
    }
}
