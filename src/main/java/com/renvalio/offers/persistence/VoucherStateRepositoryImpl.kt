/*
 * Persists voucher states in SharedPreferences, keyed by card id, with the enum name as the value.
 */
package com.renvalio.offers.persistence

import android.content.SharedPreferences

import com.appboy.models.cards.Card
import com.renvalio.offers.model.VoucherState

internal class VoucherStateRepositoryImpl(offersPrefs: SharedPreferences) : VoucherStateRepository {

    private var preferences: SharedPreferences = offersPrefs

    override fun retrieve(cardId: String): VoucherState {
        // A missing key falls back to UNKNOWN's name, and an unrecognised stored name also maps to
        // UNKNOWN.
        val voucherStateName = preferences.getString(cardId, VoucherState.UNKNOWN.name)!!
        return VoucherState.match(voucherStateName)
    }

    override fun save(cardId: String, state: VoucherState) {
        preferences.edit().putString(cardId, state.name).apply()
    }

    /**
     * New card ids start as NOT_USED and existing ones keep their state. Any stored id that is not
     * in cards is deleted.
     */
    override fun align(cards: List<Card>) {
        // Ids that match a card are removed from this map, leaving only stale ids for deletion
        // below.
        val preferenceKeys = preferences.all
        cards.forEach { card ->
            when {
                // Each new id is saved with its own apply, separate from the removal batch.
                preferenceKeys[card.id] == null -> save(card.id, VoucherState.NOT_USED)
                else -> preferenceKeys.remove(card.id)
            }
        }
        val editor = preferences.edit()
        preferenceKeys.keys.forEach { cardId ->
            editor.remove(cardId)
        }
        editor.apply()
    }

    override fun clean() {
        preferences.edit().clear().apply()
    }
}
