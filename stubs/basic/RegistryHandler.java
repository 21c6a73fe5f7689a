// Stand-in for the Unity SCAR adapter's signal handler over a Registry, plain.
package basic;

import store.Registry;

public class RegistryHandler {
    public RegistryHandler(Registry registry) { }
}
