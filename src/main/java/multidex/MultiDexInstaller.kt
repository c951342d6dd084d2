package multidex

import android.content.Context
import androidx.multidex.MultiDex
import java.io.File

/**
 * androidx.multidex.MultiDex with its inner members as the Application reads them: the set of
 * installed APKs, whether the VM loads multiple dex files itself (ART, java.vm.version 2.1 or
 * later), and the install of the app's own APK.
 */
object MultiDexInstaller {
    val installed: MutableSet<File> = HashSet()

    val vmHasMultidexSupport: Boolean = isVMMultidexCapable(System.getProperty("java.vm.version"))

    private fun isVMMultidexCapable(versionString: String?): Boolean {
        val match = versionString?.let { Regex("(\\d+)\\.(\\d+)(\\.\\d+)?").matchEntire(it) } ?: return false
        val major = match.groupValues[1].toIntOrNull() ?: return false
        val minor = match.groupValues[2].toIntOrNull() ?: return false
        return major > 2 || (major == 2 && minor >= 1)
    }

    fun install(context: Context, sourceApk: File, dataDir: File) {
        synchronized(installed) {
            if (installed.add(sourceApk)) MultiDex.install(context)
        }
    }
}
