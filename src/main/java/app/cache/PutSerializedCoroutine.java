/*
 * Writes one value of any serializable type as a coroutine body. invoke builds an instance through
 * create, runs invokeSuspend and returns Unit. invokeSuspend encodes the value with the given
 * serializer through the shared Codec from CacheDefaults, then passes the resulting text to
 * CachePersistor.storeData with the name, key and timestamp. No exception is caught.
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

// Encodes a value and stores it under a name and key.
public final class PutSerializedCoroutine extends SuspendLambda implements Function2 {
    public final KSerializer serializer;
    public final Object value;
    public final String key;
    public final String name;
    public final long timestamp;
    public final CachePersistor persistor;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj) {
        PutSerializedCoroutine putSerializedCoroutine = (PutSerializedCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        putSerializedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Encoding is an argument to storeData, so it runs first. If encode throws, storeData is
        // never called and nothing is written.
        CachePersistor.storeData(this.persistor,
                this.name,
                ((Codec) CacheDefaults.codec.getValue()).encode(this.serializer, this.value),
                this.key, this.timestamp
        );
        return Unit.INSTANCE;
    }

    /**
     * Parameters come in the order timestamp, value, name, key, continuation, serializer,
     * persistor, unlike the boolean and int writers; create passes them in the same order.
     */
    public PutSerializedCoroutine(long j,  Object obj, String str, String str2, Continuation continuation, KSerializer kSerializer, CachePersistor persistor) {
        super(2,
                continuation
        );
        this.persistor = persistor;
        this.name = str;
        this.serializer = kSerializer;
        this.value = obj;
        this.key = str2;
        this.timestamp = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CachePersistor persistor = this.persistor;
        return new PutSerializedCoroutine(this.timestamp,
                this.value,
                this.name,
                this.key,
                continuation,
                this.serializer,
                persistor);
    }
}
