package databinding

/**
 * The purchase edit step-one dialog's binding under the name its pieces (dt.StepOneAction,
 * dt.StepOneClickAction) cast to: the screen's class (same layout, same views).
 */
typealias PurchaseEditBinding = app.databinding2.PurchaseEditBinding2
