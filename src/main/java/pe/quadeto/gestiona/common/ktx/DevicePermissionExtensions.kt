/*
 * Collects permission, camera, download, sharing and contact helpers for the app's base fragments
 * and activities. Each get* function returns the runtime permissions for the running SDK level,
 * and its has* partner reads fixed positions of that array, so both must be used on the same
 * device. Once a request has been denied, verifyPermissionDenied either asks the user to try again
 * or opens the app's settings page. The camera and gallery helpers build intents and pass them to
 * caller callbacks instead of launching them. downloadArchive places files under public
 * Downloads/<folderName>; the send helpers share those PDFs through FileProvider to com.whatsapp
 * and then to com.whatsapp.w4b, and the contact helpers look up a number, add a contact when it is
 * missing, and scan raw contacts of those two account types.
 */
package pe.quadeto.gestiona.common.ktx

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import errors.ExceptionReporter
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseActivity
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.getInstanceCrash
import pe.quadeto.gestiona.common.navigateToActivityByIntent
import pe.quadeto.gestiona.common.util.PathFinder
import strings.StringConcat
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * FEATURE_CAMERA_ANY counts a front, back or external camera; requireContext() throws if the
 * fragment is not attached.
 */
fun Fragment.hasCamera(): Boolean {
    return requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}

/**
 * Returns five permissions from S on and three below it. The order matters because
 * hasPermissionBluetooth checks by position, not by name.
 */
fun getPermissionBluetooth(): Array<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH
        )
    }
}

/**
 * Expects the array from getPermissionBluetooth on the same SDK level: from S on, indexes 0 to 4
 * are read, and below S only 0 to 2. A shorter array throws ArrayIndexOutOfBoundsException and
 * extra entries are ignored. The result is true only when every checked entry is granted, and &&
 * stops at the first one that is not.
 */
fun Fragment.hasPermissionBluetooth(permissions: Array<String>): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[2]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[3]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[4]
                ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            requireContext(),
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[2]
                ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Uses three SDK tiers. UPSIDE_DOWN_CAKE puts READ_MEDIA_VISUAL_USER_SELECTED before
 * READ_MEDIA_IMAGES, TIRAMISU uses READ_MEDIA_IMAGES alone, and older releases use the
 * external-storage pair. The contact pair always comes last, so the sizes are 4, 3 and 4.
 */
fun getPermissionDownloadAndContact(): Array<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        arrayOf(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CONTACTS
        )
    }
}

/**
 * Uses the same storage tiers as above without the contact pair, giving sizes 2, 1 and 2 that
 * hasPermissionDownload relies on.
 */
fun getPermissionDownload(): Array<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        arrayOf(
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

/**
 * Reads indexes 0 to 3, 0 to 2 and 0 to 3 for the three tiers, which matches the sizes from
 * getPermissionDownloadAndContact. Every checked permission must be granted for true.
 */
fun Fragment.hasPermissionDownloadAndContact(permissions: Array<String>): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[2]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[3]
                ) == PackageManager.PERMISSION_GRANTED
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            requireContext(),
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[2]
                ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            requireContext(),
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[2]
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissions[3]
                ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Has a Context receiver, so activities and fragments' contexts can both call it. It reads two,
 * one and two entries per tier, matching getPermissionDownload.
 */
fun Context.hasPermissionDownload(permissions: Array<String>): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        ContextCompat.checkSelfPermission(
            this,
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            this,
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    permissions[1]
                ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Below TIRAMISU the array is empty, because POST_NOTIFICATIONS is a runtime permission only from
 * that release.
 */
fun getPermissionNotification(): Array<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        emptyArray()
    }
}

/**
 * Below TIRAMISU it returns true without touching the array, so the empty array from
 * getPermissionNotification is fine there. From TIRAMISU on, only index 0 is checked.
 */
