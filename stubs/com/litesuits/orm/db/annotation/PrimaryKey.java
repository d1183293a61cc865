// Stand-in for the LiteOrm annotation com.litesuits.orm.db.annotation.PrimaryKey, written from its callers.
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the primary key field of a stored class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    AssignType value();

    enum AssignType {
        /** The app sets the key itself; saving an object with a key already stored replaces that row. */
        BY_MYSELF,
        /**
         * A whole-number key the database assigns when the field is 0 (or null); the assigned key
         * is written back into the object. A non-zero key is stored as given.
         */
        AUTO_INCREMENT
    }
}
