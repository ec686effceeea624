/*
 * Configures Amper projects: discovered directories are filtered to drop any that are, or sit
 * directly under, a Gradle settings root, and each served project root gets its Java runtimes
 * refreshed from settings and detected in parallel.
 */
package fleet.plugins.amper.workspace

import fleet.api.FileAddress
import fleet.api.exists
import fleet.common.fs.ConfiguratorId
import fleet.common.fs.SharedProjectRootEntity
import fleet.common.fs.SharedWorkspaceRootEntity
import fleet.common.fs.fsService
import fleet.java.workspace.detectJavaRuntimes
import fleet.java.workspace.updateJavaRuntimesFromSettings
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

interface AmperProjectConfigurator : AmperProjectConfiguratorEntity {
  override val id: ConfiguratorId
    get() = AMPER_CONFIGURATOR_ID

  override suspend fun discoverProjectDirectories(
    matches: Set<FileAddress>,
    root: SharedWorkspaceRootEntity,
  ): List<FileAddress> {
    // Skip directories that are themselves a Gradle settings root.
    return super.discoverProjectDirectories(matches, root).mapNotNull { path ->
      val fsApi = path.fsService()

      // When no file-system service is found, fsApi is null, the comparison with true fails, and
      // the directory is kept.
      if (fsApi?.exists(path.path.child("settings.gradle.kts")) == true) {
        return@mapNotNull null
      }

      // Also skip directories whose parent is a Gradle settings root
      val parent = path.path.parent()
      // Only the immediate parent is checked, so a directory two levels below a
      // settings.gradle.kts is still kept.
      if (parent != null && fsApi?.exists(parent.child("settings.gradle.kts")) == true) {
        return@mapNotNull null
      }
      path
    }
  }

  override suspend fun serveProjectRoot(projectRootEntity: SharedProjectRootEntity) {
    // coroutineScope returns only after both launched jobs finish, and a failure in one cancels
    // the other.
    coroutineScope {
      launch {
        projectRootEntity.updateJavaRuntimesFromSettings()
      }
      launch {
        projectRootEntity.detectJavaRuntimes(id)
      }
    }
  }
}
