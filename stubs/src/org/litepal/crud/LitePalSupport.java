// Stand-in for LitePal's LitePalSupport (org.litepal:core is not served): a model row kept in the
// table named after its class; save() inserts (or updates once saved), update(id) writes the
// fields that differ from their defaults, as LitePal does.
package org.litepal.crud;

import org.litepal.Tables;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        if (baseObjId > 0 && Tables.update(this, baseObjId, false) > 0) {
            return true;
        }
        long rowId = Tables.insert(this);
        if (rowId == -1) {
            return false;
        }
        baseObjId = rowId;
        Tables.setId(this, rowId);
        return true;
    }

    public int update(long id) {
        return Tables.update(this, id, true);
    }

    /** Used by the stand-in when it reads a row back. */
    public void assignBaseObjId(long id) {
        baseObjId = id;
    }
}
