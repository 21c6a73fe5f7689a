// Stand-in for WorkManager's Operation.State base class.
package workstate

open class OperationState
