/*
 * Checks whether the game server is reachable and validates store purchases over TLS sockets, then
 * records purchased content in game settings. Both requests open a new TLS 1.2 socket, check the
 * peer against the configured host, write one JSON message and read a single reply. The ping runs
 * on an IO coroutine and publishes to pingState. Validation runs on the caller's thread and
 * publishes to purchaseState. markPurchased and isPurchased share the same GameSettings values, so
 * a grant is seen by the next check.
 */
package unnamed

import com.badlogic.gdx.Gdx

import java.net.InetSocketAddress
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import com.badlogic.gdx.utils.JsonReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import unnamed.GameSettings.ratingBonus
import unnamed.GameSettings.saveTotalCount
import unnamed.GameSettings.showAds

/**
 * Sends ping and purchase validation requests to the game server,
 * grants purchased content and provides ui-visible states
 * */
class BillingManager(private val version: String) {

    enum class PingResult { OK, LOADING, FAIL }
    enum class ValidationResult { OK, LOADING, PENDING, CONNECTION_ERROR, PURCHASE_INVALID }
    enum class BillingResponse { SUCCESS, ITEM_ALREADY_OWNED }

    /**
     * Stays LOADING until a ping started by startPing finishes.
     */
    val pingState = MutableStateFlow(PingResult.LOADING)
    val purchaseState = MutableStateFlow(ValidationResult.OK)
    /**
     * Starts as already viewed, so the initial SUCCESS is not treated as a new event to show.
     */
    val flowEvent = MutableStateFlow(BillingFlowEvent(BillingResponse.SUCCESS, true))

    private val hostnameVerifier = PeerHostnameVerifier()
    // The game server that answers pings and validates purchases (a setting, see GameSettings).
    private val serverAddress get() = GameSettings.billingHost
    private val socketFactory = SSLSocketFactory.getDefault()

    fun postBillingResponse(billingFlowResponse: BillingResponse) {
        // The new event has viewed false. As a data class it equals an earlier unviewed event with
        // the same response, and a state flow does not emit a value equal to its current one.
        flowEvent.value = BillingFlowEvent(billingFlowResponse)
    }

    private fun sendPingRequest(
        request: String
    ): PingResult {
        return try {
            Gdx.app.error("ping", "start")
            val socket = socketFactory.createSocket() as SSLSocket
            // Only TLS 1.2 is enabled, so the handshake fails against a server that offers no TLS
            // 1.2.
            socket.enabledProtocols = arrayOf("TLSv1.2")
            socket.connect(InetSocketAddress(serverAddress, GameSettings.billingPort), 5000)

            // The check runs after connecting. A mismatch throws, and the catch reports it as
            // FAIL.
            if (!hostnameVerifier.verify(serverAddress, socket.session)) {
                throw SSLHandshakeException("Expected ${serverAddress}, found ${socket.session.peerPrincipal}")
            }

            Gdx.app.error("ping", "start 2")

            // Reads wait at most 2 seconds, after a connect limit of 5 seconds. A timeout throws
            // and gives FAIL.
            socket.soTimeout = 2000
            val buf = ByteArray(4096)
            val inputStream = socket.getInputStream()
            val outputStream = socket.getOutputStream()

            outputStream.write(request.toByteArray())
            outputStream.flush()

            // The reply's content is ignored. Any read that returns without throwing counts as a
            // successful ping.
            inputStream.read(buf)
            inputStream.close()
            outputStream.close()
            Gdx.app.error("ping", "ok")
            PingResult.OK

        } catch (ex: Throwable) {
            Gdx.app.error("ping", "error $ex")
            PingResult.FAIL
        }
    }

    private fun buildAndSendValidation(
        uid: Int, purchaseId: String, token: String
    ): ValidationResult {
        // The uid is placed in quotes, so the server receives it as a JSON string, not a number.
        val message = """
            {
                "inform":{
                    "uid":"$uid",
                    "version":"$version"
                },
                "packageName":"ru.zennetor.hackersimulator",
                "productId":"$purchaseId",
                "token":"$token"
            }
            """.trimIndent()

        // LOADING is published before the blocking request so observers can show progress.
        // sendValidationRequest then overwrites it with the outcome.
        purchaseState.value = ValidationResult.LOADING
        return sendValidationRequest(message)
    }

