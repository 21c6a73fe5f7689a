// Stand-in for kotlin-reflect's enum entry member scope.
package enumentries

class EnumEntryScope(@JvmField val enumClass: Any?)