fun Context.hasPermissionNotification(permissions: Array<String>): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        true
    } else {
        return ContextCompat.checkSelfPermission(
            this,
            permissions[0]
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/** verifyPermissionDenied in the static form the permission pieces call. */
@JvmName("verifyPermissionDeniedOf")
fun verifyPermissionDenied(fragment: GlobalBaseFragment<*>, permissions: Map<String, Boolean>) =
    fragment.verifyPermissionDenied(permissions)

/**
 * Takes the result map of a multiple-permission request, keyed by permission. If any key still
 * allows a rationale, meaning the user denied it but can be asked again, it shows the try-again
 * message and stops. Otherwise a non-empty map shows the settings message and opens this app's
 * details screen, and an empty map only shows the try-again message. The Boolean values are never
 * read, so granted keys also go through the rationale check. For example, {CAMERA=false} after
 * "don't ask again" gives no rationale, so settings opens.
 */
fun GlobalBaseFragment<*>.verifyPermissionDenied(permissions: Map<String, Boolean>) {
    if (permissions.isNotEmpty()) {
        permissions.entries.forEach {
            val deny = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                it.key
            )
            if (deny) {
                showMessageError(resources.getString(R.string.txt_pdf_permission_denied_try_again))
                // forEach is inline, so this return leaves verifyPermissionDenied itself and the
                // settings screen is never opened on this path.
                return
            }
        }
    }
    // Reached only when no key allowed a rationale.
    if (permissions.isNotEmpty()) {
        showMessageError(resources.getString(R.string.txt_pdf_permission_denied_activate_it_from_settings))
        // The "package" scheme with the app's own package name points
        // ACTION_APPLICATION_DETAILS_SETTINGS at this app's page.
        val intent: Intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        showMessageError(resources.getString(R.string.txt_pdf_permission_denied_try_again))
    }
}

/**
 * Activity version of the fragment function with the same decision order. It passes the activity
 * itself to the rationale check and uses its own packageName.
 */
fun GlobalBaseActivity<*>.verifyPermissionDenied(permissions: Map<String, Boolean>) {
    if (permissions.isNotEmpty()) {
        permissions.entries.forEach {
            val deny = ActivityCompat.shouldShowRequestPermissionRationale(this, it.key)
            if (deny) {
                showMessageError(resources.getString(R.string.txt_pdf_permission_denied_try_again))
                // Like the fragment version, this return exits the whole function because forEach
                // is inline.
                return
            }
        }
    }
    if (permissions.isNotEmpty()) {
        showMessageError(resources.getString(R.string.txt_pdf_permission_denied_activate_it_from_settings))
        val intent: Intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        showMessageError(resources.getString(R.string.txt_pdf_permission_denied_try_again))
    }
}

/**
 * The prefix is "JPEG_", then the local time as yyyyMMdd_HHmmss, then "_". createTempFile adds
 * generated characters before ".jpg", so two calls in the same second still create distinct files.
 * It throws IOException if the file cannot be created.
 */
@Throws(IOException::class)
fun Fragment.createImageFile(): File {
    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // This is app-specific external storage. It can be null when that storage is unavailable, and
    // createTempFile with a null directory falls back to the system temp directory.
    val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File.createTempFile(
        "JPEG_${timeStamp}_", /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    )
}

/**
 * First checks that some activity handles ACTION_IMAGE_CAPTURE. It then creates the target file,
 * reports its absolute path through callback1, turns the file into a content URI under
 * "<applicationId>.fileprovider", sets it as EXTRA_OUTPUT, and gives the intent to callback2 to
 * launch. callback1 therefore receives the path the camera app will write to. With no camera
 * handler, or if file creation fails, an error message is shown and callback2 is not called.
 */
@SuppressLint("QueryPermissionsNeeded")
fun GlobalBaseFragment<*>.dispatchTakePictureIntent(
    applicationId: String,
    callback1: (String) -> Unit,
    callback2: (Intent) -> Unit,
) {
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                this.createImageFile().also {
                    // callback1 runs as soon as the file exists, before the URI is built or the
                    // intent is handed on.
                    callback1(it.absolutePath)
                }
            } catch (e: Exception) {
                // Any exception here, not only IOException, is reported and becomes a null file,
                // which leads to the photo-access message below.
                ExceptionReporter.report(e, e)
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                val photoURI: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "$applicationId.fileprovider",
                        it
                    )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                callback2(takePictureIntent)
            } ?: run {
                this.showMessageError(resources.getString(R.string.txt_could_not_access_to_get_the_photo))
            }
        } ?: run {
            this.showMessageError(resources.getString(R.string.txt_could_not_access_the_camera))
        }
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Fragment.openCamera(
    callback: (Intent) -> Unit,
) {
    // Sets no EXTRA_OUTPUT, so by the ACTION_IMAGE_CAPTURE contract the result carries only a
    // small bitmap in its extras. If no activity resolves, the callback is skipped and no message
    // is shown.
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
        takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
            callback(takePictureIntent)
        }
    }
}

