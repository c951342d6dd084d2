package pe.quadeto.gestiona

import android.os.Environment
import java.io.File
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.common.ktx.getPermissionDownloadAndContact
import stubs.contacts.ContactsStandIn

// A document sent to a client by WhatsApp as a device sends it: the app's download and contact permissions granted;
// the public Downloads folder shared through the app's FileProvider (AppSession.sharedDownloads); the device's contacts,
// where WhatsApp knows the client's phone (ContactsStandIn).
object WhatsAppShare {
    // The permissions and the folders, for a file that the app downloads and opens or sends.
    fun files(app: GestionaApplication) {
        shadowOf(app).grantPermissions(*getPermissionDownloadAndContact())
        AppSession.sharedDownloads(app)
    }

    // The same, and the client [client] at [clientPhone] (Peru's code) a contact of the device that WhatsApp knows.
    fun prepare(app: GestionaApplication, client: String, clientPhone: String) {
        files(app)
        ContactsStandIn.install("+51$clientPhone").addContact(client, "+51$clientPhone")
    }

    // The share that the app started: ACTION_SEND to WhatsApp, for the chat of [clientPhone], of the app's FileProvider
    // Uri of [file] in the app's downloads folder; that file.
    fun sent(app: GestionaApplication, file: String, clientPhone: String): File {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.preferenceManager.folderName.orEmpty())
        AppSession.assertWhatsApp(app, "51$clientPhone", listOf("downloads", folder.name, file))
        return File(folder, file)
    }
}
