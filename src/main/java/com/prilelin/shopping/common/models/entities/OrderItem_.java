/*
 * Describes the OrderItem entity to ObjectBox: its name, entity id, class, properties, id
 * property, id getter and the cursor factory taken from OrderItemCursor. Every field is a static
 * object built once when the class loads, and each EntityInfo method only returns one of them. The
 * store and OrderItemCursor therefore read the same Property objects, and OrderItemCursor copies
 * its property ids from here.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ItemConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OrderItem_ implements EntityInfo<OrderItem> {

    public static final String __DB_NAME = "OrderItem";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "OrderItem";

    public static final Class<OrderItem> __ENTITY_CLASS = OrderItem.class;

    public static final CursorFactory<OrderItem> __CURSOR_FACTORY = new OrderItemCursor.Factory();

    static final OrderItemIdGetter __ID_GETTER = new OrderItemIdGetter();

    /**
     * __INSTANCE must be declared before the Property fields because each one receives it as its
     * first argument. Java runs static initializers in textual order, so moving it lower would
     * hand null to every Property.
     */
    public final static OrderItem_ __INSTANCE = new OrderItem_();

    /**
     * The Property arguments are the owning entity info, the position in __ALL_PROPERTIES, the
     * property id in the stored model, the Java type, the name, the id flag and the database name.
     */
    public final static Property<OrderItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The item is kept in the store as a String column. ItemConverter maps it to and from an Item,
     * which is recorded here as the custom type.
     */
    public final static Property<OrderItem> item = new Property<>(__INSTANCE, 1, 4, String.class, "item", false, "item", ItemConverter.class, Item.class);

    public final static Property<OrderItem> quantity = new Property<>(__INSTANCE, 2, 5, int.class, "quantity");

    public final static Property<OrderItem> priceSole = new Property<>(__INSTANCE, 3, 6, double.class, "priceSole");

    /**
     * The array order matches the ordinals 0 to 3 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<OrderItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            item,
            quantity,
            priceSole
    };

    public final static Property<OrderItem> __ID_PROPERTY = id;

    @Override
    public Class<OrderItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<OrderItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OrderItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OrderItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OrderItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the entity's primitive long id directly, with no null case to handle.
     */
    static final class OrderItemIdGetter implements IdGetter<OrderItem> {
        @Override
        public long getId(OrderItem object) {
            return object.getId();
        }
    }
}
