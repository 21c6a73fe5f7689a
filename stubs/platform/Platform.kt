// Stand-ins for kotlin-reflect's JVM built-ins and their settings.
package platform

class PlatformBuiltIns {
    @JvmField var settingsComputation: (() -> Any)? = null
}

class PlatformSettings
