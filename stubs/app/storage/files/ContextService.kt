// Stand-in for the unidentified library base class of LocalFileEntry (a file, its directory and a name).
package app.storage.files

import java.io.File

open class ContextService(@JvmField val file: File, @JvmField val directory: File?, @JvmField val name: String?)
