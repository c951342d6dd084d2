/*
 * Supplies MIME type strings through a function interface, with one shared instance per index from
 * 0 to 15 in the companion. Calling an instance returns the string chosen by its index.
 */
package app.repository

/**
 * Instances built with any index outside the listed branches also reach the `else` branch.
 */
class MimeTypeSupplier(private val index: Int) : () -> String {
    companion object {
        @JvmField val ENTRY_0 = MimeTypeSupplier(0)
        @JvmField val ENTRY_1 = MimeTypeSupplier(1)
        @JvmField val ENTRY_2 = MimeTypeSupplier(2)
        @JvmField val ENTRY_3 = MimeTypeSupplier(3)
        @JvmField val ENTRY_4 = MimeTypeSupplier(4)
        @JvmField val ENTRY_5 = MimeTypeSupplier(5)
        @JvmField val ENTRY_6 = MimeTypeSupplier(6)
        @JvmField val ENTRY_7 = MimeTypeSupplier(7)
        @JvmField val ENTRY_8 = MimeTypeSupplier(8)
        @JvmField val ENTRY_9 = MimeTypeSupplier(9)
        @JvmField val ENTRY_10 = MimeTypeSupplier(10)
        @JvmField val ENTRY_11 = MimeTypeSupplier(11)
        @JvmField val ENTRY_12 = MimeTypeSupplier(12)
        @JvmField val ENTRY_13 = MimeTypeSupplier(13)
        @JvmField val ENTRY_14 = MimeTypeSupplier(14)
        @JvmField val ENTRY_15 = MimeTypeSupplier(15)
    }

    override fun invoke(): String {
        return when (index) {
            0 -> ""
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            7 -> ""
            8 -> ""
            9 -> ""
            10 -> ""
            11 -> ""
            12 -> ""
            13 -> "*/*"
            14 -> ""
            else -> ""
        }
    }
}
