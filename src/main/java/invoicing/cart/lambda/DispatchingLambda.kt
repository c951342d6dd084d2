/*
 * Dispatches on _case to one of several zero-argument producers. Most cases cast target to a
 * specific callable, invoke it and cast the result to ViewModelStoreOwner, while case 7 returns
 * the target itself. Case 5 instead builds a list of class-path roots. Directory URLs from the
 * class loader become pairs of a file system and a path. Each jar found through its manifest is
 * opened, and its end of central directory record is found by a backwards scan, replaced by the
 * zip64 record when a locator is present. Its central directory is then read into a zip-backed
 * file system. A _case paired with a target of the wrong type fails with ClassCastException.
 */
package invoicing.cart.lambda

import androidx.lifecycle.ViewModelStoreOwner
import app.freeproduct.FreeProductFragmentLambda
import app.profiles.singlestore.ProfileSelectSingleStoreFragment
import app.register.detail.FragmentAction
import info.debt.ui.DebtsFragmentAction
import invoicing.tooltip.step5.StepFiveNavigationAction
import learn.ui.LearnFragmentViewModelProvider
import productHistory.ProductHistoryFragmentAction
import providers.ViewModelOwnerProvider
import remission.cart.RemissionProductsNavigator
import tooltips.stepeleven.ui.StepElevenNavigator
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import yc.i0_2
import yc.r_2
import okio.Path
import yc.z_2

 class DispatchingLambda(val target: Any?, val _case: Int) :
    Function0<Any?> {
  override fun invoke(): Any? {
    // Each case casts target to the type it expects, so callers must pair _case with a matching
    // target; every value other than 0 to 11 falls to the else branch.
    return when (_case) {
      0 -> (target as CartFragmentAccessor).invoke() as ViewModelStoreOwner
      1 -> (target as RemissionProductsNavigator).invoke() as ViewModelStoreOwner
      2 -> (target as StepElevenNavigator).invoke() as ViewModelStoreOwner
      3 -> (target as ProductHistoryFragmentAction).invoke() as ViewModelStoreOwner
      4 -> (target as DebtsFragmentAction).invoke() as ViewModelStoreOwner
      6 -> (target as LearnFragmentViewModelProvider).invoke() as ViewModelStoreOwner
      // Case 7 invokes nothing and returns the target as it is.
      7 -> (target as ProfileSelectSingleStoreFragment)
      // Case 8 forwards the result of a nested DispatchingLambda, so the inner lambda's own _case
      // decides which owner comes back.
      8 -> (target as DispatchingLambda).invoke() as ViewModelStoreOwner
      9 -> (target as FreeProductFragmentLambda).invoke() as ViewModelStoreOwner
      10 -> (target as StepFiveNavigationAction).invoke() as ViewModelStoreOwner
      11 -> (target as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
      5 -> {
        val fileSystem = target as zc.e_2
        val classLoader: ClassLoader = fileSystem.c

        // Directories on the class path
        val fileRoots = ArrayList<Pair<okio.FileSystem, Path>>()
        // Collections.list drains the Enumeration into a list; any URL whose protocol isn't file,
        // such as a jar URL, is skipped here.
        for (url in Collections.list(classLoader.getResources(""))) {
          if (url.protocol != "file") {
            continue
          }
          // The URL goes through File(url.toURI()) to become a local path string before
          // conversion; toURI throws URISyntaxException for a malformed URL.
          fileRoots.add(Pair(fileSystem.d, u0.a_2.g(File(url.toURI()).toString(), false)))
        }

        // Jar files on the class path, found through their manifests
        val jarRoots = ArrayList<Pair<i0_2, Path>>()
        for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
          val urlString = url.toString()
          // Only jar:file: URLs name a local jar. The jar's URI sits between the four-character
          // jar: prefix and the last '!'. For example, jar:file:/x/a.jar!/META-INF/MANIFEST.MF
          // yields file:/x/a.jar.
          if (!urlString.startsWith("jar:file:")) {
            continue
          }
          val separatorIndex = urlString.lastIndexOf("!")
          if (separatorIndex == -1) {
            continue
          }
          val zipPath: Path = u0.a_2.g(File(URI.create(urlString.substring(4, separatorIndex))).toString(), false)
          val fileHandle: r_2 = fileSystem.d.a(zipPath)
          val zipFileSystem: i0_2 = try {
            // 22 is the smallest possible end of central directory record
            var scanOffset: Long = fileHandle.a() - 22
            // A file shorter than 22 bytes can't hold the record, so it is rejected before any
            // read.
            if (scanOffset < 0L) {
              throw IOException("not a zip: size=" + fileHandle.a())
            }
            // The record can be followed by a comment of at most 65535 bytes, so the scan goes
            // back no further than 65536 bytes or offset 0. For example, size 1000 gives
            // scanOffset 978 and stopOffset 0, and size 100000 gives 99978 and 34442.
            val stopOffset: Long = Math.max(scanOffset - 65536L, 0L)
            // Both are declared without initial values; later use compiles because the loop below
            // ends only through the break that assigns them, or by throwing.
            var commentByteCount: Int
            var record: n1.e_2
            // Each pass opens a fresh reader at scanOffset and closes it in finally, then steps
            // back one byte until the signature matches or stopOffset is passed.
            while (true) {
              val eocdSource = z_2(fileHandle.c(scanOffset))
              try {
                // End of central directory signature
                if (eocdSource.m() == 101010256) {
                  // Masking with 0xffff keeps the low 16 bits as a value from 0 to 65535, so no
                  // count or disk number can come out negative.
                  val diskNumber: Int = eocdSource.r().toInt() and 0xffff
                  val diskWithCentralDir: Int = eocdSource.r().toInt() and 0xffff
                  val entryCount: Long = (eocdSource.r().toInt() and 0xffff).toLong()
                  val totalEntryCount: Long = (eocdSource.r().toInt() and 0xffff).toLong()
                  // Multi-disk archives are refused: both disk numbers must be 0, and the entry
                  // count for this disk must equal the total.
                  if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                    throw IOException("unsupported zip: spanned")
                  }
                  eocdSource.C(4L)
                  // Masking with 0xffffffffL widens the value as unsigned, so offsets past 2 GiB
                  // stay positive.
                  val centralDirectoryOffset: Long = eocdSource.m().toLong() and 0xffffffffL
                  commentByteCount = eocdSource.r().toInt() and 0xffff
                  record = n1.e_2(entryCount, centralDirectoryOffset, commentByteCount)
                  eocdSource.v(commentByteCount.toLong())
                  break
                }
              } finally {
                eocdSource.close()
              }
              scanOffset--
              if (scanOffset < stopOffset) {
                throw IOException("not a zip: end of central directory signature not found")
              }
            }

            // 20 is the size of the zip64 end of central directory locator
            val locatorOffset: Long = scanOffset - 20
            // A zip64 locator, if any, sits directly before the standard record. When it is found,
            // its record replaces the entry count and directory offset, while the comment length
            // from the standard record is kept.
            if (locatorOffset > 0L) {
              z_2(fileHandle.c(locatorOffset)).use { locator ->
                // Zip64 end of central directory locator signature
                if (locator.m() == 117853008) {
                  val diskWithCentralDir: Int = locator.m()
                  val zip64EocdOffset: Long = locator.o()
                  // The disk number read first must be 0 and the count read last must be 1; any
                  // other values are treated as a spanned archive.
                  if (locator.m() != 1 || diskWithCentralDir != 0) {
                    throw IOException("unsupported zip: spanned")
                  }
                  z_2(fileHandle.c(zip64EocdOffset)).use { zip64Eocd ->
                    val signature: Int = zip64Eocd.m()
                    // Zip64 end of central directory record signature
                    if (signature != 101075792) {
                      throw IOException(
                        "bad zip: expected "
                            + zc.b_2.c(101075792)
                            + " but was "
                            + zc.b_2.c(signature)
                      )
                    }
                    zip64Eocd.C(12L)
                    val diskNumber: Int = zip64Eocd.m()
                    val diskWithCd: Int = zip64Eocd.m()
                    val entryCount: Long = zip64Eocd.o()
                    // As in the standard record, both entry counts must match and both disk
                    // numbers must be 0.
                    if (entryCount != zip64Eocd.o() || diskNumber != 0 || diskWithCd != 0) {
                      throw IOException("unsupported zip: spanned")
                    }
                    zip64Eocd.C(8L)
                    val centralDirectoryOffset: Long = zip64Eocd.o()
                    record = n1.e_2(entryCount, centralDirectoryOffset, commentByteCount)
                  }
                }
              }
            }

            val centralDirectoryFileHeaders = ArrayList<zc.f_2>()
            // Reading starts at the directory offset kept in the record and loops once per
            // recorded entry. A header pointing at or past the directory start aborts the jar, and
            // only entries passing the t4.a_2.a check are kept.
            z_2(fileHandle.c(record.b)).use { centralDirectory ->
              for (index in 0L until record.a) {
                val entry: zc.f_2 = zc.b_2.d(centralDirectory)
                if (entry.e >= record.b) {
                  throw IOException("bad zip: local file header offset >= central directory offset")
                }
                if (t4.a_2.a(entry.a)) {
                  centralDirectoryFileHeaders.add(entry)
                }
              }
            }
            i0_2(zipPath, fileSystem.d, zc.b_2.b(centralDirectoryFileHeaders))
          } catch (e: Throwable) {
            // On any failure the handle is closed before rethrowing, and a close error is attached
            // as suppressed so the first cause survives; one bad jar therefore ends the whole case
            // with that exception.
            try {
              fileHandle.close()
            } catch (closeError: Throwable) {
              e.addSuppressed(closeError)
            }
            throw e
          }
          // A failed close after a successful read is ignored
          try {
            fileHandle.close()
          } catch (ignored: Throwable) {
          }
          jarRoots.add(Pair(zipFileSystem, zc.e_2.f))
        }
        // Directory roots come before jar roots, each group in the class loader's order.
        fileRoots + jarRoots
      }
      else -> (target as FragmentAction).invoke() as ViewModelStoreOwner
    }
  }
}
