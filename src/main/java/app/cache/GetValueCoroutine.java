/*
 * Loads the raw string stored under name and key through CachePersistor.loadData, then decodes it
 * with the serializer and the shared Codec from CacheDefaults. invoke runs a fresh instance built
 * by create. The result is null when loadData returns null or when loading or decoding throws.
 * Exceptions are also logged with the name and key.
 */
package app.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

import codec.Codec;
import logging.Log2;

// Loads and decodes the stored value for a name and key.
public final class GetValueCoroutine extends SuspendLambda implements Function2 {
    public final KSerializer serializer;
    public final String key;
    public final String name;
    public final CachePersistor persistor;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj) {
        GetValueCoroutine booleanFromCursor = (GetValueCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return booleanFromCursor.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str = this.key;
        String str2 = this.name;
        // A failed resume value is rethrown here, outside the try, so it is not logged or turned
        // into null.
        ResultKt.throwOnFailure(obj);
        try {
            String data = this.persistor.loadData(str2, str);
            // Null data skips decoding and falls through to the null return, so the codec is only
            // read when there is text to decode.
            if (data != null) {
                KSerializer kSerializer = this.serializer;
                Codec value = (Codec) CacheDefaults.codec.getValue();
                return value.decode(kSerializer, data);
            }
        } catch (Exception e) {
            Log2.logger.error("SKPersistor: Problem getting value of data with name: " + str2 + " and key: " + str, e);
        }
        return null;
    }

    /**
     * Parameters come in the order name, key, continuation, serializer, persistor, which differs
     * from the field order; create passes them in the same order.
     */
    public GetValueCoroutine(String str, String str2, Continuation continuation, KSerializer kSerializer, CachePersistor persistor) {
        super(2, continuation);
        this.persistor = persistor;
        this.name = str;
        this.key = str2;
        this.serializer = kSerializer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CachePersistor persistor = this.persistor;

        return new GetValueCoroutine(this.name,
                this.key,
                continuation,
                this.serializer,
                persistor);
    }
}
