/*
 * Describes the Image entity to ObjectBox: entity id 5, a boxed Long id, five String properties
 * and a nullable Boolean, plus the factory and id getter used by ImageCursor and the store. Each
 * Property records an ordinal, its place in __ALL_PROPERTIES, and a separate property id that the
 * cursor passes to collect.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Image". Can be used for QueryBuilder and for referencing DB names.
 */
// CHECKSTYLE:SKIP
public final class Image_ implements EntityInfo<Image> {

// @formatter:off
public static final String __DB_NAME = "Image";

public final static Class<Image> __ENTITY_CLASS = Image.class;

public final static String __ENTITY_NAME = "Image";

public final static int __ENTITY_ID = 5;

@Internal
public static final CursorFactory<Image> __CURSOR_FACTORY = new ImageCursor.Factory();

static final ImageIdGetter __ID_GETTER = new ImageIdGetter();

@SuppressWarnings("unchecked")
public final static Image_ __INSTANCE = new Image_();

public final static Property<Image> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

/**
 * Ordinal 1 but property id 7, while the other properties have matching ordinal and id;
 * ImageCursor reads the id, not the ordinal.
 */
public final static Property<Image> imageType = new Property<>(__INSTANCE, 1, 7, java.lang.String.class, "imageType");

public final static Property<Image> address = new Property<>(__INSTANCE, 2, 2, java.lang.String.class, "address");

public final static Property<Image> privacyLevel = new Property<>(__INSTANCE, 3, 3, java.lang.String.class, "privacyLevel");

public final static Property<Image> vendorId = new Property<>(__INSTANCE, 4, 4, java.lang.String.class, "vendorId");

public final static Property<Image> title = new Property<>(__INSTANCE, 5, 5, java.lang.String.class, "title");

/**
 * A boxed Boolean keeps null distinct from false; the cursor leaves a null value out of the write.
 */
public final static Property<Image> isRelative = new Property<>(__INSTANCE, 6, 6, Boolean.class, "isRelative");

/**
 * Ordered by ordinal, so imageType sits second even though its property id is the highest.
 */
@SuppressWarnings("unchecked")
public final static Property<Image>[] __ALL_PROPERTIES = new Property[]{
    id,
    imageType,
    address,
    privacyLevel,
    vendorId,
    title,
    isRelative
};

public final static Property<Image> __ID_PROPERTY = id;

  // @formatter:on

  @Override
  public Class<Image> getEntityClass() {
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
  public Property<Image>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Image> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public IdGetter<Image> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Image> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Internal
  static final class ImageIdGetter implements IdGetter<Image> {
    @Override
    public long getId(Image object) {
      Long id = object.getId();
      // Unsaved images with a null id report 0.
      return id != null ? id : 0;
    }
  }
}
