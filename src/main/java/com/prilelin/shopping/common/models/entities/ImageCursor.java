/*
 * Writes Image objects into the ObjectBox store with two native collect calls. The first carries
 * four of the five strings; the second carries the title, the isRelative flag and the entity id.
 * Only the second, flagged COMPLETE, returns the assigned id. The nested Factory lets the store
 * create these cursors.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * A cursor used to access the data of {@link Image}.
 *
 */
// CHECKSTYLE:OFF
public final class ImageCursor extends Cursor<Image> {
  // CHECKSTYLE:ON
  private static final Image_.ImageIdGetter ID_GETTER = Image_.__ID_GETTER;

  /**
   * Holds property id 7, not ordinal 1; the collect calls are keyed by property id.
   */
  private final static int __ID_imageType = Image_.imageType.id;
  private final static int __ID_address = Image_.address.id;
  private final static int __ID_privacyLevel = Image_.privacyLevel.id;
  private final static int __ID_vendorId = Image_.vendorId.id;
  private final static int __ID_title = Image_.title.id;
  private final static int __ID_isRelative = Image_.isRelative.id;

  public ImageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Image_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Image entity) {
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
  public final long put(Image entity) {
    String imageType = entity.getImageType();
    int __id1 = imageType != null ? __ID_imageType : 0;
    String address = entity.getAddress();
    int __id2 = address != null ? __ID_address : 0;
    String privacyLevel = entity.getPrivacyLevel();
    int __id3 = privacyLevel != null ? __ID_privacyLevel : 0;
    String vendorId = entity.getVendorId();
    // Null strings get id 0, so collect skips them instead of storing null.
    int __id4 = vendorId != null ? __ID_vendorId : 0;

    // collect400000 takes exactly four strings, so the fifth, title, moves to the next call; the
    // entity id is passed only there.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id1, imageType, __id2, address, __id3, privacyLevel, __id4, vendorId);
    Long id = entity.getId();
    String title = entity.getTitle();
    int __id6 = title != null ? __ID_title : 0;
    Boolean isRelative = entity.isRelative();
    int __id7 = isRelative != null ? __ID_isRelative : 0;

    // isRelative goes in the first long slot as 1 or 0. For example, Boolean.FALSE sends
    // __ID_isRelative with value 0, while null sends id 0 and is left out. A null entity id
    // becomes 0.
    long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
        __id6, title, 0, null, 0, null, 0,
        null, __id7, __id7 != 0 && isRelative ? 1 : 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0);
    // The id is written back, so a later put updates this record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<Image> {
    @Override
    public Cursor<Image> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ImageCursor(tx, cursor, boxStore);
    }
  }
}
