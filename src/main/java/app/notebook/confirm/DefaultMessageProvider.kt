package app.notebook.confirm

/**
 * The fallback message supplier of the confirm screen's result callback; it returns an empty
 * string, so a missing message shows nothing.
 */
internal enum class DefaultMessageProvider : Function0<String> {
    DEFAULT {
        override fun invoke() = ""
    },
}
