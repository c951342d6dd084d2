package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository

/**
 * Contenedor de dependencias para el repositorio de pedidos del carrito.
 */
class CartRepositoryBridge(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository)
