package security.root

import android.content.Context

/**
 * com.scottyab.rootbeer.RootBeer under its obfuscated name, as the app's RootDetector has its
 * checks: d = isAnyPackageFromListInstalled, a = checkForBinary.
 */
class b_2(context: Context) {
    private val detector = RootDetector(context)

    fun d(packages: ArrayList<String>): Boolean = detector.hasRootManagementApp(packages)

    companion object {
        @JvmStatic
        fun a(binary: String): Boolean = RootDetector.hasRootBinary(binary)
    }
}
