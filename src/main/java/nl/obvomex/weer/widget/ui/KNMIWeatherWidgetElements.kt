/*
 * Builds the Glance composables that draw the weather widget: an outer clickable column that opens
 * the app, plus pieces for the icon, current temperature, location name, min/max, an hourly strip
 * and a daily list. Every piece takes nullable data and falls back to a no-data string or
 * drawable, so the widget can render before any forecast is loaded. Text comes from Android string
 * resources through the passed Context, and colors come from GlanceTheme. The hourly strip reads
 * LocalSize and divides the widget width by HOURLY_ITEM_WIDTH to decide how many hours fit.
 */
package nl.obvomex.weer.widget.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.Text
import kotlinx.collections.immutable.ImmutableList
import nl.obvomex.weer.MainActivity
import nl.obvomex.weer.R
import nl.obvomex.weer.models.WeatherLocation
import nl.obvomex.weer.ui.search.isLive
import nl.obvomex.weer.ui.theme.large
import nl.obvomex.weer.ui.theme.small
import nl.obvomex.weer.ui.theme.threeXLarge
import nl.obvomex.weer.ui.theme.widget.bodyLarge
import nl.obvomex.weer.ui.theme.widget.headlineSmall
import nl.obvomex.weer.ui.theme.widget.labelLarge

/**
 * Width in dp that one hourly column is budgeted; WidgetHourlyTable divides the current widget
 * width by it to get the column count.
 */
const val HOURLY_ITEM_WIDTH = 60f

/**
 * Widget Column enwrapping the entire content of the widget,
 * sending the user to the right destination on tap.
 *
 * @param location may be null, in which case a tap opens the main activity
 */
@Composable
fun WidgetColumn(
    location: WeatherLocation?,
    context: Context,
    modifier: GlanceModifier = GlanceModifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The click action is picked once per composition, so the whole widget area leads to the same
    // place.
    Column(
        modifier = modifier.clickable(
            if (location != null) {
                actionStartActivity(createDeeplinkIntent(location.id, context))
            } else {
                // With no action parameters, MainActivity opens with no location passed to it.
                actionStartActivity<MainActivity>(actionParametersOf())
            },
        ),
        horizontalAlignment = Alignment.Start,
        verticalAlignment = Alignment.Top,
    ) {
        content()
    }
}

/**
 * Utility function to create an intent to the widgets deeplink
 */
fun createDeeplinkIntent(locationId: String, context: Context) =
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("knmi://open_widget/WeatherLocationRoute/$locationId"),
        context,
        MainActivity::class.java,
    ).apply {
        // Flags are assigned rather than combined, so NEW_TASK is the only flag; it is needed for
        // an activity start from a non-activity context such as a widget.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

/**
 * A null iconId shows the no-data drawable instead, always at threeXLarge size; the empty content
 * description gives screen readers no text for it.
 */
@Composable
fun WidgetWeatherIcon(
    @DrawableRes iconId: Int?,
    modifier: GlanceModifier = GlanceModifier,
) {
    Image(
        provider = ImageProvider(iconId ?: R.drawable.ic_weather_no_data),
        contentDescription = "",
        modifier = modifier.size(threeXLarge),
    )
}

/**
 * Temperature shown in a large font, or the no-data placeholder when the temperature is missing.
 */
@Composable
fun WidgetTemperatureItem(
    temperature: Int?,
    context: Context,
    modifier: GlanceModifier = GlanceModifier,
) {
    // A temperature of 12 is formatted through the celsius resource with argument 12; null skips
    // formatting and uses the generic no-data text.
    val celsius =
        temperature?.let {
            context.getString(R.string.weather_location_temperature_celsius, it)
        } ?: context.getString(R.string.generic_no_data_temperature)

    // Uses the bodyLarge style but raises the font to 32sp, so this is the largest text the widget
    // draws.
    Text(
        text = celsius,
        modifier = modifier,
        style =
            bodyLarge.copy(
                color = GlanceTheme.colors.onSurface,
                fontSize = 32.sp,
            ),
    )
}

@Composable
fun WidgetLocationItem(
    location: WeatherLocation?,
    noData: String,
    modifier: GlanceModifier = GlanceModifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null location shows the caller's noData text in place of a name.
        val name = location?.name ?: noData

        Text(
            text = name,
            modifier = GlanceModifier.padding(end = small),
            style =
                headlineSmall.copy(
                    color = GlanceTheme.colors.onSurface,
                ),
        )
        // The live-location marker appears only when a location exists and isLive is true. A
        // null location never shows it.
        if (location?.isLive == true) {
            Image(
                provider = ImageProvider(R.drawable.ic_location),
                contentDescription = "",
                modifier = GlanceModifier.size(large),
                colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurface),
            )
        }
    }
}

@Composable
fun WidgetMinMaxTemperatureItem(
    min: Int?,
    max: Int?,
    context: Context,
    noData: String,
    modifier: GlanceModifier = GlanceModifier,
) {
    Row(modifier = modifier) {
        // The format argument is either the Int or the noData String, so the formatted resource
        // receives a different type depending on whether the value is present; the maximum is
        // built and shown before the minimum.
        val maxString =
            context.getString(R.string.maximum) +
                context.getString(
                    R.string.weather_location_temperature_celsius_formatted,
                    max ?: noData,
                )
        Text(
            text = maxString,
            style =
                bodyLarge.copy(
                    color = GlanceTheme.colors.onSurface,
                ),
        )

        // Same build as the maximum, with the minimum label prefix.
        val minString =
            context.getString(R.string.minimum) +
                context.getString(
                    R.string.weather_location_temperature_celsius_formatted,
                    min ?: noData,
                )
        Text(
            text = minString,
            style =
                bodyLarge.copy(
                    color = GlanceTheme.colors.onSurface,
                ),
        )
    }
}

