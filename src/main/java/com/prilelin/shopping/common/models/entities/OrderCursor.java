/*
 * Writes Order objects into the store. Each property id is read once from Order_, and the cursor
 * keeps one converter per related type. put() turns the vendor, status, items, address, user and
 * coupon into Strings. It then spreads the 19 properties over six native collect calls, because
 * each call takes only a fixed number of values of each kind. All six calls work on one cursor in
 * sequence. Only the last call passes the real id and returns the id the store assigned, which is
 * written back to the entity.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.AddressConverter;
import com.prilelin.shopping.common.models.converters.objectbox.CouponConverter;
import com.prilelin.shopping.common.models.converters.objectbox.OrderItemListConverter;
import com.prilelin.shopping.common.models.converters.objectbox.OrderStatusConverter;
import com.prilelin.shopping.common.models.converters.objectbox.UserConverter;
import com.prilelin.shopping.common.models.converters.objectbox.VendorConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for writing data for an entity to a specific database table.
 */

public final class OrderCursor extends Cursor<Order> {
    /**
     * The id property has no cached field here, because the id is passed to the collect call
     * directly rather than as a property.
     */
    private static final int __ID_vendor = Order_.vendor.id;
    private static final int __ID_orderTimestamp = Order_.orderTimestamp.id;
    private static final int __ID_status = Order_.status.id;
    private static final int __ID_sumInitial = Order_.sumInitial.id;
    private static final int __ID_feeDelivery = Order_.feeDelivery.id;
    private static final int __ID_feeTax = Order_.feeTax.id;
    private static final int __ID_feePackage = Order_.feePackage.id;
    private static final int __ID_discountCoupon = Order_.discountCoupon.id;
    private static final int __ID_discountVendor = Order_.discountVendor.id;
    private static final int __ID_discountItem = Order_.discountItem.id;
    private static final int __ID_commissionAdmin = Order_.commissionAdmin.id;
    private static final int __ID_sumFinal = Order_.sumFinal.id;
    private static final int __ID_sumUnpaid = Order_.sumUnpaid.id;
    private static final int __ID_sumPaid = Order_.sumPaid.id;
    private static final int __ID_items = Order_.items.id;
    private static final int __ID_address = Order_.address.id;
    private static final int __ID_user = Order_.user.id;
    private static final int __ID_coupon = Order_.coupon.id;
    private static final int __ID_notes = Order_.notes.id;
    private static final Order_.OrderIdGetter ID_GETTER = Order_.__ID_GETTER;
    /**
     * Each cursor has its own converters. Each one maps one related type or list to the String
     * stored in its column.
     */
    private final VendorConverter vendorConverter = new VendorConverter();
    private final OrderStatusConverter statusConverter = new OrderStatusConverter();
    private final OrderItemListConverter itemsConverter = new OrderItemListConverter();
    private final AddressConverter addressConverter = new AddressConverter();
    private final UserConverter userConverter = new UserConverter();
    private final CouponConverter couponConverter = new CouponConverter();
    public OrderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Order_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Order entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null field gets property id 0 and a null value, so the collect call skips it. The
     * converters are called only for non-null values.
     */
    @Override
    public final long put(Order entity) {
        
        Vendor vendor = entity.getVendor();
        int __id2 = vendor != null ? __ID_vendor : 0;
        String vendor2 = __id2 != 0 ? vendorConverter.convertToDatabaseValue(vendor) : null;
        OrderStatus status = entity.getStatus();
        int __id4 = status != null ? __ID_status : 0;
        String status2 = __id4 != 0 ? statusConverter.convertToDatabaseValue(status) : null;
        List<OrderItem> items = entity.getItems();
        int __id17 = items != null ? __ID_items : 0;
        String items2 = __id17 != 0 ? itemsConverter.convertToDatabaseValue(items) : null;
        Address address = entity.getAddress();
        int __id14 = address != null ? __ID_address : 0;
        String address2 = __id14 != 0 ? addressConverter.convertToDatabaseValue(address) : null;

        // This first call passes flag 1 and id 0L. It carries four of the seven string properties:
        // vendor, status, items and address.
        collect400000(cursor, 0L, 1, __id2, vendor2, __id4, status2, __id17, items2, __id14, address2);
        User user = entity.getUser();
        int __id15 = user != null ? __ID_user : 0;
        String user2 = __id15 != 0 ? userConverter.convertToDatabaseValue(user) : null;
        Coupon coupon = entity.getCoupon();
        int __id20 = coupon != null ? __ID_coupon : 0;
        String coupon2 = __id20 != 0 ? couponConverter.convertToDatabaseValue(coupon) : null;
        String notes = entity.getNotes();
        // notes is already a String, so it is passed without conversion.
        int __id18 = notes != null ? __ID_notes : 0;

        // This middle call uses flag 0. It carries the remaining three strings, the orderTimestamp
        // long and the first double, sumInitial.
        collect313311(this.cursor, 0L, 0, __id15, user2, __id20, coupon2, __id18, notes, 0, null, __ID_orderTimestamp, entity.getOrderTimestamp(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_sumInitial, entity.getSumInitial());
        // Each collect002033 call writes three doubles. Together, these three calls cover the nine
        // monetary fields from feeDelivery to sumUnpaid, with flag 0.
        collect002033(this.cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_feeDelivery, entity.getFeeDelivery(), __ID_feeTax, entity.getFeeTax(), __ID_feePackage, entity.getFeePackage());
        collect002033(this.cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_discountCoupon, entity.getDiscountCoupon(), __ID_discountVendor, entity.getDiscountVendor(), __ID_discountItem, entity.getDiscountItem());
        collect002033(this.cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, __ID_commissionAdmin, entity.getCommissionAdmin(), __ID_sumFinal, entity.getSumFinal(), __ID_sumUnpaid, entity.getSumUnpaid());
        Long id1 = entity.getId();
        // The last call passes flag 2 and the real id, and it carries sumPaid. A null id is sent
        // as 0L, so a new Order gets an id from the store, which this call returns.
        long __assignedId2 = collect313311(this.cursor, id1 != null ? id1.longValue() : 0L, 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_sumPaid, entity.getSumPaid());
        // The returned id is written back so that the same Order object can later be updated
        // instead of inserted again.
        entity.setId(__assignedId2);

        return __assignedId2;
    }

    /**
     * The Order info class uses this factory to create an OrderCursor for each transaction.
     */
    static final class Factory implements CursorFactory<Order> {
        @Override
        public Cursor<Order> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OrderCursor(tx, cursor, boxStore);
        }
    }
}
