// Stand-ins for kotlin-reflect's descriptor renderer and its options.
package renderer

class PrinterOptions {
    private var excluded: Set<Any?> = emptySet()
    @JvmField var locked = false

    fun excludedAnnotations(): Set<Any?> = excluded

    /**
     * Ignores locked; kotlin-reflect throws on changes to locked options.
     */
    fun setExcludedAnnotations(value: Set<Any?>) {
        excluded = value
    }
}

class DescriptorPrinter(@JvmField val options: PrinterOptions)

class OptionDelegate(@JvmField val value: Any?, @JvmField val owner: PrinterOptions)
