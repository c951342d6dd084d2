package vo

import android.view.LayoutInflater
import android.view.ViewGroup
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentInformationVoucherDebtsBinding

object DebtsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInformationVoucherDebtsBinding {

    /**
     * All three arguments are forwarded unchanged, so attachToParent alone decides whether the
     * view joins parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentInformationVoucherDebtsBinding.inflate(inflater, parent, attachToParent)
}
