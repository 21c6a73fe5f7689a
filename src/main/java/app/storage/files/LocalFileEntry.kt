/*
 * Declares a file entry that passes file, directory and name on to ContextService and does not
 * store kind.
 */
package app.storage.files

import java.io.File

class LocalFileEntry(file: File, directory: File?, name: String?, kind: Int) : ContextService(file, directory, name)
