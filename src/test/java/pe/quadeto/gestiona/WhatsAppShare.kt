package pe.quadeto.gestiona

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact

// A document sent to a client by WhatsApp as a device sends it: the app's download and contact permissions granted;
// the public Downloads folder as the external storage's Download/ with the app's FileProvider installed anew (as
// VoucherDetailTest sets them); the device's contacts hold the client as a WhatsApp contact.
object WhatsAppShare {
    private var name = ""
    private var phone = ""

    // The device's contacts: the client [name] at [phone] with Peru's code, a contact of WhatsApp's account. The phone
    // lookup finds that number only; WhatsApp's raw contacts and a contact's phones are the client's.
    class Contacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                if (uri.pathSegments[0] != "phone_lookup" || uri.lastPathSegment!!.endsWith(phone)) addRow(projection!!.map {
                    when (it) {
                        ContactsContract.PhoneLookup.NUMBER, ContactsContract.CommonDataKinds.Phone.NUMBER -> "+51$phone"
                        ContactsContract.PhoneLookup.DISPLAY_NAME -> name
                        else -> "1"
                    }
                })
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    // The permissions and the folders, for a file that the app downloads and opens or sends.
    fun files(app: GestionaApplication) {
        shadowOf(app).grantPermissions(*getPermissionDownloadAndContact())
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        Robolectric.setupContentProvider(FileProvider::class.java)
    }

    // The same, and the client [client] at [clientPhone] a WhatsApp contact of the device.
    fun prepare(app: GestionaApplication, client: String, clientPhone: String) {
        files(app)
        name = client
        phone = clientPhone
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }

    // The share that the app started: ACTION_SEND to WhatsApp, for the chat of [clientPhone], of the app's FileProvider
    // Uri of [file]; that file, in the app's downloads folder.
    fun sent(app: GestionaApplication, file: String, clientPhone: String): File {
        var send: Intent? = null
        AppSession.awaitMain { send = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }; send != null }
        assertEquals(listOf("com.whatsapp", "application/pdf", "51$clientPhone@s.whatsapp.net"), listOf(send!!.`package`, send!!.type, send!!.getStringExtra("jid")))
        val uri = send!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("pe.quadeto.gestiona.fileprovider", file), listOf(uri.authority, uri.lastPathSegment))
        return File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.preferenceManager.folderName.orEmpty()), file)
    }
}
