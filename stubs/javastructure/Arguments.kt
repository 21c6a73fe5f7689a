// Stand-ins for kotlin-reflect's Java annotation argument kinds.
package javastructure

interface ArrayArgument

interface EnumArgument
