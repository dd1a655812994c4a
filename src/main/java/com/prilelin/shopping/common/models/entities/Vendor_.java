/*
 * Describes the Vendor entity to the ObjectBox store: each of its 28 Property objects binds a
 * field name to an ordinal, a property id and a stored type, and __ALL_PROPERTIES lists them in
 * ordinal order. The store and query code reach these through __INSTANCE and the EntityInfo
 * getters, which only return static fields. VendorCursor reads the property ids from here when
 * writing, while the cursor factory and id getter declared here supply the write cursor and each
 * object's key. Fields of custom types are stored as strings and name the converter class that
 * translates them.
 */
package com.prilelin.shopping.common.models.entities;

import com.google.android.gms.maps.model.LatLng;
import com.prilelin.shopping.common.models.converters.objectbox.ImageConverter;
import com.prilelin.shopping.common.models.converters.objectbox.ImageListConverter;
import com.prilelin.shopping.common.models.converters.objectbox.ItemCategoryListConverter;
import com.prilelin.shopping.common.models.converters.objectbox.LatLngConverter;
import com.prilelin.shopping.common.models.converters.objectbox.VendorStatusConverter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "Vendor". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Vendor_ implements EntityInfo<Vendor> {

    /**
     * Declared before the properties because each Property constructor takes it; static fields
     * initialize in textual order, so moving it lower would hand null to every property.
     */
    public final static Vendor_ __INSTANCE = new Vendor_();

    // Leave initializing properties here, on top, so that they are accessible below
    public static final io.objectbox.Property<Vendor> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the ordinal, matching the position in __ALL_PROPERTIES; the third is
     * the property id that VendorCursor pairs with each written value.
     */
    public static final io.objectbox.Property<Vendor> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final io.objectbox.Property<Vendor> status = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "status", false, "status", VendorStatusConverter.class, VendorStatus.class);
    public static final io.objectbox.Property<Vendor> address = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "address");
    public static final io.objectbox.Property<Vendor> description = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "description");
    /**
     * Primitive types such as double.class mark fields that are written on every put, while boxed
     * ones such as Integer.class on rating can be null and are then skipped.
     */
    public static final io.objectbox.Property<Vendor> discountPercent = new io.objectbox.Property<>(__INSTANCE, 5, 6, double.class, "discountPercent");
    public static final io.objectbox.Property<Vendor> taxPercent = new io.objectbox.Property<>(__INSTANCE, 6, 7, double.class, "taxPercent");
    public static final io.objectbox.Property<Vendor> deliveryPricePerKm = new io.objectbox.Property<>(__INSTANCE, 7, 8, double.class, "deliveryPricePerKm");
    public static final io.objectbox.Property<Vendor> rating = new io.objectbox.Property<>(__INSTANCE, 8, 9, Integer.class, "rating");
    /**
     * Property ids do not follow ordinal order: currency has ordinal 9 but id 21, so writing code
     * must use .id rather than count positions.
     */
    public static final io.objectbox.Property<Vendor> currency = new io.objectbox.Property<>(__INSTANCE, 9, 21, String.class, "currency");
    public static final io.objectbox.Property<Vendor> reviewCount = new io.objectbox.Property<>(__INSTANCE, 10, 10, int.class, "reviewCount");
    public static final io.objectbox.Property<Vendor> priceRange = new io.objectbox.Property<>(__INSTANCE, 11, 11, Integer.class, "priceRange");
    public static final io.objectbox.Property<Vendor> priority = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "priority");
    public static final io.objectbox.Property<Vendor> distance = new io.objectbox.Property<>(__INSTANCE, 13, 22, Double.class, "distance");
    public static final io.objectbox.Property<Vendor> phoneNumber = new io.objectbox.Property<>(__INSTANCE, 14, 14, String.class, "phoneNumber");
    public static final io.objectbox.Property<Vendor> minimumOrder = new io.objectbox.Property<>(__INSTANCE, 15, 15, double.class, "minimumOrder");
    public static final io.objectbox.Property<Vendor> deliveryRadiusPaid = new io.objectbox.Property<>(__INSTANCE, 16, 16, double.class, "deliveryRadiusPaid");
    public static final io.objectbox.Property<Vendor> deliveryRadiusFree = new io.objectbox.Property<>(__INSTANCE, 17, 17, double.class, "deliveryRadiusFree");
    public static final io.objectbox.Property<Vendor> commissionPercent = new io.objectbox.Property<>(__INSTANCE, 18, 24, Double.class, "commissionPercent");
    public static final io.objectbox.Property<Vendor> commissionFlat = new io.objectbox.Property<>(__INSTANCE, 19, 25, Double.class, "commissionFlat");
    public static final io.objectbox.Property<Vendor> schedule = new io.objectbox.Property<>(__INSTANCE, 20, 26, String.class, "schedule");
    public static final io.objectbox.Property<Vendor> isHidden = new io.objectbox.Property<>(__INSTANCE, 21, 28, Boolean.class, "isHidden");
    public static final io.objectbox.Property<Vendor> notificationPlayerId = new io.objectbox.Property<>(__INSTANCE, 22, 29, String.class, "notificationPlayerId");
    /**
     * Converter properties give String as the stored type, then the converter class and the
     * entity's own type, here a List; VendorCursor holds a matching ItemCategoryListConverter to
     * produce the string it writes.
     */
    public static final io.objectbox.Property<Vendor> itemCategories = new io.objectbox.Property<>(__INSTANCE, 23, 18, String.class, "itemCategories", false, "itemCategories", ItemCategoryListConverter.class, List.class);
    public static final io.objectbox.Property<Vendor> image = new io.objectbox.Property<>(__INSTANCE, 24, 19, String.class, "image", false, "image", ImageConverter.class, Image.class);
    public static final io.objectbox.Property<Vendor> headers = new io.objectbox.Property<>(__INSTANCE, 25, 27, String.class, "headers", false, "headers", ImageListConverter.class, List.class);
    public static final io.objectbox.Property<Vendor> location = new io.objectbox.Property<>(__INSTANCE, 26, 20, String.class, "location", false, "location", LatLngConverter.class, LatLng.class);
    public static final io.objectbox.Property<Vendor> onlineUntil = new io.objectbox.Property<>(__INSTANCE, 27, 23, String.class, "onlineUntil");
    /**
     * Array order follows the ordinals 0 to 27, and getAllProperties returns this array as it is.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<Vendor>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            name,
            status,
            address,
            description,
            discountPercent,
            taxPercent,
            deliveryPricePerKm,
            rating,
            currency,
            reviewCount,
            priceRange,
            priority,
            distance,
            phoneNumber,
            minimumOrder,
            deliveryRadiusPaid,
            deliveryRadiusFree,
            commissionPercent,
            commissionFlat,
            schedule,
            isHidden,
            notificationPlayerId,
            itemCategories,
            image,
            headers,
            location,
            onlineUntil
    };
    /**
     * Returned by getIdProperty; it is the same object as id, not a separate property.
     */
    public static final io.objectbox.Property<Vendor> __ID_PROPERTY = id;

    public static final String __DB_NAME = "Vendor";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "Vendor";

    public static final Class<Vendor> __ENTITY_CLASS = Vendor.class;
    /**
     * VendorCursor.Factory builds a VendorCursor on each call, which is how puts reach the write
     * logic in VendorCursor.
     */
    public static final CursorFactory<Vendor> __CURSOR_FACTORY = new VendorCursor.Factory();
    /**
     * Package-private so VendorCursor can reuse this instance in its getId.
     */
    static final VendorIdGetter __ID_GETTER = new VendorIdGetter();
    @Override
    public Class<Vendor> getEntityClass() {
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
    public io.objectbox.Property<Vendor>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Vendor> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Vendor> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Vendor> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key straight from the entity; VendorCursor.getId delegates here, so a change to
     * how ids are read affects both.
     */
    static final class VendorIdGetter implements IdGetter<Vendor> {
        @Override
        public long getId(Vendor object) {
            return object.getId();
        }
    }
}
