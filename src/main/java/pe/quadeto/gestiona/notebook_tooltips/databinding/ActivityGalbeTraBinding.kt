package pe.quadeto.gestiona.notebook_tooltips.databinding

/**
 * The binding of the notebook tooltip activity under the name its inflater piece builds: the screen's class (same views, same order).
 */
typealias ActivityGalbeTraBinding = databinding.ActivityTooltipBinding
