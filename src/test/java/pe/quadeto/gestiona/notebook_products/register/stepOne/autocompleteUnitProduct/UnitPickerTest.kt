package pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import stubs.keystore.AndroidKeyStoreStandIn

// Picking a product's unit (step one of adding a product opens this screen): the units of measure
// are listed, a search narrows them and the tapped one goes back to the form by id and name.
@RunWith(RobolectricTestRunner::class)
class UnitPickerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Runs the main looper (its clock too: the screens wait with delay) until done, for at most 30 s.
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun searchedUnitGoesBackToTheForm() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val activity = Robolectric.buildActivity(JaldeRixAutocompletedActivity::class.java,
                Intent(app, JaldeRixAutocompletedActivity::class.java)).setup().get()
            val list = activity.binding.f
            idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
            activity.binding.b.setText("Kilo")
            idleUntil { list.adapter?.itemCount == 1 }
            // Laid out at a phone's size: the host window has none here.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            list.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("Kilogramo", shadowOf(activity).resultIntent.getStringExtra("BUNDLE_UNIT_NAME"))
        } finally {
            backend.stop()
        }
    }
}
