/*
 * Describes the Item entity to ObjectBox: its name, numeric entity id, eleven Property
 * definitions, cursor factory and id getter. ItemCursor reads the schema ids from these Property
 * fields to tag each value it writes. __INSTANCE is initialized before the properties that
 * reference it, and the EntityInfo methods only return these constants.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ImageConverter;
import com.prilelin.shopping.common.models.converters.objectbox.ItemStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Item". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Item_ implements EntityInfo<Item> {

    public static final String __DB_NAME = "Item";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "Item";

    public static final Class<Item> __ENTITY_CLASS = Item.class;

    public static final CursorFactory<Item> __CURSOR_FACTORY = new ItemCursor.Factory();

    static final ItemIdGetter __ID_GETTER = new ItemIdGetter();

    public final static Item_ __INSTANCE = new Item_();

    /**
     * The constructor arguments are owner, ordinal, schema property id, Java type and name. true
     * marks id as the id property.
     */
    public final static Property<Item> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Item> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * The column is a String, and ItemStatusConverter maps it to and from the ItemStatus field.
     */
    public final static Property<Item> status = new Property<>(__INSTANCE, 2, 3, String.class, "status", false, "status", ItemStatusConverter.class, ItemStatus.class);

    public final static Property<Item> price = new Property<>(__INSTANCE, 3, 4, double.class, "price");

    /**
     * Boxed Boolean type: ItemCursor writes nothing for these columns when the value is null.
     */
    public final static Property<Item> hasOption = new Property<>(__INSTANCE, 4, 12, Boolean.class, "hasOption");

    public final static Property<Item> isHidden = new Property<>(__INSTANCE, 5, 13, Boolean.class, "isHidden");

    public final static Property<Item> discountPercent = new Property<>(__INSTANCE, 6, 5, int.class, "discountPercent");

    public final static Property<Item> discountFlat = new Property<>(__INSTANCE, 7, 6, double.class, "discountFlat");

    public final static Property<Item> description = new Property<>(__INSTANCE, 8, 8, String.class, "description");

    public final static Property<Item> deletedAt = new Property<>(__INSTANCE, 9, 14, String.class, "deletedAt");

    /**
     * Image is stored as a String through ImageConverter.
     */
    public final static Property<Item> image = new Property<>(__INSTANCE, 10, 10, String.class, "image", false, "image", ImageConverter.class, Image.class);

    /**
     * The array order matches the ordinals, 0 through 10. Schema ids such as 12, 13 and 14 follow
     * their own numbering.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Item>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            status,
            price,
            hasOption,
            isHidden,
            discountPercent,
            discountFlat,
            description,
            deletedAt,
            image
    };

    public final static Property<Item> __ID_PROPERTY = id;

    @Override
    public Class<Item> getEntityClass() {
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
    public Property<Item>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Item> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Item> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Item> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own id. ItemCursor.getId delegates to this.
     */
    static final class ItemIdGetter implements IdGetter<Item> {
        @Override
        public long getId(Item object) {
            return object.getId();
        }
    }

}
