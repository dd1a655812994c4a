/*
 * Writes Item entities into an ObjectBox store. put spreads the entity's values over three native
 * collect calls, since each call has a fixed number of slots per type. The first call takes four
 * strings. The second takes image, the Boolean flags, discountPercent and price. The last takes
 * discountFlat and the entity id. Status and image go through their converters to strings, and the
 * Factory creates one cursor per transaction using property ids from Item_.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ImageConverter;
import com.prilelin.shopping.common.models.converters.objectbox.ItemStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for {@link Item}.
 */
@SuppressWarnings({"unchecked", "ConstantConditions", "cast"})
public final class ItemCursor extends Cursor<Item> {
    // These converters belong to the cursor and run only when status or image is not null.
    private final ItemStatusConverter statusConverter = new ItemStatusConverter();
    private final ImageConverter imageConverter = new ImageConverter();

    static final class Factory implements CursorFactory<Item> {
        @Override
        public Cursor<Item> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new ItemCursor(tx, cursor, boxStore);
        }
    }

    private static final Item_.ItemIdGetter ID_GETTER = Item_.__ID_GETTER;

    private static final int __ID_name = Item_.name.id;
    private static final int __ID_status = Item_.status.id;
    private static final int __ID_price = Item_.price.id;
    private static final int __ID_hasOption = Item_.hasOption.id;
    private static final int __ID_isHidden = Item_.isHidden.id;
    private static final int __ID_discountPercent = Item_.discountPercent.id;
    private static final int __ID_discountFlat = Item_.discountFlat.id;
    private static final int __ID_description = Item_.description.id;
    private static final int __ID_deletedAt = Item_.deletedAt.id;
    private static final int __ID_image = Item_.image.id;

    public ItemCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Item_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Item entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Item entity) {
        String name = entity.getName();
        // A null field gets id 0, so its collect slot writes nothing.
        int __id1 = name != null ? __ID_name : 0;
        ItemStatus status = entity.getStatus();
        int __id2 = status != null ? __ID_status : 0;
        String description = entity.getDescription();
        int __id9 = description != null ? __ID_description : 0;
        String deletedAt = entity.getDeletedAt();
        int __id10 = deletedAt != null ? __ID_deletedAt : 0;

        // PUT_FLAG_FIRST with key 0 opens the multi-call put. This call carries four strings, with
        // status already converted to its stored string.
        collect400000(
                cursor, 0, PUT_FLAG_FIRST,
                __id1, name,
                __id2, __id2 != 0 ? statusConverter.convertToDatabaseValue(status) : null,
                __id9, description,
                __id10, deletedAt
        );

        Image image = entity.getImage();
        int __id11 = image != null ? __ID_image : 0;
        // hasOption and isHidden are Boolean objects. A null value is left out through id 0 rather
        // than being stored as false.
        Boolean hasOption = entity.getHasOption();
        int __id5 = hasOption != null ? __ID_hasOption : 0;
        Boolean isHidden = entity.isHidden();
        int __id6 = isHidden != null ? __ID_isHidden : 0;

        // This is the middle call, with flags 0. The `__id5 != 0 &&` test short-circuits before a
        // null Boolean would be unboxed. For example, if hasOption is null, __id5 is 0 and the
        // slot gets 0 and nothing is written. Price takes the call's only double slot.
        collect313311(
                this.cursor, 0, 0,
                __id11, __id11 != 0 ? imageConverter.convertToDatabaseValue(image) : null, 0, null,
                0, null, 0, null,
                __ID_discountPercent, entity.getDiscountPercent(), __id5, __id5 != 0 && hasOption ? 1 : 0,
                __id6, __id6 != 0 && isHidden ? 1 : 0, 0, 0,
                0, 0, 0, 0,
                0, 0,
                __ID_price, entity.getPrice()
        );

        // PUT_FLAG_COMPLETE ends the put and passes the entity id. discountFlat needs this third
        // call because the single double slot above already holds price.
        long __assignedId = collect313311(
                this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0,
                __ID_discountFlat, entity.getDiscountFlat()
        );
        // Stores the returned id on the entity, so later reads of getId match the stored row.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
