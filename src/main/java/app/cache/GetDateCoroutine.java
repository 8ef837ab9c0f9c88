/*
 * Runs one date lookup as a coroutine body. invoke builds a fresh instance through create and runs
 * invokeSuspend on it. invokeSuspend builds a DatabaseQuery for name and key on the database
 * reached through the persistor, then runs it. Any exception thrown inside the try is logged
 * together with the name and key, and the result becomes null.
 */
package app.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.di.DefinitionLambda;
import app.storage.Database;
import app.storage.DatabaseQuery;
import fragment.effects.SpecialEffectsUtils;
import logging.Log2;

// Reads the stored date for a name and key, or null on failure.
public final class GetDateCoroutine extends SuspendLambda implements Function2 {
    public final String key;
    public final String name;
    public final CachePersistor persistor;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj) {
        // create copies persistor, name and key into a new instance bound to the given
        // continuation and ignores the scope argument.
        GetDateCoroutine longFromCursor = (GetDateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return longFromCursor.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Long l;
        String str = this.name;
        String str2 = this.key;
        // If the resume value carries a failure, it is rethrown before any query runs.
        ResultKt.throwOnFailure(obj);
        try {
            // The cast to DatabasePersistor sits inside the try, so a persistor of another type is
            // also logged and yields null.
            Database database = ((DatabasePersistor) this.persistor).store.database;

            DatabaseQuery databaseQuery = new DatabaseQuery(database,
                    str,
                    str2,
                    DefinitionLambda.longFromCursor,
                    0
            );
            // The query result is cast to Long and returned as is, so a null result from execute
            // also comes back as null.
            l = (Long) databaseQuery.execute();
        } catch (Exception e) {
            Log2.logger.error(SpecialEffectsUtils.builderThreeStrings("SKPersistor: Problem getting date of data with name: ", str, " and key: ").append(str2).toString(),
                    e
            );
            l = null;
        }
        return l;
    }

    public GetDateCoroutine(CachePersistor persistor, String str, String str2, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2,
                continuation
        );
        this.persistor = persistor;
        this.name = str;
        this.key = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetDateCoroutine(this.persistor,
                this.name,
                this.key,
                continuation
        );
    }
}
