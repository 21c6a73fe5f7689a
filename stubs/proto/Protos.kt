// Stand-ins for kotlin metadata's function and property protos (name index only).
package proto

class FunctionProto(@JvmField val name: Int)

class PropertyProto(@JvmField val name: Int)
