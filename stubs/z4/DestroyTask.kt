// Stand-in for an obfuscated library destroy task that only an unreachable AdapterTask branch runs.
package z4

class DestroyTask(val owner: Owner, val label: String) {
    var destroyCalled = false
    var labeledObject: Labeled? = null

    interface Labeled {
        fun onDestroy(label: String)
    }

    class Owner {
        val activeTasks = ArrayList<DestroyTask>()
    }
}
