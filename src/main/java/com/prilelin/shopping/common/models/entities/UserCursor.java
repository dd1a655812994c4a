/*
 * Writes User entities into the ObjectBox store. User has five string-valued properties: lastName,
 * the wallet list converted to a string, firstName, email and notificationPlayerId. That is more
 * than one collect313311 call can carry, so put splits the object into two native calls on the
 * same cursor. The first call carries four strings. The second carries the remaining string, the
 * mobile number and the entity's id, and only it returns the assigned id, which is then set on the
 * entity.
 */
package com.prilelin.shopping.common.models.entities;

import com.prilelin.shopping.common.models.converters.objectbox.UserWalletListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for {@link User}. Implemented by ObjectBox, for internal use only.
 */
@SuppressWarnings("unused")
public final class UserCursor extends Cursor<User> {
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    private final static int __ID_lastName = User_.lastName.id;
    private final static int __ID_mobileNumber = User_.mobileNumber.id;
    private final static int __ID_wallet = User_.wallet.id;
    private final static int __ID_firstName = User_.firstName.id;
    private final static int __ID_email = User_.email.id;
    private final static int __ID_notificationPlayerId = User_.notificationPlayerId.id;

    /**
     * Each cursor owns one converter instance, which is used only when the wallet list is
     * non-null.
     */
    private final UserWalletListConverter walletConverter = new UserWalletListConverter();

    public UserCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(User entity) {
        String lastName = entity.getLastName();
        // Each nullable value gets property id 0 when null, which tells the native call to skip
        // that slot.
        int __id_lastName = lastName != null ? __ID_lastName : 0;
        List<UserWallet> wallet = entity.getWallet();
        int __id_wallet = wallet != null ? __ID_wallet : 0;
        String firstName = entity.getFirstName();
        int __id_firstName = firstName != null ? __ID_firstName : 0;
        String email = entity.getEmail();
        int __id_email = email != null ? __ID_email : 0;

        // Key 0 and flag 1 start the object without completing it. The wallet list is converted to
        // its stored string only when __id_wallet is non-zero, so a null list never reaches the
        // converter.
        collect400000(cursor, 0, 1, __id_lastName, lastName, __id_wallet, __id_wallet != 0 ? walletConverter.convertToDatabaseValue(wallet) : null, __id_firstName, firstName, __id_email, email);

        String notificationPlayerId = entity.getNotificationPlayerId();
        int __id_notificationPlayerId = notificationPlayerId != null ? __ID_notificationPlayerId : 0;

        // Flag 2 completes the object started above, now keyed by the entity's id.
        // notificationPlayerId fills the first string slot and mobileNumber the first long slot;
        // every other slot has id 0 and is ignored.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id_notificationPlayerId, notificationPlayerId, 0, null, 0, null, 0, null, __ID_mobileNumber, entity.getMobileNumber(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }
}
