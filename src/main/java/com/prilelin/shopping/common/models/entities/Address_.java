/*
 * Describes the Address entity to ObjectBox: its name and entity id, its four properties with
 * ordinals, ids and types, the id property, and the factory and id getter used by AddressCursor
 * and the store. Every property is built against the shared __INSTANCE, and each accessor returns
 * its static field unchanged.
 */
package com.prilelin.shopping.common.models.entities;

import com.google.android.gms.maps.model.LatLng;
import com.prilelin.shopping.common.models.converters.objectbox.LatLngConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Address". Can be used for QueryBuilder and for referencing DB names.
 */
// CHECKSTYLE:SKIP
public final class Address_ implements EntityInfo<Address> {

// @formatter:off
public static final String __DB_NAME = "Address";

public final static Class<Address> __ENTITY_CLASS = Address.class;

public final static String __ENTITY_NAME = "Address";

public final static int __ENTITY_ID = 9;

@Internal
public static final CursorFactory<Address> __CURSOR_FACTORY = new AddressCursor.Factory();

/**
 * Shared with AddressCursor, which copies it into its own ID_GETTER.
 */
static final AddressIdGetter __ID_GETTER = new AddressIdGetter();

/**
 * Must be declared before the properties: static fields initialize in order, so a later
 * declaration would hand each Property a null entity.
 */
@SuppressWarnings("unchecked")
public final static Address_ __INSTANCE = new Address_();

/**
 * Arguments are the owning entity, ordinal 0, property id 1, the Java type, name, an id flag set
 * to true and the database name.
 */
public final static Property<Address> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public final static Property<Address> title = new Property<>(__INSTANCE, 1, 2, java.lang.String.class, "title");

/**
 * Stored as a String in the database while the entity holds a LatLng; LatLngConverter translates
 * between the two.
 */
public final static Property<Address> location = new Property<>(__INSTANCE, 2, 3, java.lang.String.class, "location", false, "location", LatLngConverter.class, LatLng.class);

public final static Property<Address> address = new Property<>(__INSTANCE, 3, 4, java.lang.String.class, "address");

/**
 * Listed in ordinal order, 0 to 3.
 */
@SuppressWarnings("unchecked")
public final static Property<Address>[] __ALL_PROPERTIES = new Property[]{
    id,
    title,
    location,
    address
};

public final static Property<Address> __ID_PROPERTY = id;

  // @formatter:on

  @Override
  public Class<Address> getEntityClass() {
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
  public Property<Address>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Address> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<Address> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Address> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Internal
  static final class AddressIdGetter implements IdGetter<Address> {
    @Override
    public long getId(Address object) {
      // No null check is needed, since the id is a primitive long.
      return object.getId();
    }
  }
}
