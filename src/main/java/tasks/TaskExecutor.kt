package tasks

import java.util.concurrent.Executor

/** Executor whose [kind] names the call site; every kind runs the task at once on the calling thread. */
class TaskExecutor(private val kind: Int) : Executor {

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "TaskExecutor($kind)"
}
