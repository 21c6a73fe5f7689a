// Stand-in for the Unity SCAR adapter's signal registry, plain.
package store;

public class Registry {
    public Registry(int capacity) { }
}
