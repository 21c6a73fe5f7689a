// Stand-in for the initial-padding record kept by a bottom-sheet insets listener.
package padding

class PaddingState(@JvmField val value: Any?)
