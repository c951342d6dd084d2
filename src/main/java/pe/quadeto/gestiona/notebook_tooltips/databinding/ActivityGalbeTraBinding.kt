package pe.quadeto.gestiona.notebook_tooltips.databinding

/**
 * The binding of the notebook tutorial's activity under the name its inflater piece builds: the screen's class
 * (activity_notebook_tooltip, its root as the container).
 */
typealias ActivityGalbeTraBinding = databinding.ActivityTooltipBinding
