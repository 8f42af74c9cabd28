/*
 * JPA entity keyed by an embedded DistanceKey, holding one distance value.
 */
package org.optaweb.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
public class DistanceEntity {

    @EmbeddedId
    DistanceKey id;

    double distance;
}
