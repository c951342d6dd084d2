package views

typealias ViewLookup = ViewFinder
