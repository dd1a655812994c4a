/*
 * Writes Coupon objects into the ObjectBox store with two native collect calls. Each call has a
 * single double slot, and Coupon has two double amounts. The nested Factory lets the store create
 * these cursors.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access the data of {@link Coupon}.
 *
 */
// CHECKSTYLE:OFF
public final class CouponCursor extends Cursor<Coupon> {
  // CHECKSTYLE:ON
  private static final Coupon_.CouponIdGetter ID_GETTER = Coupon_.__ID_GETTER;

  private final static int __ID_code = Coupon_.code.id;
  private final static int __ID_discountFlatAmount = Coupon_.discountFlatAmount.id;
  private final static int __ID_discountPercentAmount = Coupon_.discountPercentAmount.id;

  public CouponCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Coupon_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Coupon entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its respective Box and returns its ID.
   *
   * @param entity to be put.
   * @return ID of the inserted object
   */
  @SuppressWarnings("unused")
  @Override
  public final long put(Coupon entity) {
    String code = entity.getCode();
    // A null code gets id 0, so collect skips it.
    int __id1 = code != null ? __ID_code : 0;

    // The first call passes entity id 0 and carries the code and the flat discount; doubles always
    // get a real property id, since primitives cannot be null.
    collect313311(cursor, 0, PUT_FLAG_FIRST, __id1, code, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, __ID_discountFlatAmount, entity.getDiscountFlatAmount());
    Long id = entity.getId();
    // The closing call carries the real id, or 0 for a null one so the store assigns a new id,
    // plus the percent discount, and returns the id used.
    long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
        0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, __ID_discountPercentAmount, entity.getDiscountPercentAmount());
    // Writing the id back makes a later put of this coupon update it.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<Coupon> {
    @Override
    public Cursor<Coupon> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CouponCursor(tx, cursor, boxStore);
    }
  }
}
