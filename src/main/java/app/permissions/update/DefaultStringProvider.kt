/*
 * Supplies fallback strings as a zero-argument function keyed by an integer. The companion holds
 * one shared instance per key, 0 to 3, and the permissions dialog passes one of them as the
 * default for each saved field.
 */
package app.permissions.update

class DefaultStringProvider(
    private val valueResId: Int,
) : () -> String {
    override fun invoke(): String {
        val result: String
        // Keys 0, 1 and 2 each have their own branch, and any other key, such as 3 for
        // DEFAULT_USER_ID, takes the else branch.
        when (valueResId) {
            0 -> {
                result = ""
            }
            1 -> {
                result = ""
            }
            2 -> {
                result = ""
            }
            else -> {
                result = ""
            }
        }
        return result
    }

    companion object {
        val DEFAULT_NICKNAME = DefaultStringProvider(0)
        val DEFAULT_PERMISSION_DOMAIN = DefaultStringProvider(1)
        val DEFAULT_STORE_ID = DefaultStringProvider(2)
        val DEFAULT_USER_ID = DefaultStringProvider(3)
    }

}