/**
 * Wraps an ACTION_PICK intent for any image type in a chooser and always passes it to the
 * callback. It does not check for a handler first.
 */
fun Fragment.openGallery(
    callback: (Intent) -> Unit,
) {
    val pickIntent = Intent()
    pickIntent.action = Intent.ACTION_PICK
    pickIntent.type = "image/*"

    val chooserIntent = Intent.createChooser(pickIntent, this.getString(R.string.txt_select_an_image))
    callback(chooserIntent)
}

/**
 * The file name is archiveName followed directly by extension, so extension must include its dot:
 * "A1" and ".pdf" give "A1.pdf". A null archiveName still enters the template as "null", while the
 * notification title uses txt_no_name. The file goes to public Downloads/<folderName>/<name>, and
 * any exception is recorded and shown as the download error message.
 */
fun GlobalBaseFragment<*>.downloadArchive(
    archiveUrl: String,
    archiveName: String?,
    folderName: String,
    extension: String,
    callback: ((Long) -> Unit)? = null,
) {
    val nameFileWithExtension = "$archiveName$extension"
    try {
        val pathFinder = PathFinder
        // Deletes any existing file with the same name in folderName first, so the new download
        // targets the same file name.
        if (pathFinder.isFileExists(nameFileWithExtension, folderName)) {
            pathFinder.deleteFile(nameFileWithExtension, folderName)
        }
        val request = DownloadManager.Request(Uri.parse(archiveUrl))
        if (archiveName.isNullOrBlank()) request.setTitle(this.requireActivity().getString(R.string.txt_no_name))
        else request.setTitle(nameFileWithExtension)

        request.setDescription(this.requireActivity().getString(R.string.txt_downloading))

        // Roaming is refused, but both Wi-Fi and mobile networks are allowed when not roaming.
        request.setAllowedOverRoaming(false)
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI
                    or DownloadManager.Request.NETWORK_MOBILE
        )
        // The system notification stays visible while downloading and after the download finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$folderName/${nameFileWithExtension}"
        )
        val downloadManager =
            this.activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        // The callback receives the id from enqueue, which identifies this download in
        // DownloadManager queries and completion broadcasts. It runs before the success message.
        callback?.let { it(downloadId) }

        this.showMessageSuccess(this.resources.getString(R.string.txt_pdf_init_download))
    } catch (e: Exception) {
        e.printStackTrace()
        getInstanceCrash().recordException(e)
        this.showMessageError(this.requireActivity().getString(R.string.txt_error_occurred_download_archive))
    }
}

/** sendDocumentByWhatsapp in the static form the observer pieces call. */
@JvmName("sendDocumentByWhatsappOf")
fun sendDocumentByWhatsapp(
    fragment: GlobalBaseFragment<*>, txtCode: String, txtPhone: String, folderName: String, applicationId: String,
) = fragment.sendDocumentByWhatsapp(txtCode, txtPhone, folderName, applicationId)

/**
 * Shares <Downloads><folderName>/<txtCode>.pdf with the com.whatsapp package, addressed to the
 * phone number through the "jid" extra. This happens only when PathFinder reports the file in
 * folderName; otherwise the download-first message is shown. Any exception, such as no activity in
 * that package, falls back to sendDocumentByWhatsappBusiness with the same arguments.
 */
