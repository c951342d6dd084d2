/*
 * Checks PathFinder.isCorrectFormatImage against path strings only; none of these files exist.
 */
package pe.quadeto.gestiona.common.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Only PNG, JPG and JPEG pictures are sent as logos and product photos (txt_image_restriction).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PathFinderTest {

    @Test
    fun pngJpgAndJpegAreAcceptedInAnyCase() {
        assertTrue(PathFinder.isCorrectFormatImage("/storage/photo.png"))
        assertTrue(PathFinder.isCorrectFormatImage("/storage/photo.JPG"))
        // JPEG in the file name plays no part here; the path ends in .jpeg.
        assertTrue(PathFinder.isCorrectFormatImage("/storage/JPEG_20240101_1.jpeg"))
    }

    @Test
    fun otherFormatsAndMissingPathsAreRefused() {
        // GIF is refused even though it is an image format.
        assertFalse(PathFinder.isCorrectFormatImage("/storage/photo.gif"))
        // A path without an extension gives false.
        assertFalse(PathFinder.isCorrectFormatImage("/storage/photo"))
        // A null path also gives false rather than throwing.
        assertFalse(PathFinder.isCorrectFormatImage(null))
    }
}
