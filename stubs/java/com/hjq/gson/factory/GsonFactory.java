// Stand-in for GsonFactory (com.github.getActivity:GsonFactory), which no registry serves: one
// shared Gson that tolerates values of the wrong JSON type instead of failing the whole parse
// (a number sent as a string, "" for a number, a string for a boolean, a non-array for a list, a
// non-object for a bean); such values are converted where they can be and otherwise left empty.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;

public final class GsonFactory {
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory()).create();
                }
            }
        }
        return sGson;
    }

    private static final class TolerantFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (raw == String.class) {
                return (TypeAdapter<T>) STRING;
            }
            if (raw == boolean.class || raw == Boolean.class) {
                return (TypeAdapter<T>) BOOLEAN;
            }
            if (raw == int.class || raw == Integer.class) {
                return (TypeAdapter<T>) new NumberAdapter(n -> n.intValue());
            }
            if (raw == long.class || raw == Long.class) {
                return (TypeAdapter<T>) new NumberAdapter(n -> n.longValue());
            }
            if (raw == float.class || raw == Float.class) {
                return (TypeAdapter<T>) new NumberAdapter(n -> n.floatValue());
            }
            if (raw == double.class || raw == Double.class) {
                return (TypeAdapter<T>) new NumberAdapter(n -> n.doubleValue());
            }
            if (raw == BigDecimal.class) {
                return (TypeAdapter<T>) new NumberAdapter(n -> n);
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            if (Collection.class.isAssignableFrom(raw)) {
                return new ExpectedTokenAdapter<>(delegate, JsonToken.BEGIN_ARRAY, true);
            }
            if (!raw.isPrimitive() && !raw.isEnum() && !raw.isArray() && !raw.isInterface()
                    && !raw.getName().startsWith("java.") && !raw.getName().startsWith("com.google.gson.")) {
                return new ExpectedTokenAdapter<>(delegate, JsonToken.BEGIN_OBJECT, false);
            }
            return delegate;
        }
    }

    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case STRING:
                case NUMBER:
                    return in.nextString();
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    in.skipValue();
                    return null;
            }
        }
    };

    private static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    return new BigDecimal(in.nextString()).signum() != 0;
                case STRING:
                    String text = in.nextString();
                    return "true".equalsIgnoreCase(text) || "1".equals(text);
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    in.skipValue();
                    return null;
            }
        }
    };

    private interface Converter {
        Number convert(BigDecimal number);
    }

    /** Reads a number given as a JSON number or string; "" reads as 0, anything else as null. */
    private static final class NumberAdapter extends TypeAdapter<Number> {
        private final Converter converter;

        NumberAdapter(Converter converter) {
            this.converter = converter;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NUMBER:
                    return converter.convert(new BigDecimal(in.nextString()));
                case STRING:
                    String text = in.nextString().trim();
                    if (text.isEmpty()) {
                        return converter.convert(BigDecimal.ZERO);
                    }
                    try {
                        return converter.convert(new BigDecimal(text));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    in.skipValue();
                    return null;
            }
        }
    }

    /** Reads a list or bean only from the JSON type it needs; any other value is skipped. */
    private static final class ExpectedTokenAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;
        private final JsonToken expected;
        private final boolean emptyOnMismatch;

        ExpectedTokenAdapter(TypeAdapter<T> delegate, JsonToken expected, boolean emptyOnMismatch) {
            this.delegate = delegate;
            this.expected = expected;
            this.emptyOnMismatch = emptyOnMismatch;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == expected) {
                return delegate.read(in);
            }
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.skipValue();
            // A list given as something else reads as an empty list.
            return emptyOnMismatch ? delegate.fromJsonTree(new JsonArray()) : null;
        }
    }
}
