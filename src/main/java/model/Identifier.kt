package model

typealias Identifier = androidx.work.impl.model.WorkGenerationalId
