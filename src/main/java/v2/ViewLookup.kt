package v2

/** views.ViewFinder (androidx ViewBindings' findChildViewById) under the name the code uses here. */
typealias ViewLookup = views.ViewFinder
