/*
 * Declares the Amper configurator id and an interface that finds project directories from matched
 * files and serves each project root.
 */
package fleet.plugins.amper.workspace

import fleet.api.FileAddress
import fleet.common.fs.ConfiguratorId
import fleet.common.fs.SharedProjectRootEntity
import fleet.common.fs.SharedWorkspaceRootEntity

val AMPER_CONFIGURATOR_ID = ConfiguratorId("Amper")

interface AmperProjectConfiguratorEntity {
  val id: ConfiguratorId

  suspend fun serveProjectRoot(projectRootEntity: SharedProjectRootEntity)

  // Each match gives its parent directory; a match with no parent is dropped, and matches sharing
  // one folder give that folder once.
  suspend fun discoverProjectDirectories(matches: Set<FileAddress>, root: SharedWorkspaceRootEntity) =
    matches.mapNotNull { it.parent() }.distinct()
}
