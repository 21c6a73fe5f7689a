package app.models

/**
 * One installed app in the DB_APPS snapshot and, once removed, in DB_RECOVERY (table
 * AppsDBModel): label, package, APK size text and version. id 0 lets the table number the row.
 */
class FileItem(
    var id: Int,
    var title: String?,
    var description: String?,
    var info: String?,
    var version: String?,
) {
    /** The label, under the name the sort comparators use. */
    val fileName: String? get() = title
}
