package extensions

import android.os.Bundle
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.model.DataPurchaseEdit

/** The purchase edit data stored under "BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT" (typed read, API 33 and up), as BundleExtractors reads it. */
fun Bundle.extractPurchaseDataEdit(): DataPurchaseEdit? = BundleExtractors.extractPurchaseDataEdit(this) as DataPurchaseEdit?
