package pe.quadeto.gestiona.common.ktx
