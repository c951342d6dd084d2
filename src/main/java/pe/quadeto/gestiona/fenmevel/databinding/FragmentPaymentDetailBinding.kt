package pe.quadeto.gestiona.fenmevel.databinding

/**
 * The binding of the subscription payment detail screen under the name its paymentdetail.ui pieces read: the
 * class the Hilt base builds for the screen (same views).
 */
typealias FragmentPaymentDetailBinding = app.ui.binding.PaymentDetailBinding
