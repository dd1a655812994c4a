/*
 * Describes the Order entity to ObjectBox as static metadata: its names, entity id, class, twenty
 * Property objects, the id property, an id getter and the cursor factory supplied by OrderCursor.
 * Six properties (vendor, status, items, address, user and coupon) are stored as String columns
 * and mapped to richer types through converter classes. The amounts are plain doubles,
 * orderTimestamp is a long, and notes is a plain string. Each EntityInfo method only returns one
 * of the static fields, so every caller sees the same shared instances.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.AddressConverter;
import com.prilelin.shopping.common.models.converters.objectbox.CouponConverter;
import com.prilelin.shopping.common.models.converters.objectbox.OrderItemListConverter;
import com.prilelin.shopping.common.models.converters.objectbox.OrderStatusConverter;
import com.prilelin.shopping.common.models.converters.objectbox.UserConverter;
import com.prilelin.shopping.common.models.converters.objectbox.VendorConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class Order_ implements EntityInfo<Order> {

    public static final String __DB_NAME = "Order";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Order";

    public static final Class<Order> __ENTITY_CLASS = Order.class;

    public static final CursorFactory<Order> __CURSOR_FACTORY = new OrderCursor.Factory();

    static final OrderIdGetter __ID_GETTER = new OrderIdGetter();

    /**
     * This must stay above the Property fields, which take it as an argument. Static fields
     * initialize in textual order, so placing it below them would pass null.
     */
    public final static Order_ __INSTANCE = new Order_();

    /**
     * The id is typed as a boxed Long, unlike the other entities' primitive ids. For that reason
     * OrderIdGetter has to handle null.
     */
    public final static Property<Order> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * vendor is stored as a String, and VendorConverter turns it into a Vendor.
     */
    public final static Property<Order> vendor = new Property<>(__INSTANCE, 1, 2, String.class, "vendor", false, "vendor", VendorConverter.class, Vendor.class);

    /**
     * The ordinal follows the position in __ALL_PROPERTIES, while the property id is what cursors
     * pass to the store. The two are independent; for example, orderTimestamp has ordinal 2 but id
     * 16.
     */
    public final static Property<Order> orderTimestamp = new Property<>(__INSTANCE, 2, 16, long.class, "orderTimestamp");

    /**
     * status is kept as a String through OrderStatusConverter and exposed as OrderStatus.
     */
    public final static Property<Order> status = new Property<>(__INSTANCE, 3, 4, String.class, "status", false, "status", OrderStatusConverter.class, OrderStatus.class);

    public final static Property<Order> sumInitial = new Property<>(__INSTANCE, 4, 5, double.class, "sumInitial");

    public final static Property<Order> feeDelivery = new Property<>(__INSTANCE, 5, 6, double.class, "feeDelivery");

    public final static Property<Order> feeTax = new Property<>(__INSTANCE, 6, 7, double.class, "feeTax");

    public final static Property<Order> feePackage = new Property<>(__INSTANCE, 7, 19, double.class, "feePackage");

    public final static Property<Order> discountCoupon = new Property<>(__INSTANCE, 8, 21, double.class, "discountCoupon");

    public final static Property<Order> discountVendor = new Property<>(__INSTANCE, 9, 8, double.class, "discountVendor");

    public final static Property<Order> discountItem = new Property<>(__INSTANCE, 10, 9, double.class, "discountItem");

    public final static Property<Order> commissionAdmin = new Property<>(__INSTANCE, 11, 22, double.class, "commissionAdmin");

    public final static Property<Order> sumFinal = new Property<>(__INSTANCE, 12, 10, double.class, "sumFinal");

    public final static Property<Order> sumUnpaid = new Property<>(__INSTANCE, 13, 11, double.class, "sumUnpaid");

    public final static Property<Order> sumPaid = new Property<>(__INSTANCE, 14, 12, double.class, "sumPaid");

    /**
     * The whole item list is stored in one String column by OrderItemListConverter. Only the raw
     * List type is recorded, so the element type is not part of this metadata.
     */
    public final static Property<Order> items = new Property<>(__INSTANCE, 15, 17, String.class, "items", false, "items", OrderItemListConverter.class, List.class);

    /**
     * address, user and coupon below follow the same pattern: one String column each, turned into
     * Address, User or Coupon by their converters.
     */
    public final static Property<Order> address = new Property<>(__INSTANCE, 16, 14, String.class, "address", false, "address", AddressConverter.class, Address.class);

    public final static Property<Order> user = new Property<>(__INSTANCE, 17, 15, String.class, "user", false, "user", UserConverter.class, User.class);

    public final static Property<Order> coupon = new Property<>(__INSTANCE, 18, 20, String.class, "coupon", false, "coupon", CouponConverter.class, Coupon.class);

    /**
     * notes has no converter and maps straight to a String column.
     */
    public final static Property<Order> notes = new Property<>(__INSTANCE, 19, 18, String.class, "notes");

    /**
     * The entries appear in ordinal order 0 to 19, matching the second argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Order>[] __ALL_PROPERTIES = new Property[]{
            id,
            vendor,
            orderTimestamp,
            status,
            sumInitial,
            feeDelivery,
            feeTax,
            feePackage,
            discountCoupon,
            discountVendor,
            discountItem,
            commissionAdmin,
            sumFinal,
            sumUnpaid,
            sumPaid,
            items,
            address,
            user,
            coupon,
            notes
    };

    public final static Property<Order> __ID_PROPERTY = id;

    @Override
    public Class<Order> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<Order>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Order> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Order> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Order> getCursorFactory() {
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
     * Adapts the nullable Long id to the primitive long that IdGetter requires.
     */
    static final class OrderIdGetter implements IdGetter<Order> {
        @Override
        public long getId(Order object) {
            Long id = object.getId();
            // A null id is reported as 0. For example, an Order whose id was never set returns 0,
            // the value the store reads as "not yet stored".
            return id != null ? id : 0;
        }
    }
}
