package app.purchase

import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment

/*
 * The purchase step one's field texts under the names its field-watcher piece writes: the
 * screen's txtDocumentNumber, txtCorrelativeNumber, txtDate, txtCompanyName and
 * txtSalesConsultantName.
 */
internal var GarvoNexDataStepOneFragment.documentNumber: String
    get() = txtDocumentNumber
    set(value) { txtDocumentNumber = value }

internal var GarvoNexDataStepOneFragment.correlativeNumber: String
    get() = txtCorrelativeNumber
    set(value) { txtCorrelativeNumber = value }

internal var GarvoNexDataStepOneFragment.dateText: String
    get() = txtDate
    set(value) { txtDate = value }

internal var GarvoNexDataStepOneFragment.companyName: String
    get() = txtCompanyName
    set(value) { txtCompanyName = value }

internal var GarvoNexDataStepOneFragment.salesConsultantName: String
    get() = txtSalesConsultantName
    set(value) { txtSalesConsultantName = value }

/** The step's form reset under the name its action piece calls: the screen's resetBoxes(). */
internal fun GarvoNexDataStepOneFragment.resetForm() = resetBoxes()
