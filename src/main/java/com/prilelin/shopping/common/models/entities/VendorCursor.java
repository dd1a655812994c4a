/*
 * Writes a Vendor into the ObjectBox store by spreading its 27 non-id properties over seven native
 * collect calls that together form one put. Each value is paired with its property id taken from
 * Vendor_, so renumbering there changes what is written here, and object-typed fields are first
 * turned into strings by the converters this cursor holds. The first call opens the record with
 * PUT_FLAG_FIRST, the middle ones add to it, and only the last passes the entity's key with
 * PUT_FLAG_COMPLETE, returning the id that is copied back into the entity.
 */
package com.prilelin.shopping.common.models.entities;

import com.google.android.gms.maps.model.LatLng;
import com.prilelin.shopping.common.models.converters.objectbox.ImageConverter;
import com.prilelin.shopping.common.models.converters.objectbox.ImageListConverter;
import com.prilelin.shopping.common.models.converters.objectbox.ItemCategoryListConverter;
import com.prilelin.shopping.common.models.converters.objectbox.LatLngConverter;
import com.prilelin.shopping.common.models.converters.objectbox.VendorStatusConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for writing Vendor entities.
 */
public final class VendorCursor extends Cursor<Vendor> {
    private static final Vendor_.VendorIdGetter ID_GETTER = Vendor_.__ID_GETTER;

    /**
     * One converter instance per converted property, held by the cursor and reused for every put
     * made through it.
     */
    private final VendorStatusConverter statusConverter = new VendorStatusConverter();

    private final ItemCategoryListConverter itemCategoriesConverter = new ItemCategoryListConverter();

    private final ImageConverter imageConverter = new ImageConverter();

    private final ImageListConverter headersConverter = new ImageListConverter();

    private final LatLngConverter locationConverter = new LatLngConverter();

    /**
     * Property ids read once from Vendor_; they come from the third constructor argument there,
     * not the ordinal, so currency maps to 21 and distance to 22.
     */
    private final static int __ID_name = Vendor_.name.id;
    private final static int __ID_status = Vendor_.status.id;
    private final static int __ID_address = Vendor_.address.id;
    private final static int __ID_description = Vendor_.description.id;
    private final static int __ID_currency = Vendor_.currency.id;
    private final static int __ID_priority = Vendor_.priority.id;
    private final static int __ID_phoneNumber = Vendor_.phoneNumber.id;
    private final static int __ID_schedule = Vendor_.schedule.id;
    private final static int __ID_notificationPlayerId = Vendor_.notificationPlayerId.id;
    private final static int __ID_itemCategories = Vendor_.itemCategories.id;
    private final static int __ID_image = Vendor_.image.id;
    private final static int __ID_headers = Vendor_.headers.id;
    private final static int __ID_location = Vendor_.location.id;
    private final static int __ID_onlineUntil = Vendor_.onlineUntil.id;
    private final static int __ID_rating = Vendor_.rating.id;
    private final static int __ID_priceRange = Vendor_.priceRange.id;
    private final static int __ID_isHidden = Vendor_.isHidden.id;
    private final static int __ID_discountPercent = Vendor_.discountPercent.id;
    private final static int __ID_distance = Vendor_.distance.id;
    private final static int __ID_taxPercent = Vendor_.taxPercent.id;
    private final static int __ID_deliveryPricePerKm = Vendor_.deliveryPricePerKm.id;
    private final static int __ID_minimumOrder = Vendor_.minimumOrder.id;
    private final static int __ID_deliveryRadiusPaid = Vendor_.deliveryRadiusPaid.id;
    private final static int __ID_deliveryRadiusFree = Vendor_.deliveryRadiusFree.id;
    private final static int __ID_commissionPercent = Vendor_.commissionPercent.id;
    private final static int __ID_commissionFlat = Vendor_.commissionFlat.id;
    private final static int __ID_reviewCount = Vendor_.reviewCount.id;

    public VendorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Vendor_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Vendor entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Returns the key under which the entity was stored and also writes it back through setId, so
     * callers can read it from either place.
     */
    @Override
    public final long put(Vendor entity) {
        String name = entity.getName();
        // A property id of 0 marks the slot as unused, so a null name is left out of the record
        // rather than written; the same pattern repeats for every nullable field below.
        int __id1 = name != null ? __ID_name : 0;
        VendorStatus status = entity.getStatus();
        int __id2 = status != null ? __ID_status : 0;
        String status_converted = status == null ? null : statusConverter.convertToDatabaseValue(status);
        String address = entity.getAddress();
        int __id3 = address != null ? __ID_address : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        // Opens the record with PUT_FLAG_FIRST; no key is passed yet, since the key only goes with
        // the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, name,
            __id2, status_converted,
            __id3, address,
            __id4, description);

