/*
 * Checks the file produced by image compression and either shows it or clears the preview with an
 * error. PathFinder.getFileSize yields a URI and a size. A null file, null URI, null size or
 * non-positive size all clear the image and show the generic retry message. A size within
 * fragment.maxImageSize loads the URI's path, and a larger size clears the image and reports both
 * sizes formatted by DeviceUtil.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment
import java.io.File

class ImageCompressedHandler(private val fragment: StepThreeRegisterProductFragment) : (File?) -> Unit {
    override fun invoke(file: File?) {
        if (file != null) {
            // Both parts of the pair are checked for null in the branches below, so the later
            // branches can use uri and sizeImage as non-null.
            val (uri, sizeImage) = PathFinder.getFileSize(fragment.requireContext(), file)
            when {
                uri == null -> {
                    fragment.loadImage(null)
                    fragment.showMessageError(
                        fragment.requireContext()
                            .getString(R.string.txt_the_image_has_not_been_compressed_try_again)
                    )
                }
                sizeImage == null -> {
                    fragment.loadImage(null)
                    fragment.showMessageError(
                        fragment.requireContext()
                            .getString(R.string.txt_the_image_has_not_been_compressed_try_again)
                    )
                }
                // A zero or negative size is treated the same as a failed compression.
                sizeImage <= 0L -> {
                    fragment.loadImage(null)
                    fragment.showMessageError(
                        fragment.requireContext()
                            .getString(R.string.txt_the_image_has_not_been_compressed_try_again)
                    )
                }
                // The comparison is inclusive, so a size exactly equal to the limit is accepted.
                sizeImage <= fragment.maxImageSize -> {
                    fragment.loadImage(uri.path)
                }
                else -> {
                    fragment.loadImage(null)
                    // The limit and the actual size both go through getFormatWeightImage, which
                    // returns a number and a unit; trailing zeros are stripped before they are put
                    // into the message.
                    val (sizeMax, measureMax) = DeviceUtil.getFormatWeightImage(fragment.maxImageSize)
                    val (newSize, newMeasure) = DeviceUtil.getFormatWeightImage(sizeImage.toDouble())
                    // This error stays up with time = 5000, while the other errors here use the
                    // default duration.
                    fragment.showMessageError(
                        fragment.requireContext().getString(
                            R.string.txt_the_image_was_compressed_to_string_measure_but_has_exceeded_the_maximum_limit_of_string_measure_try_again_with_a_smaller_image,
                            newSize.stripTrailingZeros(),
                            newMeasure,
                            sizeMax.stripTrailingZeros(),
                            measureMax
                        ),
                        time = 5000
                    )
                }
            }
        } else {
            // A null file means compression gave no result, and it is handled like the failed
            // cases above.
            fragment.loadImage(null)
            fragment.showMessageError(
                fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again)
            )
        }
    }
}
