/*
 * Describes the Coupon entity to ObjectBox: entity id 13, a boxed Long id, a String code and two
 * double discount amounts, plus the factory and id getter used by CouponCursor and the store.
 * Properties are built against the shared __INSTANCE, and each accessor returns the matching
 * static field.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Coupon". Can be used for QueryBuilder and for referencing DB names.
 */
// CHECKSTYLE:SKIP
public final class Coupon_ implements EntityInfo<Coupon> {

// @formatter:off
public static final String __DB_NAME = "Coupon";

public final static Class<Coupon> __ENTITY_CLASS = Coupon.class;

public final static String __ENTITY_NAME = "Coupon";

public final static int __ENTITY_ID = 13;

@Internal
public static final CursorFactory<Coupon> __CURSOR_FACTORY = new CouponCursor.Factory();

static final CouponIdGetter __ID_GETTER = new CouponIdGetter();

@SuppressWarnings("unchecked")
public final static Coupon_ __INSTANCE = new Coupon_();

/**
 * A boxed Long, so an unsaved coupon may carry a null id; the id getter and the cursor both turn
 * that into 0.
 */
public final static Property<Coupon> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

public final static Property<Coupon> code = new Property<>(__INSTANCE, 1, 2, java.lang.String.class, "code");

/**
 * Doubles travel in the collect call's single double slot, which is why CouponCursor writes each
 * one in its own call.
 */
public final static Property<Coupon> discountFlatAmount = new Property<>(__INSTANCE, 2, 3, double.class, "discountFlatAmount");

public final static Property<Coupon> discountPercentAmount = new Property<>(__INSTANCE, 3, 4, double.class, "discountPercentAmount");

@SuppressWarnings("unchecked")
public final static Property<Coupon>[] __ALL_PROPERTIES = new Property[]{
    id,
    code,
    discountFlatAmount,
    discountPercentAmount
};

public final static Property<Coupon> __ID_PROPERTY = id;

  // @formatter:on

  @Override
  public Class<Coupon> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<Coupon>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Coupon> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<Coupon> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Coupon> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Internal
  static final class CouponIdGetter implements IdGetter<Coupon> {
    @Override
    public long getId(Coupon object) {
      Long id = object.getId();
      // Example: a coupon not yet stored has a null id and reports 0, the value the store treats
      // as unassigned.
      return id != null ? id : 0;
    }
  }
}
