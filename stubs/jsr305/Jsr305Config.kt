// Stand-in for kotlin-reflect's JSR-305 report levels.
package jsr305

class Jsr305Config(@JvmField val globalLevel: Level, @JvmField val migrationLevel: Level?, @JvmField val userDefinedLevels: Map<String, Level>) {
    class Level(@JvmField val description: String)
}
