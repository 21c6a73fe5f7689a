// Stand-in for an obfuscated library load task that only an unreachable AdapterTask branch cancels.
package t5

class LoadTask {
    fun cancelLoading() {
    }
}
