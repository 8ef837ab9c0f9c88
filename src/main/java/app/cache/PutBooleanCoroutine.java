/*
 * Writes one boolean as a coroutine body. invoke builds an instance through create, runs
 * invokeSuspend, ignores its return value and returns Unit. invokeSuspend turns the value into
 * "true" or "false" and passes it to CachePersistor.storeData with the name, key and timestamp.
 * Nothing is caught here, so an exception from storeData reaches the caller.
 */
package app.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Stores a boolean as text under a name and key.
public final class PutBooleanCoroutine extends SuspendLambda implements Function2 {
    public final String key;
    public final String name;
    public final long timestamp;
    public final CachePersistor persistor;
    public final boolean value;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj) {
        PutBooleanCoroutine putBooleanCoroutine = (PutBooleanCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        putBooleanCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // storeData takes the arguments in the order name, text, key, timestamp, with the key
        // after the value. For example, value true stores "true".
        CachePersistor.storeData(this.persistor,
                this.name,
                String.valueOf(this.value),
                this.key,
                this.timestamp
        );
        return Unit.INSTANCE;
    }

    /**
     * Parameters come in the order persistor, name, value, key, timestamp, continuation; create
     * passes them in the same order.
     */
    public PutBooleanCoroutine(CachePersistor persistor, String str, boolean z, String str2, long j, Continuation continuation) {
        super(2, continuation);
        this.persistor = persistor;
        this.name = str;
        this.value = z;
        this.key = str2;
        this.timestamp = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PutBooleanCoroutine(this.persistor,
                this.name,
                this.value,
                this.key,
                this.timestamp,
                continuation
        );
    }
}
