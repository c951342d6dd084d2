package app.notebook.cart

import app.contract.ValvoBexOrderCartRepository

/**
 * Contenedor de dependencias para el repositorio de pedidos del carrito.
 */
class CartRepositoryKeeper(val valvoBexOrderCartRepository: ValvoBexOrderCartRepository)
