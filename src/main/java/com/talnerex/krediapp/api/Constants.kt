/*
 * Holds the app's endpoint paths, preference keys, gateway names and format patterns, plus date
 * helpers that render times in Spanish. parseAndFormat reads a UTC timestamp, maps the country
 * code to a time zone and formats it with the custom month, weekday and AM/PM names from
 * initDateFmtSymbols. format renders a LocalDateTime in the device's default zone with the same
 * names. Countries missing from the zone table are shown in UTC.
 */
package com.talnerex.krediapp.api

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Constants {

    companion object {
        const val CURRENT_LANGUAGE = "es"
        const val CURRENT_COUNTRY = "MX"
        const val SANDBOX_API_HOST_URL = "https://sandbox.example"
        const val SANDBOX_REGISTER_APP = false
        // The registration host: the JVM system property krediapp.register.url, else the production one.
        val REGISTER_URL: String get() = System.getProperty("krediapp.register.url", "https://backend.example")
        const val REGISTER_APP = "/api/web/v1/app/registrar"
        const val UPLOAD_PAYMENT_VOUCHER = "/api/web/v1/app/upload-payment"
        const val GET_ALL_INFO = "/api/web/v1/app/getdata"
        const val GET_ALL_SERVICES = "/api/web/v1/app/get-services"
        const val GENERATE_PAYMENT_REF = "/api/web/v1/app/solicitud-pago"
        const val GENERATE_SERVICE_URL = "/api/web/v1/app/servicio/generar-url"
        const val UNLOCK_APP = "/api/web/v1/app/desbloquear"
        const val CHAT_URL = "https://chatbot.example"
        const val GET_TOKEN = "/api/web/v1/app/get-token"

        // Data saved in Shared Preferences
        const val PREF_TOKEN = "token"
        /**
         * Renaming any of these keys leaves values saved under the old name unreadable through
         * CommonServices.
         */
        const val PREF_PAYMENT_REF = "payref"
        const val PREF_GATEWAY = "gateway"
        const val PREF_CLIENT = "cliente"
        const val PREF_CONTRACT = "contrato"
        const val PREF_COUNTRY = "country"
        const val PREF_INVOICE_URL = "invoiceurl"
        const val PREF_BARCODE_URL = "barcodeurl"
        const val PREF_REF_AMOUNT = "refamount"
        const val PREF_REF_EPOCH = "refepochtime"
        const val PREF_AMOUNT_FORMAT = "amountfmt"
        const val PREF_MAIN_URl = "mainurl"
        const val PREF_UNLOCK_BTN = "unlockbtn"
        const val PREF_CONTENT_HTML = "contenthtml"
        const val PREF_PHONE_PERM_REJECTIONS = "phonepermrejections"
        const val PREF_PHONE_NUMBER = "phonenumber"

        // Payment Gateways
        const val GATEWAY_MX_OPENPAY = "openpay"
        const val GATEWAY_MX_STORE = "store"
        const val GATEWAY_MX_MANUAL = "manual"
        const val GATEWAY_MX_CONEKTA = "conekta"

        // Data service keys
        const val DATA_SERVICE_INFO = "SERVICES_INFO"
        const val DATA_SERVICE_URL = "SERVICES_URL"

        // Formats
        const val FORMAT_ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
        const val FORMAT_DAY_MONTH_YEAR = "dd/MM/yyyy"
        const val FORMAT_DAY_LONGMONTH_YEAR_HOUR = "dd MMMM yyyy, hh:mm a"
        const val FORMAT_LONGMONTH_DAY_YEAR_HOUR = "MMMM dd, yyyy, hh:mm a"
        const val FORMAT_WEEKDAY_MONTH_YEAR_HOUR = "EEEE, dd MMMM, yyyy, hh:mm a"
        const val FORMAT_SHORTMONTH_DAY_YEAR_HOUR = "MMM dd, yyyy hh:mm a"
        const val FORMAT_MEX_AMOUNT = "MX$#,###.##"
        const val FORMAT_DEFAULT_AMOUNT = "$#,###.##"

        const val PHONE_NUMBER_PERMISSION_REQUEST_CODE = 9001

        /**
         * Indexed by Calendar month, with 0 for January, so the array needs exactly twelve entries
         * in order.
         */
        private val MONTHS             = arrayOf("Enero", "Febrero", "Marzo", "Abril",
            "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre")
        private val MONTHS_SHORT       = arrayOf("Ene.", "Feb.", "Mar.", "Abr.",
            "May.", "Jun.", "Jul.", "Ago.", "Sep.", "Oct.", "Nov.", "Dic.")
        /**
         * DateFormatSymbols indexes weekdays by the Calendar constants, Sunday = 1 to Saturday =
         * 7, so slot 0 is an unused blank.
         */
        private val WEEK_DAYS          = arrayOf("", "Domingo", "Lunes", "Martes",
            "Miércoles", "Jueves", "Viernes", "Sábado")
        private val WEEK_DAYS_SHORT    = arrayOf("", "Dom", "Lun", "Mar",
            "Mié", "Jue", "Vie", "Sáb")
        /**
         * Index 0 is Calendar.AM and index 1 is Calendar.PM.
         */
        private val AM_PM              = arrayOf("AM", "PM")

        /**
         * Overrides the locale's own names so the output is the same Spanish text whatever the
         * device data holds; for example, pattern MMMM gives the capitalised Marzo for month index
         * 2.
         */
        fun initDateFmtSymbols(lc: Locale): DateFormatSymbols {

            return DateFormatSymbols.getInstance(lc).apply {
                months        = MONTHS
                shortMonths   = MONTHS_SHORT
                weekdays      = WEEK_DAYS
                shortWeekdays = WEEK_DAYS_SHORT
                amPmStrings   = AM_PM
            }

        }

        // Parses a UTC date string and formats it in the country's time zone
        fun parseAndFormat(date: CharSequence, parsePattern: String, fmtPattern: String, country: String): String {

            // The country part matters only because it chooses the time zone, since the language
            // is fixed and the names come from the custom symbols. Locale upper-cases the country,
            // so "co" still maps to Bogotá.
            val locale = Locale(CURRENT_LANGUAGE, country)

            val localDate = buildLocalDate(date, parsePattern, locale)

            val simpleDateF = buildCustomSimpleDateFormat(locale, fmtPattern)
            // The zone is set on the formatter, so times print as local wall-clock time. For
            // example, text ending T18:30:00 with country CO (Bogotá, UTC−5) and an hh:mm a
            // pattern prints 01:30 PM, while an unmapped country such as US prints 06:30 PM.
            simpleDateF.timeZone = TimeZone.getTimeZone(getLocalZone(locale))

            return simpleDateF.format(localDate)

        }

        // Formats a date in the system time zone
        fun format(date: LocalDateTime, fmtPattern: String, country: String): String {

            val locale = Locale(CURRENT_LANGUAGE, country)
            val symbols = initDateFmtSymbols(locale)
            val sdf = SimpleDateFormat(fmtPattern, symbols)
            sdf.dateFormatSymbols = symbols
            // The LocalDateTime is read as system-zone time and formatted in that same zone, so
            // the clock fields come out unchanged and the country affects only the Locale.
            return sdf.format(Date.from(date.atZone(ZoneId.systemDefault()).toInstant()))

        }

        private fun getLocalZone(locale: Locale): ZoneId {
            val countryCode = locale.country // Obtiene el código del país (e.g., "BR")
            val timeZoneId = getTimeZoneIdFromCountryCode(countryCode) // Mapea el código a una zona horaria
            return ZoneId.of(timeZoneId)
        }



        private fun getTimeZoneIdFromCountryCode(countryCode: String): String {
            // The map is rebuilt on each call, and lookup is exact on the two-letter code.
            return mapOf(
                "MX" to "America/Mexico_City",
                "CR" to "America/Costa_Rica",
                "CO" to "America/Bogota",
                "GT" to "America/Guatemala",
                "PA" to "America/Panama",
                "PE" to "America/Lima",
                "EC" to "America/Guayaquil",
                "CL" to "America/Santiago",
                "BO" to "America/La_Paz",
                "PR" to "America/Puerto_Rico",
                "DO" to "America/Santo_Domingo"
            )[countryCode] ?: "UTC" // Devuelve UTC si no se encuentra el código de país
        }



        /**
         * A new formatter per call means callers never share a SimpleDateFormat, which is not
         * thread-safe.
         */
        private fun buildCustomSimpleDateFormat(locale: Locale, fmtPattern: String): SimpleDateFormat {

            val symbols = initDateFmtSymbols(locale)

            val sdf = SimpleDateFormat(fmtPattern, symbols)

            sdf.dateFormatSymbols = symbols

            return sdf

        }

        /**
         * The pattern must yield both date and time fields. LocalDateTime.parse throws
         * DateTimeParseException on a mismatch or on a date-only pattern such as
         * FORMAT_DAY_MONTH_YEAR, while FORMAT_ISO_DATE_TIME fits.
         */
        private fun buildLocalDate(utcDate: CharSequence?, parsePattern: String, locale: Locale): Date {

            // The text is taken as UTC. withZoneSameInstant keeps the same instant, so the
            // returned Date does not depend on the country: the formatter carries its zone.
            return Date.from(LocalDateTime.parse(utcDate, DateTimeFormatter.ofPattern(parsePattern))
                .atZone(ZoneId.of("UTC"))
                .withZoneSameInstant(getLocalZone(locale))
                .toInstant())

        }
    }




}
