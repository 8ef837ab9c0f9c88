/*
 * Writes one int as a coroutine body. invoke builds an instance through create, runs
 * invokeSuspend, ignores its return value and returns Unit. invokeSuspend passes the value's
 * decimal text to CachePersistor.storeData with the name, key and timestamp. Nothing is caught, so
 * exceptions from storeData propagate.
 */
package app.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Stores an int as text under a name and key.
public final class PutIntCoroutine extends SuspendLambda implements Function2 {
    public final String key;
    public final String name;
    public final long timestamp;
    public final CachePersistor persistor;
    public final int value;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj) {
        PutIntCoroutine putIntCoroutine = (PutIntCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        putIntCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The arguments go in the order name, text, key, timestamp. For example, 42 is stored as
        // "42" and -7 as "-7".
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
    public PutIntCoroutine(CachePersistor persistor, String str, int i, String str2, long j, Continuation continuation) {
        super(2, continuation);
        this.persistor = persistor;
        this.name = str;
        this.value = i;
        this.key = str2;
        this.timestamp = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PutIntCoroutine(this.persistor,
                this.name,
                this.value,
                this.key,
                this.timestamp,
                continuation
        );
    }
}
