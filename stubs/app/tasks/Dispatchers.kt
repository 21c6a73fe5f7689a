// Stand-ins for the library dispatchers that DispatchTask's unreachable kinds 0 and 1 call.
package app.tasks

interface Dispatcher {
    fun dispatch(code: Int, value: Any?)
}

class CallbackHolder(@JvmField val dispatcher: Dispatcher)
