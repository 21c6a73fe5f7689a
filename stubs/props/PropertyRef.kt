// Stand-in for a property reference passed to a delegate's getValue/setValue.
package props

class PropertyRef
