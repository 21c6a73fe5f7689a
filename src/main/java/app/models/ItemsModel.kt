package app.models

/**
 * Icon is an Int, presumably a resource id; title may be null; header is the line under it.
 */
data class ItemsModel(
    val icon: Int,
    val title: String?,
    val header: String,
)
