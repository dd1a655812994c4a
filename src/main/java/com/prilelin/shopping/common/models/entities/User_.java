/*
 * Describes the User entity to ObjectBox: its names, entity id 8, class, seven properties, id
 * property, id getter and the cursor factory taken from UserCursor. All of these are static
 * objects created once, and the EntityInfo methods only return them. UserCursor copies its
 * property ids from here. The wallet list is the one property mapped through a converter; it is
 * stored as a single String column.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.UserWalletListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class User_ implements EntityInfo<User> {

    public static final String __DB_NAME = "User";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Kept above the Property fields because each of them is built with this instance, and static
     * fields initialize in textual order.
     */
    public final static User_ __INSTANCE = new User_();

    /**
     * The property ids here (1, 3, 5, 6, 7, 8, 9) are not consecutive. Only the ordinal follows
     * the array position, and cursors write with the id, not the ordinal.
     */
    public final static Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<User> lastName = new Property<>(__INSTANCE, 1, 3, String.class, "lastName");

    /**
     * mobileNumber is a primitive long, so it always has a value; UserCursor writes it without a
     * null check.
     */
    public final static Property<User> mobileNumber = new Property<>(__INSTANCE, 2, 5, long.class, "mobileNumber");

    /**
     * The whole wallet list becomes one String column via UserWalletListConverter, with only the
     * raw List type recorded as the custom type.
     */
    public final static Property<User> wallet = new Property<>(__INSTANCE, 3, 6, String.class, "wallet", false, "wallet", UserWalletListConverter.class, List.class);

    public final static Property<User> firstName = new Property<>(__INSTANCE, 4, 7, String.class, "firstName");

    public final static Property<User> email = new Property<>(__INSTANCE, 5, 8, String.class, "email");

    public final static Property<User> notificationPlayerId = new Property<>(__INSTANCE, 6, 9, String.class, "notificationPlayerId");

    /**
     * Ordinals 0 to 6 match the order of this array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<User>[] __ALL_PROPERTIES = new Property[]{
            id,
            lastName,
            mobileNumber,
            wallet,
            firstName,
            email,
            notificationPlayerId
    };

    public final static Property<User> __ID_PROPERTY = id;

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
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
     * Returns the primitive long id unchanged.
     */
    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            return object.getId();
        }
    }
}
