// Stand-in for a pool's instance factory interface.
package supply

interface InstanceFactory {
    fun create(): Any
}
