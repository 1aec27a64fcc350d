/*
 * Forwards a task runner and a millisecond delay to TaskRunner.runTask unchanged.
 */
package app.dispatch5

import tasks.TaskRunner

internal suspend fun delayedCall(taskRunner: TaskRunner, delayMs: Int) {
	TaskRunner.runTask(taskRunner, delayMs)
}
