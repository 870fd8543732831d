/*
 * An adapter produced by Excluder for a single type. Each direction either bypasses the value,
 * skipping it on read or writing JSON null, or hands off to a delegate adapter found when first
 * needed. The search walks the context's factory list and passes over every factory up to and
 * including a marker. The marker is the Excluder that made this wrapper, or the context's own
 * excluder if that one is not in the list. The first non-null adapter from a factory after the
 * marker is cached, so later calls reuse it.
 */
package app.util4;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import json.JsonAdapter;
import json.JsonAdapterFactory;
import json.JsonContext;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

public final class TypeAdapterWrapper extends JsonAdapter {
    /**
     * Null until the first read or write that needs a delegate finds one.
     */
    public JsonAdapter delegate;
    /**
     * The marker in the factory list; only factories after it are asked for a delegate.
     */
    public final Excluder skipPast;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final JsonContext context;
    public final TypeToken typeToken;

    public TypeAdapterWrapper(Excluder excluder, boolean z, boolean z2, JsonContext jsonContext, TypeToken typeToken) {
        this.skipPast = excluder;
        this.skipDeserialize = z;
        this.skipSerialize = z2;
        this.context = jsonContext;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, MalformedJsonException {
        // Consumes the value without building anything and returns null in its place.
        if (this.skipDeserialize) {
            reader.skipValue();
            return null;
        }
        JsonAdapter adapter = this.delegate;
        if (adapter == null) {
            JsonContext jsonContext = this.context;
            List factories = jsonContext.factories;
            Object skipPastFactory = this.skipPast;
            // Falls back to the context's excluder when this wrapper's factory is not in the list.
            // If neither is present, no factory is ever asked and the loop ends in the exception.
            if (!factories.contains(skipPastFactory)) {
                skipPastFactory = jsonContext.excluder;
            }
            Iterator iterator = factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (!iterator.hasNext()) {
                    // Running out of factories after the marker throws, with the same message on
                    // the read path as on the write path.
                    throw new IllegalArgumentException("GSON cannot serialize " + this.typeToken);
                }
                JsonAdapterFactory factory = (JsonAdapterFactory) iterator.next();
                // Passing over everything through the marker keeps the Excluder, which made this
                // wrapper, from being asked again and returning another wrapper instead of a
                // working adapter.
                if (!skipPastFound) {
                    if (factory == skipPastFactory) {
                        skipPastFound = true;
                    }
                    continue;
                }
                adapter = factory.create(jsonContext, this.typeToken);
                if (adapter != null) {
                    this.delegate = adapter;
                    break;
                }
            }
        }
        // Once the delegate is cached, later reads skip the search and come straight here.
        return adapter.read(reader);
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        // A skipped type is always written as JSON null, whatever the value.
        if (this.skipSerialize) {
            writer.nullValue();
            return;
        }
        JsonAdapter adapter = this.delegate;
        // This is the same delegate search as in read and shares the cached field, so whichever
        // direction runs first finds the adapter for both.
        if (adapter == null) {
            JsonContext jsonContext = this.context;
            List factories = jsonContext.factories;
            Object skipPastFactory = this.skipPast;
            if (!factories.contains(skipPastFactory)) {
                skipPastFactory = jsonContext.excluder;
            }
            Iterator iterator = factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (!iterator.hasNext()) {
                    throw new IllegalArgumentException("GSON cannot serialize " + this.typeToken);
                }
                JsonAdapterFactory factory = (JsonAdapterFactory) iterator.next();
                if (!skipPastFound) {
                    if (factory == skipPastFactory) {
                        skipPastFound = true;
                    }
                    continue;
                }
                adapter = factory.create(jsonContext, this.typeToken);
                if (adapter != null) {
                    this.delegate = adapter;
                    break;
                }
            }
        }
        adapter.write(writer, obj);
    }
}
