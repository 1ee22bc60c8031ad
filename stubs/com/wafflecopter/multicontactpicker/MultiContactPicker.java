// Stand-in for MultiContactPicker (com.github.broakenmedia:MultiContactPicker, JitPack only, not
// served by a registry), the members the app calls: a builder that opens the contacts app's phone
// picker for a result, and obtainResult, which reads the picked contact's name and number.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class MultiContactPicker {
    private static Context appContext;

    private MultiContactPicker() {
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
            appContext = activity.getApplicationContext();
        }

        public Builder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
            appContext = fragment.requireContext().getApplicationContext();
        }

        /** The picker's theme (the system picker keeps its own). */
        public Builder theme(int themeResId) {
            return this;
        }

        public Builder setLoadingType(int loadingType) {
            return this;
        }

        public void showPickerForResult(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            if (fragment != null) fragment.startActivityForResult(intent, requestCode);
            else activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The contact picked (empty when none was). */
    public static List<ContactResult> obtainResult(Intent data) {
        List<ContactResult> results = new ArrayList<>();
        Uri uri = data != null ? data.getData() : null;
        if (uri == null || appContext == null) return results;
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = appContext.getContentResolver().query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                results.add(new ContactResult(cursor.getString(0), cursor.getString(1)));
            }
        } catch (RuntimeException e) {
            // no access to the contact: nothing picked
        }
        return results;
    }
}
