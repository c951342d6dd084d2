package security.root

import android.content.Context

/**
 * RootBeer's RootBeer under its obfuscated name, joined to RootDetector: d = the installed-package
 * check (hasRootManagementApp), a = checkForBinary (hasRootBinary).
 */
@Suppress("ClassName")
class b_2(context: Context) {
    private val detector = RootDetector(context)

    fun d(packageNames: ArrayList<String>): Boolean = detector.hasRootManagementApp(packageNames)

    companion object {
        fun a(binary: String): Boolean = RootDetector.hasRootBinary(binary)
    }
}