        String currency = entity.getCurrency();
        int __id6 = currency != null ? __ID_currency : 0;
        String priority = entity.getPriority();
        int __id7 = priority != null ? __ID_priority : 0;
        String phoneNumber = entity.getPhoneNumber();
        int __id8 = phoneNumber != null ? __ID_phoneNumber : 0;
        String schedule = entity.getSchedule();
        int __id9 = schedule != null ? __ID_schedule : 0;
        // Middle calls pass key 0 and flag 0 and only add properties to the open record, so they
        // must come after the first call and before the completing one.
        collect400000(cursor, 0, 0,
                __id6, currency,
                __id7, priority,
                __id8, phoneNumber,
                __id9, schedule);

        String notificationPlayerId = entity.getNotificationPlayerId();
        int __id10 = notificationPlayerId != null ? __ID_notificationPlayerId : 0;
        List<ItemCategory> itemCategories = entity.getItemCategories();
        int __id11 = itemCategories != null ? __ID_itemCategories : 0;
        // Converters run only on non-null values; an empty list is still non-null, so it is
        // converted and written rather than skipped.
        String itemCategories_converted = itemCategories == null ? null : itemCategoriesConverter.convertToDatabaseValue(itemCategories);
        Image image = entity.getImage();
        int __id12 = image != null ? __ID_image : 0;
        String image_converted = image == null ? null : imageConverter.convertToDatabaseValue(image);
        List<Image> headers = entity.getHeaders();
        int __id13 = headers != null ? __ID_headers : 0;
        String headers_converted = headers == null ? null : headersConverter.convertToDatabaseValue(headers);
        collect400000(cursor, 0, 0,
                __id10, notificationPlayerId,
                __id11, itemCategories_converted,
                __id12, image_converted,
                __id13, headers_converted);

        LatLng location = entity.getLocation();
        int __id14 = location != null ? __ID_location : 0;
        String location_converted = location == null ? null : locationConverter.convertToDatabaseValue(location);
        String onlineUntil = entity.getOnlineUntil();
        int __id15 = onlineUntil != null ? __ID_onlineUntil : 0;
        Integer rating = entity.getRating();
        int __id16 = rating != null ? __ID_rating : 0;
        Integer priceRange = entity.getPriceRange();
        int __id17 = priceRange != null ? __ID_priceRange : 0;
        // Stored as an int flag: null is skipped with id 0, false is written as 0 and true as 1,
        // both under id 28.
        Boolean isHidden = entity.isHidden();
        int __id18 = isHidden != null ? __ID_isHidden : 0;
        // Fills three string slots (one unused), an unused byte-array slot, three long slots,
        // three int slots (two unused), an unused float slot and one double slot. Nullable numbers
        // get 0 as a filler next to id 0, e.g. a null rating gives id 0, value 0 and nothing
        // stored, while rating 4 gives id 9 with 4; reviewCount and discountPercent are primitives
        // and always carry their ids.
        collect313311(cursor, 0, 0,
                __id14, location_converted,
                __id15, onlineUntil,
                0, null,
                0, null,
                __id16, rating != null ? rating : 0,
                __ID_reviewCount, entity.getReviewCount(),
                __id17, priceRange != null ? priceRange : 0,
                __id18, isHidden != null && isHidden ? 1 : 0,
                0, 0,
                0, 0,
                0, 0.0F,
                __ID_discountPercent, entity.getDiscountPercent()
        );

        // The five long and float slot pairs stay unused; taxPercent and deliveryPricePerKm are
        // primitive doubles and are always written, while distance is skipped when null.
        Double distance = entity.getDistance();
        int __id20 = distance != null ? __ID_distance : 0;
        collect002033(cursor, 0, 0,
                 0, 0,
                 0, 0,
                 0, 0,
                 0, 0,
                 0, 0,
                __ID_taxPercent, entity.getTaxPercent(),
                __ID_deliveryPricePerKm, entity.getDeliveryPricePerKm(),
                __id20, distance != null ? distance : 0);

        // All three values are primitive doubles, so each put writes them, a value of 0.0
        // included.
        collect002033(cursor, 0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __ID_minimumOrder, entity.getMinimumOrder(),
                __ID_deliveryRadiusPaid, entity.getDeliveryRadiusPaid(),
                __ID_deliveryRadiusFree, entity.getDeliveryRadiusFree());

        Double commissionPercent = entity.getCommissionPercent();
        int __id25 = commissionPercent != null ? __ID_commissionPercent : 0;
        Double commissionFlat = entity.getCommissionFlat();
        int __id26 = commissionFlat != null ? __ID_commissionFlat : 0;

        // Completing call: passes the entity's current id as the key; an id of 0 makes ObjectBox
        // assign a new one, otherwise the record with that id is replaced, and either way the
        // stored key comes back here.
        long __assignedId = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id25, commissionPercent != null ? commissionPercent : 0,
                __id26, commissionFlat != null ? commissionFlat : 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Reached through Vendor_.__CURSOR_FACTORY; each call builds a new VendorCursor, so every
     * cursor gets its own converter instances.
     */
    static final class Factory implements CursorFactory<Vendor> {
        @Override
        public Cursor<Vendor> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VendorCursor(tx, cursor, boxStore);
        }
    }
}
