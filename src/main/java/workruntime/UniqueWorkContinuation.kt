package workruntime

typealias UniqueWorkContinuation = androidx.work.impl.WorkContinuationImpl
