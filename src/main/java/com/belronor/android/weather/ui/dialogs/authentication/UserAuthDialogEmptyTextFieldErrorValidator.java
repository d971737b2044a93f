/*
 * Rejects an empty text field: content passes only when it is non-null and has at least one
 * character, and the error text is looked up once from the field's context.
 */
package com.belronor.android.weather.ui.dialogs.authentication;

import android.text.TextUtils;
import android.widget.EditText;

import com.kxas.android.weather.R;

/**
 * Validator for a text field - check that there is something in the field.
 */

class UserAuthDialogEmptyTextFieldErrorValidator extends AbstractUserAuthDialogTextFieldValidator {

    private String mEmptyFieldErrorMessage;

    UserAuthDialogEmptyTextFieldErrorValidator(EditText textField) {
        super(textField);
        mEmptyFieldErrorMessage = textField.getContext().getString(R.string.authentication_android_empty_field_error);
    }

    @Override
    protected boolean isContentValid(String fieldContent) {
        // TextUtils.isEmpty treats null and a zero-length string as empty, so a string of only
        // spaces still passes.
        return !TextUtils.isEmpty(fieldContent);
    }

    @Override
    protected String getErrorMessage() {
        return mEmptyFieldErrorMessage;
    }
}
