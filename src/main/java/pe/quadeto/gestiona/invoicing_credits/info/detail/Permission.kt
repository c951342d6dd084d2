package pe.quadeto.gestiona.invoicing_credits.info.detail

/**
 * Which permission set a pending step of the credit note detail waits for: photos read/write,
 * photos plus external storage (with or without notifications), contacts, or Bluetooth scan and
 * audio. NONE when nothing is pending.
 */
enum class Permission {
    NONE,
    R_W_PHOTOS,
    R_W_E_PHOTOS,
    R_W_E_PHOTOS_POST_NOTIFICATIONS,
    R_CONTACTS,
    RECORD_BLUETOOTH_SCAN_AUDIO
}
