// Stand-in for MultiContactPicker (com.github.broakenmedia:MultiContactPicker, JitPack only, not
// served by a registry): one picked contact with its phone numbers (RxContacts.PhoneNumber).
package com.wafflecopter.multicontactpicker;

import java.util.ArrayList;
import java.util.List;

public class ContactResult {
    private final String displayName;
    private final List<RxContacts.PhoneNumber> phoneNumbers = new ArrayList<>();

    public ContactResult(String displayName, String number) {
        this.displayName = displayName;
        phoneNumbers.add(new RxContacts.PhoneNumber("", number));
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<RxContacts.PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }
}
