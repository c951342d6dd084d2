package app.register.voucher

import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Register

internal enum class RegisterCommentSupplier(private val supplier: Register.() -> String) :
    (Register) -> String {
    /**
     * A missing or blank comment becomes an empty string when enabled, or the detail fallback text
     * ("-", the dash supplier) when disabled.
     */
    ENABLED({ detailPay?.comment.ifNullOrBlank(DashOrEmptySupplier.EMPTY) }),
    DISABLED({ detailPay?.comment.ifNullOrBlank(DashOrEmptySupplier.DASH) }),
    ;

    override fun invoke(register: Register): String = register.supplier()
}
