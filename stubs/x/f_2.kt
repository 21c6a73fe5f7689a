// Stand-in for an obfuscated permission-result receiver that only androidx.activity.i_2's unreachable branch 3 calls.
package x

interface f_2 {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
