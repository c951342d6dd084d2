package typeface

typealias TypefaceLoader = androidx.core.graphics.TypefaceCompat
