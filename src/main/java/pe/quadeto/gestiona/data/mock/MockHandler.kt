/*
 * Loads a JSON file from the app's assets and parses it into a typed Result, so callers can get
 * canned data in the same shape as a network call. Both methods open the asset, decode it as UTF-8
 * and wrap the parsed value in Result.Success. On an IOException they log it, report it through
 * instanceCrash and return Result.Failure.
 */
package pe.quadeto.gestiona.data.mock

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken
import pe.quadeto.gestiona.common.instanceCrash
import pe.quadeto.gestiona.common.ktx.ParameterizedTypeReference
import pe.quadeto.gestiona.common.platform.FailureNone
import pe.quadeto.gestiona.common.platform.Result

/**
 * Needs a Context only for its AssetManager; each call builds its own Gson and keeps no state
 * between calls.
 */
class MockHandler(val context: Context) {
    /**
     * The cast to T is unchecked, so a JSON shape that does not match T is not caught here but
     * where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleMockResponse(file: String, response: ParameterizedTypeReference<T>): Result<T> {
        return try {
            val gson = Gson()
            // An asset path that does not exist makes open throw an IOException, which gives the
            // Failure result below.
            val inputStream = context.assets.open(file)
            // use closes the reader and the asset stream after parsing, even when parsing throws.
            InputStreamReader(inputStream, "UTF-8").use { reader ->
                Result.Success(gson.fromJson(reader, TypeToken.get(response.type)) as T)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()

            instanceCrash.a("MockHandler")
            instanceCrash.b(ex)

            Result.Failure(FailureNone("Error del mock"))
        }
    }

    /**
     * Works like handleMockResponse but takes a plain reflect Type instead of a
     * ParameterizedTypeReference.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleMockResponse2(file: String, response: Type): Result<T> {
        return try {
            val gson = Gson()
            val inputStream = context.assets.open(file)
            InputStreamReader(inputStream, "UTF-8").use { reader ->
                Result.Success(gson.fromJson(reader, TypeToken.get(response)) as T)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()

            instanceCrash.a("MockHandler")
            instanceCrash.b(ex)

            Result.Failure(FailureNone("Error del mock"))
        }
    }
}
