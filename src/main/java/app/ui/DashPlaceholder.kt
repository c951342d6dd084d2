package app.ui

/**
 * Zero-argument function returning the placeholder `"-"`. The three shared
 * instances differ only in [variant].
 */
class DashPlaceholder(val variant: Int) : () -> String {
    /**
     * All variants return the same dash, so callers cannot tell instances apart by result.
     */
    override fun invoke(): String = when (variant) {
        0    -> "-"
        1    -> "-"
        else -> "-"
    }

    companion object {
        val DASH_FIRST = DashPlaceholder(0)

        val DASH_SECOND = DashPlaceholder(1)

        val DASH_THIRD = DashPlaceholder(2)
    }
}
