package ui.remission_guides.filter

import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity

/**
 * The remission guides filter's selected reasons (reasonTypes) under the name
 * RemissionGuidesFilterCalendarHandler reads and writes.
 */
internal var RemissionGuidesFilterActivity.selected: List<Type>
    get() = reasonTypes
    set(value) {
        reasonTypes = value
    }
