/*
 * Declares the shape of a notification record with every property nullable; viewed is the only one
 * implementers must also let callers reassign.
 */
package pe.quadeto.gestiona.common.model

interface Notification {
    val id:String?
    val userId:String?
    val companyId:String?
    val storeId:String?
    val title:String?
    val description:String?
    val data:NotificationData?
    val createdAt:String?
    val updatedAt:String?
    var viewed:String?
    val observerType:String?
}
