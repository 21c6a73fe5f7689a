package callback

/** Receives the position of a tapped row of a MultiViewAdapter list. */
interface ItemClickCallback {
    /**
     * Called with the position of the tapped row.
     */
    fun onResult(position: Int)
}
