/*
 * Checks a text field's current content against a subclass rule. When the content fails, it shows
 * the subclass message as the field's error; when it passes, it clears any earlier error.
 */
package com.belronor.android.weather.ui.dialogs.authentication;

import android.widget.EditText;

/**
 * Base validator for a sign-in dialog text field.
 */

abstract class AbstractUserAuthDialogTextFieldValidator {

    private EditText mTextField;

    AbstractUserAuthDialogTextFieldValidator(EditText textField) {
        mTextField = textField;
    }

    protected abstract boolean isContentValid(String fieldContent);

    protected abstract String getErrorMessage();

    boolean validate() {
        boolean valid = isContentValid(mTextField.getText().toString());
        mTextField.setError(valid ? null : getErrorMessage());
        return valid;
    }
}
