package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/** Gson that names each field by its JsonKey, and by its own name where it has none. */
public final class JsonConverter {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        JsonKey key = field.getAnnotation(JsonKey.class);
        return key != null ? key.value() : field.getName();
    }).create();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
