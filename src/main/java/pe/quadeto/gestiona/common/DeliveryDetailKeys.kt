package pe.quadeto.gestiona.common

/**
 * Extras and values the delivery detail passes to the screens it opens.
 */
const val BUNDLE_FORWARD_CREATE_VOUCHER = "BUNDLE_FORWARD_CREATE_VOUCHER"
const val BUNDLE_VALUE_TYPE_VOUCHER = "BUNDLE_VALUE_TYPE_VOUCHER"
const val BUNDLE_IS_QUOTE_ORIGIN = "BUNDLE_IS_QUOTE_ORIGIN"
const val BUNDLE_ERROR_CODE_INVOICING_DELIVERY = "BUNDLE_ERROR_CODE_INVOICING_DELIVERY"
const val BUNDLE_MESSAGE_INFO = "BUNDLE_MESSAGE_INFO"
const val BUNDLE_DETAIL_TYPE_OPERATION = "BUNDLE_DETAIL_TYPE_OPERATION"
const val BUNDLE_CAME_FROM_HISTORY = "BUNDLE_CAME_FROM_HISTORY"
const val BUNDLE_ONLY_INFO = "BUNDLE_ONLY_INFO"
const val BUNDLE_RESERVATION_CODE = "BUNDLE_RESERVATION_CODE"
const val BUNDLE_MOVEMENT_CODE = "BUNDLE_MOVEMENT_CODE"
const val BUNDLE_SAVED_INVOICING_DELIVERY = "BUNDLE_SAVED_INVOICING_DELIVERY"
const val BUNDLE_FIRST_CALL = "BUNDLE_FIRST_CALL"

/** The kind of voucher a screen is opened to create. */
enum class VoucherTypeEnum(val voucherCode: String) {
    DELIVERY("DELIVERY")
}

/** The kind of movement a voucher detail shows. */
enum class MovementTypeEnum(val value: String) {
    INCOME("INCOME")
}
