/*
 * Writes ItemCategory entities into an ObjectBox store. The Factory makes one cursor per
 * transaction, and put reads the entity's fields, turns the item list into a stored string with
 * ItemListConverter and sends everything in a single native collect call. The property ids and the
 * id getter come from ItemCategory_.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ItemListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for {@link ItemCategory}.
 */
@SuppressWarnings({"unchecked", "ConstantConditions", "cast"})
public final class ItemCategoryCursor extends Cursor<ItemCategory> {
    // Each cursor has its own converter, and put calls it only when the items list is not null.
    private final ItemListConverter itemsConverter = new ItemListConverter();

    static final class Factory implements CursorFactory<ItemCategory> {
        @Override
        public Cursor<ItemCategory> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new ItemCategoryCursor(tx, cursor, boxStore);
        }
    }

    private static final ItemCategory_.ItemCategoryIdGetter ID_GETTER = ItemCategory_.__ID_GETTER;

    // The schema property ids are copied into constants once, so put does not look them up on
    // every call.
    private static final int __ID_name = ItemCategory_.name.id;
    private static final int __ID_isHidden = ItemCategory_.isHidden.id;
    private static final int __ID_items = ItemCategory_.items.id;

    public ItemCategoryCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ItemCategory_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ItemCategory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ItemCategory entity) {
        String name = entity.getName();
        // A null field passes property id 0 instead of its real id, so the collect call writes no
        // value for that slot.
        int __id1 = name != null ? __ID_name : 0;
        List<Item> items = entity.getItems();
        int __id4 = items != null ? __ID_items : 0;

        // Flags 3 mark this call as both first and complete, so one call stores the whole entity.
        // Name and items fill string slots, and isHidden fills a long slot as 1 or 0.
        long __assignedId = Cursor.collect313311(cursor, entity.getId(),
                3, __id1, name, __id4, __id4 != 0 ? itemsConverter.convertToDatabaseValue(items) : null, 0,
                null, 0, null, __ID_isHidden, entity.isHidden() ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // Writes the returned id back, so the caller's object carries the id of its stored row.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
