/*
 * Holds a list of positions and takes its equality, hash and text from that list.
 */
package app.map;

import java.util.ArrayList;
import java.util.List;

public final class CenterOnPositionsData {
    public final List positions;

    public String toString() {
        return new StringBuilder("CenterOnPositionsData(positions=").append(this.positions).append(')').toString();
    }

    public CenterOnPositionsData(ArrayList positions) {
        // The list is stored without copying, so later changes to it change the equals and
        // hashCode results; a null list makes hashCode throw.
        this.positions= positions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CenterOnPositionsData)) {
            return false;
        } else {
            CenterOnPositionsData that = (CenterOnPositionsData)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positions, that.positions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.positions.hashCode();
    }
}
