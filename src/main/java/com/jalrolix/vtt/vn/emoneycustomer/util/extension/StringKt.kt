/*
 * Validates and reshapes user text: regex checks for names, codes, dd/MM/yyyy dates and phone
 * numbers by prefix, plus helpers that strip accents or commas, pick a font name, parse dates and
 * format amounts. Each validator trims first, returns false on blank text and needs the whole
 * trimmed text to match. Phone patterns share an optional lead of 00855, 855, 0 or nothing, then a
 * prefix and a digit count.
 */
@file:JvmName("StringKt")

package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.text.TextUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter as NumberUtils
import java.text.Normalizer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * "  Ab 12 " is checked as "Ab 12" and passes; accented letters fail.
 */
fun String.isAlphanumericWithSpaces(): Boolean {
    val alphanumericPattern = "^[ a-zA-Z0-9]{1,50}$"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(alphanumericPattern).matcher(this.trim()).matches()
}

/**
 * No spaces allowed, so "abc 12345" fails.
 */
fun String.isAlphanumeric8To20(): Boolean {
    val alphanumericPattern = "^[a-zA-Z0-9]{8,20}$"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(alphanumericPattern).matcher(this.trim()).matches()
}

/**
 * Only the shape is checked: "31/02/2024" passes and "1/2/2024" fails.
 */
fun String.isDateDdMmYyyy(): Boolean {
    val ddmmyyyyPattern = "([0-9]{2})/([0-9]{2})/([0-9]{4})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(ddmmyyyyPattern).matcher(this.trim()).matches()
}

/**
 * E.g. "85592123456" is 855, 92 and six digits; "012345678" is 0, 12 and six digits.
 */
