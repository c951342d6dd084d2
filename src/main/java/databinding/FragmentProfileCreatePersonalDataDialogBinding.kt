package databinding

/**
 * The binding of the create-profile personal data dialog under the name its inflater builds: the
 * screen's class (same views, same order), so the screen gets the class it reads.
 */
typealias FragmentProfileCreatePersonalDataDialogBinding = app.ui.bindings.SummaryLayoutBinding
