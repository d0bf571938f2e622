/*
 * Formats numbers for display with a default-locale NumberFormat holding exactly one fraction
 * digit, turning null input into an empty string.
 */
package nl.obvomex.weer.di

import android.icu.text.DecimalFormatSymbols
import android.icu.text.NumberFormat
import javax.inject.Inject

class NumberFormaterProvider @Inject constructor() {

    /**
     * Minimum and maximum both set to 1 fix the digit count: 3 becomes "3.0" and 2.46 becomes
     * "2.5" in a locale using a dot.
     */
    val numberFormater = NumberFormat.getInstance().apply {
        maximumFractionDigits = 1
        minimumFractionDigits = 1
    }

    fun format(d: Double?): String  {
        if(d != null) {
            return numberFormater.format(d)
        }
        return ""
    }

    fun format(f: Float?): String {
        if(f != null) {
            return numberFormater.format(f)
        }
        return ""
    }

    fun formatExcludingWholeNumber(d: Double?): String {
        if(d != null) {
            var formatted = numberFormater.format(d)
            // Only a trailing decimal separator followed by "0" is removed: 3.0 becomes "3", while 3.5 stays "3.5".
            val zeroSuffix = "${DecimalFormatSymbols.getInstance().decimalSeparator}0"
            if(formatted.endsWith(zeroSuffix)) {
                formatted = formatted.removeSuffix(zeroSuffix)
            }
            return formatted
        }
        return ""
    }

}
