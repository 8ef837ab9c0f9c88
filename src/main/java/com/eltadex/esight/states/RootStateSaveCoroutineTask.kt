package com.eltadex.esight.states

import kotlinx.coroutines.CoroutineScope

/** Saves the root state, as a coroutine's body. */
class RootStateSaveCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveRootState()
}
