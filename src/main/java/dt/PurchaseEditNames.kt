package dt

/**
 * validateField with the document type under the name the purchase-edit callback piece passes
 * (the screen's own calls pass it as ruc).
 */
internal fun GarvoNexEditStepOneFragment.validateField(documentTypeId: Int) = validateField(ruc = documentTypeId)
