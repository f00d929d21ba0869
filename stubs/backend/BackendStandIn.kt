/*
 * Stand-in of the lender's backend, which cannot be had here. It is a small HTTP server on
 * 127.0.0.1, started in-process by the tests and by the README's start command, with only the
 * endpoints that connector/BackendConnector.kt calls. Its state lives in memory, seeded from
 * contracts.json beside this file, and every answer is computed from that state and the request.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class BackendStandIn private constructor(private val server: HttpServer, seed: File) {

    class Product(val id: String, val model: String, val status: String, val purchaseDate: String)
    class Payment(val date: String, val gateway: String, val amount: BigDecimal)
    class Gateway(
        val code: String, val name: String, val description: String, val flowClass: String,
        val resultClass: String, val showUnlockButton: Boolean, val contentHtml: String?
    )
    class Service(val id: String, val code: String, val label: String, val description: String, val iconBase64: String?)
    class Contract(
        val clientId: String, val contractId: String, val name: String, val phone: String, val country: String,
        val amountFormat: String, val product: Product, val totalPrice: BigDecimal, val weeklyInstalment: BigDecimal,
        val dueDate: String, val payments: MutableList<Payment>, var phoneBlocked: Boolean,
        val spinnerMessage: String, val spinnerSeconds: Int, val validatePaymentImage: Boolean, var unlockAllowed: Boolean,
        val gateways: List<Gateway>, val services: MutableList<Service>
    )
    class Seed(val contracts: List<Contract>)
    class Reference(val reference: String, val contractId: String, val amount: BigDecimal, val gateway: String)
    class Voucher(val parts: Map<String, String>, val image: ByteArray?)

    private class Reply(val status: Int, val type: String, val body: ByteArray)

    private val gson = Gson()
    val baseUrl = "http://127.0.0.1:${server.address.port}"
    val contracts = ConcurrentHashMap<String, Contract>()
    private val tokens = ConcurrentHashMap<String, String>()
    val registeredPhones = ConcurrentHashMap<String, String>()
    val references = ConcurrentHashMap<String, Reference>()
    val vouchers = CopyOnWriteArrayList<Voucher>()
    val unlockReasons = ConcurrentHashMap<String, MutableList<String>>()
    private val referenceCount = AtomicInteger()

    init {
        gson.fromJson(seed.readText(), Seed::class.java).contracts.forEach { contracts[it.contractId] = it }
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: Exception) {
            json(500, error("Error interno: ${e.message}"))
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path
        val api = "/api/web/v1/app/"
        val body = exchange.requestBody.readBytes()
        fun request() = gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java)
        when {
            path == api + "registrar" -> return register(request())
            path == api + "get-token" -> return token(request())
            path.startsWith("/barcode/") -> return references[path.removePrefix("/barcode/").removeSuffix(".png")]
                ?.let { Reply(200, "image/png", barcode(it.reference)) } ?: notFound()
            path.startsWith("/invoice/") -> return references[path.removePrefix("/invoice/")]
                ?.let { html("Factura ${it.reference}", "Monto: ${it.amount} (${it.gateway})") } ?: notFound()
            path.startsWith("/servicio/") -> return html("Servicio ${path.removePrefix("/servicio/")}",
                "Contrato: ${exchange.requestURI.query?.substringAfter("contrato=")}")
        }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (bearer == null || !tokens.containsKey(bearer)) return json(401, error("No autorizado"))
        return when {
            path.startsWith(api + "getdata/") -> paymentInfo(path.removePrefix(api + "getdata/"))
            path.startsWith(api + "get-services/") -> services(path.removePrefix(api + "get-services/"))
            path == api + "solicitud-pago" -> paymentReference(request())
            path == api + "upload-payment" -> upload(exchange.requestHeaders.getFirst("Content-Type"), body)
            path == api + "servicio/generar-url" -> serviceUrl(request())
            path == api + "desbloquear" -> unlock(request())
            else -> notFound()
        }
    }

    private fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun known(request: JsonObject): Contract? =
        contracts[request.text("contratoid")]?.takeIf { it.clientId == request.text("clienteid") }

    private fun register(request: JsonObject): Reply {
        val contract = known(request) ?: return json(200, error("Cliente o contrato no registrado"))
        registeredPhones[contract.contractId] = request.text("telefono") ?: ""
        return json(200, mapOf("data" to mapOf(
            "mensaje" to "Registro exitoso", "apiUrl" to baseUrl,
            "localeInfo" to mapOf("countryIso2" to contract.country, "amountDecimalFormat" to contract.amountFormat))))
    }

    private fun token(request: JsonObject): Reply {
        val contract = known(request) ?: return json(200, error("Cliente o contrato no registrado"))
        val token = UUID.randomUUID().toString()
        tokens[token] = contract.contractId
        return json(200, mapOf("data" to mapOf("token" to token)))
    }

    private fun outstanding(c: Contract) = (c.totalPrice - c.payments.sumOf { it.amount }).max(BigDecimal.ZERO)

    private fun paymentInfo(contractId: String): Reply {
        val c = contracts[contractId]
            ?: return json(200, mapOf("nombrePersona" to "", "errorMessage" to "No se encontró el contrato $contractId"))
        val paid = c.payments.sumOf { it.amount }
        val owed = outstanding(c)
        val next = owed.min(c.weeklyInstalment)
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val instalments = owed.divide(c.weeklyInstalment, 0, RoundingMode.CEILING).toInt().coerceAtMost(4)
        val codes = c.gateways.map { it.code }
        return json(200, mapOf(
            "nombrePersona" to c.name, "numeroTelefono" to c.phone,
            "resumen" to mapOf(
                "progresoPagoTotal" to paid.multiply(BigDecimal(100)).divide(c.totalPrice, 0, RoundingMode.DOWN).toInt(),
                "tiempoRestante" to ChronoUnit.DAYS.between(now, LocalDateTime.parse(c.dueDate)).coerceAtLeast(0),
                "proximoMontoPagar" to next, "fechaLimitePago" to c.dueDate),
            "saldoPendiente" to mapOf(
                "balance" to next, "idProducto" to c.product.id, "modelo" to c.product.model,
                "fechaCompra" to c.product.purchaseDate, "estado" to c.product.status, "saldo" to owed),
            "pagosRealizados" to c.payments.map { mapOf("fecha" to it.date, "proveedor" to it.gateway, "monto" to it.amount) },
            "pagosDisponibles" to (1..instalments).map {
                mapOf("numeroSemanas" to it, "montoSemana" to c.weeklyInstalment.multiply(BigDecimal(it)).min(owed))
            },
            "openpay" to ("openpay" in codes), "conekta" to ("conekta" in codes),
            "store" to ("store" in codes), "manual" to ("manual" in codes),
            "phoneBlocked" to c.phoneBlocked,
            "gateways" to c.gateways.map {
                mapOf("code" to it.code, "name" to it.name, "description" to it.description, "flowClass" to it.flowClass,
                    "resultClass" to it.resultClass, "base64" to "", "showUnlockButton" to it.showUnlockButton,
                    "contentHtml" to it.contentHtml)
            },
            "errorMessage" to "", "spinnerDetailMessage" to c.spinnerMessage,
            "spinnerShowSeconds" to c.spinnerSeconds, "validatePaymentImage" to c.validatePaymentImage))
    }

    private fun services(contractId: String): Reply {
        val c = contracts[contractId]
            ?: return json(200, mapOf("errorMessage" to "No se encontró el contrato $contractId", "servicios" to emptyList<Any>()))
        return json(200, mapOf("errorMessage" to "", "servicios" to c.services.map {
            mapOf("id" to it.id, "codigo" to it.code, "etiqueta" to it.label, "descripcion" to it.description,
                "iconoBase64" to it.iconBase64)
        }))
    }

    private fun paymentReference(request: JsonObject): Reply {
        val c = contracts[request.text("contratoid")] ?: return json(404, error("Contrato desconocido"))
        val amount = request.get("monto").asBigDecimal
        if (amount < BigDecimal.ONE || amount > outstanding(c)) return json(422, error("Monto fuera de rango"))
        val reference = "%08d%04d".format(referenceCount.incrementAndGet(), (Math.random() * 10000).toInt())
        references[reference] = Reference(reference, c.contractId, amount, request.text("pasarela") ?: "")
        return json(200, mapOf("barcodeUrl" to "$baseUrl/barcode/$reference.png", "reference" to reference,
            "invoiceUrl" to "$baseUrl/invoice/$reference"))
    }

    private fun upload(contentType: String?, body: ByteArray): Reply {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return json(400, error("Se esperaba multipart/form-data"))
        val parts = mutableMapOf<String, String>()
        var image: ByteArray? = null
        // ISO-8859-1 maps each byte to one char, so the image bytes survive the split.
        String(body, Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if ("filename=" in head) image = content.toByteArray(Charsets.ISO_8859_1)
            else parts[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        val missing = listOf("contractNumber", "paymentAmount", "referenceNumber", "comments", "recaudador")
            .firstOrNull { it !in parts }
        if (missing != null) return json(200, error("Falta el campo $missing"))
        if (contracts[parts["contractNumber"]] == null) return json(200, error("Contrato desconocido"))
        if (parts["paymentAmount"]!!.toBigDecimalOrNull() == null) return json(200, error("Monto inválido"))
        if (vouchers.any { it.parts["referenceNumber"] == parts["referenceNumber"] })
            return json(200, error("El comprobante ${parts["referenceNumber"]} ya fue reportado"))
        vouchers.add(Voucher(parts, image))
        return json(200, mapOf("data" to mapOf("mensaje" to "Comprobante ${parts["referenceNumber"]} recibido")))
    }

    private fun serviceUrl(request: JsonObject): Reply {
        val contractId = request.text("contrato")
        val service = contracts[contractId]?.services?.firstOrNull { it.id == request.text("id") }
            ?: return json(200, mapOf("url" to null, "errorMessage" to "Servicio desconocido"))
        return json(200, mapOf("url" to "$baseUrl/servicio/${service.id}?contrato=" +
            URLEncoder.encode(contractId, "UTF-8"), "errorMessage" to ""))
    }

    private fun unlock(request: JsonObject): Reply {
        val c = contracts[request.text("contratoid")] ?: return json(200, error("Contrato desconocido"))
        if (!c.unlockAllowed) return json(200, error("El contrato ${c.contractId} no admite desbloqueos"))
        unlockReasons.getOrPut(c.contractId) { CopyOnWriteArrayList() }.add(request.text("motivo") ?: "")
        c.phoneBlocked = false
        return json(200, mapOf("data" to mapOf("mensaje" to "Teléfono desbloqueado")))
    }

    private fun error(message: String) = mapOf("error" to mapOf("mensaje" to message))

    private fun json(status: Int, value: Any) =
        Reply(status, "application/json; charset=utf-8", gson.toJson(value).toByteArray(Charsets.UTF_8))

    private fun html(title: String, text: String) = Reply(200, "text/html; charset=utf-8",
        "<html><body><h1>$title</h1><p>$text</p></body></html>".toByteArray(Charsets.UTF_8))

    private fun notFound() = json(404, error("No encontrado"))

    /**
     * A grey-scale PNG of bars: each character of the reference gives eight bars, dark for a set
     * bit, two pixels wide and forty high.
     */
    private fun barcode(reference: String): ByteArray {
        val bars = reference.flatMap { ch -> (7 downTo 0).map { bit -> (ch.code shr bit) and 1 == 1 } }
        val width = bars.size * 2
        val row = ByteArray(width + 1).also { r -> bars.forEachIndexed { i, dark -> r[1 + 2 * i] = if (dark) 0 else -1; r[2 + 2 * i] = r[1 + 2 * i] } }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(40) { z.write(row) } } }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            png.write(int(data.size)); png.write(typed)
            png.write(int(CRC32().apply { update(typed) }.value.toInt()))
        }
        chunk("IHDR", int(width) + int(40) + byteArrayOf(8, 0, 0, 0, 0))
        chunk("IDAT", pixels.toByteArray())
        chunk("IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

    companion object {
        fun start(seed: File = File("stubs/backend/contracts.json")) =
            BackendStandIn(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0), seed)
    }
}
