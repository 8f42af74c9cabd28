package org.optaweb.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * The id of a distance: the ids of the two locations it goes from and to.
 */
@Embeddable
public class DistanceKey implements Serializable {

    long fromId;
    long toId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceKey)) {
            return false;
        }
        DistanceKey key = (DistanceKey) other;
        // The pair is ordered: from 1 to 2 and from 2 to 1 are different keys, so each direction
        // keeps its own distance.
        return fromId == key.fromId && toId == key.toId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys hash alike.
        return Objects.hash(fromId, toId);
    }
}
