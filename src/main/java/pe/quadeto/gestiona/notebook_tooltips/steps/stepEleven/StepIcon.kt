package pe.quadeto.gestiona.notebook_tooltips.steps.stepEleven

import android.widget.ImageView

/** Shows the step's icon; a step without one (0) leaves the view empty. */
fun ImageView.setImage(resId: Int) {
    setImageResource(resId)
}
