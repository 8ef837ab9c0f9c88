/*
 * Immutable snapshot of playback: the current Track, the playing flag, and the position and
 * duration, each null when unknown. equals and hashCode compare all four fields, nulls included,
 * so two snapshots are equal exactly when every field matches. toString prints them as State(...).
 */
package audio.service;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerState {
    public final boolean playing;
    public final Track track;
    public final Long position;
    public final Long duration;

    public PlayerState(Track track, boolean playing, Long position, Long duration) {
        this.track = track;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        // A same-reference match short-circuits before any field is compared.
        boolean same = this == o;
        if (same) {
            return true;
        }
        if (o instanceof PlayerState) {
            PlayerState other = (PlayerState)o;
            
            Track t1 = this.track;
            Track t2 = other.track;
            // Intrinsics.areEqual is null-safe: two null tracks are equal, while a null and a
            // non-null track are not.
            boolean trackEq = Intrinsics.areEqual(t1, t2);
            if (!trackEq) {
                return false;
            }

            boolean pl1 = this.playing;
            boolean pl2 = other.playing;
            boolean playingEq = pl1 == pl2;
            if (!playingEq) {
                return false;
            }
            
            Long pos1 = this.position;
            Long pos2 = other.position;
            boolean posEq = Intrinsics.areEqual(pos1, pos2);
            if (!posEq) {
                return false;
            }
            
            Long dur1 = this.duration;
            Long dur2 = other.duration;
            boolean durEq = Intrinsics.areEqual(dur1, dur2);
            if (!durEq) {
                return false;
            }
            
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Track t = this.track;
        // Combines the fields in the same order as equals, with multiplier 31, a null counting as
        // 0 and playing as 1 or 0. For no track, playing true, and null position and duration:
        // ((0*31+1)*31+0)*31+0 = 961.
        int result = t == null ? 0 : t.hashCode();
        result *= 31;
        boolean pl = this.playing;
        int r1 = result + (pl ? 1 : 0);
        r1 *= 31;
        Long pos = this.position;
        int r2 = r1 + (pos == null ? 0 : pos.hashCode());
        r2 *= 31;
        Long dur = this.duration;
        int r3 = r2 + (dur == null ? 0 : dur.hashCode());
        return r3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(track=");
        sb.append(this.track);
        sb.append(", playing=");
        sb.append(this.playing);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
