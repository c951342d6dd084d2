package pe.quadeto.gestiona.common.ktx

import android.widget.ProgressBar

/**
 * The tooltip tours' step indicator is a horizontal ProgressBar: currentProgress of maxProgress
 * steps.
 */
var ProgressBar.currentProgress: Int
    get() = progress
    set(value) {
        progress = value
    }

var ProgressBar.maxProgress: Int
    get() = max
    set(value) {
        max = value
    }
