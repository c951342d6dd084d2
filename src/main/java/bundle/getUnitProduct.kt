package bundle

import android.os.Bundle
import pe.quadeto.gestiona.common.model.UnitProduct

/** The unit of measure a search screen returns under BUNDLE_UNIT_PRODUCT (typed read, API 33+). */
fun Bundle.getUnitProduct(): UnitProduct? = getParcelable("BUNDLE_UNIT_PRODUCT", UnitProduct::class.java)
