package component

typealias ComponentOwner = la.b_2<Any>
