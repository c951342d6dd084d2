package app.solsarex.confirm

import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

// The confirmation view model's preference getters in the property form its actions and
// callbacks read (a missing folder or application id reads as "").
internal val ConfirmSolsaRexViewModel.user get() = getUser()
internal val ConfirmSolsaRexViewModel.companyId get() = getCompanyId()
internal val ConfirmSolsaRexViewModel.storeId get() = getStoreId()
internal val ConfirmSolsaRexViewModel.gartaTor get() = getGartaTor()
internal val ConfirmSolsaRexViewModel.printerTypeId get() = getPrinterTypeId()
internal val ConfirmSolsaRexViewModel.folderName: String get() = getFolderName().orEmpty()
internal val ConfirmSolsaRexViewModel.applicationId: String get() = getApplicationId().orEmpty()
