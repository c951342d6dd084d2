package app.register.voucher

import details.DetailTextSupplier
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Register

internal enum class RegisterCommentSupplier(private val supplier: Register.() -> String) :
    (Register) -> String {
    /**
     * A missing or blank comment becomes an empty string when enabled, or the detail fallback text
     * when disabled.
     */
    ENABLED({ detailPay?.comment.ifNullOrBlank(DashOrEmptySupplier.EMPTY) }),
    DISABLED({ detailPay?.comment.ifNullOrBlank(DetailTextSupplier.COMMENT_FALLBACK) }),
    ;

    override fun invoke(register: Register): String = register.supplier()
}
