// Fleet stand-in.
package fleet.java.workspace

import fleet.common.fs.*

fun SharedProjectRootEntity.updateJavaRuntimesFromSettings() {
  javaRuntimes += System.getenv("JAVA_HOME") ?: return
}

fun SharedProjectRootEntity.detectJavaRuntimes(id: ConfiguratorId) {
  javaRuntimes += "${id.id} ${System.getProperty("java.home")}"
}
