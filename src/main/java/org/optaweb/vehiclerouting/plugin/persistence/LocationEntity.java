/*
 * JPA entity whose only persisted state is its long id.
 */
package org.optaweb.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class LocationEntity {

    @Id
    long id;
}
