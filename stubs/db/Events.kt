// Stand-ins for obfuscated ExoPlayer analytics event builders that only DispatchTask's unreachable branches use.
package db

class f_2(eventTime: Any?, text: String?, kind: Int)
class c_2(eventTime: Any?, error: Exception?, kind: Int)
