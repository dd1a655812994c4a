/*
 * Describes the Offer entity for the store: its property descriptors, names, entity id, cursor
 * factory and id getter. The static block builds the three Property objects from __INSTANCE, and
 * the id property doubles as __ID_PROPERTY. OfferCursor reads its property ids from here, and
 * MyObjectBox registers __INSTANCE. The entity id 3 and property ids 1 to 3 match the Offer entry
 * in MyObjectBox.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.ImageConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Offer". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Offer_ implements EntityInfo<Offer> {

    /**
     * see {@link Offer#getId()}
     */
    public static final Property<Offer> id;
    /**
     * see {@link Offer#getTitle()}
     */
    public static final Property<Offer> title;
    /**
     * see {@link Offer#getImage()}
     */
    public static final Property<Offer> image;
    /**
     * All three properties are listed in order of their ordinal: id, title, image.
     */
    public static final Property<Offer>[] __ALL_PROPERTIES;
    public static final Property<Offer> __ID_PROPERTY;
    /**
     * __INSTANCE is created before the static block runs, because static initializers run in
     * textual order. This means the Property constructors below receive a non-null entity.
     */
    public static final Offer_ __INSTANCE = new Offer_();
    public static final Class<Offer> __ENTITY_CLASS = Offer.class;
    public static final String __DB_NAME = "Offer";
    /**
     * This value must equal the id given to Offer in buildEntityOffer, which is 3.
     */
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "Offer";
    public static final CursorFactory<Offer> __CURSOR_FACTORY = new OfferCursor.Factory();
    static final OfferIdGetter __ID_GETTER = new OfferIdGetter();

    static {
        // The arguments are the entity, the ordinal position, the property id, the Java type, the
        // name, an id marker and the database name. Only this property passes true, which marks it
        // as the id.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
        // In the store the image is kept as a String, and ImageConverter maps it to and from Image
        // objects.
        image = new Property<>(__INSTANCE, 2, 3, String.class, "image", false, "image", ImageConverter.class, Image.class);
        __ALL_PROPERTIES = new Property[]{id, title, image};
        __ID_PROPERTY = id;
    }

    @Override
    public Class<Offer> getEntityClass() {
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<Offer> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Offer> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<Offer> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<Offer>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns the entity's own id. A value of 0 is what OfferCursor passes for an Offer that has
     * not been stored yet.
     */
    static final class OfferIdGetter implements IdGetter<Offer> {
        @Override
        public long getId(Offer object) {
            return object.getId();
        }
    }
}
