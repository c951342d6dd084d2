package stubs.contacts

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telephony.PhoneNumberUtils
import org.robolectric.Robolectric

// The device's contacts (Robolectric has no contacts provider), as the app writes and reads them through
// ContactsContract: raw contacts and their data rows (inserted one by one or by a batch), a number's phone lookup, the
// raw contacts of an account and a contact's phones. WhatsApp, installed with the numbers of its users, joins its own
// raw contact to a contact that gets one of those numbers, as its sync adapter does on a device.
class ContactsStandIn : ContentProvider() {
    companion object {
        private var whatsappUsers = listOf<String>()

        fun install(vararg whatsappUsers: String): ContactsStandIn {
            this.whatsappUsers = whatsappUsers.toList()
            return Robolectric.setupContentProvider(ContactsStandIn::class.java, ContactsContract.AUTHORITY)
        }
    }

    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, account_type TEXT, account_name TEXT)")
        execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT)")
    }

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        if (uri.pathSegments[0] == "raw_contacts") {
            val id = db.insert("raw_contacts", null, values)
            if (values?.getAsLong("contact_id") == null) db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", arrayOf(id))
            return ContentUris.withAppendedId(uri, id)
        }
        val id = db.insert("data", null, values)
        val number = values!!.getAsString(Phone.NUMBER)
        if (values.getAsString(Phone.MIMETYPE) == Phone.CONTENT_ITEM_TYPE && whatsappUsers.any { PhoneNumberUtils.compare(it, number) })
            db.execSQL("INSERT INTO raw_contacts (contact_id, account_type, account_name) SELECT contact_id, ?, ? FROM raw_contacts WHERE _id = ?",
                arrayOf("com.whatsapp", "WhatsApp", values.getAsLong(Phone.RAW_CONTACT_ID)))
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        when (uri.pathSegments[0]) {
            "raw_contacts" -> db.query("raw_contacts", projection, selection, args, null, null, sort)
            // PhoneLookup.CONTENT_FILTER_URI: the phones that match the number, as a device compares them.
            "phone_lookup" -> phones(null, null).filter { PhoneNumberUtils.compare(it[Phone.NUMBER], uri.lastPathSegment) }.let { rows ->
                MatrixCursor(projection ?: arrayOf(Phone._ID, Phone.NUMBER, Phone.DISPLAY_NAME)).apply {
                    rows.forEach { row -> addRow(columnNames.map { row[it] }) }
                }
            }
            // Phone.CONTENT_URI
            else -> MatrixCursor(projection!!).apply { phones(selection, args).forEach { row -> addRow(columnNames.map { row[it] }) } }
        }

    // Each phone with its contact and the contact's name, under ContactsContract's column names.
    private fun phones(selection: String?, args: Array<String>?): List<Map<String, String?>> =
        db.rawQuery("SELECT * FROM (SELECT p._id AS _id, r.contact_id AS contact_id, p.data1 AS data1, p.data1 AS number, n.data1 AS display_name " +
            "FROM data p JOIN raw_contacts r ON r._id = p.raw_contact_id LEFT JOIN data n ON n.raw_contact_id = p.raw_contact_id AND n.mimetype = ? " +
            "WHERE p.mimetype = ?)" + (selection?.let { " WHERE $it" } ?: ""), arrayOf(StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE) + args.orEmpty()).use {
            generateSequence { if (it.moveToNext()) it.columnNames.associateWith { c -> it.getString(it.getColumnIndexOrThrow(c)) } else null }.toList()
        }

    // A contact that the device's owner saved: [name] at [number] (WhatsApp joins it when it knows the number).
    fun addContact(name: String, number: String) {
        val raw = ContentUris.parseId(insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues().apply { putNull(ContactsContract.RawContacts.ACCOUNT_TYPE) }))
        insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(StructuredName.RAW_CONTACT_ID, raw); put(StructuredName.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE); put(StructuredName.DISPLAY_NAME, name)
        })
        insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(Phone.RAW_CONTACT_ID, raw); put(Phone.MIMETYPE, Phone.CONTENT_ITEM_TYPE); put(Phone.NUMBER, number)
        })
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
