/*
 * Writes VendorCategory entities into the ObjectBox store. Each object's name and its vendor list
 * are sent in one native call, with the list first turned into a single string by
 * VendorListConverter. The returned id is then set on the entity. The Factory lets VendorCategory_
 * build this cursor inside a transaction.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.VendorListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for {@link VendorCategory}. Implemented by ObjectBox, for internal use only.
 */
@SuppressWarnings("unused")
public final class VendorCategoryCursor extends Cursor<VendorCategory> {
    private static final VendorCategory_.VendorCategoryIdGetter ID_GETTER = VendorCategory_.__ID_GETTER;

    private final static int __ID_name = VendorCategory_.name.id;
    private final static int __ID_vendors = VendorCategory_.vendors.id;

    /**
     * Owned per cursor and called only for a non-null vendor list.
     */
    private final VendorListConverter vendorsConverter = new VendorListConverter();

    public VendorCategoryCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VendorCategory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VendorCategory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VendorCategory entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        List<Vendor> vendors = entity.getVendors();
        // A null list gets property id 0, so the converter is not called and nothing is stored for
        // vendors.
        int __id_vendors = vendors != null ? __ID_vendors : 0;

        // Flag 3 makes this one call both start and complete the object. name fills the first
        // string slot and the converted vendor string fills the second; all number slots carry id
        // 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_name, name, __id_vendors, __id_vendors != 0 ? vendorsConverter.convertToDatabaseValue(vendors) : null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<VendorCategory> {
        @Override
        public Cursor<VendorCategory> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new VendorCategoryCursor(tx, cursor, boxStore);
        }
    }
}
