// Stand-in for the Bukkit API.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

class FileConfiguration(val map: Map<*, *>) {
	fun getString(path: String) = path.split(".").fold<String, Any?>(map) { m, key -> (m as? Map<*, *>)?.get(key) }?.toString()
}

object YamlConfiguration {
	/**
	 * Throws when the file is missing, while Bukkit returns an empty configuration.
	 */
	@JvmStatic fun loadConfiguration(file: File) = FileConfiguration(Yaml().load(file.readText()))
}