@Composable
fun WidgetHourlyTable(
    hourlyData: ImmutableList<WidgetState.HourlyData>?,
    context: Context,
    noData: String,
    modifier: GlanceModifier = GlanceModifier,
) {
    // For a 250dp wide widget, 250 / 60 = 4.17, truncated to 4 columns; a widget narrower than
    // 60dp gives 0, and both branches below then draw nothing.
    @Suppress("MagicNumber", "Destructure")
    val itemsToShow: Int =
        (LocalSize.current.width.value / HOURLY_ITEM_WIDTH)
            .toInt()
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // take caps the list at itemsToShow, and a shorter list just gives fewer columns. forEach
        // returns Unit, which is non-null, so the ?: fallback runs only when hourlyData is null;
        // an empty list leaves the row blank.
        hourlyData?.take(itemsToShow)?.forEach { item ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each hour gets its own Column, so time, icon and temperature stack vertically
                // and centered.
                Text(
                    text = item.formatTime(context),
                    modifier = GlanceModifier.padding(small),
                    style =
                        bodyLarge.copy(
                            color = GlanceTheme.colors.onSurface,
                        ),
                )

                // iconId is passed straight to ImageProvider here, with no no-data fallback as in
                // WidgetWeatherIcon.
                Image(
                    provider = ImageProvider(item.iconId),
                    contentDescription = "",
                    modifier = GlanceModifier.padding(bottom = small),
                )

                Text(
                    text =
                        context.getString(
                            R.string.weather_location_temperature_celsius,
                            item.temperature,
                        ),
                    style =
                        labelLarge.copy(
                            color = GlanceTheme.colors.onSurface,
                        ),
                )
            }
        } ?: run {
            // Repeats itemsToShow times, adding the text, icon and text directly to the Row with
            // no Column per hour, so the placeholder pieces sit side by side.
            repeat(itemsToShow) {
                Text(
                    text = noData,
                    modifier = GlanceModifier.padding(bottom = small),
                    style =
                        bodyLarge.copy(
                            color = GlanceTheme.colors.onSurface,
                        ),
                )

                Image(
                    provider = ImageProvider(R.drawable.ic_weather_no_data),
                    contentDescription = "",
                    modifier = GlanceModifier.padding(bottom = small),
                )

                Text(
                    text = context.getString(R.string.generic_no_data_temperature),
                    style =
                        labelLarge.copy(
                            color = GlanceTheme.colors.onSurface,
                        ),
                )
            }
        }
    }
}

@Composable
fun WidgetDailyTable(
    dailyData: ImmutableList<WidgetState.DailyData>?,
    context: Context,
    noData: String,
    modifier: GlanceModifier = GlanceModifier,
) {
    // Read once per composition; indexes into it come from dayOfWeekPosition() - 1, so positions
    // are treated as 1-based, with position 1 mapping to the first array entry.
    val daysOfWeek = context.resources.getStringArray(R.array.day_of_week)
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // As in the hourly table, let returns the Unit from forEach, so the fallback runs only on
        // a null list; an empty list renders an empty column.
        dailyData?.let {
            dailyData.forEach { item ->
                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The today flag overrides the weekday name, so the current day reads as the
                    // today title and not as its weekday.
                    Text(
                        text =
                            if (item.isToday) {
                                context.getString(R.string.weather_location_today_title)
                            } else {
                                daysOfWeek[item.dayOfWeekPosition() - 1]
                            },
                        modifier = GlanceModifier.padding(small),
                        style =
                            bodyLarge.copy(
                                color = GlanceTheme.colors.onSurface,
                            ),
                    )

                    // Precipitation is drawn in the primary color to set it apart from the
                    // surrounding text.
                    Text(
                        text =
                            context.getString(
                                R.string.weather_location_precipitation_amount,
                                item.precipitationAmount,
                            ),
                        modifier = GlanceModifier.padding(small),
                        style =
                            bodyLarge.copy(
                                color = GlanceTheme.colors.primary,
                            ),
                    )

                    // As in the hourly strip, the item's iconId is used directly with no no-data
                    // fallback.
                    Image(
                        provider = ImageProvider(item.iconId),
                        contentDescription = "",
                        modifier = GlanceModifier.padding(small),
                    )
                    // The maximum comes before the minimum and uses the primary color, while the
                    // minimum uses onSurface.
                    Text(
                        text =
                            context.getString(
                                R.string.weather_location_temperature_celsius,
                                item.maxTemperature,
                            ),
                        modifier = GlanceModifier.padding(small),
                        style =
                            labelLarge.copy(
                                color = GlanceTheme.colors.primary,
                            ),
                    )
                    Text(
                        text =
                            context.getString(
                                R.string.weather_location_temperature_celsius,
                                item.minTemperature,
                            ),
                        modifier = GlanceModifier.padding(small),
                        style =
                            labelLarge.copy(
                                color = GlanceTheme.colors.onSurface,
                            ),
                    )
                }
            }
        } ?: run {
            // When no daily data exists, a single no-data line replaces the whole list and not one
            // line per day.
            Text(
                text = noData,
                modifier = GlanceModifier.padding(small),
                style =
                    bodyLarge.copy(
                        color = GlanceTheme.colors.onSurface,
                    ),
            )
        }
    }
}
