/*
 * Builds a Retrofit instance for a given base URL over an OkHttp client with fixed timeouts, a
 * logging interceptor and one caller-supplied interceptor, and decodes bodies with Gson.
 */
package pe.quadeto.gestiona.data.network.remote.retrofit

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Measured in seconds and applied alike to connect, read and write.
     */
    private const val MAX_TIMEOUT = 60

    private fun interceptor() = HttpLoggingInterceptor().apply {
        // At level NONE the logger passes requests through without logging anything.
        level = HttpLoggingInterceptor.Level.NONE
    }

    fun create(url: String, otherInterceptor: Interceptor): Retrofit {
        val clientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(MAX_TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(MAX_TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(MAX_TIMEOUT.toLong(), TimeUnit.SECONDS)
            // Application interceptors run in insertion order, so the logger sees each request
            // before otherInterceptor changes it.
            interceptors().add(interceptor())
            interceptors().add(otherInterceptor)
        }
        // Retrofit requires url to end in a slash; the relative endpoint paths resolve beneath it.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }
}
