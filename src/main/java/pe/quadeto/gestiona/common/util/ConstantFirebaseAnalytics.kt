/*
 * Defines string constants whose values are Spanish snake_case identifiers for user, device,
 * store, product and document fields, grouped under comments by feature. They sit in a companion
 * object as const val, so code reads them as ConstantFirebaseAnalytics.NAME without an instance,
 * and the compiler copies each value into every place it is used. Several different names share
 * the same value, so code using either name gets the identical string.
 */
package pe.quadeto.gestiona.common.util

/**
 * The class has no members of its own, and an instance offers nothing beyond what the companion
 * already exposes.
 */
class ConstantFirebaseAnalytics {

    companion object {

        const val FLAG_GMS = "gms"
        /**
         * Changing a value here changes the string every user of the constant receives while the
         * Kotlin name stays the same, so any mismatch shows up only at runtime.
         */
        const val USER_ID = "id_usuario"
        const val STORE_ID = "id_tienda"
        const val PLATFORM = "plataforma"
        const val DEVICE_BRAND = "marca_dispositivo"
        const val DEVICE_MODEL = "modelo_dispositivo"
        const val VERSION_NAME = "version_name"
        const val VERSION_CODE = "version_code"
        const val COMPANY_ID = "id_compania"
        const val ANDROID_VERSION = "android_version"

        // Words
        const val VOUCHER_ID = "id_comprobante"
        /**
         * Each document type has separate id and code constants, so both can be given for the same
         * document.
         */
        const val REMISSION_GUIDE_ID = "id_guia_remision"
        const val CREDIT_NOTE_ID = "id_nota_de_credito"
        const val CREDIT_NOTE_CODE = "codigo_nota_de_credito"
        const val REGISTER_ID = "id_registro"
        const val REGISTER_CODE = "codigo_cregistro"
        const val EXPENSE_ID = "id_expense"
        const val BALANCE_ID = "id_balance"
        const val POPUP_ID = "id_popup"
        const val VOUCHER_TYPE = "tipo_de_comprobante"
        const val REMISSION_GUIDE_CODE = "codigo_guia_remision"
        const val VOUCHER_CODE = "codigo_comprobante"
        const val PLATFORM_CODE = "codigo_plataforma"
        const val CLIENT_NAME = "nombre_del_cliente"
        const val LAST_NAME_CLIENT = "apellido_del_cliente"
        const val ADVISOR_NAME = "nombre_del_asesor"

        /**
         * Product, stock, transport and pricing fields follow without a group comment; each is an
         * independent string, so removing one breaks only code that names it.
         */
        const val PRODUCT_NAME = "nombre_del_producto"
        const val PRODUCT_ID = "id_producto"
        const val PURCHASE_ID = "id_compra"
        const val STOCK = "stock"
        const val BRAND = "marca"
        const val MEASURES = "medidas"
        const val WEIGHT = "peso"
        const val CATEGORY = "categoria"
        const val PRINT_BY_SERVICE = "imprimir_por_servicio"
        const val DOMICILE = "domicilio"
        const val OBSERVATIONS = "observaciones"
        const val UNIT = "unidad"
        const val PERIOD = "periodo"
        const val AMOUNT = "monto"
        const val STATUS_PAYMENT = "estado_de_pago"
        const val TYPE = "tipo"
        const val DISCOUNT = "descuento"
        const val SERVICE = "servicio"
        const val ANONYMOUS = "anonimo"
        const val LIMIT_OF_STOCK = "limite de stock"
        const val WITHOUT_STOCK = "sin_stock"
        const val UNLIMITED = "ilimitado"
        const val FREQUENT = "frecuente"
        const val QUANTITY = "cantidad"
        const val TRANSFER_MODALITY = "modalidad_de_traslado"
        const val REASON_TRANSFER = "motivo_de_traslado"
        const val GROSS_WEIGHT = "peso_bruto"
        const val SUGGESTED_WEIGHT = "peso_sugerido"
        const val DRIVER_LICENSE = "licencia_de_conducir"
        const val NUMBER_PHONE = "celular"
        const val VEHICLE_PLATE = "placa_del_vehiculo"
        const val RECORD_MTC = "registro_mtc"
        const val START_UBIGEO = "partida_ubigeo"
        const val END_UBIGEO = "llegada_ubigeo"
        const val START_ADDRESS = "partida_direccion"
        const val END_ADDRESS = "llegada_direccion"
        const val QUOTATION_CODE = "codigo_cotizacion"
        /**
         * QUOTATION_ID and QUOTATION_CODE hold the same values as QUOTE_ID and QUOTE_CODE below,
         * so either pair produces identical strings.
         */
        const val QUOTATION_ID = "id_cotizacion"
        const val SALE_PRICE = "precio_de_venta"
        const val BUY_PRICE = "precio_de_compra"
        const val DATE_RANGE = "rango_de_fechas"
        const val FUNCTIONALITY = "funcionalidad"
        const val OPERATION = "operacion"
        const val DOMAIN = "dominio"
        const val VOUCHER_STATUS = "estado_de_comprobante"

        // Expense
        const val PAYMENT_METHOD = "metodo_de_pago"
        const val PAYMENT_DATE = "fecha_de_pago"
        /**
         * PAYMENT_TYPE shares its value with METHOD_OF_PAYMENT and WAY_PAY, so the three are
         * interchangeable at runtime.
         */
        const val PAYMENT_TYPE = "forma_de_pago"

        // Suscription
        const val ACTIVATION_TYPE = "tipo_de_activacion"

        /**
         * User profile and cash amount fields, placed without a group comment of their own.
         */
        const val USER_NAME = "nombre"
        const val USER_LASTNAME = "apellido"
        const val EMAIL = "correo"
        const val DNI = "dni"
        const val UBIGEO_ID = "id_ubigeo"
        const val INITIAL_AMOUNT = "monto_inicial"
        const val OUTPUT_AMOUNT = "monto_de_salida"
        const val REASON = "motivo"

        // Voucher
        const val DEPARTMENT = "departamento"
        /**
         * The address is split into department, province and district, each with its own constant
         * beside the full address and the ubigeo id above.
         */
        const val PROVINCE = "provincia"
        const val DISTRICT = "distrito"
        const val ADDRESS = "direccion"
        const val DATE_OF_ISSUE = "fecha_de_emision"
        const val DOCUMENT_TYPE = "tipo_de_documento"
        const val DOCUMENT_NUMBER = "numero_de_documento"
        const val RUC = "ruc"
        const val BUSINESS_NAME = "razon_social"
        const val QUANTITY_OF_PRODUCTS = "cantidad_de_productos"
        const val STATUS = "estado"
        const val CORRELATIVE = "correlativo"
        const val NOTIFICATION_DESTINATION = "destino_de_notification"
        const val DATE = "fecha"
        const val CORRELATIVE_OR_CLIENT = "correlativo_o_cliente"
        const val ORIGIN = "origen"
        const val HARDWARE_STORE_NAME = "nombre_ferreteria"
        const val NOTIFICATION_TYPE = "tipo_de_notification"

        // Payment
        const val METHOD_OF_PAYMENT = "forma_de_pago"
        /**
         * Installment count and installment amount are separate from the payment method, so one
         * payment can carry all three values together.
         */
        const val NUMBER_OF_INSTALLMENT = "numero_de_cuotas"
        const val INSTALLMENT_AMOUNT = "monto_de_cuota"

        // Quotation
        const val QUOTE_ID = "id_cotizacion"
        const val QUOTE_CODE = "codigo_cotizacion"

        // WhatsApp
        const val WAY_PAY = "forma_de_pago"
        const val CONDITIONS = "condiciones"
        const val DELIVERY_TIME = "tiempo_de_entrega"
        const val OFFER_VALIDITY = "validez_de_la_oferta"

        /**
         * DEVICE stands apart from DEVICE_BRAND and DEVICE_MODEL above and has a distinct value of
         * its own.
         */
        const val DEVICE = "dispositivo"

        // RCS
        const val MAXIMUM_LOAD = "carga_maxima"
        /**
         * The authorization code and number are distinct constants whose values differ only in
         * their first word.
         */
        const val AUTHORIZATION_CODE = "codigo_autorizacion"
        const val AUTHORIZATION_NUMBER = "numero_de_autorizacion"
    }
}
