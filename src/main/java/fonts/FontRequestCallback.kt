package fonts

typealias FontRequestCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
