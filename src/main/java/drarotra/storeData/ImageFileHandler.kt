/*
 * Decides whether a picked image file becomes the store logo. The file goes to
 * PathFinder.getFileSize, which yields a URI and a size. A when-chain then tests them in order and
 * either passes the URI's path to updateLogo, or calls updateLogo(null) and shows an error through
 * the fragment. Only an oversized file gets a detailed message built from
 * DeviceUtil.getFormatWeightImage; every other failure, a null file included, shows the same
 * generic text.
 */
package drarotra.storeData

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment
import java.io.File

class ImageFileHandler(
    private val fragment: StoreDataFragment
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        val currentFragment = fragment

        // A null file skips the size lookup and falls to the else branch below, which clears the
        // logo and shows the generic error.
        if (file != null) {
            val result = PathFinder.getFileSize(currentFragment.requireContext(), file)
            val imageUri = result.first
            val fileSize = result.second

            // Branch order matters: the null checks come first, so later branches compare a
            // non-null size and the final branch can read imageUri.path without a null check. With
            // a maxFileSize of 1000, a size of 0 hits the third branch, 1500 the fourth, and 800
            // reaches else.
            when {
                imageUri == null -> {
                    currentFragment.updateLogo(null)
                    currentFragment.showMessageError(
                        currentFragment.requireContext().getString(
                            R.string.txt_the_image_has_not_been_compressed_try_again
                        )
                    )
                }
                fileSize == null -> {
                    currentFragment.updateLogo(null)
                    currentFragment.showMessageError(
                        currentFragment.requireContext().getString(
                            R.string.txt_the_image_has_not_been_compressed_try_again
                        )
                    )
                }
                fileSize <= 0L -> {
                    currentFragment.updateLogo(null)
                    currentFragment.showMessageError(
                        currentFragment.requireContext().getString(
                            R.string.txt_the_image_has_not_been_compressed_try_again
                        )
                    )
                }
                fileSize > currentFragment.maxFileSize -> {
                    currentFragment.updateLogo(null)
                    // Both the limit and the actual size become a value and a unit. The message
                    // takes them as actual value, actual unit, limit value, limit unit, with
                    // trailing zeros stripped.
                    val maxFormatWeightImage = DeviceUtil.getFormatWeightImage(currentFragment.maxFileSize)
                    val maxFileSize = maxFormatWeightImage.first
                    val maxMeasureString = maxFormatWeightImage.second

                    val formatWeightImage = DeviceUtil.getFormatWeightImage(fileSize)
                    val formatWeightImageCompress = formatWeightImage.first
                    val measureString = formatWeightImage.second

                    currentFragment.showMessageError(currentFragment.requireContext().getString(
                        R.string.txt_the_image_was_compressed_to_string_measure_but_has_exceeded_the_maximum_limit_of_string_measure_try_again_with_a_smaller_image,
                        formatWeightImageCompress.stripTrailingZeros(), measureString,
                        maxFileSize.stripTrailingZeros(), maxMeasureString),
                        duration = 5000
                    )
                }
                else -> {
                    currentFragment.updateLogo(imageUri.path)
                }
            }
        } else {
            currentFragment.updateLogo(null)
            currentFragment.showMessageError(
                currentFragment.requireContext().getString(
                    R.string.txt_the_image_has_not_been_compressed_try_again
                )
            )
        }
    }
}
