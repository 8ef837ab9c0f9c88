/*
 * Wraps one ExoPlayer, built lazily, that reads tracks through an on-disk cache shared by all
 * players and exposes them through a media session. createPlayer pairs each new player with a
 * fresh session, a connector, a PlaylistNavigator and a PlayerListener. setPlaylist and addTracks
 * turn Tracks into MediaItems, record each pair in trackMap and load them paused. publishState
 * maps the current item back to its Track and sends a PlayerState to stateListener.
 */
package audio.service;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import app.richtext.Texts;
import context.AppContexts;
import logging.Log2;
import logging.Logger;
import storage.CacheHolder;

public final class AudioPlayerProxy implements PlaybackController {
    public final Context context;
    /**
     * Tracks in queue order. PlaylistNavigator and SkipMediaCallback index into it by position, so
     * it must match the player's items. addTracks does not update it.
     */
    public List playlist;
    public MediaSessionCompat mediaSession;
    public Function1 stateListener;
    /**
     * Maps each MediaItem from toMediaItem back to its Track, so publishState can name the current
     * track.
     */
    public final LinkedHashMap<MediaItem, Track> trackMap;
    public ExoPlayer player;
    public String sourceName;
    /**
     * Last published snapshot. SkipMediaCallback reads its track to find the current index.
     */
    public PlayerState state;
    public long pollIntervalMs;
    /** How long, in ms, a track fades in and out when the queue changes. */
    public long fadeDuration;
    public Function1 errorListener;
    public boolean playing;
    public long lastPosition;
    public long lastDuration;
    public Job updateJob;

