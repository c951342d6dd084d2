/*
 * Handles the result of compressing the payment voucher photo. It either shows the compressed file
 * as the preview or clears the preview and shows an error. PathFinder provides the file's uri and
 * size, and the size is checked against the fragment's maxImageSize.
 */
package app.subscription.pay

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment
import java.io.File

class ImageCompressionCallback(
    private val fragment: PaySubscriptionFragment,
) : (File?) -> Unit {
    override fun invoke(input: File?) {

        // When compression returns no file, the same clear-and-report path runs as for a bad uri
        // or size below.
        if (input == null) {
            fragment.showPhotoPreview(null)
            fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
        } else {
            // Either part of the returned pair may be null, so each one is checked before the size
            // is compared.
            val (uri, sizeImage) = PathFinder.getFileSize(fragment.requireContext(), input)
            when {
                uri == null -> {
                    fragment.showPhotoPreview(null)
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
                }
                sizeImage == null -> {
                    fragment.showPhotoPreview(null)
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
                }
                // A zero or negative size counts as a failed compression, not as a tiny valid
                // image.
                sizeImage <= 0L -> {
                    fragment.showPhotoPreview(null)
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_the_image_has_not_been_compressed_try_again))
                }
                // The comparison is strict, so a file exactly at maxImageSize is accepted. The
                // limit is on the compressed size, not the original.
                sizeImage > fragment.maxImageSize -> {
                    fragment.showPhotoPreview(null)
                    // Both sizes are converted to a value and unit pair so the message can show
                    // them in readable units, with trailing zeros dropped.
                    val (maxSizeImage, unitMaxSizeImage) = DeviceUtil.getFormatWeightImage(fragment.maxImageSize)
                    val (sizeImageDouble, unitSizeImageDouble) = DeviceUtil.getFormatWeightImage(sizeImage)
                    fragment.showMessageError(
                        fragment.requireContext().getString(R.string.txt_the_image_was_compressed_to_string_measure_but_has_exceeded_the_maximum_limit_of_string_measure_try_again_with_a_smaller_image, sizeImageDouble.stripTrailingZeros(), unitSizeImageDouble, maxSizeImage.stripTrailingZeros(), unitMaxSizeImage),
                        timeStayComponent = 5000
                    )
                }
                else -> {
                    // Here uri is known to be non-null because the first branch already handled
                    // null.
                    fragment.showPhotoPreview(uri.path)
                }
            }
        }
    }
}
