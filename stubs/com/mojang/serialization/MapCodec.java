// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object, with a default when missing.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record MapCodec<A>(String name, A defaultValue, Codec<A> field) {
    public Codec<A> codec() {
        return new Codec<>(value -> {
            JsonObject object = new JsonObject();
            object.add(name, field.encoder().apply(value));
            return object;
        }, json -> {
            JsonElement value = json.getAsJsonObject().get(name);
            return value == null ? defaultValue : field.decoder().apply(value);
        });
    }
}
