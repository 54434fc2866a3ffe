// Stand-in for DataFixerUpper's Codec: turns a value into Gson's JSON tree and back.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Works on Gson trees alone and throws on bad input, where DataFixerUpper returns DataResult
 * errors.
 */
public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(JsonPrimitive::new, JsonElement::getAsString);

    public MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(name, defaultValue, this);
    }

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(value -> encoder.apply(from.apply(value)), json -> to.apply(decoder.apply(json)));
    }
}