fun GlobalBaseFragment<*>.sendDocumentByWhatsapp(
    txtCode: String, txtPhone: String, folderName: String,
    applicationId: String,
) {
    val fullName = "$txtCode.pdf"
    if (PathFinder.isFileExists(fullName, folderName)) {
        try {
            val code = requireContext().getPeruCode()
            // When txtPhone.contains(code) holds, the number is kept as typed; otherwise code is
            // prefixed. Spaces and "+" are then stripped, so a code "+51" with "987 654 321" would
            // become "51987654321".
            val phone: String =
                (if (txtPhone.contains(code)) txtPhone else code + txtPhone).removeSpaces().removeCharacter("+")
            val relativePath =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}${folderName}/$fullName"
            val mediaFile = File(relativePath)
            val uri = FileProvider.getUriForFile(
                this.requireContext(),
                "$applicationId.fileprovider", mediaFile
            )
            val sendIntentb = Intent()
            sendIntentb.action = Intent.ACTION_MAIN
            sendIntentb.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI passed in EXTRA_STREAM.
            sendIntentb.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntentb.putExtra("jid", "${PhoneNumberUtils.stripSeparators(phone.trim())}@s.whatsapp.net")
            // This later assignment replaces ACTION_MAIN, so the intent is sent as ACTION_SEND.
            sendIntentb.action = Intent.ACTION_SEND
            sendIntentb.type = "application/pdf"
            // setPackage sends the intent straight to that one package with no chooser, so
            // startActivity throws if it is not installed.
            sendIntentb.setPackage("com.whatsapp")
            this.startActivity(sendIntentb)
        } catch (e: Exception) {
            sendDocumentByWhatsappBusiness(txtCode, txtPhone, folderName, applicationId)
        }
    } else this.showMessageError(this.requireActivity().getString(R.string.txt_first_you_need_to_download_the_file))
}

/**
 * Builds the same intent as sendDocumentByWhatsapp but targets com.whatsapp.w4b. It is the last
 * step of the chain: any failure is recorded and shown as the send error message, with no further
 * fallback.
 */
fun GlobalBaseFragment<*>.sendDocumentByWhatsappBusiness(
    txtCode: String, txtPhone: String, folderName: String,
    applicationId: String,
) {
    val fullName = "$txtCode.pdf"
    if (PathFinder.isFileExists(fullName, folderName)) {
        try {
            val code = requireContext().getPeruCode()
            val phone: String =
                (if (txtPhone.contains(code)) txtPhone else code + txtPhone).removeSpaces().removeCharacter("+")
            val relativePath =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path}${folderName}/$fullName"
            val mediaFile = File(relativePath)
            val uri = FileProvider.getUriForFile(
                this.requireContext(),
                "$applicationId.fileprovider", mediaFile
            )
            val sendIntentb = Intent()
            sendIntentb.action = Intent.ACTION_MAIN
            sendIntentb.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntentb.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntentb.putExtra("jid", "${PhoneNumberUtils.stripSeparators(phone.trim())}@s.whatsapp.net")
            sendIntentb.action = Intent.ACTION_SEND
            sendIntentb.type = "application/pdf"
            sendIntentb.setPackage("com.whatsapp.w4b")
            this.startActivity(sendIntentb)
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash().recordException(e)
            this.showMessageError(this.requireActivity().getString(R.string.txt_error_send_archive_to_whatsapp))
        }
    } else this.showMessageError(this.requireActivity().getString(R.string.txt_first_you_need_to_download_the_file))
}

fun GlobalBaseFragment<*>.showArchive(uri: Uri?, activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
    uri?.let {
        try {
            val shareIntent = Intent(Intent.ACTION_VIEW)
            shareIntent.setDataAndType(
                uri,
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                    .ifNullOrBlank { "*/*" })
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            this.navigateToActivityByIntent(
                Intent.createChooser(shareIntent, this.getString(R.string.txt_select)),
                activityResultLauncher = activityResultLauncher
            )
        } catch (e: Exception) {
            e.printStackTrace()
            getInstanceCrash().recordException(e)
            this.showMessageError(this.requireActivity().getString(R.string.txt_error_open_archive))
        }
    }
}

