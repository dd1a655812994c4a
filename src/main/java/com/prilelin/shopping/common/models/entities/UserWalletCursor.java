/*
 * Writes UserWallet entities, which have an id, a double amount and a currency string, into the
 * ObjectBox store. It does so with one native call per object and then sets the returned id back
 * on the entity. The Factory lets UserWallet_ create this cursor for a transaction.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link UserWallet}. Implemented by ObjectBox, for internal use only.
 */
@SuppressWarnings("unused")
public final class UserWalletCursor extends Cursor<UserWallet> {
    private static final UserWallet_.UserWalletIdGetter ID_GETTER = UserWallet_.__ID_GETTER;

    private final static int __ID_amount = UserWallet_.amount.id;
    private final static int __ID_currency = UserWallet_.currency.id;


    public UserWalletCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserWallet_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserWallet entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserWallet entity) {
        String currency = entity.getCurrency();
        // A null currency gets id 0, so the currency property is omitted from the record instead
        // of being stored as a value.
        int __id_currency = currency != null ? __ID_currency : 0;

        // Flag 3 starts and completes the object in this single call. currency takes the first
        // string slot, amount takes the double slot, and every other slot carries id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id_currency, currency, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, __ID_amount, entity.getAmount());
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<UserWallet> {
        @Override
        public Cursor<UserWallet> createCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
            return new UserWalletCursor(tx, cursor, boxStore);
        }
    }
}
