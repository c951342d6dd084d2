/*
 * A stateless function object that hands its three arguments unchanged to
 * PaymentDetailBinding.inflate, so that inflate can be passed around as a plain function value.
 */
package paymentdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PaymentDetailBinding

/**
 * Inflates PaymentDetailBinding for the merged Hilt base.
 */
object PaymentDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PaymentDetailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentDetailBinding =
        PaymentDetailBinding.inflate(inflater, parent, attachToParent)
}
