package com.eltadex.esight.android

import audio.service.PlaybackService

/** The app's playback service: plays the audio session's tracks and shows them in its notification. */
class AudioService : PlaybackService()