    /**
     * Returns the player, building it through createPlayer when the field is null. Each call logs
     * the field at debug level.
     */
    public final ExoPlayer getPlayer() {
        Logger log = Log2.logger;
        log.debug(
            "@-------------- SKAudioViewProxy player  " + this.player
        );
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            currentPlayer = createPlayer(this.context);
            log.debug("--- rebuilded");
            this.player = currentPlayer;
        }
        return currentPlayer;
    }

    public final ExoPlayer createPlayer(Context context) {
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
        CacheDataSource.Factory factory2 = new CacheDataSource.Factory();
        Context appContext = (Context) Texts.resolveInstance(AppContexts.INSTANCE, Context.class);
        SimpleCache cache = CacheHolder.simpleCache;
        // SimpleCache allows one instance per folder. The first call builds it and stores it in
        // CacheHolder, and every later player, from any proxy, reuses it.
        if(cache==null){
            // 100 MiB cache shared by all players
            LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(104857600L);
            StandaloneDatabaseProvider standaloneDatabaseProvider = new StandaloneDatabaseProvider(appContext);
            File cacheDir = new File(
                appContext.getCacheDir(),
                "skvideoCache"
            );
            // Anything at the cache path that is not a folder is removed so mkdirs can create the
            // folder. With nothing there, delete just returns false.
            if(!cacheDir.exists() || !cacheDir.isDirectory()){
                cacheDir.delete();
                cacheDir.mkdirs();
            }
            SimpleCache simpleCache = new SimpleCache(
                cacheDir,
                leastRecentlyUsedCacheEvictor,
                standaloneDatabaseProvider
            );
            cache=simpleCache;
            CacheHolder.simpleCache = simpleCache;
        }
        
        DefaultDataSource.Factory upstreamDataSourceFactory = new DefaultDataSource.Factory(context);
        // Reads hit the cache first and fall back to DefaultDataSource, which handles both local
        // files and network URIs.
        CacheDataSource.Factory factory = factory2.setCache(cache).setUpstreamDataSourceFactory(upstreamDataSourceFactory);
        Intrinsics.checkNotNullExpressionValue(factory, "Factory()\n            .s\u2026tory(applicationContext))");

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(factory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setSeekBackIncrementMs(10_000);
        playerBuilder.setSeekForwardIncrementMs(10_000);
       
        ExoPlayer exoPlayer = playerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(exoPlayer, "Builder(applicationConte\u2026000)\n            .build()");
        
        // Releasing the old session before creating the new one leaves the proxy with one live
        // session at a time.
        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
            session.release();
        }
        this.mediaSession = null;
        MediaSessionCompat newSession = new MediaSessionCompat(context, context.getPackageName());
        MediaSessionCompat.Callback sessionCallback = new SkipMediaCallback();
        newSession.setCallback(sessionCallback, null);
        this.mediaSession = newSession;
         // Bind the session connector to the player
        MediaSessionConnector mediaSession = new MediaSessionConnector(newSession);
        mediaSession.setPlayer(exoPlayer);
        
          // Provide playlist/timeline navigator for Previous/Next
        PlaylistNavigator mediaQueueNavigator = new PlaylistNavigator(newSession, this);
        mediaSession.setQueueNavigator(mediaQueueNavigator);
        
               // Enable standard actions
        long actions = PlaybackStateCompat.ACTION_PLAY |
                PlaybackStateCompat.ACTION_PAUSE |
                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                PlaybackStateCompat.ACTION_STOP |
                PlaybackStateCompat.ACTION_SEEK_TO |
                PlaybackStateCompat.ACTION_REWIND |
                PlaybackStateCompat.ACTION_FAST_FORWARD;
        // These are the playback actions the connector offers; queue skipping is handled by the
        // navigator.
        mediaSession.setEnabledPlaybackActions(actions);
        PlayerListener listener = new PlayerListener(this, exoPlayer);
        exoPlayer.addListener(listener);
        return exoPlayer;
    }

    public static MediaItem toMediaItem(Track track) {
        String t = (String)track.uri.invoke();
        boolean startsWithSlash = StringsKt.startsWith(t, "/", false);
        MediaItem item;
        String comment;
        if(startsWithSlash){
            // Build from local file (uri could be a path)
            Uri uri = Uri.fromFile(new File(t));
            item = new MediaItem.Builder()
                .setUri(uri)
                .build();
            comment="{ //local file\n         \u2026       .build()\n        }";
            
        }else{
            // Build from remote URL/URI
            item = new MediaItem.Builder()
                .setUri(t)
                .build();
            comment="{//distant file\n        \u2026       .build()\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(item, comment);
        return item;
    }

    /**
     * Appends after any items already queued and records each in trackMap. It then prepares and
     * pauses so loading starts without playback, and activates the session. Callers other than
     * setPlaylist must keep playlist in step themselves.
     */
    public final void addTracks(List<Track> list) {
        ExoPlayer player = getPlayer();
        ArrayList items = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(list, 10)
        );
        Iterator<Track> itrk = list.iterator();
        while (itrk.hasNext()) {
            Track track = itrk.next();
            MediaItem mediaItem = toMediaItem(track);
            this.trackMap.put(mediaItem, track);
            items.add(mediaItem);
        }
        player.addMediaItems(items);
        getPlayer().prepare();
        getPlayer().pause();

        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
             session.setActive(true);
        }
    }

    /**
     * Ignores -1, which indexOf returns for a missing track. Otherwise it jumps to the start of
     * that item and republishes; for example, skipping forward from current index 2 calls
     * seekToIndex(3).
     */
    public final void seekToIndex(int index) {
        if (index != -1) {
            getPlayer().seekTo(index, 0L);
            publishState(getPlayer());
        }
    }

    public final void setPlaying(boolean playingFlag) {
        this.playing = playingFlag;
        if (playingFlag) {
            getPlayer().play();

            MediaSessionCompat session = this.mediaSession;
            if (session != null) {
                 session.setActive(true);
            }
            return;
        }
        getPlayer().pause();
    }

    /**
     * Clearing the player and trackMap before addTracks keeps old items from staying queued or
     * being matched. The queue then sits paused at the start of the first item with playing false,
     * and a new state is published.
     */
    public final void setPlaylist(List<Track> tracks) {
        this.playlist = tracks;
        getPlayer().clearMediaItems();
        this.trackMap.clear();
        addTracks(tracks);

        // addTracks has just activated the session; this turns it off again for an empty list.
        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
             // keep the session active only while there is something to play
             session.setActive(!tracks.isEmpty());
        }
        getPlayer().pause();
        getPlayer().seekTo(0, 0L);
        this.playing = false;
        publishState(getPlayer());
    }

    /**
     * With no current item, or one missing from trackMap, track, position and duration are all
     * null. Otherwise position and duration are set only when positive, so a position of 0 is
     * reported as null.
     */
    public final void publishState(ExoPlayer player) {
        MediaItem current = player.getCurrentMediaItem();
        Track track = null;
        if (current != null) {
            track = (Track) this.trackMap.get(current);
        }
        boolean playing = this.playing;
        Long posLong = null;
        if (track != null) {
            player = getPlayer();
            long pos = player.getCurrentPosition();
            if (pos > 0L) {
                posLong = pos;
            }
        }
        Long duration = null;
        if (track != null) {
            player = getPlayer();
            long duPos = getPlayer().getDuration();
            // ExoPlayer returns the negative C.TIME_UNSET while the duration is unknown, and this
            // check turns that into null.
            if (duPos > 0L) {
                duration = duPos;
            }
        }
        PlayerState newState = new PlayerState(track, playing, posLong, duration);
        this.state = newState;
        Function1 listener = this.stateListener;
        if (listener != null) {
            listener.invoke(newState);
        }
    }
    public AudioPlayerProxy(Context context) {
        this.context = context;
        this.pollIntervalMs = 1000L;
        this.trackMap = new LinkedHashMap();
        
        Track noTrack = null;
        boolean notPlaying = false;
        Long noPosition = null;
        Long noDuration = null;
        this.state = new PlayerState(noTrack,notPlaying,noPosition,noDuration);

        // The discarded getVolume call only forces getPlayer, so player, cache and session are
        // built during construction, while playlist is still null.
        this.getPlayer().getVolume();

        this.playlist = EmptyList.INSTANCE;
    }
}
