// Stand-ins for the SQLite framework's lazily built open helper and its arguments.
package sqlite

import android.content.Context
import androidx.appcompat.app.x0_2

class LazyOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: Any?,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField var writeAheadLoggingEnabled = false
}

class OpenHelper(context: Context, name: String?, dbRef: x0_2, callback: Any?, allowDataLossOnRecovery: Boolean) {
    private var writeAheadLogging = false

    /**
     * Only stores the flag; Android's SQLiteOpenHelper also applies it to an open database.
     */
    fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        writeAheadLogging = enabled
    }
}
