package app.models

/**
 * Icon is an Int, presumably a resource id; name may be null.
 */
data class ItemsModel(
    val icon: Int,
    val name: String?,
    val detail: String,
)
