/*
 * Wraps the repository's read-marking step so it can be passed as a function, giving back the
 * alerts with read flags set.
 */
package app.data

import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity

class AlertsCollectBlock(
    private val repository: NotifyAlertRepository,
) {
    // Mark les alertes en lues
    suspend operator fun invoke(alerts: List<NotifyAlertEntity>): List<NotifyAlertEntity> {
        return with(NotifyAlertRepository) { repository.markReadedEntities(alerts) }
    }
}
