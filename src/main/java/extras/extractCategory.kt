package extras

import android.os.Bundle
import app.extras.BundleExtractors
import pe.quadeto.gestiona.common.model.Category

/** The category a search screen returns under BUNDLE_CATEGORY (app.extras.BundleExtractors' read). */
fun Bundle.extractCategory(): Category? = BundleExtractors.extractCategory(this) as Category?
