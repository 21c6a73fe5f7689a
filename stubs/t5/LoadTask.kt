// Stand-in for an obfuscated library load task that only an unreachable GlobalIpLookup branch cancels.
package t5

class LoadTask {
    fun cancelLoading() {
    }
}
