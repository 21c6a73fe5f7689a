// Stand-in for kotlin-reflect's binary (class-file) class.
package kotlinclass

class BinaryClass
