/*
 * Keeps a message's default instance together with the Parser obtained by calling h with
 * GET_PARSER. cachedSize is fixed at -1, and localCache is a ThreadLocal shared by all instances.
 */
package proto.stream;

import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.z_2;

import rpc.Marshaller;

public final class ProtoMessageHolder implements Marshaller {
    public final Parser parser;
    public final com.google.protobuf.b_2 defaultInstance;

    public final int cachedSize;

    public ProtoMessageHolder(z_2 defaultInstance) {
        // Guava's checkNotNull throws NullPointerException with this message when defaultInstance
        // is null.
        Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = (Parser) defaultInstance.h(GeneratedMessageLite$MethodToInvoke.GET_PARSER);
        // The field is final and assigned only here, so every instance holds -1.
        cachedSize = -1;
    }

    public static final ThreadLocal localCache = new ThreadLocal<>();

}
