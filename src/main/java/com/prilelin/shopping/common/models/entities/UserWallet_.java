/*
 * Describes the UserWallet entity to ObjectBox as fixed static metadata: its names, entity id 6,
 * class, three properties, id property, id getter and the cursor factory taken from
 * UserWalletCursor. Each EntityInfo method simply returns one of these shared fields.
 * UserWalletCursor reads the amount and currency property ids from here when it writes objects.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserWallet_ implements EntityInfo<UserWallet> {

    public static final String __DB_NAME = "UserWallet";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "UserWallet";

    public static final Class<UserWallet> __ENTITY_CLASS = UserWallet.class;

    public static final CursorFactory<UserWallet> __CURSOR_FACTORY = new UserWalletCursor.Factory();

    static final UserWalletIdGetter __ID_GETTER = new UserWalletIdGetter();

    /**
     * This must precede the Property fields, since Java initializes static fields in textual order
     * and each Property receives this instance.
     */
    public final static UserWallet_ __INSTANCE = new UserWallet_();

    /**
     * The arguments are the entity info, the ordinal, the model property id, the type, the name,
     * the id flag and the database name; for this entity the ordinal and the id differ by exactly
     * one.
     */
    public final static Property<UserWallet> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<UserWallet> amount = new Property<>(__INSTANCE, 1, 2, double.class, "amount");

    public final static Property<UserWallet> currency = new Property<>(__INSTANCE, 2, 3, String.class, "currency");
    /**
     * Listed in ordinal order 0, 1, 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserWallet>[] __ALL_PROPERTIES = new Property[]{
            id,
            amount,
            currency
    };

    public final static Property<UserWallet> __ID_PROPERTY = id;

    @Override
    public Class<UserWallet> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<UserWallet>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserWallet> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserWallet> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserWallet> getCursorFactory() {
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
     * Returns the entity's primitive long id as is, so there is no null case.
     */
    static final class UserWalletIdGetter implements IdGetter<UserWallet> {
        @Override
        public long getId(UserWallet object) {
            return object.getId();
        }
    }
}
