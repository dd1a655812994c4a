/*
 * Writes Address objects into the ObjectBox store in one native collect call and converts the
 * LatLng location to its database form on the way. The nested Factory lets the store create these
 * cursors.
 */
package com.prilelin.shopping.common.models.entities;

import com.google.android.gms.maps.model.LatLng;
import com.prilelin.shopping.common.models.converters.objectbox.LatLngConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access the data of {@link Address}.
 *
 */
// CHECKSTYLE:OFF
public final class AddressCursor extends Cursor<Address> {
  // CHECKSTYLE:ON
  private static final Address_.AddressIdGetter ID_GETTER = Address_.__ID_GETTER;

  /**
   * Property ids read once from Address_; collect keys each value by these ids, not by ordinals.
   */
  private final static int __ID_title = Address_.title.id;
  private final static int __ID_location = Address_.location.id;
  private final static int __ID_address = Address_.address.id;

  private final LatLngConverter locationConverter = new LatLngConverter();

  public AddressCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Address_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Address entity) {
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
  public final long put(Address entity) {
    String title = entity.getTitle();
    // A null field gets id 0, which makes collect leave that property out instead of writing null.
    int __id1 = title != null ? __ID_title : 0;
    LatLng location = entity.getLocation();
    int __id2 = location != null ? __ID_location : 0;
    String address = entity.getAddress();
    int __id3 = address != null ? __ID_address : 0;

    // A single call flagged FIRST and COMPLETE suffices because all three strings fit its three
    // string slots. The location is converted only when present, and an entity id of 0 asks the
    // store for a new one.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, title, __id2, __id2 != 0 ? locationConverter.convertToDatabaseValue(location) : null, __id3, address,
        0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // The assigned id is written back, so a later put of the same object updates it instead of
    // inserting.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<Address> {
    @Override
    public Cursor<Address> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AddressCursor(tx, cursor, boxStore);
    }
  }
}
