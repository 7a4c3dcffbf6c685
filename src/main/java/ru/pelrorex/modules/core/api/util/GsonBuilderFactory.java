/*
 * Builds the app's Gson. It sets underscore field naming and a shared boolean deserializer for
 * primitive and boxed booleans. It then adds the per-class adapters supplied by an
 * IGsonTypeAdepters and a rule that skips ModelAdapter fields.
 */
package ru.pelrorex.modules.core.api.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Map;

public class GsonBuilderFactory {

    /**
     * One static instance, shared by every Gson this factory creates.
     */
    private static BooleanDeserializer booleanDeserializer = new BooleanDeserializer();

    public static Gson create(IGsonTypeAdepters adepters) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.registerTypeAdapter(boolean.class, booleanDeserializer);
        gsonBuilder.registerTypeAdapter(Boolean.class, booleanDeserializer);

        // Each call gets its own intermediate Gson built from the settings so far. Adapters can
        // therefore delegate to a Gson that already has naming and boolean handling, but not the
        // custom adapters or the exclusion rule.
        Map<Class<?>, JsonDeserializer<?>> deserializers = adepters.getDeserializers(gsonBuilder.create());
        Map<Class<?>, JsonSerializer<?>> serializers = adepters.getSerializers(gsonBuilder.create());

        for (Class<?> type : deserializers.keySet()) {
            gsonBuilder.registerTypeAdapter(type, deserializers.get(type));
        }

        for (Class<?> type : serializers.keySet()) {
            gsonBuilder.registerTypeAdapter(type, serializers.get(type));
        }

        gsonBuilder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }

            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Only fields declared exactly as ModelAdapter match, since equals does not match
                // subclasses. Such fields are left out of both reading and writing.
                return f.getDeclaredClass().equals(ModelAdapter.class);
            }
        });
        return gsonBuilder.create();
    }
}
