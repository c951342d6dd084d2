package pe.quadeto.gestiona.notebook_quotes.databinding

/**
 * The notebook quote to register conversion screen's binding under the name its inflater builds: the screen's class, so
 * the Hilt base hands the screen the class it reads.
 */
typealias FragmentConvertTelneRelToRegisterBinding = app.ui.screens.ListScreenBinding
