/*
 * Plugs Gson into Retrofit's converter lookup. For each body type Retrofit asks about, it fetches
 * a type adapter from the one shared Gson instance and wraps it: CallbackDispatcher for responses,
 * GsonRequestBodyConverter for requests. Both directions use the same Gson, so its registered
 * adapters and settings apply to reading and writing alike.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.support2.CallbackDispatcher;

import retrofit.Converter;
import retrofit.ConverterFactory;
import retrofit.Retrofit;

/**
 * Builds request and response body converters from the type adapters of a Gson instance.
 */
public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken keeps generic arguments, so a parameterized type such as a list of items gets
        // a matching adapter rather than a raw one.
        com.google.gson.reflect.TypeToken<?> typeToken = com.google.gson.reflect.TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new CallbackDispatcher<>(gson, adapter);
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        com.google.gson.reflect.TypeToken<?> typeToken = com.google.gson.reflect.TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
