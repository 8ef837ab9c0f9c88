/*
 * Models a protobuf-encoded traffic notification feed for kotlinx.serialization. A
 * NotifyTrafficDTO holds one FeedHeader and a list of NotifyEntity records, and each record pairs
 * an id with an Alert. Each ProtoNumber is the field's wire tag, so renumbering a property stops
 * messages already encoded from decoding into the same fields. Hand-written equals, hashCode and
 * toString give all three classes value semantics over every constructor property.
 */
package com.eltadex.esight.model.notify

import com.eltadex.esight.model.zenbus.EntitySelector
import com.eltadex.esight.model.zenbus.FeedHeader
import com.eltadex.esight.model.zenbus.TimeRange
import com.eltadex.esight.model.zenbus.TranslatedString
import kotlinx.serialization.protobuf.ProtoNumber
import transit.zenbus.Cause
import transit.zenbus.Effect

@kotlinx.serialization.Serializable()
class NotifyTrafficDTO(
    @ProtoNumber(1)
    public val feedHeader: FeedHeader,
    @ProtoNumber(2)
    public val feedEntities: List<NotifyEntity> = emptyList()
    ) {

    @kotlinx.serialization.Serializable()
    class NotifyEntity(
        @ProtoNumber(1)
        public val id: String,
        @ProtoNumber(5)
        public val alert: Alert
    ) {
        /**
         * Requires the exact same class and then compares id before alert. A new property must be
         * added here, in hashCode and in toString together, or equal objects could hash
         * differently.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as NotifyEntity

            if (id != other.id) return false
            if (alert != other.alert) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + alert.hashCode()
            return result
        }

        override fun toString(): String {
            return "NotifyEntity(id=$id, alert=$alert)"
        }
    }

    /**
     * Fields absent from decoded input take these defaults: empty lists, the UNKNOWN enum values
     * and null texts.
     */
    @kotlinx.serialization.Serializable()
    class Alert(
        @ProtoNumber(1)
        public val activePeriod: List<TimeRange> = emptyList(),
        @ProtoNumber(5)
        public val entitySelector: List<EntitySelector> = emptyList(),
        @ProtoNumber(6)
        public val cause: Cause = Cause.UNKNOWN_CAUSE,
        @ProtoNumber(7)
        public val effect: Effect = Effect.UNKNOWN_EFFECT,
        @ProtoNumber(8)
        public val url: TranslatedString? = null,
        @ProtoNumber(10)
        public val headerText: TranslatedString? = null,
        @ProtoNumber(11)
        public val descriptionText: TranslatedString? = null
    ) {
        override fun hashCode(): Int {
            var result = activePeriod.hashCode()
            result = 31 * result + entitySelector.hashCode()
            result = 31 * result + cause.hashCode()
            result = 31 * result + effect.hashCode()
            // url, headerText and descriptionText may be null, and Kotlin's nullable hashCode
            // returns 0 for null. When all three are null, each step only multiplies the running
            // result by 31.
            result = 31 * result + url.hashCode()
            result = 31 * result + headerText.hashCode()
            result = 31 * result + descriptionText.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Alert

            if (activePeriod != other.activePeriod) return false
            if (entitySelector != other.entitySelector) return false
            if (cause != other.cause) return false
            if (effect != other.effect) return false
            if (url != other.url) return false
            if (headerText != other.headerText) return false
            if (descriptionText != other.descriptionText) return false

            return true
        }

        override fun toString(): String {
            return "Alert(activePeriod=$activePeriod, entitySelector=$entitySelector, cause=$cause, effect=$effect, url=$url, headerText=$headerText, descriptionText=$descriptionText)"
        }
    }

    /**
     * The header hash is combined with the list hash, and a List hash depends on element order.
     * Swapping two entities therefore changes the hash, and equals below treats the swapped feed
     * as different too.
     */
    override fun hashCode(): Int {
        var result = feedHeader.hashCode()
        result = 31 * result + feedEntities.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotifyTrafficDTO

        if (feedHeader != other.feedHeader) return false
        if (feedEntities != other.feedEntities) return false

        return true
    }

    public override fun toString(): String {
        with(StringBuilder()) {
            append("NotifyTrafficDTO(feedHeader=$feedHeader, feedEntities=")
            append(feedEntities)
            append(')')
            // Inside with, this toString() is the StringBuilder's own, not a recursive call on
            // NotifyTrafficDTO.
            return toString()
        }
    }
}
