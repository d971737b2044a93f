/*
 * Robolectric tests of the widgets, the splash screen, the sign-in field validators and the
 * ten-day details tip tracker. The class sits in the validators' package because the validator
 * base type, its constructor and validate are package-private. Widgets are created through the
 * shadow AppWidgetManager, which runs their update and exposes the resulting views.
 */
package com.belronor.android.weather.ui.dialogs.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belronor.android.weather.ui.SplashScreen;
import com.belronor.android.weather.utils.TenDayDetailsUsageTracker;
import com.belronor.android.weather.weatherwidget.WSIWeatherWidget2x1;
import com.belronor.android.weather.weatherwidget.WSIWeatherWidget2x2;
import com.kxas.android.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void validatorsSetOrClearTheFieldError() {
        // These cases pin down the rules. The plain validator rejects only empty text. The
        // password validator reports the empty error for empty text and the length error for
        // anything outside 4 to 32 characters.
        String empty = app.getString(R.string.authentication_android_empty_field_error);
        String length = app.getString(R.string.authentication_android_wrong_password_length_field_error);
        assertError(empty, false, "");
        assertError(null, false, "x");
        assertError(empty, true, "");
        assertError(length, true, "abc");
        assertError(length, true, "a".repeat(33));
        assertError(null, true, "abcd");
        assertError(null, true, "a".repeat(32));
    }

    @Test
    public void widgetsOpenSplashScreenWhichShowsAppName() {
        assertOpensSplashScreen(widgets.createWidget(WSIWeatherWidget2x1.class, R.layout.weather_widget_2x1_layout));
        assertOpensSplashScreen(widgets.createWidget(WSIWeatherWidget2x2.class, R.layout.weather_widget_2x2_layout));
        assertEquals(app.getString(R.string.app_name), Robolectric.setupActivity(SplashScreen.class).getActionBar().getTitle());
    }

    @Test
    public void tenDayDetailsTipShowsAtEveryTwentiethUnuse() {
        TenDayDetailsUsageTracker tracker = TenDayDetailsUsageTracker.getInstance();
        tracker.setNavigator(Robolectric.setupActivity(SplashScreen.class));
        // The expected dialog count is i / 20: none for calls 1 to 19, one from call 20, and two
        // at call 40, since shown dialogs accumulate across the loop.
        for (int i = 1; i <= 40; i++) {
            tracker.trackUnuse();
            assertEquals(i / 20, ShadowAlertDialog.getShownDialogs().size());
        }
        ShadowAlertDialog tip = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(app.getString(R.string.android_feature_tip_header), tip.getTitle());
        assertEquals(app.getString(R.string.android_feature_tip_message_10_day_details), tip.getMessage());
        // After freeInstance, the next getInstance must build a new tracker rather than return the
        // old one.
        TenDayDetailsUsageTracker.freeInstance();
        assertNotSame(tracker, TenDayDetailsUsageTracker.getInstance());
    }

    private void assertError(String error, boolean password, String text) {
        EditText field = new EditText(app);
        field.setText(text);
        // Seeding a stale error proves that a passing validate clears it rather than leaving it in
        // place.
        field.setError("stale");
        assertEquals(error == null, (password ? new UserAuthDialogRegUserPasswordTextFieldValidator(field)
                : new UserAuthDialogEmptyTextFieldErrorValidator(field)).validate());
        assertEquals(error, field.getError());
    }

    private void assertOpensSplashScreen(int widgetId) {
        // The widget layout's root is expected to be a TextView showing the app name. Clicking it
        // fires the pending intent, which is recorded as the next started activity.
        TextView view = (TextView) widgets.getViewFor(widgetId);
        assertEquals(app.getString(R.string.app_name), view.getText().toString());
        view.performClick();
        assertEquals(SplashScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
