/*
 * Stand-in for MultiContactPicker's RxContacts (see MultiContactPicker.java): only its nested
 * PhoneNumber, the type of ContactResult.getPhoneNumbers().
 */
package com.wafflecopter.multicontactpicker;

import java.io.Serializable;

public class RxContacts {
    public static class PhoneNumber implements Serializable {
        private final String typeLabel;
        private final String number;

        public PhoneNumber(String typeLabel, String number) {
            this.typeLabel = typeLabel;
            this.number = number;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public String getNumber() {
            return number;
        }
    }
}
