package uk.gov.ralvavo.ptcalc.app.data.accesscode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import storage.EncryptedPreferenceStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/*
 * A utility class to handle storing and retrieving access code accounts, kept as a JSON list in
 * the preference store.
 */
public final class AccessCodeStore {
    /**
     * Shared preference store; every method reads or rewrites the whole list under one key.
     */
    public final EncryptedPreferenceStore preferenceStore;
    public final Gson gson;

    public AccessCodeStore(final EncryptedPreferenceStore preferenceStore, final Gson gson) {
        this.preferenceStore = preferenceStore;
        this.gson = gson;
    }

    /**
     * Write an Access code to the store.
     *
     * @param entity the account to save.
     */
    public void saveAccount(final AccessCodeAccount entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        final var accounts = loadAccounts();
        // Any stored account with the same id is dropped first, so saving replaces rather than
        // duplicates, and the saved entry always ends up last.
        CollectionsKt.removeAll(accounts, it -> Intrinsics.areEqual(it.getId(), entity.getId()));
        accounts.add(entity);
        final var accountsJson = gson.toJson(accounts);
        Intrinsics.checkNotNullExpressionValue(accountsJson, "toJson(...)");
        // The full list is rewritten on every save, so write cost grows with the number of
        // accounts.
        preferenceStore.putString("key_access_code_account", accountsJson);
    }

    /**
     * Delete an account from the store.
     *
     * @param id the id of the account to be deleted.
     */
    public void deleteAccount(final String id) {
        final var accounts = loadAccounts();
        // With nothing stored, return without writing, so no key is created.
        if (accounts.isEmpty()) {
            return;
        }
        // A null id writes nothing; an id with no match still rewrites the unchanged list.
        if (id != null) {
            final var filteredAccounts = accounts.stream()
                    .filter(item -> !Intrinsics.areEqual(item.getId(), id))
                    .collect(Collectors.toList());
            final var accountsJson = gson.toJson(filteredAccounts);
            Intrinsics.checkNotNullExpressionValue(accountsJson, "toJson(...)");
            preferenceStore.putString("key_access_code_account", accountsJson);
        }
    }

    /**
     * Retrieve an Access Code object.
     *
     * @param id an identifier for the code required.
     * @return the Access Code object. If not found, returns null.
     */
    public AccessCodeAccount findAccount(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns the first match; saveAccount keeps ids unique, so at most one should match.
        return loadAccounts()
                .stream()
                .filter(it -> Intrinsics.areEqual(it.getId(), id))
                .findFirst()
                .orElse(null);
    }

    public List<AccessCodeAccount> loadAccounts() {
        // A missing key means nothing has been saved yet. The empty list is an ArrayList because
        // saveAccount adds to whatever this returns.
        final String jsonValues = preferenceStore.encryptedPreferences.getString("key_access_code_account", null);
        if (jsonValues == null) {
            return new ArrayList<>();
        } else {
            final Type type = new AccessCodeAccountListTypeToken().getType();
            // The unchecked cast below relies on the token describing a list of AccessCodeAccount.
            final var accounts = gson.fromJson(jsonValues, TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(accounts, "fromJson(...)");
            return (List<AccessCodeAccount>) accounts;
        }
    }
}
