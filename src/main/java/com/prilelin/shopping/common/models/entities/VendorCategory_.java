/*
 * Describes the VendorCategory entity to the ObjectBox store: three properties (id, name, and a
 * vendors list kept as a string through VendorListConverter), the database and entity names, the
 * entity id, and the helpers the store asks for. Every EntityInfo getter just returns one of the
 * static fields, reached through the single __INSTANCE, and the id getter reads each object's key
 * from the entity.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.VendorListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "VendorCategory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VendorCategory_ implements EntityInfo<VendorCategory> {

    /**
     * Declared before the properties because each Property constructor receives it; static fields
     * initialize in textual order, so placing it lower would hand null to every property as its
     * owning entity.
     */
    public final static VendorCategory_ __INSTANCE = new VendorCategory_();

    // Leave initializing properties here, on top, so that they are accessible below
    public static final io.objectbox.Property<VendorCategory> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<VendorCategory> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");
    /**
     * Stored as a String column while the entity field is a List; VendorListConverter translates
     * between the two, and 3 is the property id used when writing, with 2 as the ordinal.
     */
    public static final io.objectbox.Property<VendorCategory> vendors = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "vendors", false, "vendors", VendorListConverter.class, List.class);
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<VendorCategory>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            name,
            vendors
    };
    public static final io.objectbox.Property<VendorCategory> __ID_PROPERTY = id;

    public static final String __DB_NAME = "VendorCategory";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "VendorCategory";

    public static final Class<VendorCategory> __ENTITY_CLASS = VendorCategory.class;
    public static final CursorFactory<VendorCategory> __CURSOR_FACTORY = new VendorCategoryCursor.Factory();
    static final VendorCategoryIdGetter __ID_GETTER = new VendorCategoryIdGetter();
    @Override
    public Class<VendorCategory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<VendorCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<VendorCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VendorCategory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VendorCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Lets the store read an object's key without knowing the entity class; it only calls getId on
     * the object it is given.
     */
    static final class VendorCategoryIdGetter implements IdGetter<VendorCategory> {
        @Override
        public long getId(VendorCategory object) {
            return object.getId();
        }
    }
}
