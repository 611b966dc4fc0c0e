// Stand-in for PhoneMask (com.github.vacxe.phonemask, not served): puts a phone mask on an edit
// text. The region code leads the text and each '#' of the mask takes one digit, so "+7" with
// " (###)###-##-##" gives "+7 (999)123-45-67"; Decoro's watcher does the formatting.
package com.github.vacxe.phonemask;

import android.widget.EditText;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class PhoneMaskManager {
  private String mask = "";
  private String region = "";

  public PhoneMaskManager withMask(String mask) {
    this.mask = mask;
    return this;
  }

  public PhoneMaskManager withRegion(String region) {
    this.region = region;
    return this;
  }

  public PhoneMaskManager bindTo(EditText editText) {
    String pattern = region + mask;
    Slot[] slots = new Slot[pattern.length()];
    for (int i = 0; i < slots.length; i++) {
      char c = pattern.charAt(i);
      slots[i] = c == '#' ? PredefinedSlots.digit() : PredefinedSlots.hardcodedSlot(c);
    }
    new MaskFormatWatcher(MaskImpl.createTerminated(slots)).installOn(editText);
    return this;
  }
}
