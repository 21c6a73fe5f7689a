// Stand-in for kotlin metadata's string table.
package protoutil

class NameTable(@JvmField val names: List<String>)
