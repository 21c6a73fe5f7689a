// Stand-ins for the per-API-level view compat implementations.
package viewcompat

open class BaseImpl

open class Api29Impl : BaseImpl()

open class Api30Impl : Api29Impl()
