package com.eltadex.esight.app.core

import app.ui.ViewModelBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the component's scope with its loader shown. */
fun launchTask(owner: ViewModelBase, block: suspend CoroutineScope.() -> Unit): Job = owner.launch {
    val loader = owner.loader
    loader?.show()
    try {
        block()
    } finally {
        loader?.hide()
    }
}

/** Runs [block] in the component's scope, without the loader. */
fun launchCoroutine(owner: ViewModelBase, block: suspend CoroutineScope.() -> Unit): Job = owner.launch(block = block)
