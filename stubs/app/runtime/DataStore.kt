// Stand-ins for the datastore library pieces around SwitchLambda tag 0 and ResumeContinuation: the file registry and the store.
package app.runtime

import java.io.File
import kotlin.coroutines.Continuation

class DataStoreFiles(@JvmField val produceFile: () -> File) {
    companion object {
        @JvmField val activeFilesLock = Any()
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
    }
}

class DataStoreEngine {
    fun emit(value: Any?, continuation: Continuation<*>): Any? = Unit
}