fun String.isValidPhone(): Boolean {
    val phonePattern = "(00855|855|0|)((10|11|13|14|15|16|17|18|60|61|66|67|68|69|70|77|78|79|80" +
            "|81|83|84|85|86|87|89|90|92|93|95|98|99|189|235)\\d{6,7}|(31|38|39|71|76|88|96|97)\\d{7}|(12)\\d{6,7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

/**
 * Here the two-digit prefixes take exactly six digits, so "0101234567" (10 then seven digits)
 * passes isValidPhone but fails this check.
 */
fun String.isValidPhoneAll(): Boolean {
    val phonePattern = "(00855|855|0|)((10|11|13|14|15|16|17|18|60|61|66|67|68|69|70|77|78|79|80" +
            "|81|83|84|85|86|87|89|90|92|93|95|98|99|189|235|236|246|256|266|326|336|346|356|366|" +
            "426|436|446|526|536|546|556|626|636|646|656|726|736|746|756)\\d{6}|(31|38|39|71|76|88|96|97)\\d{7}|(12)\\d{6,7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

fun String.isPrefix10Phone(): Boolean {
    val phonePattern = "(00855|855|0|)((10|15|16|69|70|81|86|87|93|98)\\d{6}|96\\d{7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

/**
 * 189 plus six digits is also 18 plus seven, so overall 18 is followed by six to eight digits.
 */
fun String.isPrefix18Phone(): Boolean {
    val phonePattern = "(00855|855|0|)((18|189)\\d{6,7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

fun String.isPrefix60Phone(): Boolean {
    val phonePattern = "(00855|855|0|)((60|66|67|68|90)\\d{6}|(31|71|88|97)\\d{7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

fun String.isPrefix38Phone(): Boolean {
    val phonePattern = "(00855|855|0|)(38\\d{7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

fun String.isMobilePhone(): Boolean {
    val phonePattern = "(00855|855|0|)((11|14|17|61|77|78|79|85|92|95|99|235)\\d{6}|76\\d{7}|12\\d{6,7})"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

/**
 * The list also holds every isPrefix60Phone prefix, with six or seven digits, so any number
 * passing isPrefix60Phone passes here too.
 */
fun String.isPrefix31Phone(): Boolean {
    val phonePattern = "(00855|855|0|)(31|60|66|67|68|71|88|90|97|236|246|256|266|326|336|346" +
            "|356|366|426|436|446|526|536|546|556|626|636|646|656|726|736|746|756)\\d{6,7}"

    return if (TextUtils.isEmpty(this.trim())) false else Pattern.compile(phonePattern).matcher(this.trim()).matches()
}

// Replaces a leading 855 country code with a local 0 prefix.
fun String.normalizeKhmerPhone(): String {
    // E.g. "85512345678" becomes "012345678"; "0085512345678" does not start with 855 and is
    // returned unchanged.
    return if (this.startsWith("855")) this.replaceFirst("855", "0") else this
}

/**
 * NFD splits letters like "ờ" into a base letter and combining marks, which the regex removes; "đ"
 * has no decomposition, so it is mapped after lowercasing, which also covers "Đ". E.g. "Đường"
 * gives "duong".
 */
fun String.removeAccents(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = "\\p{InCombiningDiacriticalMarks}+"
    var unaccented = Pattern.compile(pattern).matcher(normalized).replaceAll("")
    unaccented = unaccented.toLowerCase()
    return unaccented.replace(Regex("đ"), "d")
}

fun String.localeToFontName(): String = when (this) {
    "km" -> "em-khmer"
    "en" -> "em-english"
    "vi" -> "em-vietnamese"
    else -> "em-chinese"
}

fun String.removeCommas(): String {
    return this.replace(",", "")
}

fun String?.formatNumberOrZero(): String {
    // null, "" and "--" become "0"; otherwise commas are stripped, so "1,234" reaches formatNumber
    // as "1234".
    val number = if (this.isNullOrEmpty() || this == "--") "0" else {
        this.removeCommas()
    }
    return NumberUtils.formatNumber(number)
}

fun String.toMediaUrl() = "http://media.example:8696/mg/$this"

/**
 * SimpleDateFormat here is lenient and uses the default locale and time zone, so "31/02/2024" with
 * dd/MM/yyyy parses to 2 March 2024; text it cannot parse from the start throws ParseException.
 */
fun String.parseDate(pattern: String): Date {
    val formatter = SimpleDateFormat(pattern)
    return formatter.parse(this)
}

fun String.parseDateDdMmYyyy(): Date {
    return parseDate("dd/MM/yyyy")
}

fun formatCurrencyNoSymbol(s: String?): String {
    val value = if (s.isNullOrEmpty()) {
        0
    } else {
        s.toDouble()
    }
    val locale = Locale.US
    val format = NumberFormat.getCurrencyInstance(locale)
    val stringCurrency = format.format(value)
    // This drops the "$" symbol, e.g. "1234.5" gives "$1,234.50" and then "1,234.50".
    return stringCurrency.replace(format.currency.getSymbol(locale), "")
}

/** An amount formatted for display, "--" when there is none (NumberFormatter.formatAmount). */
fun String?.formatAmount(): String = NumberUtils.formatAmount(this)

/** A number as text, "0" when there is none. */
fun Any?.getStringOrZero(): String = this?.toString()?.takeIf { it.isNotEmpty() } ?: "0"

/* The same helpers in the call form some screens use (the text as argument). */

@JvmName("removeCommasOf")
fun removeCommas(value: String): String = value.removeCommas()

/**
 * The JvmName is needed because the extension compiles to the same static isValidPhone(String) in
 * StringKt.
 */
@JvmName("isValidPhoneOf")
fun isValidPhone(value: String): Boolean = value.isValidPhone()

@JvmName("isPrefix31PhoneOf")
fun isPrefix31Phone(value: String): Boolean = value.isPrefix31Phone()

@JvmName("isDateDdMmYyyyOf")
fun isDateDdMmYyyy(value: String): Boolean = value.isDateDdMmYyyy()

@JvmName("formatNumberOrZeroOf")
fun formatNumberOrZero(value: String?): String = value.formatNumberOrZero()

@JvmName("removeAccentsOf")
fun removeAccents(value: String): String = value.removeAccents()

@JvmName("isPrefix60PhoneOf")
fun isPrefix60Phone(value: String): Boolean = value.isPrefix60Phone()

@JvmName("parseDateDdMmYyyyOf")
fun parseDateDdMmYyyy(value: String): Date = value.parseDateDdMmYyyy()
