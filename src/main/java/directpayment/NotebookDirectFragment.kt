package directpayment

/** The direct-payment screen under the name the payment-step action piece of this package reads. */
typealias NotebookDirectFragment = pe.quadeto.gestiona.notebook_new_register.generate.payment.direct.NotebookDirectFragment
