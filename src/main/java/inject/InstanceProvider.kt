package inject

/** A view model's provider in the view-model component's map. */
typealias InstanceProvider = javax.inject.Provider<*>
