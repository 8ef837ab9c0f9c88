package ui

import app.ui.FrameDelegate

/** What a frame shows, as its view follows it. */
interface FrameState : FrameDelegate
