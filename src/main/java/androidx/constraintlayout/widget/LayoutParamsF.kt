package androidx.constraintlayout.widget

/**
 * `F` is most likely the shrunk name of [ConstraintLayout.LayoutParams.horizontalBias] (the 32nd instance field
 * of the LayoutParams of constraintlayout before guidelineUseRtl was added); the remission guide screens set it
 * to 0, 0.5 or 1 to slide the unit box, the values the other screens give horizontalBias.
 */
var ConstraintLayout.LayoutParams.F: Float
    get() = horizontalBias
    set(value) {
        horizontalBias = value
    }
