// Stand-in for an obfuscated Kotlin reflection property type; only an unreachable outline returns it.
package ic

interface l_2
