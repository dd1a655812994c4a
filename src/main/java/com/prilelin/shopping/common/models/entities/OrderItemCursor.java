/*
 * Writes OrderItem entities into an ObjectBox store through the native cursor. Property ids are
 * read once from OrderItem_ into static fields. put turns the Item into its stored string with
 * ItemConverter, sends id, item, quantity and priceSole in a single native call, and copies the id
 * it gets back onto the entity. The nested Factory is what OrderItem_ hands to the store so it can
 * build this cursor for a transaction.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ItemConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link OrderItem}. Implemented by ObjectBox, for internal use only.
 */
@SuppressWarnings("unused")
public final class OrderItemCursor extends Cursor<OrderItem> {
    private static final OrderItem_.OrderItemIdGetter ID_GETTER = OrderItem_.__ID_GETTER;

    private final static int __ID_item = OrderItem_.item.id;
    private final static int __ID_quantity = OrderItem_.quantity.id;
    private final static int __ID_priceSole = OrderItem_.priceSole.id;

    private final ItemConverter itemConverter = new ItemConverter();

    public OrderItemCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OrderItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OrderItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OrderItem entity) {
        String item = null;
        Item itemObj = entity.getItem();
        // A null Item gets property id 0 and a null value, so the item property is left out of the
        // stored record rather than written as empty.
        int __id_item = itemObj != null ? __ID_item : 0;
        if (itemObj != null) {
            item = itemConverter.convertToDatabaseValue(itemObj);
        }

        // The collect313311 slots are grouped as three strings, one byte array, three longs, three
        // ints, one float and one double, each as an id/value pair. Here item fills the first
        // string slot, quantity is widened into the first long slot, and priceSole fills the
        // double slot. Flag 3 makes this single call both start and complete the object.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_item, item, 0, null, 0, null, 0, null, __ID_quantity, entity.getQuantity(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_priceSole, entity.getPriceSole());
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<OrderItem> {
        @Override
        public Cursor<OrderItem> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new OrderItemCursor(tx, cursor, boxStore);
        }
    }
}
