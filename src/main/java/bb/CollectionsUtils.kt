package bb

typealias CollectionsUtils = kotlin.collections.CollectionsKt
