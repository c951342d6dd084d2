package pe.quadeto.gestiona.common.ktx

import android.content.Intent
import androidx.navigation.NavController
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart

/**
 * Opens the delivery register screen for a ready cart, which goes under
 * BUNDLE_INVOICING_DELIVERY_CART. The caller finishes its own activity afterwards.
 */
fun NavController.navigateToDeliveryLauncherActivity(cart: InvoicingDeliveryCart) {
    val intent = Intent().setClassName(context, "pe.quadeto.gestiona.invoicing_deliveries.create.DeliveryRegisterActivity")
    intent.putExtra("BUNDLE_INVOICING_DELIVERY_CART", cart)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
