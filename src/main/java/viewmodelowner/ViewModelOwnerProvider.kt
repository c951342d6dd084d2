package viewmodelowner

// The view model owner provider under the package the notifications list's providers name.
typealias ViewModelOwnerProvider = jalvaza.ViewModelOwnerProvider
