package databinding

/**
 * The home-session binding is app.binding3.FragmentHomeSessionBinding, which
 * FragmentHomeSessionBindingInflater builds from fragment_home_session.
 */
typealias FragmentHomeSessionBinding = app.binding3.FragmentHomeSessionBinding
