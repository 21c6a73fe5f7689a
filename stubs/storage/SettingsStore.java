// Stand-in for the Unity SCAR adapter's settings store, plain.
package storage;

import settings.KeySettings;

public class SettingsStore {
    public SettingsStore(KeySettings settings) { }
}
