package media;

import audio.MediaSessionController;

/** The guide's media session on the shared player, once the playback service has made it. */
public final class MediaSessions {
    public static MediaSessionController current;

    private MediaSessions() {
    }
}
