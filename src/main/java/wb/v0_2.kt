package wb

typealias v0_2 = kotlinx.coroutines.Job
