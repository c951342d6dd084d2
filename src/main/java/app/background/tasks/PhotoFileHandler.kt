/*
 * Checks a picked or captured photo against the fragment's size limit before showing it.
 * PathFinder measures the file and returns a file with its byte size. The preview loads from that
 * returned file only when the size is positive and within maxImageSize. Every other outcome clears
 * the preview with loadImage(null) and shows an error. When the limit is exceeded, the message
 * gives both sizes.
 */
package app.background.tasks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment
import java.io.File

internal class PhotoFileHandler(private val fragment: StepThreeChangePlanFragment) : (File?) -> Unit {
    override fun invoke(file: File?) {
        file?.let {
            val (fileResult, sizeInBytes) = PathFinder.getFileSize(fragment.requireContext(), file)

            when {
                // The null and non-positive checks come first, so the limit comparison below only
                // sees a non-null, positive size.
                fileResult == null -> {
                    fragment.loadImage(null)
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
                }
                sizeInBytes == null -> {
                    fragment.loadImage(null)
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
                }
                sizeInBytes <= 0L -> {
                    fragment.loadImage(null)
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
                }
                // For example, with maxImageSize 500000, a size of 500000 loads the image, while
                // 500001 falls to the oversize branch.
                sizeInBytes <= fragment.maxImageSize -> {
                    fragment.loadImage(fileResult.path)
                }
                else -> {
                    fragment.loadImage(null)
                    // The limit and the actual size are each formatted into a number and a unit
                    // for the message, which is shown with a 5_000 duration.
                    val (imageSize, messageSize) = DeviceUtil.getFormatWeightImage(fragment.maxImageSize.toDouble())
                    val (realImageSize, realMessageSize) = DeviceUtil.getFormatWeightImage(sizeInBytes.toDouble())

                    fragment.showMessageError(
                        fragment.requireContext().getString(
                            R.string.txt_the_image_was_compressed_to_string_measure_but_has_exceeded_the_maximum_limit_of_string_measure_try_again_with_a_smaller_image, realImageSize.stripTrailingZeros(), realMessageSize, imageSize.stripTrailingZeros(), messageSize
                        ), duration = 5_000
                    )
                }
            }
        } ?: run {
            // A null file takes the same failure path as a failed measurement.
            fragment.loadImage(null)
            fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
        }
    }
}
