// Stand-in for the Unity SCAR adapter's signal handler over a SettingsStore, plain.
package keyed;

import storage.SettingsStore;

public class StoreHandler {
    public StoreHandler(SettingsStore store) { }
}
