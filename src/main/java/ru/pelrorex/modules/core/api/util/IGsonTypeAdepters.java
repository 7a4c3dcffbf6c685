/*
 * Supplies per-class JSON deserializers and serializers; GsonBuilderFactory passes in a partly
 * configured Gson and registers every entry of both maps.
 */
package ru.pelrorex.modules.core.api.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.util.Map;

public interface IGsonTypeAdepters {
    Map<Class<?>, JsonDeserializer<?>> getDeserializers(Gson gson);

    Map<Class<?>, JsonSerializer<?>> getSerializers(Gson gson);
}
