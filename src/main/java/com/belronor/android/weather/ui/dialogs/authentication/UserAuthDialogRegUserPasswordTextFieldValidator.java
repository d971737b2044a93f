/*
 * Adds a password length rule, 4 to 32 characters inclusive, on top of the empty-field check.
 * isContentValid stores whether the text was non-empty, and getErrorMessage uses that flag to pick
 * its message, so it must follow isContentValid on the same text.
 */
package com.belronor.android.weather.ui.dialogs.authentication;

import android.widget.EditText;

import com.kxas.android.weather.R;

/**
 * Validator for password field - check that password is not empty and has a valid length.
 */

class UserAuthDialogRegUserPasswordTextFieldValidator extends UserAuthDialogEmptyTextFieldErrorValidator {

    private String mNotValidPasswordLengthErrorMessage;

    /**
     * Starts false, so before any validation the empty-field message is returned.
     */
    private boolean mNotEmpty;

    private static final int MIN_PASSWORD_LENGTH = 4;
    private static final int MAX_PASSWORD_LENGTH = 32;

    UserAuthDialogRegUserPasswordTextFieldValidator(EditText textField) {
        super(textField);
        mNotValidPasswordLengthErrorMessage = textField.getContext()
                .getString(R.string.authentication_android_wrong_password_length_field_error);
    }

    @Override
    protected boolean isContentValid(String fieldContent) {
        mNotEmpty = super.isContentValid(fieldContent);
        if (mNotEmpty) {
            int textLength = fieldContent.length();
            // Both bounds are inclusive: "abc" (length 3) fails with the length message, while
            // "abcd" (length 4) passes.
            return (MIN_PASSWORD_LENGTH <= textLength && MAX_PASSWORD_LENGTH >= textLength);
        }
        return false;
    }

    @Override
    protected String getErrorMessage() {
        return mNotEmpty ? mNotValidPasswordLengthErrorMessage  : super.getErrorMessage();
    }
}
