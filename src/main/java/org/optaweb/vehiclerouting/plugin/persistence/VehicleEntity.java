/*
 * JPA entity carrying nothing but its long primary key.
 */
package org.optaweb.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class VehicleEntity {

    @Id
    long id;
}