/**
 * Returns false for a blank txtPhone without any query. Otherwise it looks up the number with the
 * code prefixed and spaces removed. If the number is missing, it adds a contact, and only if that
 * succeeds does it check the contact-app accounts. contactHasWhatsapp receives txtPhone without
 * the code and uses contains, so a stored "+51 987 654 321" matches "987654321". The function
 * suspends because addContact waits after inserting.
 */
suspend fun validatingContactExists(
    contentResolver: ContentResolver,
    code: String,
    txtPhone: String,
    txtClientName: String,
): Boolean {
    val phone = if (txtPhone.contains(code)) txtPhone else StringConcat.concat(code, txtPhone)
    return if (txtPhone.isBlank()) false
    else if (contactExists(contentResolver, phone.removeSpaces())) {
        contactHasWhatsapp(contentResolver, txtPhone.removeSpaces())
    } else {
        if (addContact(contentResolver, code, txtPhone, txtClientName)) {
            contactHasWhatsapp(contentResolver, txtPhone.removeSpaces())
        } else false
    }
}

/** The same check in receiver form, as the contact pieces call it. */
@JvmName("validatingContactExistsOf")
suspend fun ContentResolver.validatingContactExists(code: String, txtPhone: String, txtClientName: String): Boolean =
    validatingContactExists(this, code, txtPhone, txtClientName)

/**
 * PhoneLookup's filter URI matches by the contacts provider's own phone-number comparison, not by
 * exact string. Uri.encode keeps "+" and other characters intact inside the path segment. The
 * result is true when at least one row comes back; any exception is reported and gives false.
 */
fun contactExists(contentResolver: ContentResolver, number: String): Boolean {
    try {
        val uri: Uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number)
        )
        val projection = arrayOf(
            ContactsContract.PhoneLookup._ID,
            ContactsContract.PhoneLookup.NUMBER,
            ContactsContract.PhoneLookup.DISPLAY_NAME
        )
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        return if (cursor != null) {
            val exists = cursor.moveToFirst()
            cursor.close()
            exists
        } else {
            false
        }
    } catch (e: Exception) {
        ExceptionReporter.report(e, e)
    }
    return false
}

@SuppressLint("Range")
fun contactHasWhatsapp(contentResolver: ContentResolver, txtPhone: String): Boolean {
    try {
        val uri = ContactsContract.RawContacts.CONTENT_URI;
        val where =
            "${ContactsContract.RawContacts.ACCOUNT_TYPE}= ? OR ${ContactsContract.RawContacts.ACCOUNT_TYPE}= ?"
        val params = arrayOf("com.whatsapp", "com.whatsapp.w4b")
        val cur: Cursor? = contentResolver.query(
            uri,
            arrayOf(
                ContactsContract.RawContacts._ID, ContactsContract.RawContacts.CONTACT_ID
            ), where, params, null
        )
        var isAvailable = false
        if (cur != null) cur.use {
            if (cur.count > 0 && cur.moveToFirst()) {
                do {
                    // Despite its name, this holds the CONTACT_ID column, which is what the phone
                    // query below filters on.
                    val rawContactId =
                        cur.getString(cur.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
                    if (rawContactId != null) {
                        val tempPhone = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            arrayOf(
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                            ),
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(rawContactId), null
                        )
                        if (tempPhone != null) try {
                            tempPhone.moveToFirst()
                            val id =
                                tempPhone.getString(tempPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                            val phoneName =
                                tempPhone.getString(tempPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            val number =
                                tempPhone.getString(tempPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            tempPhone.close()
                            Timber.tag("RCS-WHATSAPP").d("id: $id number: $number name: $phoneName")
                            if (number.removeSpaces().contains(txtPhone)) {
                                isAvailable = true
                                // break leaves the do-while, and use then closes cur when its
                                // block ends.
                                break
                            }
                        } finally {
                            tempPhone.close()
                        }
                    }
                } while (cur.moveToNext())
            }
            cur.close()
        }
        return isAvailable
    } catch (e: Exception) {
        ExceptionReporter.report(e, e)
    }
    return false
}

/**
 * Applies one batch of four inserts: a raw contact with null account type and name, then name,
 * phone and email data rows. Each of those three rows takes its RAW_CONTACT_ID by back reference
 * to operation 0, so the raw-contact insert must stay first in the list. The display name is
 * phone.formatNumberPhone(), and txtClientName is only logged. The number is stored with the code
 * prefixed and spaces removed but "+" kept, for example "+51987654321".
 */
suspend fun addContact(
    contentResolver: ContentResolver,
    code: String,
    txtPhone: String,
    txtClientName: String,
): Boolean {
    try {
        val phone = (if (txtPhone.contains(code)) txtPhone else code + txtPhone)
            .removeSpaces()
        Timber.tag("RCS-CLIENT-NAME").d(txtClientName)
        val list = ArrayList<ContentProviderOperation>()
        list.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build()
        )
        // contact name member
        list.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                ).withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                ).withValue(
                    ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                    phone.formatNumberPhone()
                ).build()
        )

        // phone member
        list.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                ).withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                ).withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                )
                .build()
        )

        // email member
        list.add(
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    0
                ).withValue(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                ).withValue(ContactsContract.CommonDataKinds.Email.DATA, "")
                .withValue(
                    ContactsContract.CommonDataKinds.Email.TYPE,
                    ContactsContract.CommonDataKinds.Email.TYPE_WORK
                ).build()
        )
        val res =
            contentResolver.applyBatch(ContactsContract.AUTHORITY, list)
        // Give the contacts provider time to sync the new contact
        withContext(Dispatchers.IO) {
            // Waits 1500 ms before returning, as the existing note says. delay suspends without
            // blocking a thread, so the IO dispatcher only decides where the coroutine resumes.
            delay(1500L)
        }
        // applyBatch returns one result per operation, so a completed batch gives four and true.
        // Any thrown exception goes to the catch and gives false instead.
        return res.isNotEmpty()
    } catch (e: Exception) {
        ExceptionReporter.report(e, e)
        return false
    }
}

