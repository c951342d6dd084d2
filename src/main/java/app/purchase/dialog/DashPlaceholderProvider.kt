package app.purchase.dialog

// Fallback text shown when a history date is missing.
internal object DashPlaceholderProvider : () -> String {
    /**
     * Passed to ifNullOrBlank when the formatted creation date is null or blank.
     */
    override fun invoke(): String = "-"
}
