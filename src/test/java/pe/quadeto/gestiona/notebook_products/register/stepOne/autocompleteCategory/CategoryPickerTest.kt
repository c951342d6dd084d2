package pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

// Picking a product's category (step one of adding a product opens this screen): the store's
// categories are listed and the tapped one goes back to the form by id and name.
@RunWith(RobolectricTestRunner::class)
class CategoryPickerTest {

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

    // What the ledger holds before the screen opens: posted to the stand-in as the app posts it.
    private fun post(path: String, json: String) {
        val prefs = app.preferenceManager
        val url = "https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/$path"
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    @Test
    fun tappedCategoryGoesBackToTheForm() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            post("inventory-product/register", """{"name":"Leche Gloria","salePrice":{"precision":3,"value":450},"category":{"id":"","name":"Lácteos"}}""")

            val activity = Robolectric.buildActivity(CategoriesAutocompletedActivity::class.java,
                Intent(app, CategoriesAutocompletedActivity::class.java)).setup().get()
            val list = activity.binding.recyclerView
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            // Laid out at a phone's size: the host window has none here.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            list.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("Lácteos", shadowOf(activity).resultIntent.getStringExtra("BUNDLE_CATEGORY_NAME"))
            assertTrue(shadowOf(activity).resultIntent.getStringExtra("BUNDLE_CATEGORY_ID")!!.isNotBlank())
        } finally {
            backend.stop()
        }
    }
}
