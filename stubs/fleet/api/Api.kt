// Fleet stand-in.
package fleet.api

import java.io.File

data class FsPath(val path: String) {
  fun child(name: String) = FsPath("$path/$name")
  fun parent() = File(path).absoluteFile.parent?.let(::FsPath)
}

data class FileAddress(val path: FsPath) {
  fun parent() = path.parent()?.let(::FileAddress)
}

object FsApi
fun FsApi.exists(path: FsPath) = File(path.path).exists()
