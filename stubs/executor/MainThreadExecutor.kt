// Stand-in for the task-executor library's merged main-thread Executor object.
package executor

import java.util.concurrent.Executor

class MainThreadGuard(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        MainThread.getInstance().postToMain(command)
    }
}
