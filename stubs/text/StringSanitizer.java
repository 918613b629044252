// Stand-in for the crash reporter's key/value sanitizer: trims and cuts at the limit.
package text;

public class StringSanitizer {
    public static String sanitize(String value, int limit) {
        if (value == null) return null;
        value = value.trim();
        return value.length() > limit ? value.substring(0, limit) : value;
    }
}
