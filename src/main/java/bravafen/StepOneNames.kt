package bravafen

import pe.quadeto.gestiona.notebook_products.bravaFen.stepOne.BravaFenStepOneViewModel

/** The saved screen type under the name the step-one pieces read: the view model's getFromScreenTypeSaved(). */
internal val BravaFenStepOneViewModel.fromScreenTypeSaved: String
    get() = getFromScreenTypeSaved()
