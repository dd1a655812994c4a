/*
 * Describes the ItemCategory entity to ObjectBox: its name, numeric entity id, property
 * definitions, cursor factory and id getter. The store and ItemCategoryCursor read these static
 * fields, and the EntityInfo methods just return them. __INSTANCE is declared before the Property
 * fields, so by Java's static initialization order each Property receives a non-null owner.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ItemListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ItemCategory". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ItemCategory_ implements EntityInfo<ItemCategory> {

    public static final String __DB_NAME = "ItemCategory";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "ItemCategory";

    public static final Class<ItemCategory> __ENTITY_CLASS = ItemCategory.class;

    public static final CursorFactory<ItemCategory> __CURSOR_FACTORY = new ItemCategoryCursor.Factory();

    static final ItemCategoryIdGetter __ID_GETTER = new ItemCategoryIdGetter();

    public final static ItemCategory_ __INSTANCE = new ItemCategory_();

    /**
     * Each Property takes its owner, its ordinal (its place in __ALL_PROPERTIES), its schema
     * property id, the Java type and the name. The flag true marks id as the id property.
     */
    public final static Property<ItemCategory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ItemCategory> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Ordinal and schema id differ here (2 and 4). Cursors use the schema id, read through
     * isHidden.id.
     */
    public final static Property<ItemCategory> isHidden = new Property<>(__INSTANCE, 2, 4, boolean.class, "isHidden");

    /**
     * The column is a String, and ItemListConverter maps it to and from the entity's List of
     * items.
     */
    public final static Property<ItemCategory> items = new Property<>(__INSTANCE, 3, 3, String.class, "items", false, "items", ItemListConverter.class, List.class);

    /**
     * The array order matches the ordinals, 0 through 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ItemCategory>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            isHidden,
            items
    };

    public final static Property<ItemCategory> __ID_PROPERTY = id;

    @Override
    public Class<ItemCategory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ItemCategory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ItemCategory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<ItemCategory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ItemCategory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity's getter. ItemCategoryCursor.getId delegates to this
     * through __ID_GETTER.
     */
    static final class ItemCategoryIdGetter implements IdGetter<ItemCategory> {
        @Override
        public long getId(ItemCategory object) {
            return object.getId();
        }
    }

}
