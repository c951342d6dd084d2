package pe.quadeto.gestiona.common

/** The kind of movement a voucher detail shows. */
enum class MovementTypeEnum(val value: String) {
    INCOME("INCOME")
}
