/*
 * Writes Offer objects into the store. Each property id is read once from Offer_. put() reads the
 * title and image, turns the image into a String with ImageConverter, and sends everything in one
 * native collect call. The id returned by that call is then written back onto the entity.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ImageConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for writing data for an entity to a specific database table.
 */

public final class OfferCursor extends Cursor<Offer> {
    private static final int __ID_title = Offer_.title.id;
    private static final int __ID_image = Offer_.image.id;
    private static final Offer_.OfferIdGetter ID_GETTER = Offer_.__ID_GETTER;
    /**
     * The converter belongs to this cursor instance and is used only in put().
     */
    private final ImageConverter imageConverter = new ImageConverter();
    public OfferCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Offer_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Offer entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * An absent field is sent with property id 0 and a null value, so it is not written. For
     * example, a null title gives __id2 = 0.
     */
    @Override
    public final long put(Offer entity) {
        
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        Image image = entity.getImage();
        int __id3 = image != null ? __ID_image : 0;
        // The converter is called only when the image is non-null, because __id3 is non-zero only
        // then.
        String image2 = __id3 != 0 ? imageConverter.convertToDatabaseValue(image) : null;

        // One call holds all three properties, so flag 3 is passed. Every unused slot is filled
        // with id 0 and an empty value.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, title, __id3, image2, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back gives a new Offer (id 0) the id the store assigned to it.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Offer_.__CURSOR_FACTORY uses this factory to create a cursor for each transaction.
     */
    static final class Factory implements CursorFactory<Offer> {
        @Override
        public Cursor<Offer> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OfferCursor(tx, cursor, boxStore);
        }
    }
}