/**
 * Blank input only shows an error. The same contains rule as above decides whether code is prefixed;
 * message is appended to the wa.me link as it is given. Failures, such as no app for the link, are
 * reported without a message to the user.
 */
fun GlobalBaseActivity<*>.sendMessageByWhatsapp(txtPhone: String, message: String = "") {
    try {
        if (txtPhone.isBlank()) {
            this.showMessageError(this.getString(R.string.txt_wrong_cell_number))
        } else {
            // getPeruCode is called on the activity as a Context; the fragment version calls it on
            // requireContext().
            val code = getPeruCode()
            val phone = if (txtPhone.contains(code)) txtPhone else "$code$txtPhone"
            val url = if (message.isEmpty()) "https://wa.me/$phone"
            else "https://wa.me/$phone?text=$message"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            this.startActivity(i)
        }
    } catch (e: Exception) {
        ExceptionReporter.report(e, e)
    }
}

/** sendMessageByWhatsapp in the static form the observer pieces call. */
@JvmName("sendMessageByWhatsappOf")
fun sendMessageByWhatsapp(fragment: GlobalBaseFragment<*>, txtPhone: String, message: String = "") =
    fragment.sendMessageByWhatsapp(txtPhone, message)

fun GlobalBaseFragment<*>.sendMessageByWhatsapp(txtPhone: String, message: String = "") {
    try {
        if (txtPhone.isBlank()) {
            this.showMessageError(this.requireActivity().getString(R.string.txt_wrong_cell_number))
        } else {
            val code = requireContext().getPeruCode()
            val phone = if (txtPhone.contains(code)) txtPhone else "$code$txtPhone"
            val url = if (message.isEmpty()) "https://wa.me/$phone"
            else "https://wa.me/$phone?text=$message"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            this.startActivity(i)
        }
    } catch (e: Exception) {
        ExceptionReporter.report(e, e)
    }
}

/**
 * Uri.parse does not validate the string, so a malformed or scheme-less url reaches startActivity.
 * There it usually fails with ActivityNotFoundException, which is reported without any message to
 * the user.
 */
fun GlobalBaseFragment<*>.openWebPage(url: String) {
    val webpage: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        ExceptionReporter.report(e, e)
    }
}
