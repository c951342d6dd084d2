package androidx.recyclerview.widget

/**
 * The snap helper the balance screen attaches to its horizontal list of consolidated cards, under
 * its obfuscated name: PagerSnapHelper (one card per swipe; the map leaves PagerSnapHelper or
 * LinearSnapHelper open).
 */
typealias p0_2 = PagerSnapHelper
