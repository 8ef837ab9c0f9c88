/*
 * Builds the city's alert list for the alert cache. It fetches the city's lines, requests the
 * traffic alerts from the notification API, and expands each alert into one entity per informed
 * entity. The header, description and URL texts are translated using the zone's supported
 * languages and the current locale's language. Only entities whose route id matches a fetched line
 * are kept, each copied with that line attached. Every entity starts unread; the repository
 * applies read marks afterwards.
 */
package app.data

import app.log.Log2
import app.network.NotifyApi
import app.richtext.resolveInstance
import context.AppContexts
import app.util.toCauseEntity
import app.util.toEffectEntity
import app.util.toEntitySelectorEntity
import app.util.toTimeRangeEntity
import app.util.translate
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity

class AlertsFetchBlock(
    private val repository: NotifyAlertRepository,
) {
    suspend operator fun invoke(): List<NotifyAlertEntity> {
        // Fetch le flow des lignes des données de la ville
        val line = repository.cityState.lineState.linesState.fetch(null)
        Log2.logger.log("line found $line")

        val networkResponse = (resolveInstance(AppContexts.INSTANCE, NotifyApi::class.java) as NotifyApi).fetchNotifyTraffic()
        val refLang = repository.rootState.zoneState.supportedLanguages()
        val fallbackLang = repository.locale.currentLocale().language

        // An alert with three informed entities yields three entities that share one id, period
        // list and set of texts, and differ only in their entity selector.
        val dtoFlattened = networkResponse.entities.flatMap { dtoWithId ->
            val contract = dtoWithId.alert
            val alertId = dtoWithId.id

            contract.informedEntities.map { informedEntity ->
                NotifyAlertEntity(
                    id = alertId,
                    isReadBoolean = false,
                    periods = contract.activePeriods.map { it.toTimeRangeEntity() },
                    entity = informedEntity.toEntitySelectorEntity(),
                    causeScalar = contract.cause.toCauseEntity(),
                    effectScalar = contract.effect.toEffectEntity(),
                    headerText = contract.headerText?.translate(refLang, fallbackLang),
                    descriptionText = contract.descriptionText?.translate(refLang, fallbackLang),
                    urlText = contract.url?.translate(refLang, fallbackLang),
                )
            }
        }

        val matchedEntities = mutableListOf<NotifyAlertEntity>()
        for (entity in dtoFlattened) {
            Log2.logger.log("line found search ${entity.entity.routeId}")
            // The lines are scanned once per entity, and the first line with an equal id wins. An
            // entity whose routeId matches no lineId is dropped and never reaches the cache.
            val matchedLine = line.firstOrNull { it.lineId == entity.entity.routeId }
            Log2.logger.log("line found $matchedLine")
            if (matchedLine != null) {
                matchedEntities.add(entity.copy(line = matchedLine))
            }
        }
        return matchedEntities
    }
}
