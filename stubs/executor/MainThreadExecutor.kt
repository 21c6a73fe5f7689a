// Stand-in for the task-executor library's merged main-thread Executor object.
package executor

import java.util.concurrent.Executor

class MainThreadExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        MainThread.getInstance().postToMain(command)
    }
}
