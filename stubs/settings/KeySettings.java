// Stand-in for the Unity SCAR adapter's keyed settings, plain.
package settings;

public class KeySettings {
    public KeySettings(String key) { }
}
