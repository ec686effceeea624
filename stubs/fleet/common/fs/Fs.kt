// Fleet stand-in.
package fleet.common.fs

import fleet.api.*
import fleet.plugins.amper.workspace.AmperProjectConfigurator
import kotlinx.coroutines.runBlocking

class ConfiguratorId(val id: String)
class SharedWorkspaceRootEntity
class SharedProjectRootEntity {
  val javaRuntimes = mutableListOf<String>()
}

fun FileAddress.fsService(): FsApi? = FsApi

fun main(args: Array<String>) = runBlocking {
  val configurator = object : AmperProjectConfigurator {}
  val matches = args.map { FileAddress(FsPath(it)) }.toSet()
  configurator.discoverProjectDirectories(matches, SharedWorkspaceRootEntity()).forEach {
    val projectRoot = SharedProjectRootEntity()
    configurator.serveProjectRoot(projectRoot)
    println("${it.path.path} ${projectRoot.javaRuntimes}")
  }
}
