package app.pathutil

import java.nio.file.Path
import java.nio.file.Paths

object PathUtil {
    private val currentDir = Paths.get("")  // Empty path, denoting the current directory
    private val parentDir = Paths.get("..") // This path denotes the parent directory ".."


    /**
     * Returns [path] relative to the [base] path, computed on the normalized forms of both paths.
     *
     * @throws IllegalArgumentException if [base] starts with ".." elements that [path] does not also start with.
     */
    fun relativize(path: Path, base: Path): Path {
        val baseNormalized = base.normalize()
        val normalized = path.normalize()
        val relative = baseNormalized.relativize(normalized)

        // Each leading ".." in base needs a matching ".." in path, because steps back out of
        // unnamed directories cannot be resolved. For example, base "../a" with path "b" throws.
        for (i in 0 until minOf(baseNormalized.nameCount, normalized.nameCount)) {
            if (baseNormalized.getName(i) != parentDir) break
            if (normalized.getName(i) != parentDir) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }
        // With an empty base and a different path, the normalized path itself is the answer: base
        // "" and path "a/b" give "a/b".
        return when {
            (normalized == baseNormalized || baseNormalized != currentDir) -> {
                val relativeString = relative.toString()
                // A leading separator is dropped so the result stays relative.
                if (relativeString.startsWith(relative.fileSystem.separator)) {
                    relative.fileSystem.getPath(relativeString.drop(relative.fileSystem.separator.length))
                } else {
                    relative
                }
            }
            else -> normalized
        }
    }
}
