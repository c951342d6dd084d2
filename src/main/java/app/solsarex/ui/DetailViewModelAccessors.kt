package app.solsarex.ui

import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

// The detail view model's preference properties in the getter form its print and download
// pieces call (a missing folder name reads as "").
internal fun DetailSolsaRexViewModel.getUser() = user
internal fun DetailSolsaRexViewModel.getCompanyId() = companyId
internal fun DetailSolsaRexViewModel.getStoreId() = storeId
internal fun DetailSolsaRexViewModel.getFolderName(): String = folderName.orEmpty()
