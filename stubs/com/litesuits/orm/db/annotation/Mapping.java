// Stand-in for the LiteOrm annotation com.litesuits.orm.db.annotation.Mapping, written from its callers.
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that holds related objects of another stored class. With a cascade instance they
 * are saved, read and deleted together with the object holding them.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mapping {
    Relation value();

    enum Relation {
        /** A List field of objects of another stored class, each belonging to this object. */
        OneToMany
    }
}
