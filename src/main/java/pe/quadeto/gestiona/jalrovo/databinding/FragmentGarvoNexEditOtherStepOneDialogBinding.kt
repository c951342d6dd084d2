package pe.quadeto.gestiona.jalrovo.databinding

/**
 * The purchase edit voucher dialog's binding under the name its step-one pieces (dt.StepOneClickHandler,
 * dt.StepOneResultHandler) name: the screen's class (same views).
 */
typealias FragmentGarvoNexEditOtherStepOneDialogBinding = app.databinding2.PurchaseEditBinding
