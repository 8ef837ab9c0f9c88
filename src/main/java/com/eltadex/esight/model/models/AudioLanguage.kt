package com.eltadex.esight.model.models

import kotlinx.serialization.Serializable

/**
 * Property names are the kotlinx.serialization field names, so renaming one changes the encoded
 * format.
 */
@Serializable
data class AudioLanguage(

    /**
     * The key of the audio language
     */
    @JvmField val key: String,

    /**
     * The value of the audio language
     */
    @JvmField val value: String,

    @JvmField val languageKey: String,

    )
