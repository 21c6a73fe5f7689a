// Stand-in for an obfuscated InMobi banner event type that only DispatchTask's unreachable kind 15 names.
package cc

class a_2
