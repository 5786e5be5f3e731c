/*
 * Ends a toString text: appends the last value and the closing character, then returns the text,
 * as strings.StringBuilders.finish does for the entities.
 */
package support;

public final class StringBuilderHelper {

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
