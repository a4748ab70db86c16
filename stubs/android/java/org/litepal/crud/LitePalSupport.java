// Stand-in for the LitePal library (org.litepal): not served by any registry, so this small
// replacement is written from the app's calls. See org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.Collections;

/**
 * Base of the entities stored through {@link LitePal}: one table per subclass, one column per
 * non-static, non-transient field, and the primary key {@link #id}.
 */
public class LitePalSupport {

    /**
     * Row id, 0 while unsaved. Subclasses expose it with their own getId(). It is not transient,
     * so it survives a Gson round trip of the entity.
     */
    protected long id;

    /**
     * Inserts this object (assigning {@link #id}) or, when it already has an id, replaces that
     * row. Returns false when the database refused it.
     */
    public boolean save() {
        return LitePal.saveAll(Collections.singletonList(this));
    }

    /**
     * Deletes this object's row. The fields stay readable; the id goes back to 0.
     * Returns the number of rows deleted.
     */
    public int delete() {
        if (id <= 0) {
            return 0;
        }
        int rows = LitePal.deleteAll(getClass(), "id = ?", String.valueOf(id));
        id = 0;
        return rows;
    }
}
