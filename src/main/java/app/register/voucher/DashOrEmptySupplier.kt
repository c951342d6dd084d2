package app.register.voucher

/**
 * Constant string suppliers: no-op (empty), '-' and empty.
 */
internal enum class DashOrEmptySupplier(private val supplier: () -> String) : () -> String {
    /**
     * NO_OP and EMPTY both return an empty string.
     */
    NO_OP({ "" }),
    DASH({ "-" }),
    EMPTY({ "" }),
    ;

    override fun invoke(): String = supplier()
}
