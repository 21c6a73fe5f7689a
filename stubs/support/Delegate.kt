// Stand-in for the delegate half of a source/delegate binding.
package support

class Delegate
