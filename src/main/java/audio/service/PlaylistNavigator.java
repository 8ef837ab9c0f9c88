/*
 * Gives the media session a description for each queue entry by reading the Track at the
 * timeline's window index from the proxy's playlist. That list must therefore follow the player's
 * item order and cover every index. A title "Intro" yields title "Intro", description
 * "MediaDescription Intro" and subtitle "subtitleIntro"; a null title becomes the text "null".
 */
package audio.service;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistNavigator extends TimelineQueueNavigator {
    public final AudioPlayerProxy proxy;

    @Override
    public final MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        Intrinsics.checkNotNullParameter(player, "player");
        AudioPlayerProxy audioPlayerProxy = this.proxy;
        String title = String.valueOf(((Track)audioPlayerProxy.playlist.get(windowIndex)).title);
        StringBuilder descSb = new StringBuilder();
        descSb.append("MediaDescription ");
        descSb.append(((Track)audioPlayerProxy.playlist.get(windowIndex)).title);
        String description = descSb.toString();
        StringBuilder subSb = new StringBuilder();
        subSb.append("subtitle");
        subSb.append(((Track)audioPlayerProxy.playlist.get(windowIndex)).title);
        String subtitle = subSb.toString();
        MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).build();
        return descriptionCompat;
    }

    /**
     * The session is handed to TimelineQueueNavigator, which uses it to publish the queue.
     */
    public PlaylistNavigator(MediaSessionCompat session, AudioPlayerProxy proxy) {
        super(session);
        this.proxy = proxy;
    }
}
