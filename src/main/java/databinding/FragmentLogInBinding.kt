package databinding

/**
 * The log-in binding is GenericFormBinding: FragmentLogInBindingInflater builds it from
 * fragment_log_in, and the log-in pieces (LoginFieldWatcher, LogInClickHandler) cast the
 * fragment's binding to it.
 */
typealias FragmentLogInBinding = app.binding3.GenericFormBinding
