/*
 * Sends an HTTPS GET or form-encoded POST to an address built from up to three strings and hands
 * the outcome to a Callback on the main thread. execute launches a coroutine in a MainScope.
 * requestWithRetries moves to the IO dispatcher and calls performRequest again while the server
 * answers 503. deliverResult then chooses onSuccess or onError from the numeric result.
 * performRequest writes its outcome into the responseCode, responseText and msgOut fields, which
 * deliverResult reads afterwards, so overlapping executes on one instance share these fields. On
 * Android 7.1 and older the connection trusts only a bundled root certificate.
 */
package ua.com.fenlano.novainfo

import android.content.Context
import android.os.Build
import app.core.AppLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one request per execute call and reports to callback. The response code, body and
 * error text are kept in fields between the request and deliverResult.
 */
class HttpRequest(
    private val callback: Callback?,
    private val context: Context
)  : CoroutineScope {

    interface Callback {
        fun onError(rcServer: Int, msg: String)
        fun onSuccess(data: String = "")
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var responseCode = 0
    private var responseText = ""
    private var msgOut = ""

    /**
     * OK ends the loop with success. ERETRY, returned only for HTTP 503, triggers another attempt
     * after a delay. ENORETRY ends the loop with failure.
     */
    enum class ResultCode { OK, ERETRY, ENORETRY }

    private fun performRequest(address: String?, pathSuffix: String? , params: String?, getMethod: Boolean) : ResultCode {
        // On API 25 and lower, the connection trusts only the bundled root through its own
        // SSLContext. Newer releases keep the platform default socket factory, because
        // bundledRootContext stays null.
        val bundledRootContext = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // Android 7.1 and older: trust the bundled "ISRG Root X1" certificate explicitly
            val certFactory = CertificateFactory.getInstance("X.509")
            context.resources.openRawResource(R.raw.isrgrootx1).use {
                val cert: Certificate = certFactory.generateCertificate(it) // Generate certificate from input stream
                val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

                // Loading with null creates an empty key store, which must happen before
                // setCertificateEntry; the store then holds only the bundled certificate.
                keyStore.load(null, null)
                keyStore.setCertificateEntry("isrgrootx1", cert)

                val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                tmf.init(keyStore)

                //Build and init SSL context
                val trustManagers = tmf.trustManagers
                // The cast expects the first manager from the default algorithm to be an
                // X509TrustManager, and only that manager is passed to the SSLContext.
                val trustManager = trustManagers[0] as X509TrustManager
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                sslContext
            }
        } else {
            AppLog.logInfo(this, "DON'T USE INTERNAL CERTIFICATE")
            null
        }

        //Build URL
        if (address == null) return ResultCode.ENORETRY
        var urlA: URL
        return try {
            var urlstr = address
            if (pathSuffix != null) {
                if (!pathSuffix.startsWith("/") && !pathSuffix.startsWith("?") && !pathSuffix.endsWith("/") && !pathSuffix.endsWith("?")) {
                    urlstr += "/$pathSuffix"
                } else {
                    urlstr += pathSuffix
                }
            }

            // Every request carries src=1&verApp=121, and non-blank params follow after an
            // ampersand: params "a=2" gives "src=1&verApp=121&a=2".
            val data = "src=1&verApp=121" +
                    if (params != null && !(params.isBlank()))  "&$params" else ""
            AppLog.logInfo(this, "URL:$urlstr, QUERY:$data")

            if (getMethod) {
                // For GET the parameters go into the query string; for POST the same string
                // becomes the request body below.
                urlstr += "?$data"
            }

            urlA = URL(urlstr)
            // Because of this cast only https addresses work: an http URL throws
            // ClassCastException, which the generic catch turns into ENORETRY.
            val conn = urlA.openConnection() as HttpsURLConnection
            conn.connectTimeout = connectTimeoutMs
            conn.readTimeout = readTimeoutMs
            conn.doInput = true
            if (bundledRootContext != null) {
                conn.sslSocketFactory = bundledRootContext.socketFactory
            }

            //Write
            if (!getMethod) {
                conn.doOutput = true
                conn.requestMethod = "POST"
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                AppLog.logInfo(this, "METHOD:POST")
                conn.connect()
                val os: OutputStream = conn.outputStream
                val out = OutputStreamWriter(os)
                out.write(data)
                out.close()
            }
            else {
                conn.requestMethod = "GET"
                conn.connect()
            }

            //Read
            responseCode = conn.responseCode
            // Only 503 is retried. Any other non-200 code reads the error stream into msgOut and
            // stops.
            if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                conn.disconnect()
                ResultCode.ERETRY
            } else if (responseCode != HttpURLConnection.HTTP_OK) {
                msgOut = conn.errorStream.use { s ->
                    readStream(s)
                }
                conn.disconnect()
                ResultCode.ENORETRY
            } else {
                responseText = conn.inputStream.use { s ->
                    readStream(s)
                }
                conn.disconnect()
                ResultCode.OK
            }
        } catch (e: MalformedURLException) {
            AppLog.logException(this, "HTTPUPDATE_URL:$e")
            msgOut = e.toString()
            ResultCode.ENORETRY
        } catch (e: Exception) {
            AppLog.logException(this, "HTTPUPDATE_CONN:$e")
            msgOut = e.toString()
            ResultCode.ENORETRY
        }
    }

    /**
     * addressesData holds the address, path suffix and params at indexes 0 to 2. With maxRetries
     * at 16 there are at most 16 attempts: the first runs with cnt 1, and after the 16th 503 cnt
     * reaches 17 and the loop stops, having waited 500 ms after each of those 16 answers. Returns
     * 0 on OK and 1 otherwise.
     */
    private suspend fun requestWithRetries(addressesData: Array<out String?>, getMethod: Boolean) : Int {
        return withContext(Dispatchers.IO) {
            var result = performRequest(addressesData[0], addressesData[1], addressesData[2], getMethod)
            var cnt = 1

            while (result != ResultCode.OK) {
                if (result == ResultCode.ERETRY) {
                    try {
                        delay(retryDelayMs)
                    } catch (e: InterruptedException) {
                    }
                    cnt++
                    if (cnt > maxRetries)
                        break
                } else {
                    break
                }
                result = performRequest(addressesData[0], addressesData[1], addressesData[2], getMethod)
            }

            return@withContext if (result == ResultCode.OK) 0 else 1
        }
    }

    /**
     * Runs on the main thread because execute launches in a MainScope; with a null callback the
     * result is dropped.
     */
    private fun deliverResult(rc: Int) {
        if (callback != null) {
            AppLog.logInfo(this, "ON_POST_EXECUTE:rc=$rc")

            if (rc == 0) {
                callback.onSuccess(responseText)
            }
            else {
                callback.onError(responseCode, msgOut)
            }
        }
    }

    fun execute(value: Array<out String?>, getMethod: Boolean = false) {
        launch {
            // The array is copied, so later changes by the caller do not affect the request
            // already in flight.
            val rc = requestWithRetries(value.copyOf(), getMethod)
            deliverResult(rc)
        }
    }

    @Throws(IOException::class)
    private fun readStream(stream: InputStream): String {
        val sb = StringBuilder()

        val reader = BufferedReader(
            InputStreamReader(stream)
        )

        var line: String? = reader.readLine()
        while (line != null) {
            sb.append(line)

            // iterate for the next line
            line = reader.readLine()
        }
        reader.close()

        return sb.toString()
    }

    private val scope: CoroutineScope = MainScope()
    private val retryDelayMs: Long = 500
    /**
     * Timeouts are in milliseconds: 15 s to connect and 10 s for each read.
     */
    private val connectTimeoutMs: Int = 15000
    private val readTimeoutMs: Int = 10000
    private val maxRetries: Int = 16


}