    private fun sendValidationRequest(
        request: String
    ): ValidationResult {
        return try {
            val socket = socketFactory.createSocket() as SSLSocket
            socket.enabledProtocols = arrayOf("TLSv1.2")
            socket.connect(InetSocketAddress(serverAddress, GameSettings.billingPort), 5000)

            if (!hostnameVerifier.verify(serverAddress, socket.session)) {
                throw SSLHandshakeException("Expected ${serverAddress}, found ${socket.session.peerPrincipal}")
            }

            // The read timeout is 10 seconds, longer than the ping's 2 seconds.
            socket.soTimeout = 10000
            val buf = ByteArray(4096)
            val inputStream = socket.getInputStream()
            val outputStream = socket.getOutputStream()

            outputStream.write(request.toByteArray())
            outputStream.flush()

            // A single read of up to 4096 bytes is taken as the whole reply.
            val readCount = inputStream.read(buf)
            val message = buf.copyOf(readCount).toString(Charsets.UTF_8)

            inputStream.close()
            outputStream.close()

            val response = JsonReader().parse(message).getString("answer")
            // Only the "answer" field decides the result. For example, {"answer":"fake"} gives
            // PURCHASE_INVALID, and an answer such as "error" gives CONNECTION_ERROR.
            val result = when(response) {
                "ok" -> ValidationResult.OK
                "fake" -> ValidationResult.PURCHASE_INVALID
                else -> ValidationResult.CONNECTION_ERROR
            }
            purchaseState.value = result
            result
        } catch (ex: Throwable) {
            // Any failure gives CONNECTION_ERROR, whether from connecting, the handshake, a
            // timeout, bad JSON or a missing "answer" field.
            Gdx.app.error("ping", "validate: $ex")
            purchaseState.value = ValidationResult.CONNECTION_ERROR
            ValidationResult.CONNECTION_ERROR
        }
    }

    /**
     * Each product is judged from stored settings. GB_500 always reports not purchased, so it can
     * be bought again.
     */
    fun isPurchased(purchaseType: StoreProduct): Boolean {
        return when(purchaseType) {
            StoreProduct.PREMIUM_PACKAGE -> ratingBonus == 1

            StoreProduct.GB_500 -> false

            StoreProduct.NO_ADS -> showAds == 0

            StoreProduct.STORY_101 ->
                Navigator.unlockedStories().contains(101)
        }
    }

    fun markPurchased(purchaseType: StoreProduct) {
        when(purchaseType) {
            // The premium package grants 700 golden bitcoin, story 100, no ads and the rating
            // bonus. isPurchased checks only ratingBonus == 1 for it.
            StoreProduct.PREMIUM_PACKAGE -> {
                showAds = 0
                GoldenBitcoin.add(700)
                Navigator.unlockStory(100)
                saveUnlockedStories()
                showAds = 0
                ratingBonus = 1
            }
            StoreProduct.GB_500 -> {
                GoldenBitcoin.add(500)
                showAds = 0
            }
            StoreProduct.NO_ADS -> {
                showAds = 0
            }
            StoreProduct.STORY_101 -> {
                Navigator.unlockStory(101)
                saveUnlockedStories()
            }
        }
        // Runs after every branch, so each grant is saved.
        saveTotalCount()
    }

    /**
     * Blocks the caller during the connect and the read, up to 5 plus 10 seconds.
     */
    fun validatePurchase(purchaseId: String, token: String): ValidationResult {
        return buildAndSendValidation(uid, purchaseId, token)
    }

    fun startPing() {
        pingState.value = PingResult.LOADING
        // Returns at once. The result arrives later through pingState.
        ProxyDispatcher.INSTANCE.launch(Dispatchers.IO) {
            val response = sendPingRequest("{\"ping\":\"ping\"}")
            Gdx.app.error("ping", "response $response")
            pingState.value = response
        }
    }

    data class BillingFlowEvent(
        val response: BillingResponse,
        var viewed: Boolean = false
    )
}

/**
 * Read on each access, so validation sends the uid current at that moment.
 */
private val uid get() = GameSettings.getUid()

// The unlocked stories are the open targets of the target file.
private fun saveUnlockedStories() = GameSettings.saveTarget()
