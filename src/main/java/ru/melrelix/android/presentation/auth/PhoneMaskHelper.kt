/*
 * Formats phone input with Decoro masks. One watcher is built on the Russian mask and, once
 * installed on an EditText, formats typing there. setMask swaps the Russian or Belarusian mask
 * onto that same watcher, and clearMasks empties the content of both masks. On a country change,
 * callers clear first and then set.
 */
package ru.melrelix.android.presentation.auth

import android.widget.EditText
import ru.melrelix.android.view.auth.CountryVariant
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PhoneMaskHelper : IPhoneMaskHelper {

    /**
     * Shows as +7 XXX XXX XX XX: a fixed +7, then ten digit slots split by decoration spaces;
     * createTerminated stops input after the last slot.
     */
    private val rusPhoneMask =
            MaskImpl.createTerminated(arrayOf(
                    PredefinedSlots.hardcodedSlot('+'),
                    PredefinedSlots.hardcodedSlot('7'),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit()
            ))

    /**
     * Shows as +375 XX XXX XX XX: a fixed +375 followed by nine digit slots.
     */
    private val byPhoneMask =
            MaskImpl.createTerminated(arrayOf(
                    PredefinedSlots.hardcodedSlot('+'),
                    PredefinedSlots.hardcodedSlot('3'),
                    PredefinedSlots.hardcodedSlot('7'),
                    PredefinedSlots.hardcodedSlot('5'),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit()
            ))

    /**
     * Starts on the Russian mask, matching the presenter's default country.
     */
    private val maskFormatWatcher: MaskFormatWatcher = MaskFormatWatcher(rusPhoneMask)

    override fun installMaskOnEditText(et: EditText) {
        // Once per field is enough, since setMask changes the mask on this same watcher.
        maskFormatWatcher.installOn(et)
    }

    override fun setMask(countryVariant: CountryVariant) {
        when (countryVariant) {
            CountryVariant.RUS -> maskFormatWatcher.setMask(rusPhoneMask)
            CountryVariant.BY -> maskFormatWatcher.setMask(byPhoneMask)
        }
    }

    override fun clearMasks() {
        // Clears the entered text in both masks, not only the active one.
        rusPhoneMask.clear()
        byPhoneMask.clear()
    }
}
