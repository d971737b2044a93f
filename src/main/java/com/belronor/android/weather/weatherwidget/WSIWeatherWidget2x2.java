/*
 * Declares the 2x2 weather widget by giving the shared widget base its normal layout, its failure
 * layout and the splash screen as the activity to launch.
 */
package com.belronor.android.weather.weatherwidget;

import com.kxas.android.weather.R;
import com.belronor.android.framework.app.ui.weatherwidget.WSIAbstractWeatherWidget;
import com.belronor.android.weather.ui.SplashScreen;

public class WSIWeatherWidget2x2 extends WSIAbstractWeatherWidget {

    @Override
    protected int getWidgetLayoutResId() {
        return R.layout.weather_widget_2x2_layout;
    }

    @Override
    protected int getFailureLayoutResId() {
        // The 2x1 widget uses this same failure layout.
        return R.layout.weather_widget_failure_layout;
    }

    @Override
    protected Class<?> getAppLauncherActivityClass() {
        return SplashScreen.class;
    }

}
